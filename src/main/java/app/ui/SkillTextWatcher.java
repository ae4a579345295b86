/*
 * Binds one SkillFormItem to a text field's edits. Only onTextChanged acts; the before and after
 * callbacks are empty. The adapter's activity is read again on every change, so a null activity
 * only skips the submit-state refresh, and the item is still updated.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import entity.SkillFormItem;

import com.mitezo.ui.activity.SkillFormActivity;
import com.mitezo.ui.adapter.SkillFormAdapter;

/**
 * Keeps item.value equal to the field on every change, then has the activity recheck the submit
 * state.
 */
public final class SkillTextWatcher implements TextWatcher {
    public final SkillFormAdapter adapter;
    public final SkillFormItem item;

    public SkillTextWatcher(SkillFormAdapter skillFormAdapter, SkillFormItem skillFormItem) {
        this.adapter = skillFormAdapter;
        this.item = skillFormItem;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // String.valueOf turns a null sequence into "null", and the item receives the whole
        // current text, not just the changed range.
        String string = String.valueOf(charSequence);
        SkillFormAdapter skillFormAdapter = this.adapter;
        SkillFormItem skillFormItem = this.item;
        skillFormItem.value = string;
        SkillFormActivity skillFormActivity = skillFormAdapter.activity;
        if (skillFormActivity != null) {
            skillFormActivity.refreshSubmitState();
        }
    }
}
