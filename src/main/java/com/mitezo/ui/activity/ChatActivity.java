/*
 * Runs a one-to-one chat screen on the TUIKit chat layout, adding a custom title bar, a skill
 * banner, a gift dialog and image or video sending. init reads the ChatInfo from the intent. If
 * the IM SDK is logged out, it logs in first, and then setupChat binds the conversation and asks
 * the presenter for the partner's details and, when chatEnabled, the skill list. The presenter
 * answers through the NotificationView callbacks, which store imUser, userCoin, giftDialog and
 * chatConditions in fields that later clicks reuse. binding is assigned only in createContentView,
 * so every other method relies on it having run first. requestChatStart is called before outgoing
 * gifts, typed messages and media.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;
import app.chat.support.CustomMessageDrawer;
import support.ImageLoader2;
import app.chat.support.LogUtil;
import app.chat.support.NicknameFormatter;
import app.chat.support.NotificationHelper;
import app.chat.support.ResultCallback;
import app.chat.support.StringListCache;
import config.AppConfig;
import contract.NotificationView;
import di.ActivityComponent;
import app.event.ErrorEvent;
import app.event.EventMarker;
import picker.ImagePicker;
import app.popup3.BackgroundPopup;
import ia.Tracker;

import com.blankj.utilcode.util.MetaDataUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityChatBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.databinding.IncludeTitleChatBinding;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.ImUser;
import com.mitezo.mvp.present.ChatSettingPresenter;
import com.mitezo.ui.adapter.ChatBannerAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.widget.ChatUserMessageLayout;
import com.mitezo.widget.SoundView;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 聊天详情Activity
 */
@EventMarker
public class ChatActivity extends BaseActivity implements NotificationView {
    /**
     * Sent as the "index" extra by start2 and used as the default when init reads that extra back.
     */
    public static final int DEFAULT_INDEX = 0;
    public ActivityChatBinding binding;
    public ChatBannerAdapter bannerAdapter;
    /**
     * Cleared in onDestroy together with the presenter detach.
     */
    public final Tracker disposables = new Tracker();
    /**
     * Stays false unless init sets it, so the skill banner request is skipped by default.
     */
    public boolean chatEnabled;
    /**
     * Assigned in init from the intent extras. setupChat returns early when it is null.
     */
    public volatile ChatInfo chatInfo;
    public List<GiftMenuBean> giftList;
    public GiftPickerDialog giftDialog;
    /**
     * Cached result of the last condition check. The input layout's item click reuses it instead
     * of calling the presenter again. onResume resets it, so a return to the screen forces a fresh
     * check.
     */
    public ChatConditionsBean chatConditions;
    public ConfirmDialog chatConditionDialog;
    /**
     * Filled in injectDependencies, which also points presenter.view at this activity. onDestroy
     * detaches it again.
     */
    @Inject
    ChatSettingPresenter presenter;
    public boolean isSkillServer;
    public ImUser imUser;
    public SoundView soundView;
    /**
     * Lets requestChatStart's presenter request fire at most once per activity instance, and only
     * after hasChatRedPacket has become true.
     */
    public boolean firstMessageSent;

    /**
     * Passes the ChatInfo as the serializable "detail" extra, which is the first source init
     * tries.
     */
    public static void start2(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("detail", chatInfo);
        intent.putExtra("index", DEFAULT_INDEX);
        context.startActivity(intent);
    }

    /**
     * Popup shown for long-pressed messages sent by the current user. It is built in init with
     * listener code 5.
     */
    public BackgroundPopup selfMessageMenu;
    /**
     * Popup shown for long-pressed messages from the other side. It is built in init with listener
     * code 6.
     */
    public BackgroundPopup otherMessageMenu;
    public MessageInfo selectedMessage;

    /**
     * Records the long-pressed message in selectedMessage, then anchors a popup on the pressed
     * view with offsets 1 and -10. x equal to 1 picks the self menu, and any other value picks the
     * other-side menu. setupChat passes 1 or 2 depending on MessageInfo.isSelf().
     */
    public static void showMessageMenu(ChatActivity chatActivity, View view, MessageInfo mbean, int x) {
        if (chatActivity.selectedMessage != null) {
            chatActivity.selectedMessage = null;
        }
        chatActivity.selectedMessage = mbean;
        switch (x) {
            case 1:
                chatActivity.selfMessageMenu.showAt(view, 1, -10);
                break;
            default:
                chatActivity.otherMessageMenu.showAt(view, 1, -10);
                break;
        }

    }

