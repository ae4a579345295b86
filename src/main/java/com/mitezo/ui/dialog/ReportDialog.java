/*
 * Shows a titled notice with an optional icon and either a subtitle or an action button, never
 * both. show opens the dialog and then calls bindContent, which fills the bound views from the
 * constructor values on every show.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.lib.camerax.a_2;
import com.mitezo.databinding.DialogReportBinding;

public final class ReportDialog extends CommonDialog {

    public static final int DEFAULT_ICON = 0;

    public final String subtitle;
    public final String title;
    public final int iconRes;
    public DialogReportBinding binding;

    public ReportDialog(Context context, String title, int iconRes, String subtitle) {
        super(context);
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogReportBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        // Set after super.initView, so it replaces any margin the base class sets there.
        horizontalMargin = 160;
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    public final void bindContent() {
        // A null title shows as empty text.
        binding.textViewTip.setText(title == null ? "" : title);
        binding.textViewButton.setOnClickListener(new a_2(this, 15));
        // A non-empty subtitle takes the button's place. A null or empty subtitle hides the
        // content view and shows the button instead.
        if (!TextUtils.isEmpty(subtitle)) {
            binding.textViewContent.setVisibility(View.VISIBLE);
            binding.textViewContent.setText(subtitle);
            binding.textViewButton.setVisibility(View.GONE);
        } else {
            binding.textViewContent.setVisibility(View.GONE);
            binding.textViewButton.setVisibility(View.VISIBLE);
        }

        // DEFAULT_ICON (0) means no icon was given, so the layout's own image stays.
        if (iconRes != DEFAULT_ICON) {
            binding.imageViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconRes));
        }
    }

    @Override
    public final void show() {
        // Taps outside close this dialog.
        canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // Runs after showDialog, so the content is rebound each time the dialog is shown.
        bindContent();
    }
}
