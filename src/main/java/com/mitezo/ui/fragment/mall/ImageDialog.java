/*
 * A CommonDialog whose content comes from the DialogImageBinding layout. initView inflates the
 * binding, keeps its root as rootView and sets the image dialog theme. show makes outside touches
 * cancel it and calls showDialog with 2 only while it is not already showing, and dismiss calls
 * hideDialog with the same 2 and root view.
 */
package com.mitezo.ui.fragment.mall;

import android.content.Context;

import com.mitezo.R;
import com.mitezo.databinding.DialogImageBinding;
import com.mitezo.ui.dialog.CommonDialog;

public final class ImageDialog extends CommonDialog {
    public DialogImageBinding binding;
    public ImageDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogImageBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        theme = R.style.ImageDialogTheme;
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = true;
        if (!isShowing()) showDialog(2, rootView);
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }
}
