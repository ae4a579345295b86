/*
 * Shows one conversation in one of two modes, chosen by the boolean extra passed to start: a
 * read-only system notice list with the text input hidden, or a voice secretary chat with input
 * enabled. The base activity's hooks drive it: createContentView builds the binding,
 * injectDependencies wires the presenter, init reads the chat from the intent and sets up the
 * list, input bar and two long-press popups, and initListeners attaches click handlers. Both init
 * and initListeners read binding, so createContentView must have run before them. The presenter
 * answers through the NotificationView callbacks to insert messages, open the gift picker and
 * update the coin balance, while picked images or videos return through onActivityResult and go
 * out via the input bar's message handler.
 */
package com.mitezo.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySystemNotificationBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.ImUser;
import com.mitezo.mvp.present.ChatSettingPresenter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.widget.ChatListLayout;

import config.AppConfig;
import contract.NotificationView;
import di.ActivityComponent;
import app.event.ErrorEvent;
import app.event.EventMarker;
import extras.IntentExtras;
import app.popup3.BackgroundPopup;
import app.chat.support.CustomMessageDrawer;
import app.chat.support.LogUtil;
import app.chat.support.NotificationHelper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

@EventMarker
public class SystemNotificationActivity extends BaseActivity implements NotificationView {

    /**
     * Assigned in createContentView. Every other method reaches views through it, so it is null
     * until then.
     */
    public ActivitySystemNotificationBinding binding;
    public InputLayout inputLayout;
    /**
     * Set in init, from the serialized extra or else from a JSON string extra. Click handlers and
     * gift sending read it.
     */
    public volatile ChatInfo chatInfo;
    public String userId;
    @Inject
    ChatSettingPresenter presenter;
    /**
     * Message the user last long-pressed. Each long press replaces it, so popup actions act on the
     * latest one.
     */
    public MessageInfo selectedMessage;
    public BackgroundPopup messagePopup;
    public BackgroundPopup otherMessagePopup;
    /**
     * True gives the voice secretary mode with the input bar shown; false gives the notice list
     * only.
     */
    public boolean isVoiceSecretary;
    /**
     * ProblemHelpListener dismisses it after a submit or cancel, and onDestroy dismisses it if it
     * is still showing.
     */
    public ConfirmDialog dialog;
    public List<GiftMenuBean> giftList;
    public GiftPickerDialog giftDialog;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Balance from the last gift menu. It is lowered locally after each successful gift, so the
     * picker shows the new value without another fetch.
     */
    public int userCoin;
    /**
     * Camera plus external storage read and write, requested together when the input bar's item is
     * clicked.
     */
    public final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The type flag becomes isVoiceSecretary in init. init reads the info back as a serializable
     * extra under the same key.
     */
    public static void start(Context context, ChatInfo info, boolean type) {
        Intent intent = new Intent(context, SystemNotificationActivity.class);
        intent.putExtra("detail", info);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_system_notification, null, false);
        // id always holds the view being looked up. When a lookup fails, the exception then names
        // that exact resource: if textViewFirst is missing, its name is reported even though
        // chatList, title and contentLayout were already found.
        int id;
        id = R.id.chatList;
        final ChatListLayout chatList = ViewBindings.findChildViewById(view, id);
        if (chatList != null) {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(title);
                id = R.id.contentLayout;
                final LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = R.id.textViewFirst;
                    final TextView textViewFirst = ViewBindings.findChildViewById(view, id);
                    if (textViewFirst != null) {
                        id = R.id.textViewSecond;
                        final TextView textViewSecond = ViewBindings.findChildViewById(view, id);
                        if (textViewSecond != null) {

                            ActivitySystemNotificationBinding binding = new ActivitySystemNotificationBinding((LinearLayout) view, chatList, titleBinding, contentLayout, textViewFirst, textViewSecond);
                            this.binding = binding;
                            return view;

                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. Throwing here keeps the screen
        // from running with a half-filled binding.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initListeners() {
        // Clicks pass through the base class's throttle before reaching the callback. Each view
        // gets its own integer code: 1 to 4 here, and 0, 5 and 6 in init.
        throttleClicksDefault(binding.title.layoutB).subscribe(new SystemNotificationCallback(this, 1));
        binding.chatList.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public final void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Own messages get type 1 and others type 2, which showMessagePopup maps to
                // messagePopup or otherMessagePopup.
                if (messageInfo.isSelf()) {
                    showMessagePopup(SystemNotificationActivity.this, view, messageInfo, 1);
                } else {
                    showMessagePopup(SystemNotificationActivity.this, view, messageInfo, 2);
                }
            }

            @SuppressLint("NonConstantResourceId")
            @Override
            public final void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Only the avatar view reacts, and it opens the profile for the conversation's id
                // rather than the message sender, so any avatar leads to the same page.
                switch (view.getId()) {
                    case R.id.chat_avatar:
                        UserHomePageActivity.start(SystemNotificationActivity.this, chatInfo.getId(), 0);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.chatList.getInputLayout().setOnItemClickList(new InputLayoutUI.onItemClickList() {
            @SuppressLint("CheckResult")
            @Override
            public final void onClick() {
                // The permission request is subscribed on a new thread, and its result goes to the
                // subscriber built with this activity and code 26.
                RxPermissions rxPermissions = new RxPermissions(SystemNotificationActivity.this);
                rxPermissions.request(permissions)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .subscribe(new androidx.camera.camera2.internal.compat.workaround.a_2(SystemNotificationActivity.this, 26));
            }

            @Override
            public final void onMessage() {
            }
        });
        throttleClicksDefault(binding.title.textView1).subscribe(new SystemNotificationCallback(this, 2));
        throttleClicksDefault(binding.textViewSecond).subscribe(new SystemNotificationCallback(this, 3));

        throttleClicksDefault(binding.textViewFirst).subscribe(new SystemNotificationCallback(this, 4));
    }

    @Override
    public final void injectDependencies() {
        // Fills the presenter from the activity component's repository, then points the
        // presenter's view back here so its callbacks reach this screen; onDestroy clears that
        // link.
        ActivityMembersInjector.injectSystemNotificationPresenter(this, ((ActivityComponent) getActivityComponent()).getRepository());
        presenter.view = this;
    }


    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        // Prefers the serialized ChatInfo from start and falls back to a JSON string under the
        // flag key. Gson returns null for a null string, so one of the two extras must be present
        // before getId is used below.
        chatInfo = (ChatInfo) IntentExtras.getSerializable(this, "detail");
        if (chatInfo == null) {
            String context = getIntent().getStringExtra("flag");
            chatInfo = new Gson().fromJson(context, ChatInfo.class);
        }
        userId = AppConfig.getInstance().getUserId();
        isVoiceSecretary = getBooleanExtra("type");
        inputLayout = binding.chatList.getInputLayout();
        // Voice mode shows the input and the list and hides the help title action. Otherwise only
        // the list is visible and the input stays gone.
        if (isVoiceSecretary) {
            inputLayout.setVisibility(View.VISIBLE);
            binding.title.textView2.setText("语音小秘书");
            binding.title.textView1.setText("常见问题帮助");
            binding.title.textView1.setVisibility(View.GONE);
            binding.chatList.getInputLayout().setVisibility(View.VISIBLE);
            binding.chatList.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            inputLayout.setVisibility(View.GONE);
            binding.chatList.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.title.textView2.setText("系统通知");
        }
        // Marks this chat as the one on screen and clears its pending notification. onDestroy
        // resets the tag to null.
        NotificationHelper.setCurrentTag(chatInfo.getId());
        NotificationHelper.cancelNotification(chatInfo.getId());
        binding.chatList.setChatInfo(chatInfo);
        binding.chatList.initDefault();

        // The hint is set in both modes, though the input is only visible in voice secretary mode.
        inputLayout.setHint("请输入内容（一定要看温馨提示哦）");
        binding.chatList.getMessageLayout().setAvatarRadius(50);
        binding.chatList.getMessageLayout().setAvatarSize(new int[]{50, 50});
        binding.chatList.getMessageLayout().setRightBubble(ContextCompat.getDrawable(this, R.drawable.bubble_right));
        binding.chatList.getMessageLayout().setLeftBubble(ContextCompat.getDrawable(this, R.drawable.bubble_left));
        binding.chatList.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDrawer(this));
        binding.chatList.getMessageLayout().setChatTimeFontColor(ContextCompat.getColor(this, R.color.color_999999));
        binding.chatList.getMessageLayout().setBackground(ContextCompat.getDrawable(this, R.drawable.ease_default_chat_bg));
        // Video recording and file sending are turned off in the input bar. Picked media arrives
        // only through onActivityResult.
        inputLayout.disableVideoRecordAction(true);
        inputLayout.disableSendFileAction(true);
        inputLayout.setImageGift(false);
        inputLayout.setmGiftImgListener(new SystemNotificationCallback(SystemNotificationActivity.this, 0));

        // Both popups are built once here and reused for every long press: messagePopup for own
        // messages and otherMessagePopup for received ones. Each is marked outside-touchable.
        messagePopup = new BackgroundPopup();
        //设置布局文件
        messagePopup.init(SystemNotificationActivity.this, R.layout.layout_other_popup_show);
        messagePopup.listener = new SystemNotificationCallback(SystemNotificationActivity.this, 6);
        messagePopup.outsideTouchable = true;
        messagePopup.build();

        otherMessagePopup = new BackgroundPopup();
        //设置布局文件
        otherMessagePopup.init(SystemNotificationActivity.this, R.layout.layout_other_popup_other);
        otherMessagePopup.listener = new SystemNotificationCallback(SystemNotificationActivity.this, 5);
        otherMessagePopup.outsideTouchable = true;
        otherMessagePopup.build();
    }