    /**
     * Copied from the user detail in onUserDetail. Until then it is false, so requestChatStart
     * does nothing.
     */
    public boolean hasChatRedPacket = false;
    public boolean isCare;
    /**
     * Set from onGiftMenu and reduced in onGiftSent. It is the balance shown by the gift dialog.
     */
    public int userCoin;
    public String userId;

    /**
     * imUser stays null until onUserDetail has run.
     */
    @Subscribe
    public void serError(ErrorEvent err) {
        presenter.sendViolationWarning(imUser);
    }

    /**
     * Fills the custom title bar from the partner's profile and copies the flags that
     * requestChatStart and the care button depend on. A null nickname leaves the previous nickname
     * text in place. The nickname color is applied only for VIP users who have a color string, and
     * Color.parseColor throws for a malformed value.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onUserDetail(ImUser user) {
        if (user.nickname != null) {
            binding.chatTitleBar.nicknameView.setText(NicknameFormatter.format(user.nickname));
            // TruncateAt.valueOf("END") resolves to TruncateAt.END, so long nicknames end in an
            // ellipsis on a single line.
            binding.chatTitleBar.nicknameView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            binding.chatTitleBar.nicknameView.setSingleLine(true);
        }
        imUser = user;
        hasChatRedPacket = user.hasChatRedPacket;
        isSkillServer = user.isSkillServer;
        binding.chatTitleBar.genderAgeView.setAgeGender(user.userAge, user.gender);

        binding.chatTitleBar.onlineStatusView.setText(user.onlince + "");
        binding.chatTitleBar.charmVipView.bindData(user.vipLevel, user.isVip,
                user.wealthTotal + "", user.charmTotal + "");

        // The button is drawn from the server value before isCare is stored. Later toggles in
        // onCareToggled flip isCare and redraw from it.
        updateCareButton(user.isCare);
        isCare = user.isCare;

        if (user.nicknameColor != null && user.isVip) {
            binding.chatTitleBar.nicknameView.setTextColor(Color.parseColor(user.nicknameColor));
        }

        // Compares the online text against a fixed literal. A match gets the green dot and any
        // other value gets the gray dot.
        if (user.onlince.equals("在线")) {
            binding.chatTitleBar.onlineDotView
                    .setBackground(ContextCompat.getDrawable(this, R.drawable.round_green2));
        } else {
            binding.chatTitleBar.onlineDotView
                    .setBackground(ContextCompat.getDrawable(this, R.drawable.gray_round_point));
        }
        ImageLoader2.loadCenterCropUrl(this, binding.chatTitleBar.avatarView, user.headPortrait);
    }

    @Override
    public final void onMessageInserted(V2TIMMessage message) {
        // Adds a message the presenter inserted into the open conversation, so it appears without
        // waiting for the SDK's own refresh.
        binding.messageLayout.getChatManager().addMessage(message);
    }

    @Override
    public final void onGiftSent(GiveGiftBean data) {
        // On success the deducted coins come off the local balance, and an open dialog sees the
        // new value. For example, userCoin 100 and deductCoin 30 leave 70. On failure the server
        // message is shown and the balance is unchanged.
        if (data.success) {
            userCoin = userCoin - data.deductCoin;
            if (giftDialog != null) {
                giftDialog.balance = userCoin;
            }
            return;
        }
        showMessage(data.msg);
    }

    @Override
    public final void onGiftMenu(GiftUsableCoinBean data) {
        // The first call builds the dialog. Later calls update only the balance of the existing
        // dialog and return, so it keeps the gift list it was built with.
        giftList = data.giftList;
        userCoin = data.userUsableCoin;
        if (giftDialog != null) {
            giftDialog.balance = userCoin;
            return;
        }
        giftDialog = new GiftPickerDialog(this, userCoin, giftList);
        giftDialog.listener = new BaseDialog.ResultListener() {
            @Override
            public void onSubmit(Object item, String memo) {
                // Gives requestChatStart its chance to fire before the gift goes out.
                // GiftSendCallback then receives the memo, along with the result of checking this
                // chat's id against StringListCache.
                requestChatStart();
                StringListCache.getInstance().isInList(new GiftSendCallback(ChatActivity.this, memo), chatInfo.getId());
            }

            @Override
            public void onCancel() {
                // Cancelling from the gift dialog opens the recharge screen with argument 0.
                RechargeActivity.start(ChatActivity.this, 0);
            }

            @Override
            public void onResult(String memo, Object a, Boolean b) {
            }
        };
        giftDialog.show();
    }

    @Override
    public final void onCareToggled(ApiResult<Boolean> result) {
        // Only a true result flips the local care state. For example, isCare false plus data true
        // sets isCare to true and the button shows the cared style. A false result leaves both
        // unchanged.
        boolean data = result.data;
        if (data) {
            updateCareButton(isCare = !isCare);
        }
    }

    @Override
    public final void onChatConditions(ChatConditionsBean bean) {
        // Opens the image picker unless the check failed because the balance is short. For
        // example, pass false with useableConin 5 and requireValue 10 shows the recharge prompt.
        // pass false with useableConin 20 still reaches the picker, as does any pass true.
        chatConditions = bean;
        if (!bean.pass) {
            if (bean.useableConin < bean.requireValue) {
                // The confirm dialog is created once and then refilled with a fresh message on
                // later calls. The listener is reassigned each time, and both buttons dismiss the
                // dialog.
                if (chatConditionDialog == null) {
                    chatConditionDialog = new ConfirmDialog(this, "温馨提示",
                            "账户余额少于" + bean.requireValue + "无法发送图片", "取消", "去充值");
                } else {
                    String message = "账户余额少于" + bean.requireValue + "无法发送图片";
                    chatConditionDialog.title = "温馨提示";
                    chatConditionDialog.message = message;
                    chatConditionDialog.cancelText = "取消";
                    chatConditionDialog.confirmText = "去充值";
                }
                chatConditionDialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public void onSubmit(Object item, String memo) {
                        RechargeActivity.start(ChatActivity.this, 0);
                        chatConditionDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        chatConditionDialog.dismiss();
                    }

                    @Override
                    public void onResult(String memo, Object a, Boolean b) {
                    }
                };
                chatConditionDialog.show();
                return;
            }
        }
        // Image choice continues in ChatImageResultCallback.
        ImagePicker.pick(this, 1, new ChatImageResultCallback(this));
    }

    @Override
    public final void onSkillList(List<ChatSkillBean> bannerList) {
        // A null list leaves the row as it was, and an empty list hides it. Otherwise each call
        // builds a new adapter and restarts the banner with a circle indicator tied to this
        // activity's lifecycle.
        if (bannerList == null) return;
        if (bannerList.size() < 1) {
            binding.thirdRow.setVisibility(View.GONE);
            return;
        }
        binding.thirdRow.setVisibility(View.VISIBLE);
        bannerAdapter = new ChatBannerAdapter(this, bannerList);
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.white1))
                .setIndicatorNormalColor(ContextCompat.getColor(this, R.color.default_gray))
                .start();
        // The click listener is attached after the adapter is handed to the banner.
        bannerAdapter.selectListener = new ChatBannerClickListener(this);
    }

    /**
     * Switches background, label and text color between the cared and not-cared styles. It is
     * called from onUserDetail and onCareToggled.
     */
    public final void updateCareButton(boolean care) {
        if (care) {
            binding.chatTitleBar.careButton.setBackground(ContextCompat.getDrawable(this, R.drawable.chat_careed));
            binding.chatTitleBar.careButton.setText(R.string.cared);
            binding.chatTitleBar.careButton.setTextColor(ContextCompat.getColor(this, R.color.default_gray));
        } else {
            binding.chatTitleBar.careButton.setBackground(ContextCompat.getDrawable(this, R.drawable.chat_care));
            binding.chatTitleBar.careButton.setText(R.string.careU);
            binding.chatTitleBar.careButton.setTextColor(ContextCompat.getColor(this, R.color.default_aqua));
        }
    }


