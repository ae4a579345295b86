/*
 * Shows an image dialog: initView inflates the layout and sets a horizontal margin, show opens it,
 * wires a click listener on the first image view and loads the second image, and dismiss hides it
 * and removes that listener. The caller sets type and imageUrl before calling show, because show
 * reads them on each call.
 */
package com.mitezo.ui.fragment.mall;

import com.mitezo.R;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.mitezo.databinding.DialogEventBinding;
import com.mitezo.ui.dialog.CommonDialog;

import support.ImageLoader2;

public final class EventDialog extends CommonDialog {
    /**
     * Only the value 1 makes show load imageUrl into the second image view; any other value leaves
     * that view unchanged.
     */
    public int type;
    public String imageUrl;
    public DialogEventBinding binding;

    public EventDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogEventBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        horizontalMargin = 100;
    }

    @Override
    public void dismiss() {
        // The listener is removed after hiding, so clicks on the first image view no longer reach
        // onClick until show sets the listener again.
        hideDialog(2, rootView);
        binding.firstImageView.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_02f6) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // The guard stops showDialog from running again while the dialog is visible. Even then,
        // the listener is rebound and the image is reloaded.
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        binding.firstImageView.setOnClickListener(this);
        // The image is loaded only for type 1. The corner size comes from SizeUtils.dp2px(15).
        if (type == 1) {
            ImageLoader2.loadRoundedUrl(getContext(), binding.secondImageView, imageUrl, R.mipmap.mipmap_0124, SizeUtils.dp2px(15));
        }
    }

}
