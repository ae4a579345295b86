/*
 * Handles the moment publishing screen's callbacks, with the mode given at construction choosing
 * what call does. A tap on the first label opens a topic picker, and a tap on any other label adds
 * that topic to the selection. call covers publishing, closing, showing the rules page, adding
 * images, previewing images and the props card dialog. An item click opens an image preview. All
 * state read or changed, such as the selected topics, the album data and the cached dialog, lives
 * on the activity, so this object keeps only the mode and the activity.
 */
package com.mitezo.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.dialog.TopicPickerDialog;
import com.mitezo.ui.dialog.WarningDialog;
import com.mitezo.widget.LabelsView;

import action.ActionCallback;
import app.dialog.PropsCardDialog;
import listener.OnItemClickListener;
import app.chat.support.LoginChecker;
import app.chat.support.PermissionUtils;
import click.ClickUtils;

import java.util.List;
import com.blankj.utilcode.util.KeyboardUtils;

public final class MomentPublishListener implements OnItemClickListener, ActionCallback, LabelsView.OnLabelSelectListener, PropsCardDialog.OnSelectCardListener {
    public final int mode;
    public final MomentPublishActivity activity;

    public MomentPublishListener(MomentPublishActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLabelClick(int position, Object obj) {
        // Position 0 opens the picker, which gets the topic list without its first element through
        // subList(1, size). If topics is empty, that call throws IndexOutOfBoundsException. The
        // sublist is a view backed by topics.
        if (position == 0) {
            if (ClickUtils.isFastClick(activity.binding.labelsView)) {
                return;
            }
            List<TopicBean> topics = activity.topics;
            TopicPickerDialog topicDialog = new TopicPickerDialog(activity, activity.maxSelectTopic, topics.subList(1, topics.size()), activity.selectedTopics);
            topicDialog.listener = new MomentTopicSelectListener(activity);
            topicDialog.show();
        } else {
            final int currentPosition = MomentPublishActivity.DEFAULT_INDEX;
            TopicBean topicBean = (TopicBean) obj;
            // A topic that is already selected is not added again, but the views are still
            // refreshed. Tapping a selected topic here never removes it.
            if (!activity.selectedTopics.contains(topicBean)) {
                // activity.maxSelectTopic caps the selection. With a cap of 3 and 3 topics chosen, a
                // fourth is refused.
                if (activity.selectedTopics.size() >= activity.maxSelectTopic) {
                    activity.showMessage("\u6700\u591a\u53ef\u9009" + activity.maxSelectTopic + "\u4e2a");
                    return;
                }
                activity.selectedTopics.add(topicBean);
            }
            activity.refreshTopicViews();
        }
    }

    @Override
    public final void call(Object args) {
        switch (mode) {
            case 3:
                Void aVoid = (Void) args;
                final int currentPosition = MomentPublishActivity.DEFAULT_INDEX;
                KeyboardUtils.hideSoftInput(activity);
                String content = activity.binding.editText.getText().toString();
                // The keyboard is hidden first in every case. Content whose length, counted in
                // UTF-16 units, is below 20 gets a toast and stops here, so 19 units is refused
                // and 20 moves on to the warning dialog.
                if (content.length() < 20) {
                    ToastUtil.toastShortMessage("\u52a8\u6001\u5c11\u4e8e20\u4e2a\u5b57\u7b26\uff0c\u65e0\u6cd5\u53d1\u8868");
                    return;
                }
                // The warning text lists only the limits that are set. The charm deduction and the
                // daily and hourly counts appear only when above zero, and the negative-charm line
                // appears only when charmNegativePublish is false. For example, with
                // failDeductCharm 0, dailyPublishCount 3 and hourPublishCount 0, only the daily
                // part is appended, so the text starts with its comma.
                StringBuilder builder = new StringBuilder();
                if (activity.topicQuery.failDeductCharm > 0) {
                    builder.append("\u82e5\u52a8\u6001\u4e0d\u5408\u683c\u5c06\u4f1a\u6263\u9664").append(activity.topicQuery.failDeductCharm).append("\u503c");
                }
                if (activity.topicQuery.dailyPublishCount > 0) {
                    builder.append(",\u4e00\u5929\u53ea\u80fd\u53d1").append(activity.topicQuery.dailyPublishCount).append("\u6761");
                }
                if (activity.topicQuery.hourPublishCount > 0) {
                    builder.append(",\u6bcf\u5c0f\u65f6\u53ea\u80fd\u53d1").append(activity.topicQuery.hourPublishCount).append("\u6761");
                }
                if (!activity.topicQuery.charmNegativePublish) {
                    builder.append("\uff0c\u5982\u679c\u9b45\u529b\u503c\u4e3a\u8d1f\u6570\uff0c\u4e0d\u80fd\u53d1\u52a8\u6001");
                }
                WarningDialog warningDialog = new WarningDialog(activity, "\u786e\u5b9a\u53d1\u5e03\u52a8\u6001\u5417\uff1f", builder.toString());
                // The dialog is handed a PublishCallback that carries the content; this branch
                // itself sends no publish request.
                warningDialog.listener = new MomentPublishActivity.PublishCallback(activity, content);
                warningDialog.show();
                break;
            case 1:
                Void aVoid2 = (Void) args;
                activity.finish();
                break;
            case 2:
                Void aVoid3 = (Void) args;
                BrowserActivity.start(activity, "https://m.voiceapp.example/#/pages/notice/sendDynamicRule", "\u53d1\u5e03\u52a8\u6001\u89c4\u5219\u8bf4\u660e");
                break;
            case 4:
                Void aVoid4 = (Void) args;
                // maxSelectImage is the image cap. At or above it only a message is shown.
                if (activity.albumAdapter.getData().size() >= activity.maxSelectImage) {
                    activity.showMessage("\u6700\u591a\u53ef\u9009" + activity.maxSelectImage + "\u5f20");
                } else if (!PermissionUtils.isPermissionDenied(activity, "android.permission.CAMERA") && !(PermissionUtils.isPermissionDenied(activity, "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.isPermissionDenied(activity, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    activity.showMediaPicker(-1);
                } else {
                    LoginChecker.showConfirmDialog(new ConfirmDialog(activity), "\u6e29\u99a8\u63d0\u793a", "\u9009\u62e9\u56fe\u7247\u4e0a\u4f20\u5934\u50cf\u9700\u8981\u8bbf\u95ee\u60a8\u8bbe\u5907\u4e0a\u7684\u7167\u7247\uff0c\u5a92\u4f53\u5185\u5bb9\u548c\u6587\u4ef6\u3002\u60a8\u662f\u5426\u5141\u8bb8\u672c\u5e94\u7528\u8bbf\u95ee\u60a8\u8bbe\u5907\u4e0a\u7684\u7167\u7247\uff0c\u5a92\u4f53\u5185\u5bb9\u548c\u6587\u4ef6\u6743\u9650\uff1f", "\u518d\u60f3\u60f3", "\u786e\u8ba4", new MomentPublishActivity.PermissionCallback(activity));
                }
                break;
            case 5:
                Void aVoid5 = (Void) args;
                // Modes 5 and 6 run the same code: both call showPreviewMenu with 0 and the
                // current album data.
                List<?> selectedImages = activity.albumAdapter.getData();
                int index = 0;
                activity.showPreviewMenu(index, selectedImages);
                break;
            case 6:
                Void aVoid6 = (Void) args;
                List<?> selectedImages2 = activity.albumAdapter.getData();
                int index2 = 0;
                activity.showPreviewMenu(index2, selectedImages2);
                break;
            // The default branch covers every mode other than 1 to 6.
            default:
                Void aVoid7 = (Void) args;
                // The props card dialog is created once and cached in activity.dialogHelper, and
                // later calls only show it again. On first creation it is shown before its select
                // listener, a MomentPublishListener with mode 9, is attached.
                if (activity.dialogHelper == null) {
                    activity.dialogHelper = new PropsCardDialog(activity, activity.propsCards);
                    activity.dialogHelper.show();
                    activity.dialogHelper.setOnSelectCardListener(new MomentPublishListener(activity, 9));
                } else {
                    activity.dialogHelper.show();
                }
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter recyclerAdapter, int position) {
        // Passes 1 and the boxed click position, whereas modes 5 and 6 pass 0 and the album list.
        Integer position2 = position;
        activity.showPreviewMenu(1, position2);
    }
}
