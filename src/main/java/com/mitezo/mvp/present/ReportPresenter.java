/*
 * Fetches report information and submits reports, routing each reply to whichever views the caller
 * has attached. Views are public fields set from outside. Each callback checks its view for null
 * and then casts it to a concrete activity or fragment, so an attached view must be that class.
 * One fetchReportMessage reply can be handled by several views at once. A successful submitReport
 * adds the reported user to the IM blacklist and shows a result dialog. clearViews detaches every
 * view.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ImUser;
import com.mitezo.mvp.model.ReportMe;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.mvp.model.UserInfoMomentBean;
import com.mitezo.ui.activity.ChatSettingActivity;
import com.mitezo.ui.activity.ReportActivity;
import com.mitezo.ui.activity.UserDialogCloseListener;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.dialog.ReportDialog;
import com.mitezo.ui.fragment.UserHomePageSkillFragment;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.BlacklistAddCallback;
import app.chat.support.ReportHandler;
import app.chat.support.RequestSigner;
import app.chat.support.StringListCache;
import contract.ChatSettingListener;
import contract.MomentView;
import contract.ReportView;
import contract.SkillFragmentView;
import contract.UserHomeView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 举报Presenter
 */
public final class ReportPresenter {

    /**
     * Filled by injection. Both requests use its api and context, so it must be set before either
     * method is called.
     */
    @Inject
    ApiClient apiService;

    public ReportView reportView;
    public ChatSettingListener chatSettingView;
    public UserHomeView userHomeView;
    public SkillFragmentView skillFragmentView;
    public MomentView momentView;
    /**
     * Empty constructor: apiService comes from injection and the views are assigned by the caller.
     */
    @Inject
    public ReportPresenter() {
    }

    /**
     * Detaches the report, chat-setting, home, skill and moment views, so responses that arrive
     * later skip them.
     */
    public final void clearViews() {
        reportView = null;
        chatSettingView = null;
        userHomeView = null;
        skillFragmentView = null;
        momentView = null;
    }

