/*
 * Applies a topic dialog's submitted result to MomentPublishActivity: the result object is cast to
 * a raw List, stored as selectedTopics, and the topic views are refreshed. Cancel and onResult do
 * nothing.
 */
package com.mitezo.ui.activity;

import com.mitezo.ui.dialog.BaseDialog;

import java.util.List;

public final class MomentTopicSelectListener implements BaseDialog.ResultListener {
    public final MomentPublishActivity activity;

    public MomentTopicSelectListener(MomentPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(Object result, String data) {
        this.activity.selectedTopics = (List) result;
        this.activity.refreshTopicViews();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String key, Object result, Boolean cancel) {
    }
}
