// Stand-in for XPopup's OnConfirmListener (R8 name): called when the confirm button of a popup is pressed.
package n4;

public interface b {
    void onConfirm();
}
