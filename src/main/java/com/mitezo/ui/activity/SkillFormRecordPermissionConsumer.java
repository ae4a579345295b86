/*
 * Takes the outcome of a permission request for SkillFormActivity. If granted, it opens
 * VoiceRecordActivity with 93 as its second argument and the pending field's minValue and
 * maxValue. If refused, it asks through showMessage for the recording permission.
 */
package com.mitezo.ui.activity;

import android.text.TextUtils;

import consumer.ValueConsumer;

public final class SkillFormRecordPermissionConsumer implements ValueConsumer<Boolean> {

    public final SkillFormActivity activity;

    public SkillFormRecordPermissionConsumer(SkillFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean success) throws Exception {
        if (success) {
            // An empty pending value calls startWithRange with just the range. An existing value
            // calls start3, which also receives that value, activity.amount and a trailing 1.
            if (TextUtils.isEmpty(activity.pendingItem.value)) {
                VoiceRecordActivity.startWithRange(activity, 93, activity.pendingItem.fieldsBean.minValue, activity.pendingItem.fieldsBean.maxValue);
            } else {
                VoiceRecordActivity.start3(activity, 93, activity.pendingItem.value, activity.amount, activity.pendingItem.fieldsBean.minValue, activity.pendingItem.fieldsBean.maxValue, 1);
            }
        } else {
            activity.showMessage("请打开录音权限");
        }
    }
}
