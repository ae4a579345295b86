/*
 * Shows the review status of a profile item (avatar, nickname, signature, voice or album) as a
 * dialog. show() picks the icon, title, message and button text from approved, statusType and
 * reason. initView inflates the layout and wires both buttons. show() fills the views and opens
 * the dialog through CommonDialog.showDialog, and dismiss() closes it through hideDialog with the
 * same mode 2. Only the confirm button, and only in the not-approved state, reports back through
 * the inherited listener, passing target and the status type as a string.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitezo.R;

public final class AuditStatusDialog extends CommonDialog
{
    /**
     * When true the dialog shows the pass icon, the "under review" texts and no close button. When
     * false it shows the error icon, the reason and a retry or edit button.
     */
    public final boolean approved;  //是否审核中
    public final String reason;   //原因
    /**
     * show() handles 0 to 4, where 3 is voice and 4 is album. Any other value leaves the title,
     * message and button texts as the layout defines them.
     */
    public final int statusType;  //类型  0: 头像   1: 昵称   2: 签名
    public final Object target;   //操作的目标对象
    
    public ImageView closeButton;
    public TextView confirmButton, titleText, messageText;
    public ImageView iconView;
    
    public AuditStatusDialog(Context context, boolean approved, String target, int statusType, String reason)
    {
        super(context);
        this.approved = approved;
        this.statusType = statusType;
        this.reason = reason;
        this.target = target;
    }
    
    @Override
    public final void initView(Context context)
    {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dailog_audit_status, null);
        iconView = rootView.findViewById(R.id.tx);
        closeButton = rootView.findViewById(R.id.btn_exit);
        titleText = rootView.findViewById(R.id.title);
        messageText = rootView.findViewById(R.id.tx_msg);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the not-approved state triggers a callback; for example statusType 1
                // reports onSubmit(target, "1"). The dialog is dismissed in every case, with or
                // without a listener.
                if (listener != null && !AuditStatusDialog.this.approved)
                {
                    listener.onSubmit(target, String.valueOf(statusType));
                }
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }
    
    @Override
    public final void dismiss()
    {
        super.hideDialog(2, rootView);
    }
    
    @Override
    public final void show()
    {
        iconView.setImageResource(this.approved ? R.mipmap.pass : R.mipmap.error);
        // In the approved state the close button is hidden, which leaves the confirm button as the
        // on-screen way to close the dialog.
        closeButton.setVisibility(this.approved ? View.GONE : View.VISIBLE);
        
        String sure = "我知道了";
        String retry = "重新上传";
        
        if (statusType == 0)  //头像
        {
            confirmButton.setText(this.approved ? sure : retry);
            titleText.setText(this.approved ? "头像审核中" : "头像审核未通过");
            messageText.setText(this.approved ? "您的头像平台正在审核中，审核通过会正常显示，通过后可查看和更改" : reason);
        }
        else if (statusType == 1)  //名称
        {
            confirmButton.setText(this.approved ? sure : "立即修改");
            titleText.setText(this.approved ? "昵称审核中" : "昵称审核未通过");
            messageText.setText(this.approved ? "您的昵称平台正在审核中，审核通过会正常显示，通过后可查看和更改" : reason);
        }
        else if (statusType == 2)  //签名
        {
            confirmButton.setText(this.approved ? sure : "立即修改");
            titleText.setText(this.approved ? "签名审核中" : "签名审核未通过");
            messageText.setText(this.approved ? "您的签名平台正在审核中，审核通过会正常显示，通过后可查看和更改" : reason);
        }
        else if (statusType == 3)  //声音
        {
            confirmButton.setText(this.approved ? sure : retry);
            titleText.setText(this.approved ? "声音审核中" : "声音审核未通过");
            messageText.setText(this.approved ? "您的声音平台正在审核中，审核通过会正常显示，通过后可查看和更改" : reason);
        }
        else if (statusType == 4)  //相册
        {
            // The album case depends on reason as well as approved. Titles and button text are set
            // only for not-approved with a reason, or for approved without one. The other two
            // combinations keep whatever title and button text the views already hold.
            if (!this.approved && reason != null)
            {
                titleText.setText("相册审核未通过");
                confirmButton.setText(retry);
            }
            if (this.approved && reason == null)
            {
                titleText.setText("相册审核中");
                confirmButton.setText(sure);
            }
            // The message follows reason alone, so an approved dialog that still carries a reason
            // shows that reason.
            if (reason != null)
            {
                messageText.setText(reason);
            }
            else
            {
                messageText.setText("的相册平台正在审核中，审核通过会正常显示，通过后可查看和更改");
            }
        }
        
        // Texts are updated before this check, so calling show() on an open dialog refreshes it
        // without opening it again.
        if (!isShowing())
        {
            super.showDialog(2, rootView);
        }
    }
}
