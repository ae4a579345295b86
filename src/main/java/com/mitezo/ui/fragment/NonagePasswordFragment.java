/*
 * Collects a numeric code from a VerificationCodeView and reports it to the host activity through
 * ActivityClickListener.onNonageResult. With type 1 a new password is set: the first completed
 * entry is stored and the prompt changes, and the second entry must match it before the result is
 * reported with code 1. Any other type reports each completed entry at once with code 2. The
 * password state lives in fields between completions, and init only toggles the title lines per
 * type.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jyn.vcview.VerificationCodeView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentNonagePasswordBinding;

import app.dialog.TipsDialog;
import app.chat.support.LogUtil;
import contract.ActivityClickListener;
import extras.IntentExtras;

public class NonagePasswordFragment extends BaseFragment {
    public FragmentNonagePasswordBinding binding;
    public ActivityClickListener listener;
    /**
     * Holds the first entry while a type-1 password is being confirmed. Null means the next
     * completion is treated as the first entry.
     */
    public String password;
    public TipsDialog tipsDialog;
    /**
     * Saves the prompt shown before it is replaced, so a mismatch can put it back.
     */
    private CharSequence firstPrompt;

    @Override
    public final View createContentView() {
        binding = FragmentNonagePasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {
        binding.codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public final void a(String content) {}

            @Override
            public final void onComplete(String content) {
                // Read again on each completion. A missing argument gives 0, which falls to the
                // second branch and reports with code 2.
                int type = IntentExtras.getIntArgument(NonagePasswordFragment.this, "type", 0);
                if (type == 1) {
                    // The password is entered twice and both entries must match
                    if (password != null) {
                        // Example: entering 1234 and then 1234 reports (1, "1234"). Entering 1234
                        // and then 1243 shows the mismatch toast and starts over.
                        if (password.equals(content)) {
                            listener.onNonageResult(1, content);
                            binding.codeView.clearCode();
                        } else {
                            ToastUtil.toastShortMessage("两次密码不一致，请重新输入!");
                            // Clearing the stored entry sends the next completion back to the
                            // first-entry step.
                            password = null;
                            binding.submitText.setText(firstPrompt);
                            binding.codeView.clearCode();
                        }
                    } else {
                        password = content;
                        // The prompt is captured before it is overwritten. Otherwise a later
                        // mismatch would restore "再输入密码" instead of the original text.
                        firstPrompt = binding.submitText.getText();
                        binding.submitText.setText("再输入密码");
                        binding.codeView.clearCode();
                    }
                } else if(listener != null) {
                    // Every code is cleared after reporting, so the same view can take another
                    // entry.
                    listener.onNonageResult(2, content);
                    binding.codeView.clearCode();
                }
            }
        });
    }

    @Override
    public final void init() {
        // Types other than 1 or 2 leave the title lines as the layout defines them.
        int type = IntentExtras.getIntArgument(this, "type", 0);
        if (type == 1) {
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ActivityClickListener. Otherwise listener stays null and
        // only a warning is logged.
        if (context instanceof ActivityClickListener) {
            listener = (ActivityClickListener) context;
        } else {
            LogUtil.warn(getClass().getName() + "接口绑定失败");
        }
    }
}
