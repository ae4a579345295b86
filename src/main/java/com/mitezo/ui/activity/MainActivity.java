/*
 * Runs the main screen: a bottom navigation bar drives three pager pages, and the screen is tied
 * to the IM SDK, the voice room and a floating room window. The overridden hooks inject the
 * presenters, inflate the binding, register an IM event listener and run the startup loads in
 * init. Incoming custom IM messages are dispatched by type. Other messages raise a per-sender
 * notification and a sound. EventBus subscribers toggle the message badge, open the room-join
 * path, and show or hide the floating window through floatRunnable and dismissFloatWindow.
 * onDestroy undoes the registrations, releases the SoundPool and destroys the shared voice room.
 */
package com.mitezo.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.App;
import com.mitezo.base.AppSingleton;
import com.mitezo.databinding.ActivityMainBinding;
import com.mitezo.mvp.model.ImMessage;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.GiftListBean;
import com.mitezo.mvp.present.ApkDownloadCallback;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.mvp.present.NotificationProgressListener;
import com.mitezo.mvp.present.RoomEntryPresenter;
import com.mitezo.ui.adapter.FragmentPagerAdapter;
import com.mitezo.ui.dialog.RoomPasswordDialog;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import config.AppConfig;
import contract.MainView;
import di.ActivityComponent;
import download.FileDownloader;
import event.BadgeHideEvent;
import event.BadgeShowEvent;
import app.event.EventMarker;
import app.event.EventPoster;
import event.FinishWindowEvent;
import event.GpsLocalEvent;
import app.event.ModeFlagHolder;
import event.RoleEvent;
import app.event.LantaRenEvent;
import event.WindowEvent;
import extras.IntentExtras;
import floatview.FloatController;
import floatview.FloatParams;
import strings.JsStringBuilder;
import app.chat.support.Counters;
import app.chat.support.EmptyCallback;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.LogoutHelper;
import app.chat.support.MessageSendCallback;
import app.chat.support.NotificationHelper;
import app.chat.support.NumberUtils;
import app.chat.support.ResultCallback;
import support.SoundHolder;
import app.chat.support.SoundLoadListener;
import app.lantaren.LantaRenController;
import app.lantaren.LantaRenLauncher;

@EventMarker
public class MainActivity extends RoomActivity implements BottomNavigationView.OnNavigationItemSelectedListener, MainView, ConversationManagerKit.MessageUnreadWatcher {
    public static final int DEFAULT_INDEX = 0;
    public ActivityMainBinding binding;
    public FragmentPagerAdapter<Fragment> pagerAdapter;
    public NotificationManager notificationManager;

    /**
     * Created in onCreate. floatRunnable shows it, and dismissFloatWindow hides it and detaches it
     * from this activity.
     */
    public FloatController floatWindow;

    /**
     * Holds the lazily built SoundPool for message sounds; onDestroy releases it and sets it to
     * null.
     */
    public SoundHolder soundHolder;
    public LantaRenLauncher imHelper;

    @Inject
    MainPresenter mainPresenter;

    @Inject
    RoomEntryPresenter roomPresenter;

    /**
     * Set on the first onWindowFocusChanged so its one-time loads don't repeat on later focus
     * changes.
     */
    public boolean windowFocusHandled;

    /**
     * Both badges are created hidden in init; the badge events show and hide messageBadge.
     */
    public BadgeDrawable homeBadge;
    public BadgeDrawable messageBadge;

    /**
     * A constant 10, so the != 12 checks in finishWindow and onDestroy always pass and the float
     * window is dismissed.
     */
    public final int pendingState = 10;

    public boolean enabled = true;

