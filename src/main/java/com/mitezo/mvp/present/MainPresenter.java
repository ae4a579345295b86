/*
 * Runs the main screen's startup requests through the injected ApiClient and applies each result,
 * mostly by writing to the AppConfig and UserInfoEntity singletons or, when view is set, by acting
 * on the MainActivity it is cast to. The mount, bubble and gift methods fetch asset lists. Each
 * item whose file is missing from the app's external downloads folder goes to downloadFile, which
 * deletes the target on any failure. view must be assigned before results arrive for the screen
 * steps to run, and gift downloading reuses currentGift and currentGiftFile for every item.
 */
package com.mitezo.mvp.present;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.FinanceChannelBean;
import com.mitezo.mvp.model.ImSignBean;
import com.mitezo.mvp.model.MainUserBean;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.RoomGiftListItemBean;
import com.mitezo.mvp.model.TokenBean;
import com.mitezo.mvp.model.UpdateApp;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.AllTypeGiftBean;
import com.mitezo.ui.activity.LoginCallback;
import com.mitezo.ui.activity.MainActivity;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.fragment.MessageFragment;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.RoomFragment;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import config.AppConfig;
import contract.MainView;
import app.dialog.MinorRestrictDialog;
import app.dialog.UpdateAppDialog;
import event.BadgeShowEvent;
import extras.IntentExtras;
import http.HttpHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.chat.support.LogUtil;
import app.chat.support.PreferenceWriter;
import app.chat.support.RequestSigner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class MainPresenter {
    @Inject
    ApiClient api;
    /**
     * Cast to MainActivity inside several result callbacks, so only a MainActivity may be assigned
     * while those requests run; every callback that reads it checks it for null first.
     */
    public MainView view;
    /** The effect that plays when a permission is refused, and the view it plays in. */
    public com.mitezo.mvp.model.GiftMenuBean effect;
    public com.opensource.svgaplayer.SVGAImageView effectView;

    /** Watches a permission request for this presenter (lambda kind 14). */
    public static final class PermissionObserver {
        /**
         * Set once by the constructor; downloadAllGifts builds one around MainPresenter.this for
         * each gift download it starts.
         */
        public final MainPresenter presenter;

        public PermissionObserver(MainPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /** Loads an SVGA animation from its URL and plays it in the view. */
    public static void playEffect(String url, com.opensource.svgaplayer.SVGAImageView view, com.opensource.svgaplayer.SVGACallback callback) {
        try {
            // Decoding goes through the shared SVGAParser and reports back through
            // ParseCompletion, so the view is only touched once a decoded entity arrives.
            com.opensource.svgaplayer.SVGAParser.shareParser().decodeFromURL(new java.net.URL(url), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
                    // The callback is attached before the item is set and the animation started,
                    // so it is in place for the whole playback.
                    view.setCallback(callback);
                    view.setVideoItem(videoItem);
                    view.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (java.net.MalformedURLException e) {
            // A malformed URL is only printed: nothing is decoded and the view keeps whatever it
            // showed before.
            e.printStackTrace();
        }
    }
    /**
     * Written by downloadAllGifts for each gift it visits; after that loop it holds the last item
     * seen, not one tied to a running download.
     */
    public RoomGiftListItemBean currentGift;
    /**
     * Path chosen for currentGift; each value reaches downloadFile before the next gift replaces
     * it, so every download keeps its own target.
     */
    public File currentGiftFile;
    public String cachedText;

    @Inject
    public MainPresenter() {
    }

    /**
     * 用户是否实名认证
     */
    public final void checkRealName() {
        // RealNameCallback stores the boolean result in UserInfoEntity.isRealName; the view is not
        // involved.
        api.userIsAuthentication(new RealNameCallback());
    }

    /**
     * 获取用户身份证和其他信息
     */
    public final void loadInformation() {
        // UserInfoCallback copies the returned profile, including the identity-card image URL and
        // authentication flag, into UserInfoEntity.
        api.getInformation(new UserInfoCallback());
    }

    /**
     * 加载用户角色
     */
    public final void loadRoomRole(String roomId) {
        // The room id is the only parameter; the same map is both passed to RequestSigner.sign and
        // sent, as in the other signed calls here.
        HashMap map = MapUtils.newHashMap(Pair.create("roomId", roomId));
        // RoomRoleCallback saves the role and room token without reading view, so it runs even
        // when no screen is attached.
        ApiClient.applySchedulers(api.api.getRoomToken(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(new RoomRoleCallback(), api.context, false));
    }

    /**
     * 登录IM
     */
    public final void loginIm() {
        LogUtils.d("调用了一次" + MainPresenter.class.getSimpleName());
        // The signature and IM user id from the server are saved to AppConfig before any SDK login
        // is attempted, so they are stored even when no login is needed.
        api.getImToken(new ResultCallback<ApiResult<ImSignBean>>() {
            @Override
            public void onSuccess(ApiResult<ImSignBean> data) {
                if (view != null) {
                    LogUtils.d("调用了一次LoginImCallback");
                    ImSignBean sign = data.data;
                    MainActivity activity = (MainActivity) view;
                    LogUtil.log("ImSDK+" + sign.userId);
                    AppConfig.getInstance().setImToken(sign.userSig);
                    AppConfig.getInstance().setImUserId(sign.userId);
                    LogUtil.log("未读数" + sign.unreadVisitorCount);
                    // Any unread visitor count above zero adds one badge; a count of zero leaves
                    // the badges as they are.
                    if (sign.unreadVisitorCount > 0) {
                        activity.addBage(new BadgeShowEvent());
                    }
                    //3: IM已登出，需要重新登录
                    if (V2TIMManager.getInstance().getLoginStatus() == 3) {
                        // LoginCallback wraps the activity to receive the SDK login result; in
                        // every other status the activity is told of success at once, without
                        // logging in again.
                        TUIKit.login(sign.userId, sign.userSig, new LoginCallback(activity));
                    } else {
                        activity.onLoginSuccess();
                    }
                }
            }
        });
    }

    /**
     * 初始化友盟
     */
    public final void initUmengToken(String s) {
        // The push token is sent to the server; the AppConfig flag is set only when the answer is
        // true and a view is attached, so a false answer leaves the flag as it was.
        HashMap map = MapUtils.newHashMap(Pair.create("token", s));
        ApiClient.applySchedulers(api.api.initPush(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(new ResultCallback<ApiResult<Boolean>>() {
                    @Override
                    public void onSuccess(ApiResult<Boolean> data) {
                        if (view != null) {
                            if (data.data) {
                                AppConfig.getInstance().setInitUmengToken(true);
                            }
                        }
                    }
                }, api.context, false));
    }

    /**
     * 下载座驾动画
     */
    public final void downloadMallAnimations() {
        // Each mount with a non-zero id and an animation URL gets one file in the downloads
        // folder, named by its id with an extension picked from animationType.
        api.queryAccessoryAll(new ResultCallback<ApiResult<List<MallItemBean>>>() {
            @Override
            public void onSuccess(ApiResult<List<MallItemBean>> data) {
                // A null or empty list only logs and downloads nothing.
                if (data.data != null && data.data.size() > 0) {
                    //循环下载座驾
                    for (int i = 0; i < data.data.size(); i++) {
                        MallItemBean giftListItemBean = data.data.get(i);
                        if (giftListItemBean != null && giftListItemBean.animationUrl != null) {
                            //Id为空不下载
                            if (giftListItemBean.id == 0L) {
                                LogUtils.e("座驾ID为空");
                            } else {
                                // Type 0 maps to .svga and type 1 to .mp4. For example, id 42 with
                                // type 1 passes the downloads path plus a slash, 42 and .mp4 to
                                // IntentExtras.concatLong. Any other type reaches continue, which
                                // moves the outer for loop on to the next item.
                                int subId = giftListItemBean.animationType;
                                File file;
                                switch (subId) {
                                    case 0:
                                        //svga格式
                                        file = new File(IntentExtras.concatLong(new StringBuilder().append(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"), giftListItemBean.id, ".svga"));
                                        break;
                                    case 1:
                                        //视频格式
                                        file = new File(IntentExtras.concatLong(new StringBuilder().append(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"), giftListItemBean.id, ".mp4"));
                                        break;
                                    default:
                                        LogUtils.d("没有找到新的文件");
                                        continue;
                                }
                                // A file already present is never fetched again; because
                                // downloadFile deletes its target when a transfer fails, a failed
                                // item is tried again on the next call.
                                if (!file.exists()) {
                                    //座驾Url
                                    String giftUrl = giftListItemBean.animationUrl;
                                    // The loop goes straight on to the next item after starting
                                    // this download.
                                    downloadFile(giftUrl, file, new androidx.camera.camera2.interop.e(3, this, file));
                                }
                            }
                        } else {
                            LogUtils.e("座驾数据为空");
                        }
                    }
                } else {
                    LogUtils.e("获取礼物类型为空");
                }
            }
        });
    }

    /**
     * 下载泡泡框
     */
    public final void downloadBubbles() {
        api.queryBubble(new ResultCallback<ApiResult<List<BubbleBean>>>() {
            @Override
            public void onSuccess(ApiResult<List<BubbleBean>> data) {
                // The null check sits in the loop condition, so a null list ends the loop before
                // the first item.
                for (int i = 0; data.data != null && i < data.data.size(); i++) {
                    String giftUrl = data.data.get(i).imageUrl;
                    // TextUtils.isEmpty also rejects null, so a missing or empty image URL skips
                    // the item.
                    if (data.data.get(i).imageUrl != null && !TextUtils.isEmpty(data.data.get(i).imageUrl)) {
                        // Bubble files are named by chatBubbleId with a fixed .png extension,
                        // whatever the URL serves, and the path goes through IntentExtras.concat
                        // rather than concatLong.
                        File file = new File(IntentExtras.concat(new StringBuilder().append(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"), data.data.get(i).chatBubbleId, ".png"));
                        LogUtils.d("下载的文件路径是" + file.getName());
                        if (!file.exists()) {
                            downloadFile(giftUrl, file, new androidx.camera.core.processing.k_2(this, 1, giftUrl, file));
                        }
                    }
                }
            }
        });
    }

    /**
     * 下载礼物
     */
    public final void downloadAllGifts() {
        api.getAllTypeGift(new ResultCallback<ApiResult<AllTypeGiftBean>>() {
            @Override
            public void onSuccess(ApiResult<AllTypeGiftBean> data) {
                // A null payload and a null or empty gift-type list each only log.
                if (data.data == null) {
                    LogUtils.e("获取礼物接口为空");
                } else {

                    if (data.data.list != null && data.data.list.size() > 0) {
                        //循环下载礼物
                        for (int i = 0; i < data.data.list.size(); i++) {
                            //循环下载子标签
                            for (int j = 0; j < data.data.list.get(i).items.size(); j++) {
                                // The items of each gift type are walked in turn; the shared field
                                // is overwritten for every item, so the checks below read the
                                // current one.
                                currentGift = data.data.list.get(i).items.get(j);
                                if (currentGift == null) {
                                    LogUtils.e("礼物数据为空");
                                } else {
                                    if (currentGift.animationUrl == null) {
                                        LogUtils.e("礼物Url为空");
                                    } else {
                                        // A null id stops the download, because the file name is
                                        // built from it.
                                        if (currentGift.id == null) {
                                            LogUtils.e("礼物Id为空");
                                        } else {
                                            //下载礼物
                                            //礼物Url
                                            String giftUrl = currentGift.animationUrl;
                                            //礼物文件
                                            if (currentGift.animationType == 0) {
                                                // Types 0 and 1 pick .svga and .mp4 as for mounts;
                                                // here the id goes through IntentExtras.concat
                                                // instead of concatLong.
                                                currentGiftFile = new File(IntentExtras.concat(new StringBuilder().append(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"), currentGift.id, ".svga"));
                                            } else if (currentGift.animationType == 1) {
                                                currentGiftFile = new File(IntentExtras.concat(new StringBuilder().append(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"), currentGift.id, ".mp4"));
                                            } else {
                                                // Any other type has no file to download, as for the mounts.
                                                continue;
                                            }
                                            //开始下载礼物
                                            if (!currentGiftFile.exists()) {
                                                // The current File object is handed over now, so
                                                // replacing currentGiftFile on the next pass does
                                                // not change where this download writes.
                                                downloadFile(giftUrl, currentGiftFile, new androidx.camera.camera2.internal.compat.workaround.a_2(new PermissionObserver(MainPresenter.this), 14));
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        LogUtils.e("获取礼物类型为空");
                    }
                }
            }
        });
    }

    /**
     * 获取更新
     */
    public final void checkUpdate() {
        // The dialog is shown only when a view is attached and the response carries an update
        // marked isNew; otherwise nothing happens.
        api.setUpdate(new ResultCallback<ApiResult<UpdateApp>>() {
            @Override
            public void onSuccess(ApiResult<UpdateApp> data) {
                if (view != null) {
                    UpdateApp update = data.data;
                    MainActivity activity = (MainActivity) view;
                    if (update != null && update.isNew) {
                        UpdateAppDialog dialog = new UpdateAppDialog(activity, update);
                        dialog.updateListener = new androidx.camera.camera2.interop.e(6, activity, update);
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * 刷新Token
     */
    public final void refreshToken() {
        // Sends the stored refresh token; on success with a view attached, the token, refresh
        // token, user id and phone in AppConfig are all replaced together.
        HashMap map = MapUtils.newHashMap(Pair.create("refreshToken", AppConfig.getInstance().getRefreshToken()));
        ApiClient.applySchedulers(api.api.refreshToken(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(new ResultCallback<ApiResult<TokenBean>>() {
                    @Override
                    public void onSuccess(ApiResult<TokenBean> data) {
                        if (view != null) {
                            AppConfig.getInstance().setToken(data.data.token);
                            AppConfig.getInstance().setRefreshToken(data.data.refreshToken);
                            AppConfig.getInstance().setUserId(data.data.userID);
                            AppConfig.getInstance().setPhone(data.data.phone);
                        }
                    }
                }, api.context, false));
    }

    /**
     * 获取审核状态并初始化首页
     */
    public final void checkAudit() {
        // Each successful call rebuilds the pager with a new adapter, so calling this twice
        // replaces the earlier pages rather than adding to them.
        api.audit(new ResultCallback<ApiResult<Integer>>() {
            @Override
            public void onSuccess(ApiResult<Integer> data) {
                if (view != null) {
                    Integer audit = data.data;
                    MainActivity activity = (MainActivity) view;
                    // The audit value is stored on the app singleton before the pages are created,
                    // so it is already set when they are built.
                    AppSingleton.getInstance().app.audit = audit;
                    activity.pagerAdapter = new FragmentPagerAdapter<>(activity.getSupportFragmentManager(), 0);
                    // Pages are added in the order room, message, mind.
                    activity.pagerAdapter.addFragment(new RoomFragment());
                    activity.pagerAdapter.addFragment(new MessageFragment());
                    activity.pagerAdapter.addFragment(new MindFragment());
                    activity.binding.noScrollViewPager.setAdapter(activity.pagerAdapter);
                    activity.selectTab(1);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public final void loadUser() {
        // UserCallback writes the returned fields into UserInfoEntity; no view is needed.
        api.queryUser(new UserCallback());
    }

    /**
     * 获取主用户信息
     */
    public final void loadMainUser() {
        api.queryMainUser(new ResultCallback<ApiResult<MainUserBean>>() {
            @Override
            public void onSuccess(ApiResult<MainUserBean> data) {
                // The user fields are written even with no view attached; only the dialog check
                // below needs the activity.
                if (data.data != null) {
                    //用户明细
                    UserInfoEntity.getInstance().setUserId("" + data.data.userId);
                    UserInfoEntity.getInstance().setUserAvatar("" + data.data.userAvatar);
                    UserInfoEntity.getInstance().setUserNickname("" + data.data.userNickname);
                    UserInfoEntity.getInstance().setUserIsVip(data.data.userIsVip);
                    UserInfoEntity.getInstance().setUserCharm(data.data.userCharm);
                    UserInfoEntity.getInstance().setUserWealth(data.data.userWealth);
                    UserInfoEntity.getInstance().userVipLevel = data.data.userVipLevel;
                    UserInfoEntity.getInstance().isAuthentication = data.data.isAuthentication;
                    UserInfoEntity.getInstance().superAdmin = data.data.isAdminUser;
                    UserInfoEntity.getInstance().userGender = data.data.userGender;
                    if (view != null) {
                        boolean isAuthentication = UserInfoEntity.getInstance().isAuthentication;
                        MainActivity activity = (MainActivity) view;
                        // The dialog appears at most once per calendar day for a user who is not
                        // authenticated. The time is stamped before showing, so a later call the
                        // same day finds isToday true and skips it. For example, a stamp from
                        // yesterday gives false, shows the dialog and resets the stamp to now.
                        if (!isAuthentication && !TimeUtils.isToday(AppConfig.getInstance().getNonageTime())) {
                            AppConfig.getInstance().setNonageTime(System.currentTimeMillis());
                            new MinorRestrictDialog(activity).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取财务渠道
     */
    public final void loadFinanceChannel() {
        // Payment and withdrawal switches go to AppConfig; nothing is written when no view is
        // attached or the payload is null.
        api.queryFinanceChannel(new ResultCallback<ApiResult<FinanceChannelBean>>() {
            @Override
            public void onSuccess(ApiResult<FinanceChannelBean> data) {
                if (view != null) {
                    MainActivity activity = (MainActivity) view;
                    // The withdraw-signing flag is stored in preferences with the key NeedSig
                    // under the AppConfig user id, so it belongs to whichever user id is set when
                    // the response arrives.
                    if (data.data != null) {
                        AppConfig.getInstance().setWxAppid(data.data.wechatPayAppId);
                        AppConfig.getInstance().setAlipayPaymentOpen(data.data.alipayPaymentOpen);
                        AppConfig.getInstance().setAlipayWithdrawOpen(data.data.alipayWithdrawOpen);
                        AppConfig.getInstance().setWxPaymentOpen(data.data.wechatPaymentOpen);
                        AppConfig.getInstance().setWxWithdrawOpen(data.data.wechatWithdrawOpen);
                        //提现是否需要签约
                        PreferenceWriter.putPreference(activity, AppConfig.getInstance().getUserId(), "NeedSig", data.data.withdrawNeedSigned);
                    }
                }
            }
        });
    }

    /**
     * Streams url into target and replaces any existing file. The callback, if given, gets true
     * after the write finishes or false on a network failure, an error status or a transfer that
     * breaks off.
     */
    public static void downloadFile(String url, final File target, final app.chat.support.ResultCallback callback) {
        HttpHelper.request(url, new androidx.constraintlayout.core.state.a_2(4), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Deleting here removes any partial file left by a broken write, so the existence
                // checks in the callers will fetch it again later.
                if (target.exists()) {
                    target.delete();
                }
                // A null callback is allowed; the download then runs without reporting.
                if (callback != null) {
                    callback.onNext(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any existing file is removed before writing, so every response starts from an
                // empty target.
                if (target.exists()) {
                    target.delete();
                }
                // An error status is a failure: its body is no file.
                if (!response.isSuccessful()) {
                    // The response is closed because its body is never read, and the failure goes
                    // through onFailure so deletion and reporting happen in one place.
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Bytes are copied in 2048-byte chunks. read returns -1 at end of stream, and each
                // write uses only the len bytes read, so a final read of 300 bytes writes 300, not
                // 2048.
                InputStream in = response.body().byteStream();
                FileOutputStream out = new FileOutputStream(target);
                byte[] buf = new byte[2048];
                try {
                    for (; ; ) {
                        int len = in.read(buf);
                        if (-1 == len) {
                            break;
                        }
                        out.write(buf, 0, len);
                    }
                    out.flush();
                } catch (IOException e) {
                    // A read or write that breaks off leaves a partial file, which onFailure deletes.
                    out.close();
                    in.close();
                    onFailure(call, e);
                    return;
                }
                // Both streams are closed before success is reported, so the file is complete on
                // disk when the callback gets true.
                out.close();
                in.close();
                if (callback != null) {
                    callback.onNext(true);
                }
            }
        });
    }

}