    @Override
    public final void init() {
        // When MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") returns the literal checked here, skill features are enabled only if the
        // app status is 1. Otherwise they are always enabled. chatEnabled gates loadSkillList in
        // setupChat.
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.status == 1) {
                chatEnabled = true;
            }
        } else {
            chatEnabled = true;
        }

        getIntent().getIntExtra("index", DEFAULT_INDEX);
        // Uses a dark status-bar font and keyboardEnable, so the input stays above the soft
        // keyboard.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();

        // A serialized "detail" extra wins. Otherwise the "flag" extra is parsed as JSON into a
        // ChatInfo.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("detail");
        if (chatInfo == null) {
            String chatInfoString = getIntent().getStringExtra("flag");
            Gson gson = new Gson();
            chatInfo = gson.fromJson(chatInfoString, ChatInfo.class);
        }
        // When the SDK reports a logged-out state, it logs in with the stored IM credentials and
        // runs setupChat only on success. onError does nothing, so a failed login leaves the chat
        // unbound. When already logged in, setupChat runs immediately.
        if (V2TIMManager.V2TIM_STATUS_LOGOUT == V2TIMManager.getInstance().getLoginStatus()) {
            TUIKit.login(AppConfig.getInstance().getImUserId(), AppConfig.getInstance().getImToken(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    setupChat();

                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        } else {
            setupChat();
        }

        // Marks this chat as the current notification tag and cancels any shown notification for
        // it. onDestroy clears the tag.
        if (chatInfo.getId() != null) {
            NotificationHelper.setCurrentTag(chatInfo.getId());
            NotificationHelper.cancelNotification(chatInfo.getId());
        }

        userId = AppConfig.getInstance().getUserId();
        LogUtil.info("传递的ID是" + chatInfo.getId() + "取出来的ID是" + userId);


        // The kit's own title bar is hidden, and the activity's title bars from the binding are
        // shown instead.
        binding.messageLayout.getTitleBar().setVisibility(View.GONE);
        // Both message menus are built the same way and differ only in layout and listener code.
        // They close on an outside tap.
        BackgroundPopup selfMessageMenu = new BackgroundPopup();
        selfMessageMenu.init(this, R.layout.chat_bubble_menu_01);
        selfMessageMenu.listener = new ChatActivityCallback(this, 5);
        selfMessageMenu.outsideCancelable = true;
        selfMessageMenu.build();
        this.selfMessageMenu = selfMessageMenu;

        BackgroundPopup otherMessageMenu = new BackgroundPopup();
        otherMessageMenu.init(this, R.layout.chat_bubble_menu_02);
        otherMessageMenu.listener = new ChatActivityCallback(this, 6);
        otherMessageMenu.outsideCancelable = true;
        otherMessageMenu.build();
        this.otherMessageMenu = otherMessageMenu;

        // Passing false keeps capture, file, photo and video-record actions available in the input
        // panel.
        binding.messageLayout.getInputLayout().disableCaptureAction(false);
        binding.messageLayout.getInputLayout().disableSendFileAction(false);
        binding.messageLayout.getInputLayout().disableSendPhotoAction(false);
        binding.messageLayout.getInputLayout().disableVideoRecordAction(false);
        binding.messageLayout.getInputLayout().disableSendFileAction(false);

        // Styles the message list: avatar radius and size, left and right bubble drawables, chat
        // time font, and the page background.
        binding.messageLayout.getMessageLayout().setAvatarRadius(50);
        binding.messageLayout.getMessageLayout().setAvatarSize(new int[]{50, 50});
        binding.messageLayout.getMessageLayout().setRightBubble(getResources()
                .getDrawable(R.drawable.bg_chat_message2));
        binding.messageLayout.getMessageLayout().setLeftBubble(
                getResources().getDrawable(R.drawable.bg_chat_message1));
        binding.messageLayout.getMessageLayout().setChatTimeFontSize(13);
        binding.messageLayout.getMessageLayout().setChatTimeFontColor(0x333333);
        binding.messageLayout.getMessageLayout().setChatTimeFontColor(getResources().getColor(R.color.gray_9));
        binding.messageLayout.getMessageLayout().setBackground(getResources().getDrawable(R.drawable.bg_chat_page));

        binding.messageLayout.getInputLayout().setHint("请输入内容");
    }

    /**
     * Binds the ChatInfo to the chat layout, sets the visibility of the input and title rows by
     * chat id, and sends the presenter requests. It also installs the custom message drawer and
     * the long-press and avatar handlers.
     */
    public final void setupChat() {
        if (chatInfo == null) {
            return;
        }
        binding.messageLayout.setChatInfo(chatInfo);
        binding.messageLayout.initDefault();

        // Chat id "1" hides the input. In the later check, id "1" skips the else-if branch, so the
        // input stays hidden.
        if (TextUtils.equals(chatInfo.getId(), "1")) {
            binding.messageLayout.getInputLayout().setVisibility(View.GONE);
        } else {
            binding.messageLayout.getInputLayout().setVisibility(View.VISIBLE);
        }

        // The conversation entry in the title bar shows only when the ChatInfo carries a
        // conversation id.
        if (chatInfo.getConversationId() == null) {
            binding.chatTitleBar.conversationLayout.setVisibility(View.GONE);
        } else {
            binding.chatTitleBar.conversationLayout.setVisibility(View.VISIBLE);
        }

        // Chat id "5" hides the input and the first title row, shows the second row, and sets a
        // fixed title.
        if (TextUtils.equals(chatInfo.getId(), "5")) {
            binding.messageLayout.getInputLayout().setVisibility(View.GONE);
            binding.firstRow.setVisibility(View.GONE);
            binding.secondRow.setVisibility(View.VISIBLE);
            binding.titleBar.textView2.setText("系统通知");
        } else if (!TextUtils.equals(chatInfo.getId(), "1")) {
            binding.messageLayout.getInputLayout().setVisibility(View.VISIBLE);
        }

        // The answer arrives in onUserDetail.
        presenter.loadUserDetail(chatInfo.getId());

        if (chatEnabled) {
            presenter.loadSkillList(chatInfo.getId());
        }

        // The gift icon in the input bar routes to ChatActivityCallback with code 7.
        binding.messageLayout.getInputLayout().setmGiftImgListener(new ChatActivityCallback(this, 7));

        binding.messageLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDrawer(this));
        binding.messageLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo.isSelf()) {
                    showMessageMenu(ChatActivity.this, view, messageInfo, 1);
                } else {
                    showMessageMenu(ChatActivity.this, view, messageInfo, 2);
                }
            }

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Only the left avatar, the other side's, reacts. It opens that user's home page
                // unless the chat id is "5".
                switch (view.getId()) {
                    case R.id.left_user_icon_view:
                        if (!chatInfo.getId().equals("5")) {
                            UserHomePageActivity.start(ChatActivity.this, chatInfo.getId(), 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Requests the partner's data once, the first time it is called while hasChatRedPacket is
     * true. For example, with hasChatRedPacket true and isSkillServer false, the first call sets
     * firstMessageSent and calls loadImUserStatus, and every later call returns early. While
     * hasChatRedPacket is false, nothing happens and firstMessageSent stays false.
     */
    public final void requestChatStart() {
        if (hasChatRedPacket) {
            if (!firstMessageSent) {
                firstMessageSent = true;
            } else {
                return;
            }
            if (isSkillServer) {
                presenter.loadUser(chatInfo.getId());
            } else {
                presenter.loadImUserStatus(chatInfo.getId());
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request codes 1011 and 1012 with RESULT_OK and a non-null data URI. Any
        // other result is ignored.
        if (requestCode != 1011 && requestCode != 1012) {
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        Uri uri = data.getData();
        if (uri == null) {
            LogUtil.error("uri is empty");
            return;
        }

        // The MIME type comes from the file extension of the resolved path. For example,
        // "clip.mp4" gives "video/mp4" and takes the video branch, and "a.jpg" gives "image/jpeg".
        // A null type also falls through to the image branch.
        String path = FileUtil.getPathFromUri(uri);
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

        MessageInfo info = null;

        // This runs before the message is built, so it fires even when the video branch later
        // returns without sending.
        requestChatStart();
        if (type != null && type.contains("video")) {
            // Reads the duration and the first sync frame, saves that frame as the cover image,
            // and builds a video message sized to the frame. A null frame leaves info null.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(path);
                // 获得时长
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // 获得第一帧图片
                Bitmap bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if (bitmap != null) {
                    String cover = FileUtil.saveBitmap("JCamera", bitmap);
                    // If the duration metadata is missing, Long.parseLong throws. The catch below
                    // logs it, so info stays null and nothing is sent.
                    info = MessageInfoUtil.buildVideoMessage(cover, path, bitmap.getWidth(), bitmap.getHeight(), Long.parseLong(duration));
                }
            } catch (Exception e) {
                LogUtil.log("start send video error: " + e);
            } finally {
                // Release sits in finally, so the retriever is freed whether extraction succeeded
                // or threw.
                try {
                    mmr.release();
                } catch (IOException ignored) {
                }
            }
            if (info == null) {
                LogUtil.error("start send video error data:" + data);
                return;
            }
        } else {
            // 发送图片
            info = MessageInfoUtil.buildImageMessage(uri, true);
        }

        // The message is sent only if the input layout has a message handler. The keyboard is then
        // hidden.
        if (binding.messageLayout.getInputLayout().mMessageHandler != null) {
            binding.messageLayout.getInputLayout().mMessageHandler.sendMessage(info);
            binding.messageLayout.getInputLayout().hideSoftInput();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.view = null;
        presenter.repository = null;
        disposables.clear();
        NotificationHelper.setCurrentTag(null);
        binding.messageLayout.exitChat();
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any voice playback when the screen leaves the foreground. Dropping the reference
        // means the next onPause finds nothing to stop.
        if (soundView != null) {
            soundView.stop();
            soundView = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Drops the cached check, so the next photo tap asks the presenter again, for example
        // after the user returns from the recharge screen.
        if (chatConditions != null) {
            chatConditions = null;
        }
        // Checks this chat id against StringListCache on every resume. A true result shows the
        // shielding overlay and marks chatInfo as shielded, and false reverses both.
        StringListCache.getInstance().isInList(new ResultCallback() {
            @Override
            public void onNext(Object t) {
                if ((Boolean) t) {
                    binding.messageLayout.shieldingView.setVisibility(View.VISIBLE);
                    chatInfo.setShielding(true);
                } else {
                    binding.messageLayout.shieldingView.setVisibility(View.INVISIBLE);
                    chatInfo.setShielding(false);
                }
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onStatus(int code, Serializable message) {

            }
        }, chatInfo.getId());
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat, null, false);
        int id;
        id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.chatMessageLayout;
            ChatUserMessageLayout messageLayout = ViewBindings.findChildViewById(view, id);
            if (messageLayout != null) {
                id = R.id.chatTitleBar;
                View titleBar = ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                    IncludeTitleChatBinding chatTitleBar = IncludeTitleChatBinding.bind(titleBar);
                    id = R.id.titleBar;
                    titleBar = ViewBindings.findChildViewById(view, id);
                    if (titleBar != null) {
                        IncludeTitleBinding titleBar1 = IncludeTitleBinding.bind(titleBar);
                        id = androidx.media.R.id.title;
                        LinearLayout title = ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = R.id.firstRow;
                            LinearLayout firstRow = ViewBindings.findChildViewById(view, id);
                            if (firstRow != null) {
                                id = R.id.secondRow;
                                LinearLayout secondRow = ViewBindings.findChildViewById(view, id);
                                if (secondRow != null) {
                                    id = R.id.thirdRow;
                                    LinearLayout thirdRow = ViewBindings.findChildViewById(view, id);
                                    if (thirdRow != null) {
                                        binding = new ActivityChatBinding((RelativeLayout) view, banner,
                                                messageLayout,
                                                chatTitleBar, titleBar1, firstRow, secondRow, thirdRow);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void initListeners() {
        // Each throttled click goes to ChatActivityCallback with its own code. Back is 0, the
        // title-bar image 1, care 2, the conversation entry 3 and the avatar 4.
        throttleClicksDefault(binding.chatTitleBar.backLayout).subscribe(new ChatActivityCallback(this, 0));
        throttleClicksDefault(binding.titleBar.imageView1).subscribe(new ChatActivityCallback(this, 1));
        throttleClicksDefault(binding.chatTitleBar.careButton).subscribe(new ChatActivityCallback(this, 2));
        throttleClicksDefault(binding.chatTitleBar.conversationLayout).subscribe(new ChatActivityCallback(this, 3));
        throttleClicksDefault(binding.chatTitleBar.avatarView).subscribe(new ChatActivityCallback(this, 4));

        binding.messageLayout.getInputLayout().setOnItemClickList(new InputLayoutUI.onItemClickList() {
            @Override
            public void onClick() {
                // The photo item first needs the chat-condition check. The check is fetched once,
                // and its cached result is replayed until onResume clears it.
                if (chatConditions == null) {
                    chatInfo.getId();
                    presenter.loadChatConditions();
                } else {
                    onChatConditions(chatConditions);
                }
            }

            @Override
            public void onMessage() {
                // Typing a message gives requestChatStart its chance to fire.
                requestChatStart();
            }
        });
    }

    @Override
    public final void injectDependencies() {
        ActivityMembersInjector.injectChatPresenter(this,
                ((ActivityComponent) getActivityComponent()).chatUserPresenter());
        presenter.view = this;
    }

    /** The skill banner's listener: ChatSkillClickListener opens the skill of the tapped card for this chat. */
    public static final class ChatBannerClickListener implements ChatBannerAdapter.BannerSelectListener {
        /**
         * Activity that the banner selection acts on.
         */
        public final ChatActivity chatActivity;

        public ChatBannerClickListener(ChatActivity chatActivity) {
            this.chatActivity = chatActivity;
        }
    }
}