    /**
     * Kept so onDestroy can remove the same listener that initListeners registered with TUIKit.
     */
    private IMEventListener imEventListener;

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The index
     * extra is read back in onNewIntent and mapped to a tab by selectTab.
     */
    public static void startWithIndex(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A logged-in user receiving an anchor event gets a password dialog in mode 2 whose listener
     * works with the event's room. Everyone else joins event.roomId directly through roomPresenter
     * with a null password.
     */
    public static void showJoinDialog(final MainActivity context, final LantaRenEvent event) {
        if (LoginChecker.isLoggedIn() && event.isAnchor) {
            ListBean item = new ListBean(event.roomId);
            RoomPasswordDialog roomPasswordDialog = new RoomPasswordDialog(context, 2);
            roomPasswordDialog.listener = new RoomPasswordListener(context, item);
            roomPasswordDialog.show();
        } else {
            context.roomPresenter.joinRoomWithPassword(event.roomId, null, false);
        }
    }

    /**
     * Stores the notification manager on the activity and primes the notification at 0 of 100
     * progress. It then downloads url: NotificationProgressListener updates the bar, and
     * ApkDownloadCallback receives the presenter, the notification and the target file.
     */
    public static void downloadUpdate(MainActivity context, String url, File file, NotificationCompat.Builder notification) {
        context.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification
                .setContentTitle("正在下载新版本")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("准备更新中...")
                .setWhen(System.currentTimeMillis())
                .setProgress(100, 0, false);
        FileDownloader.download(url, new NotificationProgressListener(notification, context.notificationManager), new ApkDownloadCallback(context.mainPresenter, notification, context.notificationManager, file));
    }

    // IM login done: open the chat of an offline push that started this screen.
    public final void onLoginSuccess() {
        handleOfflineMessage();
    }

    /**
     * Reads the OfflineMessageBean from the current intent's "bean" extra and does nothing without
     * one. onNewIntent calls setIntent first, so a push arriving while this screen already runs is
     * handled with its own extras.
     */
    public final void handleOfflineMessage() {
        OfflineMessageBean bean1 = (OfflineMessageBean) this.getIntent().getSerializableExtra("bean");
        if (bean1 != null) {
            ChatInfo c = new ChatInfo();
            LogUtil.debug("用户的ID 是" + bean1.sender);
            c.setId(bean1.sender);
            c.setType(bean1.chatType);
            c.setConversationId(null);
            c.setShielding(false);

            // Senders "2" to "5" go to fixed screens. "2" and "5" both open
            // SystemNotificationActivity, differing only in the boolean flag; "3" opens comments
            // with type 2; "4" opens likes with type 1. Any other sender opens a chat built from
            // the ChatInfo above.
            switch (bean1.sender) {
                case "2":
                    SystemNotificationActivity.start(MainActivity.this, c, true);
                    break;
                case "3": {
                    Intent intent = new Intent(MainActivity.this, CommentNotifiyActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    break;
                }
                case "4": {
                    Intent intent = new Intent(MainActivity.this, GiveLikeActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                }
                case "5":
                    SystemNotificationActivity.start(MainActivity.this, c, false);
                    break;
                default:
                    ChatActivity.start2(MainActivity.this, c);
                    break;
            }
        }
    }

    /**
     * Maps external index values onto pager pages, which are in a different order: 1 → page 0
     * (newMain), 2 → page 2 (message), 3 → page 1 (home). Any other value, including the default
     * 0, leaves the current tab. The message page gets light status-bar text and the others dark.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 1:
                binding.noScrollViewPager.setCurrentItem(0);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                binding.bottomNavigationView.setSelectedItemId(R.id.navigation_newMain);
                break;
            case 2:
                binding.noScrollViewPager.setCurrentItem(2);
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
                break;
            case 3:
                binding.noScrollViewPager.setCurrentItem(1);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                binding.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                break;
        }
    }

    @Subscribe
    public void addBage(BadgeShowEvent event) {
        // messageBadge is created in init, so this and getBadgeView rely on init having run.
        messageBadge.setVisible(true);
    }


    @Subscribe
    public void finishWindow(FinishWindowEvent finishWindowEvent) {
        if (pendingState != 12) {
            dismissFloatWindow();
        }
    }

    @Subscribe
    public void flap(final LantaRenEvent event) {
        // The join is delayed by 1000 ms; new Handler() binds to the looper of the thread
        // delivering the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.showJoinDialog(MainActivity.this, event);
            }
        }, 1000L);
    }

    @Subscribe
    public void getBadgeView(BadgeHideEvent event) {
        messageBadge.setVisible(false);
    }

    @Override
    public final void init() {
        soundHolder = new SoundHolder();
        imHelper = new LantaRenLauncher(MainActivity.this);
        mainPresenter.loadInformation();
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // A null tint list keeps the menu icons' own colours instead of tinting them by selection
        // state.
        binding.bottomNavigationView.setItemIconTintList(null);
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this);

        mainPresenter.checkAudit();
        Menu menu = binding.bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            binding.bottomNavigationView.findViewById(menu.getItem(i).getItemId()).setOnLongClickListener(v -> {
                return true;//如果返回false 长按同时也会触发点击事件,只不过点击事件在长按事件之后
            });
        }

        mainPresenter.checkRealName();
        mainPresenter.refreshToken();

        // The home badge is the one updateUnread fills with the unread count.
        homeBadge = binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_home);
        homeBadge.setBadgeGravity(BadgeDrawable.TOP_END);
        homeBadge.setVisible(false);

        messageBadge = binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_message);
        messageBadge.setBadgeGravity(BadgeDrawable.TOP_END);
        messageBadge.setVisible(false);

        // The push token is sent only when neither the login token nor the push token fails the
        // StringUtils.isEmpty check.
        if (!StringUtils.isEmpty(AppConfig.getInstance().getToken()) && !StringUtils.isEmpty(AppConfig.getInstance().getUmengToekn())) {
            mainPresenter.initUmengToken(AppConfig.getInstance().getUmengToekn());
        }
        mainPresenter.loadFinanceChannel();
        // Registered here and removed in onDestroy; while registered, ConversationManagerKit
        // reports counts through updateUnread.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);

        // Requests the IM login; onLoginSuccess opens any pending offline push afterwards.
        mainPresenter.loginIm();

        mainPresenter.loadUser();
    }

    @Override
    public final void onBackPressed() {
        LogUtil.debug("Activity触发返回");
        // the activity only closes when back is pressed twice within 3 seconds
        long[] backPressTimes = Counters.counters;
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, 1);
        backPressTimes[1] = SystemClock.uptimeMillis();
        if (backPressTimes[0] >= (SystemClock.uptimeMillis() - 3000)) {
            // Before finishing, an anchor destroys the room and a non-anchor exits it, both with
            // code 9.
            if (LantaRenController.getInstance().isAnchor) {
                LantaRenController.getInstance().destroyRoom2(9,null);
            } else {
                LantaRenController.getInstance().exitRoom(9,null);
            }
            super.onBackPressed();
        } else {
            showMessage(getResources().getString(R.string.press_again_exit));
        }
    }

    @Override
    public final void updateUnread(int count) {
        // The local variable is the navigation_home badge, the same one init stores in homeBadge.
        // With setMaxCharacterCount(3), counts above 99 display as "99+".
        BadgeDrawable messageBadge = ((BottomNavigationView) findViewById(R.id.bottomNavigationView)).getOrCreateBadge(R.id.navigation_home);
        if (count == 0) {
            messageBadge.setVisible(false);

        } else {
            messageBadge.setVisible(true);
            messageBadge.setNumber(count);
            messageBadge.setMaxCharacterCount(3);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Clearing the saved fragment state before super.onCreate stops FragmentManager from
            // restoring old fragment instances.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        // The null check keeps an existing controller, so only one is created per instance.
        if (floatWindow == null) {
            floatWindow = new FloatController();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view so later presenter results don't reach this destroyed
        // activity.
        mainPresenter.view = null;
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        if (imEventListener != null) {
            TUIKit.removeIMEventListener(imEventListener);
        }

        // Releasing frees the loaded sounds. Setting the field to null lets onNewMessage build a
        // fresh pool if it runs again.
        SoundHolder holder = this.soundHolder;
        SoundPool soundPool = holder.soundPool;
        if (soundPool != null) {
            soundPool.release();
            holder.soundPool = null;
        }

        if (pendingState != 12) {
            dismissFloatWindow();
        }
        TRTCVoiceRoom.destroySharedInstance();
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_newMain:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                binding.noScrollViewPager.setCurrentItem(0);
                return true;

            case R.id.navigation_home:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                binding.noScrollViewPager.setCurrentItem(1);
                return true;

            case R.id.navigation_message:
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                binding.noScrollViewPager.setCurrentItem(2);
                return true;
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent, and so handleOfflineMessage, read this new intent.
        setIntent(intent);
        LogUtil.debug("触发了一次");
        // Tab switching and push handling happen only once pagerAdapter is set. While IM is logged
        // out, the push is left to onLoginSuccess. An index of -1 returns early, which also skips
        // the actionSquare check below.
        if (pagerAdapter != null) {
            int index = IntentExtras.getInt(this, "index", 0);
            if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
                handleOfflineMessage();
            }
            LogUtil.error(index);
            if (index == -1) {
                return;
            }
            selectTab(index);
        }
        // Only an actionSquare value of "actionRecommend" posts ModeFlagHolder(0); other values
        // are ignored.
        if (!TextUtils.isEmpty(intent.getStringExtra("actionSquare"))) {
            if (TextUtils.equals(intent.getStringExtra("actionSquare"), "actionRecommend")) {
                EventPoster.post(new ModeFlagHolder(0));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The total unread count is requested only while logged in; UnreadCountCallback receives
        // the result.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new UnreadCountCallback(this));
        }
        String giftList = AppConfig.getInstance().getAnimationList();
        if (giftList != null) {
            GiftListBean giftListBean = new Gson().fromJson(giftList, GiftListBean.class);
        }
    }

    /**
     * Counts GpsLocalEvent deliveries; the post-increment means the first log shows 0.
     */
    public int gpsEventCount = 0;

    @Subscribe
    public void onStartGpsLocal(GpsLocalEvent gpsLocalEvent) {
        LogUtil.debug("通知事件的时候" + gpsEventCount++);
    }

    /**
     * Posted from setWindow on the root view. It stretches the root to fill its LinearLayout
     * parent, then shows the floating window in a new wrap-content FrameLayout anchored to the
     * bottom-end corner.
     */
    public final Runnable floatRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.getRoot() != null && (binding.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.getRoot().setLayoutParams(binding.getRoot().getLayoutParams());
            }
            FrameLayout floatWindowContainer = new FrameLayout(MainActivity.this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            floatWindowContainer.setLayoutParams(lp);
            FloatParams params = new FloatParams(floatWindowContainer, lp, Gravity.BOTTOM | Gravity.END);
            floatWindow.show(MainActivity.this, params);
        }
    };


    @Subscribe
    public void setRole(RoleEvent roleEvent) {
        // Prefixing "" turns the numeric room id into the string loadRoomRole takes.
        mainPresenter.loadRoomRole("" + UserInfoEntity.getInstance().getRoomId());
    }

    @Subscribe
    public void setWindow(WindowEvent windowEvent) {
        // A room id of 0 shows nothing. Removing before posting collapses several WindowEvents in
        // one frame into a single show.
        if (UserInfoEntity.getInstance().getRoomId() != 0 && binding != null) {
            binding.getRoot().removeCallbacks(floatRunnable);
            binding.getRoot().post(floatRunnable);
        }
    }


    @Override
    public final View createContentView() {
        // binding is assigned here and used by init, selectTab, the badge handlers and the float
        // window code.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // onForceOffline and onUserSigExpired both go through LogoutHelper.logoutOrLeaveRoom.
        imEventListener = new IMEventListener() {
            @Override
            public final void onForceOffline() {
                super.onForceOffline();
                LogoutHelper.logoutOrLeaveRoom();
            }

            @Override
            public final void onNewMessage(V2TIMMessage msg) {
                super.onNewMessage(msg);
                // Own messages and messages without a user id get no read mark, notification or
                // sound.
                if (msg.isSelf() || msg.getUserID() == null) {
                    return;
                }
                // For every sender except "5", the message's group is marked read, and
                // EmptyCallback receives the result.
                if (!msg.getUserID().equals("5")) {
                    String s = msg.getGroupID();
                    V2TIMManager.getMessageManager().markGroupMessageAsRead(s, new EmptyCallback());
                }
                // Element type 2 is the IM SDK's custom element; its bytes are parsed as JSON
                // ImMessage. Null results, type 0 without text, and parse failures are dropped.
                if (msg.getElemType() == 2) {
                    ImMessage bean1;
                    try {
                        Gson gson = new Gson();
                        String json = new String(msg.getCustomElem().getData());
                        bean1 = gson.fromJson(json, ImMessage.class);
                        if (bean1 == null) {
                            return;
                        }
                        LogUtil.debug("自定义消息~" + bean1.toString());

                        if (bean1.getType() == 0 && bean1.getText() == null) {
                            return;
                        }
                    } catch (IllegalArgumentException | JsonParseException e) {
                        LogUtil.error("转换错误|" + e.getMessage());
                        return;
                    }
                    // Messages with a businessID are dropped before the type switch, the
                    // notification and the sound.
                    if (!TextUtils.isEmpty(bean1.getBusinessID())) {
                        return;
                    }


                    // Types 9, 10, 11 and 12 are handled and then return, so they raise no
                    // notification or sound. Other types fall through to both.
                    switch (bean1.getType()) {
                        case 9:
                        case 10: {
                            // Only while the room id is non-zero and the room isn't private, the
                            // sender gets a type 11 reply whose text is the room id, excluded from
                            // the unread count.
                            if (UserInfoEntity.getInstance().getRoomId() != 0 && !UserInfoEntity.getInstance().isPrivate) {
                                String roomIdText = "" + UserInfoEntity.getInstance().getRoomId();
                                String to = msg.getSender();
                                ResultCallback<Object> sendCallback = new ResultCallback<Object>() {
                                    @Override
                                    public void onNext(Object result) {
                                    }
                                    @Override
                                    public void onMessage(String message) {
                                    }
                                    @Override
                                    public void onError(int code, String message) {
                                    }
                                    @Override
                                    public void onStatus(int status, java.io.Serializable information) {
                                    }
                                    @Override
                                    public void onComplete() {
                                    }
                                };

                                ImMessage ImMessage = new ImMessage();
                                ImMessage.setType(11);
                                ImMessage.setText(roomIdText);
                                var jsonStr = new Gson().toJson(ImMessage);
                                TextUtils.isEmpty(to);
                                V2TIMMessage imMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonStr.getBytes());
                                imMessage.setExcludedFromUnreadCount(true);

                                MessageSendCallback callback = new MessageSendCallback(sendCallback);
                                // Sends to the sender with no group id, priority 2 and
                                // onlineUserOnly true; MessageSendCallback passes results to the
                                // empty sendCallback.
                                V2TIMManager.getMessageManager().sendMessage(imMessage,to,null,2,true, new V2TIMOfflinePushInfo(),callback);

                            }
                        }
                        return;


                        case 11:
                            // Type 11 is the reply built above; here it only logs the room text
                            // and posts a JsStringBuilder event.
                            LogUtil.debug("对面的房间是" + bean1.getText());
                            bean1.getText();
                            EventPoster.post(new JsStringBuilder());
                            return;

                        case 12: {
                            // Type 12 carries reward JSON; RewardRunnable parses and posts it
                            // after 500 ms.
                            new Handler().postDelayed(new RewardRunnable(bean1), 500L);
                        }
                        return;

                        default:
                            break;
                    }
                }

                App app = AppSingleton.getInstance().app;

                // Skipped when NotificationHelper.currentTag equals the sender. Tag and id both
                // come from the sender's user id, so a newer message from the same sender replaces
                // that sender's notification. Tapping it opens MainActivity.
                if (NotificationHelper.currentTag == null || !NotificationHelper.currentTag.equals(msg.getUserID())) {
                    String tag = msg.getUserID();
                    int id = NumberUtils.parseIntSafe(msg.getUserID());
                    NotificationManagerCompat.from(Utils.getApp()).notify(tag, id, NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG, notificationBuilder -> notificationBuilder
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(msg.getNickName())
                            .setAutoCancel(true)
                            .setContentIntent(PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class), PendingIntent.FLAG_IMMUTABLE))));
                }

                if (LoginChecker.isLoggedIn() && AppConfig.getInstance().getMusic()) { //发声音
                    MainActivity activity = MainActivity.this;
                    SoundHolder holder = activity.soundHolder;
                    // The pool is built once, with at most 3 streams on the music stream. Each
                    // qualifying message loads the sound again, and SoundLoadListener receives
                    // that load's id.
                    if (holder.soundPool == null) {
                        SoundPool.Builder builder = new SoundPool.Builder();
                        builder.setMaxStreams(3);
                        AudioAttributes.Builder attr = new AudioAttributes.Builder();
                        attr.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                        builder.setAudioAttributes(attr.build());
                        holder.soundPool = builder.build();
                    }
                    int soundId = holder.soundPool.load(activity, R.raw.raw_000d, 1);
                    holder.soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundId));
                }
            }

            @Override
            public final void onUserSigExpired() {
                super.onUserSigExpired();
                LogoutHelper.logoutOrLeaveRoom();
            }
        };
        TUIKit.addIMEventListener(imEventListener);
    }

    @Override
    public final void injectDependencies() {
        // Each presenter is injected from its repository. mainPresenter gets this activity as its
        // view before the base class's injection, and onDestroy clears it.
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectMainPresenter(this, activityComponent.apiRepository());
        ActivityMembersInjector.injectMainRoomEntryPresenter(this, activityComponent.roomRepository());
        ActivityMembersInjector.injectRoomPresenter(this, activityComponent.roomRepository());
        mainPresenter.view = this;
        super.injectDependencies();
    }


    @Override
    public final void showMessageDialog(ApiResult result) {

    }

    @Override
    public final void makeRoomPrivate() {

    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus change runs the update check and the user, gift, mall-animation and
        // bubble loads.
        if (!windowFocusHandled) {
            mainPresenter.checkUpdate();
            windowFocusHandled = true;
            mainPresenter.loadMainUser();
            mainPresenter.downloadAllGifts();
            mainPresenter.downloadMallAnimations();
            mainPresenter.downloadBubbles();
            windowFocusHandled = true;
        }
    }

    public final void dismissFloatWindow() {
        // Removes a queued floatRunnable first so a pending show cannot reopen the window after
        // this dismissal.
        binding.getRoot().removeCallbacks(floatRunnable);
        FloatController controller = floatWindow;
        if (controller != null) {
            // Locks the controller while changing its state. visible is cleared first, so a
            // repeated call only logs. The float position is saved into defaults.params for the
            // next show, the view is removed from its frame, and the view, frame and activity
            // references are cleared. Exceptions during teardown are swallowed.
            synchronized (controller) {
                if (!controller.visible) {
                    Log.d("dq", "dismissFloatWindow false");
                } else {
                    try {
                        controller.visible = false;
                        if (controller.floatView != null) {
                            FloatParams params = controller.floatView.getParams();
                            controller.defaults.params = params;
                        }

                        if (controller.frameLayout != null && controller.floatView != null) {
                            controller.frameLayout.removeView(controller.floatView);
                        }

                        controller.floatView = null;
                        controller.frameLayout = null;
                        controller.activity = null;
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
