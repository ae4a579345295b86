/*
 * Dialog result listener tied to one SkillManagerBean. Only a submit acts, opening
 * SkillFormActivity from the host activity with the bean's skillId, skillName and userSkillId;
 * results and cancels are ignored.
 */
package com.mitezo.ui.fragment;

import com.mitezo.mvp.model.SkillManagerBean;
import com.mitezo.ui.activity.SkillFormActivity;

public final class SkillManagerDialogListener implements com.mitezo.ui.dialog.BaseDialog.ResultListener {
    public final SkillManagerBean bean;
    public final SkillManagerFragment fragment;

    @Override
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    /**
     * The bean is kept from when the dialog is created, so the form opens for the skill that
     * dialog was built for.
     */
    public SkillManagerDialogListener(SkillManagerFragment skillManagerFragment, SkillManagerBean skillManagerBean) {
        this.fragment = skillManagerFragment;
        this.bean = skillManagerBean;
    }

    @Override
    public final void onSubmit(Object obj, String str) {
        SkillFormActivity.launch(this.fragment.hostActivity, this.bean.skillId, this.bean.skillName, this.bean.userSkillId);
    }

    @Override
    public final void onCancel() {
    }
}
