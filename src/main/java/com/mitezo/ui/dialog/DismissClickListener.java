/*
 * Click handler for an InfoDialog: it reports onSubmit(null, "") to the dialog's listener, if one
 * is set, and then dismisses the dialog.
 */
package com.mitezo.ui.dialog;

import android.view.View;

import app.dialog.InfoDialog;

public final class DismissClickListener implements View.OnClickListener
{
    public final InfoDialog owner;
    
    public DismissClickListener(InfoDialog owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View it)
    {
        BaseDialog.ResultListener resultListener = owner.listener;
        if (resultListener != null)
        {
            resultListener.onSubmit(null, "");
        }
        owner.dismiss();
    }
}
