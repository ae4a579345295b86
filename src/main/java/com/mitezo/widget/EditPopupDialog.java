/*
 * A popup for viewing and editing a room notice inside VoiceActivity. initAttributes sets a
 * full-width, 400dp-high popup built from item_room_notice, and initViews binds the action button,
 * the counter, the read-only preview and the editable field. The mode field drives the flow: 0
 * shows the preview with an edit button, 1 shows the editor whose button saves, and 2 shows the
 * preview marked as under review. Changing mode does not touch the views by itself; refreshButtons
 * applies it.
 */
package com.mitezo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.R;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.activity.room.VoiceActivitySaveCallback;

import app.popup3.BasePopup;

public final class EditPopupDialog extends BasePopup {
    /**
     * Both click branches cast this to VoiceActivitySaveCallback to reach the activity, so any
     * other SaveCallback implementation throws ClassCastException on click.
     */
    public SaveCallback callback;
    public TextView actionButton;
    public TextView countText;
    /**
     * Holds the latest notice text. setContent sets it after collapsing newline runs, and the text
     * watcher overwrites it on every edit.
     */
    public String content;
    public EditText previewEdit;
    public EditText editText;
    /**
     * 0 means viewing, 1 editing and 2 under review. Any other value makes refreshButtons change
     * nothing.
     */
    public int mode;
    public ConstraintLayout container;
    public final View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.action_button) {
                EditPopupDialog.this.container.requestLayout();
                if (EditPopupDialog.this.actionButton != null) {
                    int i = EditPopupDialog.this.mode;
                    if (i != 0) {
                        if (i == 1) {
                            EditText edit = EditPopupDialog.this.editText;
                            if (edit != null) {
                                // The length counts UTF-16 chars. For example, 9 letters show the
                                // toast and return without saving, while 10 letters pass.
                                if (EditPopupDialog.this.editText.getText().length() < 10) {
                                    ToastUtils.showShort("输入字符过少，请输入超过10个以上哦！");
                                    return;
                                }

                                SaveCallback saveCb = EditPopupDialog.this.callback;
                                if (saveCb != null) {
                                    String str = EditPopupDialog.this.editText.getText().toString();
                                    VoiceActivitySaveCallback h1 = (VoiceActivitySaveCallback) saveCb;
                                    if (str != null) {
                                        VoiceActivity activity = h1.voiceActivity;
                                        // The save request goes to the activity's presenter with
                                        // its roomId. The popup neither changes mode nor closes
                                        // here.
                                        activity.presenter.setRoomNotification(activity.roomId, str);
                                    }
                                }

                                // The preview is updated at once, without waiting for the
                                // presenter's answer, and runs of newlines are collapsed to one,
                                // so "a\n\n\nb" shows as "a\nb". This happens even when callback
                                // is null.
                                edit = EditPopupDialog.this.previewEdit;
                                if (edit != null) {
                                    edit.setText(EditPopupDialog.this.editText.getText().toString().replaceAll("\\n+", "\n"));
                                }

                            }
                        }
                    } else {
                        SaveCallback saveCb = EditPopupDialog.this.callback;
                        if (saveCb != null) {
                            VoiceActivity activity = ((VoiceActivitySaveCallback) saveCb).voiceActivity;
                            // A mode 0 click (编辑) asks whether the notice may be edited now; a
                            // yes puts the popup in mode 1 (onRoomPermission).
                            activity.presenter.checkUpdateNotification(activity.roomId);
                        }
                    }
                }
                return;
            }
        }
    };
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Only one char is removed per call, but delete fires afterTextChanged again, so a
            // paste that brings the text to 510 chars is trimmed one char per round until 500
            // remain.
            if (s.length() > 500) {
                s.delete(s.length() - 1, s.length());
            }
            if (EditPopupDialog.this.countText != null) {
                // The counter shows the current length over 500, e.g. 42 chars display "42/500".
                EditPopupDialog.this.countText.setText(s.length() + "/500");
            }
            EditPopupDialog.this.content = s.toString();
        }
    };

    public EditPopupDialog(Context activity) {
        // The dialog starts in mode 0, the read-only view with the edit button.
        mode = 0;
        this.context = activity;
    }

    /**
     * Called by PopupTouchListener for each touch the popup window intercepts, and a true result
     * consumes that touch. In mode 1 every touch passes through, so the editor cannot be closed
     * this way. For example, on a 3x screen with a 300px container, any touch with y above 600px
     * closes the popup.
     */
    public static boolean handleOutsideTouch(EditPopupDialog dialog, MotionEvent event) {
        if (dialog.mode != 1) {
            // 触摸位置低于内容区域时关闭弹窗
            if (event.getY() > dialog.container.getHeight() + SizeUtils.dp2px(100)) {
                dialog.dismissPopup();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void initAttributes() {
        width = -1;
        height = SizeUtils.dp2px(400.0F);
        focusable = true;
        outsideTouchable = false;
        touchable = true;
        animationType = 1;
        gravity = Gravity.CENTER_VERTICAL;
        this.customView = null;
        this.layoutId = R.layout.item_room_notice;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViews(View v, BasePopup pop) {
        final EditPopupDialog dialog = (EditPopupDialog) pop;

        actionButton = v.findViewById(R.id.action_button);
        countText = v.findViewById(R.id.count_text_0911);

        previewEdit = v.findViewById(R.id.preview_edit);
        editText = v.findViewById(R.id.edit_text_01e5);

        actionButton.setOnClickListener(actionClickListener);
        editText.addTextChangedListener(textWatcher);

        container = v.findViewById(R.id.constraint);

        // The interceptor sees touches dispatched to the popup window, which lets
        // handleOutsideTouch close the popup by touch position.
        popupWindow.setTouchInterceptor(new PopupTouchListener(EditPopupDialog.this));
    }

    /**
     * Applies mode to the bound views. Mode 1 swaps the preview for the editor and shows the
     * counter. Mode 2 shows the locked preview with the review label and hides the counter but
     * keeps its space. Mode 0 shows the locked preview with the edit label. The views are used
     * without null checks, so this must run after initViews.
     */
    public final void refreshButtons() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.previewEdit.setVisibility(View.VISIBLE);
                    this.editText.setVisibility(View.GONE);
                    this.previewEdit.setFocusable(false);
                    this.previewEdit.setFocusableInTouchMode(false);

                    this.actionButton.setText("审核中");
                    this.countText.setVisibility(View.INVISIBLE);
                }
            } else {
                this.actionButton.setText("保存");
                this.previewEdit.setVisibility(View.GONE);
                this.editText.setVisibility(View.VISIBLE);
                this.countText.setVisibility(View.VISIBLE);
            }
        } else {
            this.actionButton.setText("编辑");
            this.previewEdit.setFocusable(false);
            this.previewEdit.setFocusableInTouchMode(false);

            this.previewEdit.setVisibility(View.VISIBLE);
            this.editText.setVisibility(View.GONE);
            this.previewEdit.setVisibility(View.VISIBLE);
            this.countText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Stores the text with newline runs collapsed, e.g. "a\n\n\nb" becomes "a\nb". It then writes
     * the text to whichever fields are already bound, so it may be called before initViews. A null
     * argument throws on replaceAll. Setting editText fires the watcher, which stores the same
     * text again and updates the counter.
     */
    public final void setContent(String content) {

        this.content = content;
        content = this.content.replaceAll("\\n+", "\n");
        this.content = content;
        if (this.editText != null) {
            this.editText.setText(content);
        }
        if (this.previewEdit != null) {
            this.previewEdit.setText(this.content);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    private void dismissPopup() {
        super.dismiss();
    }

    /**
     * A type with no methods; the click listener reaches the activity only by casting an instance
     * to VoiceActivitySaveCallback.
     */
    public interface SaveCallback {
    }
}
