// Replaces TUIKit's InputLayout (the chat input bar: typing, emoji, more panel, photo, gift and send).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputLayout extends InputLayoutUI implements View.OnClickListener, TextWatcher {
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface giftImgListener {
        void onGiftListener();
    }

    public static final int REQUEST_CODE_PHOTO = 1001;
    public static final int REQUEST_CODE_CAPTURE = 1002;
    public static final int REQUEST_CODE_VIDEO = 1003;
    public static final int REQUEST_CODE_FILE = 1004;
    private static final String[] EMOJIS = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE1C", "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D", "\u2764\uFE0F"};

    public MessageHandler mMessageHandler;
    protected IChatLayout mChatLayout;
    protected Object mMoreInputEvent;
    protected int mCurrentState;
    protected boolean mSendEnable;
    protected giftImgListener mGiftImgListener;
    protected final Map<String, String> atUserInfoMap = new HashMap<>();

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        mAudioInputSwitchButton.setOnClickListener(this);
        mEmojiInputButton.setOnClickListener(this);
        mMoreInputButton.setOnClickListener(this);
        mSendTextButton.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        mGiftButton.setOnClickListener(this);
        mTextInput.addTextChangedListener(this);
        mSendTextButton.setVisibility(GONE);
    }

    public void setChatLayout(IChatLayout chatLayout) {
        mChatLayout = chatLayout;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setmGiftImgListener(giftImgListener listener) {
        mGiftImgListener = listener;
    }

    public void replaceMoreInput(BaseInputFragment fragment) {
        mMoreInputEvent = fragment;
    }

    public void replaceMoreInput(View.OnClickListener listener) {
        mMoreInputEvent = listener;
    }

    public void updateInputText(String names, String ids) {
        atUserInfoMap.put(names, ids);
        mTextInput.append(names + " ");
    }

    protected List<String> updateAtUserList(List<String> mentions) {
        List<String> ids = new ArrayList<>();
        for (String name : mentions) {
            if (atUserInfoMap.containsKey(name)) ids.add(atUserInfoMap.get(name));
        }
        atUserInfoMap.clear();
        return ids;
    }

    /**
     * The voice switch button gets this listener in init, but no branch here handles it, so
     * tapping it does nothing and the hold-to-talk button stays hidden; TUIKit switches the bar to
     * voice recording on that tap.
     */
    @Override
    public void onClick(View v) {
        if (v == mSendTextButton && mSendEnable && mMessageHandler != null) {
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
            mTextInput.setText("");
        } else if (v == mEmojiInputButton) {
            showFaceViewGroup();
        } else if (v == mMoreInputButton) {
            showInputMoreLayout();
        } else if (v == mPhotoButton && mOnItemClickList != null) {
            mOnItemClickList.onClick();
        } else if (v == mGiftButton && mGiftImgListener != null) {
            mGiftImgListener.onGiftListener();
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
        mInputMoreView.setVisibility(GONE);
    }

    public void showSoftInput() {
        mInputMoreView.setVisibility(GONE);
        mTextInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mTextInput, 0);
    }

    /**
     * The emoji panel is one row of ten Unicode characters appended to the text as typed, unlike
     * TUIKit, which shows its own face fragment of emoji images.
     */
    protected void showFaceViewGroup() {
        LinearLayout row = new LinearLayout(getContext());
        for (String emoji : EMOJIS) {
            TextView face = new TextView(getContext());
            face.setText(emoji);
            face.setTextSize(24);
            face.setOnClickListener(v -> mTextInput.append(emoji));
            row.addView(face);
        }
        showPanel(row);
    }

    protected void showInputMoreLayout() {
        LinearLayout row = new LinearLayout(getContext());
        if (!mSendPhotoDisable) addAction(row, "图片", this::startSendPhoto);
        if (!mCaptureDisable) addAction(row, "拍照", () -> start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAPTURE));
        if (!mVideoRecordDisable) addAction(row, "视频", () -> start(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_CODE_VIDEO));
        if (!mSendFileDisable) addAction(row, "文件", () -> start(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_CODE_FILE));
        showPanel(row);
    }

    protected void showCustomInputMoreFragment() {
        if (!(getContext() instanceof FragmentActivity) || !(mMoreInputEvent instanceof BaseInputFragment)) {
            return;
        }
        if (mInputMoreView.getId() == NO_ID) mInputMoreView.setId(View.generateViewId());
        mInputMoreView.removeAllViews();
        mInputMoreView.setVisibility(VISIBLE);
        BaseInputFragment fragment = (BaseInputFragment) mMoreInputEvent;
        fragment.setChatLayout(mChatLayout);
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(mInputMoreView.getId(), fragment).commitAllowingStateLoss();
    }

    private void addAction(LinearLayout row, String label, Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> action.run());
        row.addView(view);
    }

    private void showPanel(View panel) {
        mInputMoreView.removeAllViews();
        mInputMoreView.addView(panel);
        mInputMoreView.setVisibility(VISIBLE);
    }

    private void start(Intent intent, int requestCode) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, requestCode);
        }
    }

    public void startSendPhoto() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PHOTO);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mSendEnable = s.toString().trim().length() > 0;
        mSendTextButton.setVisibility(mSendEnable ? VISIBLE : GONE);
        mMoreInputButton.setVisibility(mSendEnable ? GONE : VISIBLE);
    }
}
