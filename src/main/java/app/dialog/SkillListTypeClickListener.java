/*
 * Handles SkillListTypeDialog buttons: action 0 closes, and any other action confirms
 * selectedGame. With no game selected it shows a toast, and if the login check fails it does
 * nothing. Otherwise, when a listener exists, the game is stored on the SkillConfirmOrderActivity
 * behind the SkillConfirmOrderActionHandler listener. That activity's game row is then made
 * visible and shows the game's name.
 */
package app.dialog;

import android.view.View;

import app.chat.support.LoginChecker;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.mvp.model.Game;
import com.mitezo.ui.activity.SkillConfirmOrderActionHandler;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.dialog.SkillListTypeDialog;

public final class SkillListTypeClickListener implements View.OnClickListener {
    public final int action;
    public final SkillListTypeDialog dialog;

    public SkillListTypeClickListener(SkillListTypeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
            default:
                if (dialog.selectedGame == null) {
                    ToastUtils.showShort("未选中技能！");
                } else if (LoginChecker.check()) {
                    if (dialog.listener != null) {
                        Game game = dialog.selectedGame;
                        // The listener must be a SkillConfirmOrderActionHandler, or this cast
                        // throws ClassCastException.
                        SkillConfirmOrderActivity activity = ((SkillConfirmOrderActionHandler) dialog.listener).activity;
                        activity.selectedGame = game;
                        // The null case was rejected above, so this branch always runs.
                        if (game != null) {
                            activity.binding.gameLayout.setVisibility(View.VISIBLE);
                            activity.binding.gameNameView.setText(game.getName());
                        }
                    }
                    // Dismissal happens once the login check passes, whether or not a listener was
                    // present.
                    dialog.dismiss();
                }
                break;
        }
    }
}
