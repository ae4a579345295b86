/*
 * A bottom wheel picker over a list given at construction. show installs a fresh adapter over the
 * items and scrolls to the preselected item if one is set. Confirm passes the wheel's current
 * index, not the item, to the listener and then closes, while cancel only closes.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.mitezo.R;
import com.mitezo.ui.activity.SkillFormActivity;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.ListWheelAdapter;

/**
 * 滚轮选择
 */
public final class WheelPickerDialog<T> extends CommonDialog {

    /**
     * This is the caller's list instance, not a copy, so changes to it appear at the next show.
     */
    public final List<T> items;
    /**
     * Assign before show to preselect; it is matched against items with equals.
     */
    public T selected;
    public WheelView wheelView;

    public WheelPickerDialog(@NonNull SkillFormActivity baseActivity, ArrayList<T> dataSet) {
        super(baseActivity);
        items = dataSet;
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_multiple, null);
        wheelView = rootView.findViewById(R.id.wheelView);
        wheelView.setCyclic(false); //滚轮禁止循环滚动
        View cancelButton = rootView.findViewById(R.id.tv_wheel_cancel);
        View confirmBtn = rootView.findViewById(R.id.tv_wheel_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position index, which the caller maps back into items.
                    listener.onSubmit(wheelView.getCurrentItem(), "");
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        hideDialog(3, rootView);
    }

    @Override
    public void show() {
        // A new adapter is built on every show, so the wheel always reflects the list's current
        // contents.
        wheelView.setAdapter(new ListWheelAdapter(items));
        if (selected != null) {
            // indexOf matches by equals and returns -1 when selected is absent from items.
            wheelView.setCurrentItem(items.indexOf(selected));
        }
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }
}