    /**
     * 获取举报消息
     */
    public final void fetchReportMessage(String userId) {
        // The only request parameter is userId. The same map is also passed to RequestSigner.sign,
        // and both go to the endpoint.
        HashMap params = MapUtils.newHashMap(
                Pair.create("userId", userId)
        );
        // The same reply data is passed, in turn, to the chat-setting, home-page, moment and
        // skill-fragment views. Every one that is attached handles it.
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (chatSettingView != null) {
                    ReportMessage data = (ReportMessage) response.data;
                    ChatSettingActivity activity = (ChatSettingActivity) chatSettingView;
                    // A new ReportHandler replaces activity.helper on every reply. The nickname
                    // and avatar fall back to empty strings when imUser is null.
                    ReportHandler handler = activity.helper = new ReportHandler(activity);
                    String id = activity.chatInfo.getId();
                    ImUser imUser = activity.imUser;
                    handler.reportMessage(data, id, imUser != null ? imUser.nickname : "",
                            imUser != null ? imUser.headPortrait : "");
                }
                if (userHomeView != null) {
                    ReportMessage data = (ReportMessage) response.data;
                    UserHomePageActivity activity = (UserHomePageActivity) userHomeView;
                    // The home-page handler is created on first use and reused on later replies.
                    if (activity.pollTask == null) {
                        activity.pollTask = new ReportHandler(activity);
                    }
                    ReportHandler handler = activity.pollTask;
                    UserHomePageBean userHomePage = activity.userInfo;
                    String homeUserId = userHomePage.userId;
                    String nickname = userHomePage.nickname;
                    // userId and nickname fall back to an empty string, but headPortraitUrl is
                    // passed even if it is null.
                    handler.reportMessage(data, homeUserId == null ? "" : homeUserId,
                            nickname != null ? nickname : "", userHomePage.headPortraitUrl);
                }
                if (momentView != null) {
                    // The moment view gets the raw ReportMessage and shows its own dialog.
                    momentView.showReportDialog((ReportMessage) response.data);
                }
                if (skillFragmentView != null) {
                    ReportMessage data = (ReportMessage) response.data;
                    UserHomePageSkillFragment fragment = (UserHomePageSkillFragment) skillFragmentView;
                    if (fragment.reportHandler == null) {
                        // Created lazily from the fragment's context, then reused.
                        fragment.reportHandler = new ReportHandler(fragment.getContext());
                    }
                    ReportHandler handler = fragment.reportHandler;
                    UserInfoMomentBean momentBean = fragment.userInfo;
                    // The fields of the fragment's userInfo are passed without null fallbacks.
                    handler.reportMessage(data, momentBean.userId, momentBean.userNickname, momentBean.userHeadPortrait);
                }
            }
        };
        // The signed request is wrapped by applySchedulers, and its result is delivered through
        // ResultObserver to the callback above.
        ApiClient.applySchedulers(apiService.api.getReportInfo(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, false));
    }

    /**
     * 提交举报
     *
     * @param userId   被举报者用户Id
     * @param type     举报类型
     * @param text     举报描述
     * @param imageIds 举报图片
     */
    public final void submitReport(final String userId,
                                   String type, String text, String imageIds) {
        HashMap params;
        // The text key is added only for non-empty text, while photos is always sent. For example,
        // an empty description yields just userId, type and photos.
        if (!TextUtils.isEmpty(text)) {
            params = MapUtils.newHashMap(
                    Pair.create("userId", userId),
                    Pair.create("type", type),
                    Pair.create("text", text),
                    Pair.create("photos", imageIds)
            );
        } else {
            params = MapUtils.newHashMap(
                    Pair.create("userId", userId),
                    Pair.create("type", type),
                    Pair.create("photos", imageIds)
            );
        }
        // Only success and response errors are handled here. Any other failure is left to
        // ResultObserver.
        ResultCallback callback = new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult response = (ApiResult) o;
                if (reportView != null) {
                    ReportMe data = (ReportMe) response.data;
                    ReportActivity activity = (ReportActivity) reportView;
                    // The blacklisted id comes from activity.id, not from the userId
                    // argument.
                    if (data.isSuccess()) {
                        // 举报成功后将对方加入黑名单
                        ArrayList<String> list = new ArrayList<>(1);
                        list.add(activity.id);
                        StringListCache cache = StringListCache.getInstance();
                        // The one-element list goes to the IM friendship manager. The shared
                        // StringListCache is handed to the callback.
                        V2TIMManager.getFriendshipManager().addToBlackList(list, new BlacklistAddCallback(cache, null));
                    }
                    // The icon and title depend on success. A failed report gets the failure icon
                    // and an empty title.
                    ReportDialog dialog = new ReportDialog(activity, data.getMsg(),
                            data.isSuccess() ? R.mipmap.mipmap_00af : R.mipmap.mipmap_005f,
                            data.isSuccess() ? "\u4e3e\u62a5\u6210\u529f" : "");
                    dialog.listener = new UserDialogCloseListener(dialog);
                    // A success dialog cannot be dismissed by touching outside it, while a failure
                    // dialog can.
                    dialog.canceledOnTouchOutside = !data.isSuccess();
                    // The dialog is shown only if it is not already showing, but bindContent runs
                    // in both cases.
                    if (!dialog.isShowing()) {
                        dialog.showDialog(2, dialog.rootView);
                    }
                    dialog.bindContent();
                    if (data.isSuccess()) {
                        // On success only, a task given the activity and the dialog is posted to
                        // run 3000 ms later.
                        new Handler()
                                .postDelayed(new androidx.constraintlayout.motion.widget.a_2(7, activity, dialog), 3000L);
                    }
                }
            }

            @Override
            public final void onResponseError(ApiResult response) {
                if (reportView != null) {
                    // The failure toast appears only while a report view is attached.
                    ToastUtil.toastShortMessage("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u64cd\u4f5c");
                }
            }

        };
        // Same signing and subscription pattern as fetchReportMessage, against the report
        // endpoint.
        ApiClient.applySchedulers(apiService.api.report(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, apiService.context, false));
    }
}
