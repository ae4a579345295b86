/*
 * Copies a single option picked in a dialog into SkillFormActivity's pending form item, using the
 * option list captured at construction. It then refreshes that row and the submit state.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.SkillFormFieldsValueBean;
import com.mitezo.ui.dialog.BaseDialog;

import java.util.List;

public final class SkillFormOptionCallback implements BaseDialog.ResultListener {

    public final SkillFormActivity activity;
    public final List options;

    public SkillFormOptionCallback(SkillFormActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onResult(String inputStr, Object response, Boolean result) {}

    @Override
    
    public void onSubmit(Object current, String remark) {
        // current must be an Integer index into options. For example, 2 picks the third
        // SkillFormFieldsValueBean: its text becomes value and the bean itself becomes
        // selectedValue. An out-of-range index throws before the item changes.
        activity.pendingItem.value = ((SkillFormFieldsValueBean) options.get((Integer) current)).text;
        activity.pendingItem.selectedValue = (SkillFormFieldsValueBean) options.get((Integer) current);
        // Only the pending row is redrawn, and refreshSubmitState then runs against the updated
        // item.
        activity.adapter.notifyItemChanged(activity.pendingPosition);
        activity.refreshSubmitState();
    }

    @Override
    public void onCancel() {}
}
