/*
 * Shows a confirmation layout whose confirm button reports onSubmit(null, "") and whose back icon
 * reports onCancel to the inherited listener, each then closing the dialog; with no listener set,
 * both buttons only close it.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitezo.R;
import com.mitezo.ui.activity.SkillQueryActivity;

public final class SkillQueryDialog extends CommonDialog {

    public SkillQueryDialog(SkillQueryActivity skillQueryActivity) {
        super(skillQueryActivity);
    }

    @Override
    public final void show() {
        // Touching outside does not cancel this dialog, so the two buttons wired in initView are
        // what close it.
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        // show and dismiss both act on this rootView, so initView must have run before either is
        // called.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_skill_commit, null);
        TextView sure = rootView.findViewById(R.id.tv_sure);
        ImageView back = rootView.findViewById(R.id.iv_back);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    listener.onSubmit(null,"");
                }
                dismiss();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public final void dismiss() {
        // Uses the same mode value as show so the hide matches how the dialog was shown.
        hideDialog(2, rootView);
    }

}
