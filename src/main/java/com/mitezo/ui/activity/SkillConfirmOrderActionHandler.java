/*
 * Handles SkillConfirmOrderActivity's buttons, with the action code choosing one of five
 * behaviors: close, raise or lower the quantity, submit the order, or open the game list dialog.
 * Each quantity change writes tvCount and calls updateTotalPrice, so the shown count and total
 * follow the quantity field. The game dialog is created once and kept in skillListDialog. Each
 * time it is shown, a new handler built with code 5 is set as its listener.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.Game;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.ui.dialog.SkillListTypeDialog;

public final class SkillConfirmOrderActionHandler implements rx.functions.Action1, SkillListTypeDialog.OnGameSelectedListener {
    public final int action;
    public final SkillConfirmOrderActivity activity;

    public SkillConfirmOrderActionHandler(SkillConfirmOrderActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void call(Object obj) {
        int i = this.action;
        SkillConfirmOrderActivity skillConfirmOrderActivity = this.activity;
        switch (i) {
            case 0:
                skillConfirmOrderActivity.finish();
                return;
            case 1:
                // Raising the quantity always re-enables binding.tvMinus, because the quantity is now at
                // least 2.
                skillConfirmOrderActivity.binding.tvMinus.setEnabled(true);
                skillConfirmOrderActivity.quantity++;
                skillConfirmOrderActivity.binding.tvCount.setText(String.valueOf(skillConfirmOrderActivity.quantity));
                skillConfirmOrderActivity.updateTotalPrice();
                return;
            case 2:
                skillConfirmOrderActivity.quantity--;
                // Lowering the quantity always clears tvPlus's selected state and enables it
                // again.
                skillConfirmOrderActivity.binding.tvPlus.setSelected(false);
                skillConfirmOrderActivity.binding.tvPlus.setEnabled(true);
                // binding.tvMinus stays enabled only while quantity is above 1. For example, going from
                // 2 to 1 disables it. This branch itself never checks for a lower bound.
                if (skillConfirmOrderActivity.quantity > 1) {
                    skillConfirmOrderActivity.binding.tvMinus.setEnabled(true);
                } else {
                    skillConfirmOrderActivity.binding.tvMinus.setEnabled(false);
                }
                skillConfirmOrderActivity.binding.tvCount.setText(String.valueOf(skillConfirmOrderActivity.quantity));
                skillConfirmOrderActivity.updateTotalPrice();
                return;
            case 3:
                OrderPresenter orderPresenter = skillConfirmOrderActivity.presenter;
                String str = skillConfirmOrderActivity.orderId;
                // When no game is selected, 0 is sent as the game id. The arguments go in the
                // order quantity, game id, then orderId.
                int i3 = skillConfirmOrderActivity.quantity;
                Game game = skillConfirmOrderActivity.selectedGame;
                orderPresenter.createSkillOrder(i3, game != null ? game.getId() : 0, str);
                return;
            default:
                // Without gameList this action does nothing.
                if (skillConfirmOrderActivity.gameList != null) {
                    if (skillConfirmOrderActivity.skillListDialog == null) {
                        // The dialog is built only the first time, with the selectedGame current
                        // at that moment. Later openings reuse the same instance.
                        skillConfirmOrderActivity.skillListDialog = new SkillListTypeDialog(skillConfirmOrderActivity, skillConfirmOrderActivity.gameList, skillConfirmOrderActivity.selectedGame);
                    }
                    skillConfirmOrderActivity.skillListDialog.show();
                    // The listener is assigned after show(), and it is replaced by a fresh handler
                    // with code 5 on every opening.
                    skillConfirmOrderActivity.skillListDialog.listener = new SkillConfirmOrderActionHandler(skillConfirmOrderActivity, 5);
                    return;
                }
                return;
        }
    }
}
