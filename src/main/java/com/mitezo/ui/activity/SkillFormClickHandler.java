/*
 * Drives the skill application form: call with caseId 0 closes the screen, and any other caseId
 * validates every form row and submits them as JSON. onItemChildClick reacts to taps inside a row.
 * Depending on the tapped view and the row's itemType, it shows a demo image, requests storage or
 * audio permission, opens a text editor or video preview, or opens a single- or multi-choice
 * dialog. The tapped row and its position are written to the activity's pendingItem and
 * pendingPosition, and the created dialogs get listeners bound to the same activity.
 */
package com.mitezo.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import app.dialog.ImageDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.mvp.model.SkillApplyBean;
import com.mitezo.mvp.model.SkillFormFieldsBean;
import com.mitezo.mvp.model.SkillFormFieldsValueBean;
import com.mitezo.ui.dialog.SkillFormMultiCheckDialog;
import com.mitezo.ui.dialog.WheelPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.ItemChildClickListener;
import action.ActionCallback;
import entity.SkillFormItem;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 技能表单页面的条目点击与提交处理
 */
public final class SkillFormClickHandler implements ActionCallback, ItemChildClickListener {
    /**
     * 0 makes call finish the activity; any other value runs the submit path.
     */
    public final int caseId;
    public final SkillFormActivity activity;

    public SkillFormClickHandler(SkillFormActivity skillFormActivity, int caseId) {
        this.caseId = caseId;
        this.activity = skillFormActivity;
    }

    @Override
    public void call(Object obj) {
        switch (this.caseId) {
            case 0:
                activity.finish();
                break;
            default:
                KeyboardUtils.hideSoftInput(activity);
                // The map from q_2.a() receives SkillId, FormFields and UserSkillId before it is
                // serialised with GsonUtils.
                HashMap map = com.blankj.utilcode.util.q_2.a();
                map.put("SkillId", activity.skillId);
                ArrayList list = new ArrayList<>();
                for (SkillFormItem formItem : activity.adapter.getData()) {
                    int itemType = formItem.itemType;
                    SkillFormFieldsBean fieldsBean = formItem.fieldsBean;
                    // Rows are checked in adapter order, and the first empty value stops the
                    // submit with one message: the upload prompt for type 11, otherwise the
                    // field's placeholder.
                    if (TextUtils.isEmpty(formItem.value)) {
                        if (itemType == 11) {
                            activity.showMessage("请上传图片");
                        } else {
                            activity.showMessage(fieldsBean.placeholder);
                        }
                        return;
                    }
                    // Each row maps to one SkillApplyBean keyed by fieldID; rows whose type is
                    // none of 0, 1, 5, 7, 11, 12 or 14 pass the empty check but are left out of
                    // FormFields.
                    ArrayList fieldValues = new ArrayList<>();
                    if (itemType == 0 || itemType == 5) {
                        fieldValues.add(formItem.value);
                        list.add(new SkillApplyBean(fieldsBean.fieldID, fieldValues));
                    } else if (itemType == 1) {
                        // Single-choice rows submit selectedValue's value field; formItem.value
                        // only has to be non-empty here.
                        fieldValues.add(formItem.selectedValue.value);
                        list.add(new SkillApplyBean(fieldsBean.fieldID, fieldValues));
                    } else if (itemType == 7) {
                        // Multi-choice rows send listValue directly as their value list.
                        list.add(new SkillApplyBean(fieldsBean.fieldID, formItem.listValue));
                    } else if (itemType == 14 || itemType == 11 || itemType == 12) {
                        // 文件地址与附加值以 # 拼接
                        fieldValues.add(formItem.value + "#" + formItem.extraValue);
                        list.add(new SkillApplyBean(fieldsBean.fieldID, fieldValues));
                    }
                }
                map.put("FormFields", list);
                // UserSkillId falls back to the string "0" when describe is null or empty.
                map.put("UserSkillId", TextUtils.isEmpty(activity.describe) ? "0" : activity.describe);
                activity.presenter.submitSkillForm(GsonUtils.toJson(map));
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // While singleSkill exists with status 0 or 3, every row tap is ignored; with no
        // singleSkill, all taps are handled.
        if (activity.singleSkill != null) {
            if (activity.singleSkill.status == 0 || activity.singleSkill.status == 3)
                return;
        }

        // Recorded for every tap that passes the status check, before the view id is examined, so
        // it also changes for views that match no case.
        activity.pendingItem = activity.adapter.getData().get(position);
        activity.pendingPosition = position;
        switch (view.getId()) {
            case R.id.iv_demo:
                new ImageDialog(activity, activity.pendingItem.fieldsBean.demoImgUrl).show();
                break;
            case R.id.iv_upload:
                // Storage permission is requested for the upload button, and the result goes to
                // PermissionResultConsumer.
                activity.permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new PermissionResultConsumer(this.activity));
                break;
            case R.id.tv_editor:
                SkillFormItem item = activity.pendingItem;
                int type = item.itemType;
                SkillFormFieldsBean bean = item.fieldsBean;
                // Text rows open EditTextActivity with request code 533, the field's name, length
                // limits and placeholder, and the row's current value.
                if (type == 0) {
                    EditTextActivity.start(activity
                            , 533
                            , 0
                            , bean.name
                            , bean.maxLength
                            , bean.minLength
                            , bean.placeholder
                            , item.value);
                } else if (type == 14) {
                    // Video rows open a preview only when a value is already present; an empty
                    // value makes the tap do nothing.
                    if (!TextUtils.isEmpty(item.value)) {
                        VideoReviewActivity.startActivity(activity, activity.pendingItem.value);
                    }
                } else if (type == 12) {
                    activity.permissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new SkillFormRecordPermissionConsumer(this.activity));
                }  else if (type == 1) {//选择
                    List<SkillFormFieldsValueBean> values = bean.values;
                    if (values != null && values.size() > 0) {
                        String selectValue = activity.pendingItem.value;
                        ArrayList<String> valueString = new ArrayList<>();
                        for (SkillFormFieldsValueBean skillFormFieldsValueBean : values)
                            valueString.add(skillFormFieldsValueBean.text);
                        WheelPickerDialog wheelPickerDialog = new WheelPickerDialog<>(activity, valueString);
                        wheelPickerDialog.listener = new SkillFormOptionCallback(this.activity, values);
                        // The wheel starts on the current value only when one exists; the dialog
                        // lists the option texts, while SkillFormOptionCallback receives the full
                        // option beans.
                        if (!TextUtils.isEmpty(selectValue)) {
                            wheelPickerDialog.selected = selectValue;
                        }
                        wheelPickerDialog.show();
                    }

                } else if (type == 7) {//多选
                    List<SkillFormFieldsValueBean> values = bean.values;
                    if (values != null && values.size() > 0) {
                        SkillFormMultiCheckDialog skillFormMultiCheckDialog = new SkillFormMultiCheckDialog(activity, values);
                        skillFormMultiCheckDialog.listener = new SkillFormListCallback(this.activity);
                        // The multi-choice dialog gets the row's current listValue as its
                        // selection; when a row has no options, neither dialog opens.
                        List<String> listValue = activity.pendingItem.listValue;
                        skillFormMultiCheckDialog.selectedValues = listValue;
                        skillFormMultiCheckDialog.show();
                    }
                }
                break;
        }
    }
}
