// Stand-in for XPopup's ConfirmPopupView: a centred box with title, text, cancel and confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class ConfirmPopupView extends BasePopupView {
    public CharSequence z, A, B, C, D;
    public n4.b u;
    public boolean H;
    public TextView titleView, contentView, cancelView, confirmView;

    public ConfirmPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    public void addContent() {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        box.setClickable(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        titleView = text(18, Color.BLACK, z);
        titleView.setGravity(Gravity.CENTER);
        contentView = text(15, 0xFF666666, A);
        contentView.setPadding(0, pad / 2, 0, pad);
        box.addView(titleView);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        // If C or D is unset, that button shows no text in this stub, while XPopup's layout gives
        // the buttons default cancel and confirm labels.
        cancelView = text(15, 0xFF666666, C);
        confirmView = text(15, 0xFF1E88E5, D);
        cancelView.setPadding(pad, pad / 2, pad, pad / 2);
        confirmView.setPadding(pad, pad / 2, pad, pad / 2);
        cancelView.setVisibility(H ? View.GONE : View.VISIBLE);
        titleView.setVisibility(TextUtils.isEmpty(z) ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> b());
        confirmView.setOnClickListener(v -> {
            if (u != null) {
                u.onConfirm();
            }
            if (!Boolean.FALSE.equals(a.autoDismiss)) {
                b();
            }
        });
        buttons.addView(cancelView);
        buttons.addView(confirmView);
        box.addView(buttons);
        LayoutParams params = new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(box, params);
    }

    private TextView text(int sp, int color, CharSequence value) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setText(value);
        return view;
    }
}
