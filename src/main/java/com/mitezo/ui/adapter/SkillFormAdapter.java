/*
 * Renders a skill form in which each SkillFormItem's view type picks one of three layouts. The
 * type also picks which of the groups ll_two_group_view1, ll_two_group_view2 and
 * ll_two_group_view3 appear. Every row takes its label and placeholder from fieldsBean and its
 * current value from the item. Number rows (type 5) edit through an EditText whose
 * SkillTextWatcher is built with this adapter and the item. singleSkill's status decides whether
 * that field can be edited.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.SkillFormFieldsBean;
import com.mitezo.mvp.model.SkillSingleBean;
import com.mitezo.ui.activity.SkillFormActivity;

import app.ui.SkillTextWatcher;

import support.ImageLoader2;

import entity.SkillFormItem;

public class SkillFormAdapter extends BaseMultiItemQuickAdapter<SkillFormItem, BaseViewHolder> {
    public final SkillFormActivity activity;
    /**
     * Set from outside. A status of 0 or 3 disables number input, while null or any other status
     * leaves it enabled.
     */
    public SkillSingleBean singleSkill;

    public SkillFormAdapter(SkillFormActivity activity) {
        super();
        this.activity = activity;
        // Types 0, 1, 7, 12 and 14 share the text layout; type 5 uses the number layout and type
        // 11 the photo layout.
        addItemType(0, R.layout.item_skill_form_text);
        addItemType(1, R.layout.item_skill_form_text);
        addItemType(5, R.layout.item_skill_form_number);
        addItemType(7, R.layout.item_skill_form_text);
        addItemType(11, R.layout.item_skill_form_photo);
        addItemType(12, R.layout.item_skill_form_text);
        addItemType(14, R.layout.item_skill_form_text);
    }

    @Override
    public final void convert(BaseViewHolder helper, SkillFormItem item) {
        final SkillFormFieldsBean data = item.fieldsBean;
        // All three groups are hidden first, so each case below shows only its own groups,
        // whatever the holder last displayed.
        helper.setGone(R.id.ll_two_group_view1, true);
        helper.setGone(R.id.ll_two_group_view3, true);
        helper.setGone(R.id.ll_two_group_view2, true);

        helper.setText(R.id.tv_label1, data.name);
        switch (helper.getItemViewType()) {
            // Type 0 shows groups 1 and 3, with the value or an empty string in tv_value2.
            case 0: {
                helper.setGone(R.id.ll_two_group_view1, false);
                helper.setGone(R.id.ll_two_group_view3, false);

                TextView valueView_ = helper.getView(R.id.tv_value2);
                valueView_.setHint(data.placeholder);
                valueView_.setText(TextUtils.isEmpty(item.value) ? "" : item.value);
                break;
            }
            // Type 7 shows only group 3.
            case 7: {
                helper.setGone(R.id.ll_two_group_view3, false);

                TextView valueView_ = helper.getView(R.id.tv_value2);
                valueView_.setHint(data.placeholder);
                valueView_.setText(TextUtils.isEmpty(item.value) ? "" : item.value);
                break;
            }
            case 12:
            case 14: {
                helper.setGone(R.id.ll_two_group_view3, false);
                TextView valueView_ = helper.getView(R.id.tv_value2);
                valueView_.setHint(data.placeholder);
                // Types 12 and 14 never show the value itself. setText with a resource id shows
                // string_04b1 when the value is empty and string_0272 otherwise.
                valueView_.setText(TextUtils.isEmpty(item.value) ? R.string.string_04b1 : R.string.string_0272);

                break;
            }
            case 1: {
                // Type 1 uses group 1 only at adapter position 0, and group 3 at any other
                // position.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.ll_two_group_view1, false);
                } else {
                    helper.setGone(R.id.ll_two_group_view3, false);
                }

                TextView valueView_ = helper.getView(R.id.tv_value2);

                valueView_.setHint(data.placeholder);
                valueView_.setText(TextUtils.isEmpty(item.value) ? "" : item.value);
                break;
            }
            case 11:
                helper.setGone(R.id.ll_two_group_view1, false);
                // The placeholder label hides once a value exists. The image is loaded only then,
                // so an empty value leaves iv_cover with whatever it showed before.
                helper.setGone(R.id.tv_label2, !TextUtils.isEmpty(item.value));
                helper.setText(R.id.tv_label2, data.placeholder);
                if (!TextUtils.isEmpty(item.value)) {
                    ImageLoader2.loadImage(getContext(), helper.getView(R.id.iv_cover), item.value);
                }
                break;
            case 5:
                helper.setGone(R.id.ll_two_group_view2, false);

                EditText valueView = helper.getView(R.id.et_value);
                // The previous bind's watcher is kept as a view tag keyed by R.id.et_value.
                // Removing it before setText stops the setText below from reaching the watcher
                // that holds the previous item.
                Object oldWatcher = valueView.getTag(R.id.et_value);
                if (oldWatcher instanceof SkillTextWatcher) {
                    valueView.removeTextChangedListener((SkillTextWatcher) oldWatcher);
                }
                valueView.setHint(data.placeholder);
                valueView.setText(item.value);
                // The new watcher is attached after setText, so the programmatic fill does not
                // reach it; only the user's later edits do.
                SkillTextWatcher watcher = new SkillTextWatcher(this, item);
                valueView.addTextChangedListener(watcher);
                valueView.setTag(R.id.et_value, watcher);
                if (singleSkill != null && (singleSkill.status == 0 || singleSkill.status == 3)) {
                    valueView.setEnabled(false);
                } else {
                    valueView.setEnabled(true);
                }
                break;
        }
    }
}
