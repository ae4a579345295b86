/*
 * Chat input bar built on the IM UI kit's InputLayout, replacing its click handling to switch
 * between the text, voice, emoji and "more" panels and to send text messages. onClick dispatches
 * on the clicked view's id, and each branch reads and rewrites the inherited mCurrentState while
 * changing which inherited views are visible, so the state number and the visible panel have to
 * change together. Sending builds a plain or @-mention text message for the inherited message
 * handler and then clears the text box. Photo and gift taps are handed to their listeners.
 */
package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;

import java.util.List;

public class ChatInputLayout extends InputLayout {
    /**
     * Holds the text last sent through the non-group path, after masking; each such send
     * overwrites it and clearing the input does not reset it.
     */
    public String pendingMessageText;

    public ChatInputLayout (Context context) {
        super(context);
    }

    public ChatInputLayout (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatInputLayout (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void init() {
        super.init();
    }

    // mCurrentState: -1 none, 0 soft keyboard, 1 voice, 2 emoji, 3 more panel
    @Override
    public final void onClick(View v) {
        Log.i(TAG, "onClick id:" + v.getId()
                + "|voice_input_switch:" + R.id.voice_input_switch
                + "|face_btn:" + R.id.face_btn
                + "|more_btn:" + R.id.more_btn
                + "|send_btn:" + R.id.send_btn
                + "|mCurrentState:" + mCurrentState
                + "|mSendEnable:" + mSendEnable
                + "|mMoreInputEvent:" + mMoreInputEvent);
        // From emoji (2) or more (3) the open panel is closed and the state becomes voice;
        // keyboard (0) also becomes voice; voice (1) or none (-1) becomes keyboard. For example,
        // state 3 hides the more panel, sets 1, shows the hold-to-talk button and hides the text
        // box.
        if (v.getId() == R.id.voice_input_switch) { // 语音输入切换按钮
            if (mCurrentState == 2 || mCurrentState == 3) {
                mCurrentState = 1;
                mInputMoreView.setVisibility(GONE);
                mEmojiInputButton.setImageResource(R.drawable.bq);
            } else if (mCurrentState == 0) {
                mCurrentState = 1;
            } else {
                mCurrentState = 0;
            }
            // The switch icon changes so the same button offers the way back to the other mode.
            if (mCurrentState == 1) { // 显示语音输入
                mAudioInputSwitchButton.setImageResource(R.drawable.more_chat);
                mSendAudioButton.setVisibility(View.VISIBLE);
                mTextInput.setVisibility(View.GONE);
                //隐藏键盘
                hideSoftInput();
            } else {// 显示文本输入
                mAudioInputSwitchButton.setImageResource(R.drawable.tim_voice_setting);
                mSendAudioButton.setVisibility(View.GONE);
                mTextInput.setVisibility(View.VISIBLE);
                //弹出键盘
                showSoftInput();

            }

        } else if (v.getId() == R.id.face_btn) { // 表情
            // A hidden panel makes any stored state other than voice stale, so reset it; the face
            // panel then opens even if the state still read 2.
            if (mInputMoreView.getVisibility() == View.GONE && mCurrentState != 1) {
                mCurrentState = -1;
            }
            // Leaving voice mode restores the text box and sets -1, so the check below always
            // opens the face panel in that case.
            if (mCurrentState == 1) {
                mCurrentState = -1;
                mAudioInputSwitchButton.setImageResource(R.drawable.tim_voice_setting);
                mSendAudioButton.setVisibility(View.GONE);
                mTextInput.setVisibility(View.VISIBLE);
            }
            // State 2 means the face panel is open, so a second tap closes it; any other state
            // opens it, for example 0 becomes 2.
            if (mCurrentState == 2) {
                mCurrentState = -1;
                mInputMoreView.setVisibility(View.GONE);
                mEmojiInputButton.setImageResource(R.drawable.bq);
                mTextInput.setVisibility(View.VISIBLE);
            } else {
                mCurrentState = 2;
                mEmojiInputButton.setImageResource(R.drawable.bq);
                showFaceViewGroup();
            }
        } else if (v.getId() == R.id.more_btn) { // 更多
            // The keyboard is hidden first so it doesn't cover the panel that opens. A click
            // listener wins over a fragment, which wins over the built-in layout, and only the
            // built-in layout sets state 3.
            hideSoftInput();
            if (mMoreInputEvent instanceof OnClickListener) {
                ((OnClickListener) mMoreInputEvent).onClick(v);
            } else if (mMoreInputEvent instanceof BaseInputFragment) {
                showCustomInputMoreFragment();
            } else {
                showInputMoreLayout();
                mCurrentState = 3;
                mSendAudioButton.setVisibility(GONE);
                mTextInput.setVisibility(VISIBLE);
            }

        } else if (v.getId() == R.id.send_btn) { // 发送
            if (mSendEnable) {
                if (mMessageHandler != null) {
                    InputLayoutUI.onItemClickList onItemClickList = mOnItemClickList;
                    if(onItemClickList!=null){
                        onItemClickList.onMessage();
                    }
                    // 当群聊的时候输入 @ 符号的话代表 @群成员
                    if (mChatLayout.getChatInfo().getType() == 2 && !atUserInfoMap.isEmpty()) {
                        List<String> atUserList = updateAtUserList(mTextInput.getMentionList(true));
                        if (atUserList != null && !atUserList.isEmpty()) {
                            mMessageHandler.sendMessage(MessageInfoUtil.buildTextAtMessage(atUserList, mTextInput.getText().toString().trim()));
                        } else {
                            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
                        }
                    } else {
                        pendingMessageText = mTextInput.getText().toString().trim();
                        // Without real-name status every ASCII letter and digit becomes '*', so
                        // "call me 123abc" is sent as "**** ** ******".
                        if (!UserInfoEntity.getInstance().isRealName) {
                            pendingMessageText = pendingMessageText.replaceAll("[A-Za-z]", "*");
                            pendingMessageText = pendingMessageText.replaceAll("[0-9]", "*");
                        }
                        mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(pendingMessageText));
                    }
                }
                // Runs whenever sending is enabled, even when mMessageHandler is null and nothing
                // was sent.
                mTextInput.setText("");
            }
        } else if (v.getId() == R.id.photo) {
            InputLayoutUI.onItemClickList onItemClickList = mOnItemClickList;
            // The photo tap reaches the item listener only if one is set; otherwise it is ignored.
            if (onItemClickList != null) {
                onItemClickList.onClick();

            }
        } else if (v.getId() == R.id.gift) {
            // Gift taps likewise do nothing unless a gift listener is set.
            if (mGiftImgListener != null) {
                mGiftImgListener.onGiftListener();

            }
        }
    }
}
