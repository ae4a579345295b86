/*
 * Stores text changes from one of RedPacketCreateDialog's inputs in the field chosen by index: 0
 * goes to amountInput, 1 to countInput and anything else to cachedAmount. It then has the dialog
 * recompute whether its confirm view is enabled.
 */
package app.room.dialog;

import app.chat.support.TextChangeTarget;

public final class DialogInputListener implements TextChangeTarget {
    public final RedPacketCreateDialog dialog;
    public final int index;

    public DialogInputListener(RedPacketCreateDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onTextChangeTo(String text) {
        switch (index) {
            case 0:
                dialog.amountInput = text;
                break;
            case 1:
                dialog.countInput = text;
                break;
            default:
                dialog.cachedAmount = text;
                break;
        }
        dialog.updateConfirmButton();
    }
}
