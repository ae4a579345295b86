/*
 * Two-button prompt whose title, message and button texts are public fields, so callers can set
 * them through the constructor or directly. initView inflates the view binding, and show() opens
 * the dialog with mode 2 and then calls updateContent. updateContent writes each field to its
 * view, or hides the view when the field is null or empty. Button clicks go to
 * ConfirmDialogClickListener with index 0 for the cancel view and 1 for the confirm view.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dialog.ConfirmDialogClickListener;

import com.mitezo.databinding.ItemWorkDialogBinding;

/**
 * 双按钮提示框
 */
public final class ConfirmDialog extends CommonDialog
{
    public ItemWorkDialogBinding binding;
    public String title, message, cancelText, confirmText;
    
    /**
     * Leaves all four texts null; unless the fields are assigned before show(), updateContent
     * hides every view, buttons included.
     */
    public ConfirmDialog(Context context)
    {
        super(context);
    }
    
    public ConfirmDialog(Context context, String title, String message, String cancelText, String confirmText)
    {
        super(context);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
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
        // showDialog runs only when the dialog is closed, while updateContent runs every time, so
        // show() on an open dialog just refreshes its texts.
        if (!isShowing())
        {
            super.showDialog(2, rootView);
        }
        updateContent();
    }
    
    /**
     * Can be called on its own after changing the fields, to refresh an open dialog; it reads
     * binding, so initView must have run first. For example, title "" with message "Delete?" hides
     * secondText and shows fourthText.
     */
    public final void updateContent()
    {
        if (!TextUtils.isEmpty(title))
        {
            binding.secondText.setText(title);
            binding.secondText.setVisibility(View.VISIBLE);
        }
        else
            binding.secondText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message))
        {
            binding.fourthText.setText(message);
            binding.fourthText.setVisibility(View.VISIBLE);
        }
        else
            binding.fourthText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cancelText))
        {
            binding.firstText.setText(cancelText);
            binding.firstText.setVisibility(View.VISIBLE);
        }
        else
            binding.firstText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(confirmText))
        {
            binding.thirdText.setText(confirmText);
            binding.thirdText.setVisibility(View.VISIBLE);
        }
        else
            binding.thirdText.setVisibility(View.GONE);
        // Listeners are recreated on each call, replacing the previous ones.
        binding.firstText.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        binding.thirdText.setOnClickListener(new ConfirmDialogClickListener(this, 1));
    }
}