    // type 1 shows the popup for own messages, any other value the popup for received ones
    public static void showMessagePopup(SystemNotificationActivity activity, View view, MessageInfo messageInfo, int type) {
        if (activity.selectedMessage != null) {
            activity.selectedMessage = null;
        }
        // Stored before the popup shows so that the popup's callback can act on the long-pressed
        // message.
        activity.selectedMessage = messageInfo;
        if (type == 1) {
            activity.messagePopup.showAt(view, 1, -10);
        } else {
            activity.otherMessagePopup.showAt(view, 1, -10);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1011 and 1012 are handled; a result that is not RESULT_OK is ignored.
        if (requestCode == 1011 || requestCode == 1012) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // data is read without a check, so an OK result must carry an intent.
            Uri uri = data.getData();
            if (uri == null) {
                LogUtil.log("uri is empty");
                return;
            }
            MessageInfo info = null;
            String path = FileUtil.getPathFromUri(uri);
            // The type comes from the path's extension. A path ending in .mp4 maps to video/mp4
            // and takes the video branch, while an unknown extension gives a null type and is sent
            // as an image.
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null && mimeType.contains("video")) {
                String videoPath = FileUtil.getPathFromUri(uri);
                // Reads the duration and the first sync frame at or after time 0. The frame is
                // saved as the thumbnail, and its width and height size the video message.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(videoPath);
                    // 获取关于这个视频的信息
                    String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Bitmap bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                    if (bitmap != null) {
                        String snapshotPath = FileUtil.saveBitmap("JCamera", bitmap);
                        // Long.parseLong throws on a null or non-numeric duration. The catch then
                        // leaves info null, and nothing is sent.
                        info = MessageInfoUtil.buildVideoMessage(snapshotPath, videoPath, bitmap.getWidth(), bitmap.getHeight(), Long.parseLong(duration));
                    }
                } catch (Exception e) {
                    LogUtil.log("start send video error: " + e);
                } finally {
                    try {
                        // release is wrapped because on newer API levels it declares IOException.
                        media.release();
                    } catch (IOException e) {
                    }
                }
                // A missing frame or any extraction failure ends here with only a log entry. With
                // no message handler on the input, the built message is not sent.
                if (info == null) {
                    LogUtil.log("start send video error data: " + data);
                } else if (inputLayout.mMessageHandler != null) {
                    inputLayout.mMessageHandler.sendMessage(info);
                    inputLayout.hideSoftInput();
                }
            } else {
                // Non-video files, including unknown types, go out as image messages built
                // straight from the uri.
                info = MessageInfoUtil.buildImageMessage(uri, true);
                if (inputLayout.mMessageHandler != null) {
                    inputLayout.mMessageHandler.sendMessage(info);
                    inputLayout.hideSoftInput();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches both view references held by the presenter and clears the current-chat tag set
        // in init.
        presenter.view = null;
        presenter.chatSettingView = null;
        NotificationHelper.setCurrentTag(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The gift picker is dismissed whether or not it is showing, unlike the confirm dialog
        // above.
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }


    @org.greenrobot.eventbus.Subscribe
    public void serError(ErrorEvent event) {
        ImUser user = new ImUser();
        user.userId = "2";
        presenter.sendViolationWarning(user);
    }

    /**
     * This callback and the other empty NotificationView callbacks below leave the screen
     * unchanged.
     */
    @Override
    public final void onCareToggled(ApiResult<Boolean> result) {

    }


    @Override
    public final void onUserDetail(ImUser user) {
    }

    @Override
    public final void onMessageInserted(V2TIMMessage info) {
        // Adds the message the presenter inserted to the list's chat manager.
        binding.chatList.getChatManager().addMessage(info);
    }

    @Override
    public final void onGiftMenu(GiftUsableCoinBean bean) {
        // The first call builds and shows the picker with the fetched gifts and balance. Later
        // calls only set the existing picker's balance, for example to 120, without reshowing it
        // or passing it the new gift list.
        this.giftList = bean.giftList;
        int chatFee = bean.userUsableCoin;
        this.userCoin = chatFee;
        if (giftDialog != null) {
            giftDialog.balance = chatFee;
        } else {
            giftDialog = new GiftPickerDialog(this, userCoin, giftList);
            giftDialog.listener = new BaseDialog.ResultListener() {
                @Override
                public final void onResult(String msg, Object obj, Boolean success) {

                }

                @Override
                public final void onSubmit(Object object, String msg) {
                    // Passes the picker's string on as the gift to send for the current chat id.
                    presenter.sendGift(chatInfo.getId(), msg);
                }

                @Override
                public final void onCancel() {
                    // Cancelling the picker opens the recharge screen.
                    RechargeActivity.start(SystemNotificationActivity.this, 0);
                }
            };
            giftDialog.show();
        }
    }

    @Override
    public final void onGiftSent(GiveGiftBean result) {
        // On success the local balance drops by deductCoin, so 120 minus 30 leaves 90 in the
        // picker. On failure the result's msg is shown and the balance stays the same.
        if (result.success) {
            userCoin -= result.deductCoin;
            if (giftDialog != null) {
                giftDialog.balance = userCoin;
            }
        } else {
            showMessage(result.msg);
        }
    }

    @Override
    public final void onChatConditions(ChatConditionsBean result) {

    }

    @Override
    public final void onSkillList(List<ChatSkillBean> result) {

    }
}
