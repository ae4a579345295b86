/*
 * Handles SkillListDialog buttons: action 0 closes the dialog, and any other action confirms the
 * chosen skill. Confirming requires a selected skill, otherwise a short toast appears, and it also
 * requires a passing login check. The skill is then written straight into the
 * LookingFriendActivity reached through the listener, and shown there.
 */
package app.dialog;

import android.view.View;

import app.chat.support.LoginChecker;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.mvp.model.SkillsBean;
import com.mitezo.ui.activity.LookingFriendActivity;
import com.mitezo.ui.activity.LookingFriendCallback;
import com.mitezo.ui.dialog.SkillListDialog;

public final class SkillListClickListener implements View.OnClickListener {
    public final int action;
    public final SkillListDialog dialog;

    public SkillListClickListener(SkillListDialog dialog, int action) {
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
                if (dialog.selectedSkill == null) {
                    ToastUtils.showShort("未选中技能！");
                } else if (LoginChecker.check()) {
                    if (dialog.listener != null) {
                        SkillsBean skill = dialog.selectedSkill;
                        // The listener is cast to LookingFriendCallback, so a listener of any
                        // other type throws ClassCastException.
                        LookingFriendActivity activity = ((LookingFriendCallback) dialog.listener).activity;
                        activity.selectedSkill = skill;
                        activity.showSkill(skill);
                    }
                    // Dismissal happens even without a listener, but only after the login check
                    // has passed.
                    dialog.dismiss();
                }
                break;
        }
    }
}
