// Replaces TUIKit's InputLayoutUI (the chat input bar's views: voice switch, text, emoji, more, send, photo, gift).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TIMMentionEditText;

public abstract class InputLayoutUI extends LinearLayout {
    public interface onItemClickList {
        void onClick();

        void onMessage();
    }

    protected static final String TAG = "InputLayout";

    protected ImageView mAudioInputSwitchButton;
    protected TIMMentionEditText mTextInput;
    protected Button mSendAudioButton;
    protected ImageView mEmojiInputButton;
    protected ImageView mMoreInputButton;
    protected Button mSendTextButton;
    protected ImageView mPhotoButton;
    protected ImageView mGiftButton;
    protected FrameLayout mInputMoreView;
    protected Activity mActivity;
    protected onItemClickList mOnItemClickList;
    protected boolean mCaptureDisable;
    protected boolean mVideoRecordDisable;
    protected boolean mSendPhotoDisable;
    protected boolean mSendFileDisable;

    public InputLayoutUI(Context context) {
        super(context);
        initViews();
    }

    public InputLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputLayoutUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        mActivity = getContext() instanceof Activity ? (Activity) getContext() : null;
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(HORIZONTAL);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAudioInputSwitchButton = button(bar, R.id.voice_input_switch);
        mTextInput = new TIMMentionEditText(getContext());
        bar.addView(mTextInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mSendAudioButton = new Button(getContext());
        mSendAudioButton.setText("按住说话");
        mSendAudioButton.setVisibility(GONE);
        bar.addView(mSendAudioButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEmojiInputButton = button(bar, R.id.face_btn);
        mPhotoButton = button(bar, R.id.photo);
        mGiftButton = button(bar, R.id.gift);
        mMoreInputButton = button(bar, R.id.more_btn);
        mSendTextButton = new Button(getContext());
        mSendTextButton.setId(R.id.send_btn);
        mSendTextButton.setText("发送");
        bar.addView(mSendTextButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInputMoreView = new FrameLayout(getContext());
        mInputMoreView.setVisibility(GONE);
        addView(mInputMoreView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }

    /**
     * The bar is built in code, and these image buttons get ids but no icons, so with wrap-content
     * sizing they take no space until a drawable is set; TUIKit inflates a layout that gives each
     * button an icon.
     */
    private ImageView button(LinearLayout bar, int id) {
        ImageView view = new ImageView(getContext());
        view.setId(id);
        bar.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    protected abstract void init();

    public void disableCaptureAction(boolean disable) {
        mCaptureDisable = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        mVideoRecordDisable = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        mSendPhotoDisable = disable;
        mPhotoButton.setVisibility(disable ? GONE : VISIBLE);
    }

    public void disableSendFileAction(boolean disable) {
        mSendFileDisable = disable;
    }

    public void setImageGift(boolean show) {
        mGiftButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHint(CharSequence hint) {
        mTextInput.setHint(hint);
    }

    public void setOnItemClickList(onItemClickList list) {
        mOnItemClickList = list;
    }

    public TIMMentionEditText getInputText() {
        return mTextInput;
    }
}
