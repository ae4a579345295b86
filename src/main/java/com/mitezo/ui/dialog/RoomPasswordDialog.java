/*
 * A centered code-entry dialog for a room password. Its heading reads as entering when mode is 2
 * and as setting for any other mode. show registers this dialog as the code-finish listener and
 * wires two text views to PasswordClickListener with codes 0 and 1; the entered code reaches the
 * password field through a.
 */
package com.mitezo.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jyn.vcview.VerificationCodeView;
import com.mitezo.databinding.DialogEditPasswordBinding;

import app.dialog.PasswordClickListener;

/**
 * 房间密码
 */
public final class RoomPasswordDialog extends CommonDialog implements VerificationCodeView.OnCodeFinishListener {

    public final int mode;
    public DialogEditPasswordBinding binding;
    public String password;

    public RoomPasswordDialog(@NonNull Context context, int type) {
        super(context);
        mode = type;
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        binding = DialogEditPasswordBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        horizontalMargin = 140;
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // Set after showDialog, so the window created on the first show uses the value held before
        // this line, which is the default true.
        canceledOnTouchOutside = true;
        // The listeners are reattached on every show, replacing the earlier ones.
        binding.codeInput.setOnCodeFinishListener(this);
        binding.thirdTextView.setText(mode == 2 ? "输入房间密码" : "设置房间密码");
        binding.secondTextView.setOnClickListener(new PasswordClickListener(this, 0));
        binding.firstTextView.setOnClickListener(new PasswordClickListener(this, 1));
    }

    @Override
    public void onComplete(String password) {

    }

    @Override
    public void a(String password) {
        this.password = password;
    }
}
