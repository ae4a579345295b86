/*
 * Copies a multi-value result from a dialog into the form item that SkillFormActivity has marked
 * as pending. It then refreshes that row and rechecks whether the form can be submitted.
 */
package com.mitezo.ui.activity;

import java.util.List;

import com.mitezo.ui.dialog.BaseDialog;

public final class SkillFormListCallback implements BaseDialog.ResultListener {

    public final SkillFormActivity activity;


    public SkillFormListCallback(SkillFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String inputStr, Object response, Boolean result) {}

    @Override
    @SuppressWarnings("unchecked")
    public void onSubmit(Object current, String remark) {
        // remark becomes the item's value, and current, cast unchecked to a List, becomes its
        // listValue. pendingItem and pendingPosition must be set before the dialog submits.
        activity.pendingItem.value = remark;
        activity.pendingItem.listValue = (List) current;
        activity.adapter.notifyItemChanged(activity.pendingPosition);
        activity.refreshSubmitState();
    }

    @Override
    public void onCancel() {}
}
