/*
 * A centered message dialog whose icon, title and HTML body are each filled by setContent, or
 * hidden when passed null. show turns touch-outside cancel off and opens the center window;
 * setContent works on the binding created in initView, so it can be called before or after show.
 */
package com.mitezo.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.luck.lib.camerax.a_2;
import com.mitezo.databinding.DialogMessageBinding;

public final class MessageDialog3 extends CommonDialog {

    public static final int DEFAULT_TYPE = 0;

    public DialogMessageBinding binding;

    public MessageDialog3(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        binding = DialogMessageBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        binding.tvConfirm.setOnClickListener(new a_2(this, 13));
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
    }

    @SuppressLint("SetTextI18n")
    public void setContent(String title, String message, Drawable icon) {
        if (icon != null) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageDrawable(icon);
        } else {
            binding.ivIcon.setVisibility(View.GONE);
        }

        if (title != null) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title + "");
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (message != null) {
            binding.tvContent.setVisibility(View.VISIBLE);
            // The message is parsed as HTML, so markup is rendered and characters such as < and &
            // are read as HTML.
            binding.tvContent.setText(Html.fromHtml(message));
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        // The confirm label is reset on every setContent call.
        binding.tvConfirm.setText("我知道了" + "");
    }

    @Override
    public void show() {
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
