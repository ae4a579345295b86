/*
 * Warning prompt whose title and message are fixed at construction. show() opens it with mode 2,
 * fills the title and message views of the shared two-button layout, and hooks both buttons to
 * ConfirmClickListener with index 0 and 1.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.ConfirmClickListener;

import com.mitezo.databinding.ItemWorkDialogBinding;

/**
 * 警告框
 */
public final class WarningDialog extends CommonDialog
{
    public ItemWorkDialogBinding binding;
    public final String title, message;
    
    public WarningDialog(Context context, String title, String message)
    {
        super(context);
        this.title = title;
        this.message = message;
    }
    
    @Override
    public final void initView(Context context)
    {
        super.initView(context);
        binding = ItemWorkDialogBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
    }
    
    @Override
    public final void dismiss()
    {
        super.hideDialog(2, rootView);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final void show()
    {
        canceledOnTouchOutside = true;
        if (!isShowing())
        {
            super.showDialog(2, rootView);
        }
        // A null title falls back to the default warning text; an empty title is shown as empty.
        binding.secondText.setText(this.title != null ? this.title : "警告");
        // A null message hides the body, but an empty one leaves a visible empty view, unlike
        // ConfirmDialog.
        if (this.message != null)
        {
            binding.fourthText.setText(this.message);
            binding.fourthText.setVisibility(View.VISIBLE);
        }
        else binding.fourthText.setVisibility(View.GONE);
        // The two button views keep whatever text the layout gives them, since nothing here sets
        // it.
        binding.firstText.setOnClickListener(new ConfirmClickListener(this, 0));
        binding.thirdText.setOnClickListener(new ConfirmClickListener(this, 1));
        horizontalMargin = 140;
    }
}
