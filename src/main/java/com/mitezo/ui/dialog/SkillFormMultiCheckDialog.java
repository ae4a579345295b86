/*
 * Presents skill form options as a checkable list and returns the checked ones to the listener.
 * show rebuilds the list from skillFields each time, pre-checking entries whose value appears in
 * selectedValues. onItemClick flips one entry's check state in place. The confirm button collects
 * the checked entries into a list of field ids and a comma-joined string of values. selectedValues
 * is read but never written here, so the caller must set it before show for earlier choices to
 * appear.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.mvp.model.MultipleCheckBean;
import com.mitezo.mvp.model.SkillFormFieldsValueBean;
import com.mitezo.ui.activity.SkillFormActivity;
import com.mitezo.ui.adapter.MultipleCheckAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * 描述：多选的技能标签
 */
public final class SkillFormMultiCheckDialog extends CommonDialog implements OnItemClickListener {

    public final List<SkillFormFieldsValueBean> skillFields;
    public RecyclerView recyclerView;

    //选中对应的值
    public List<String> selectedValues;
    public MultipleCheckAdapter adapter;

    public SkillFormMultiCheckDialog(SkillFormActivity activity, List<SkillFormFieldsValueBean> skillFields) {
        super(activity);
        this.skillFields = skillFields;

    }

    @Override
    public final void initView(Context context) {
        super.initView(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_single_check_layout, null);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultipleCheckAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        ItemRecyclerDecoration horizontalDecoration = new ItemRecyclerDecoration(context, R.drawable.recycler_item_horizontal_divider_decoration);
        recyclerView.addItemDecoration(horizontalDecoration);

        TextView cancelView = (TextView) rootView.findViewById(R.id.textView_cancel);
        TextView confirmView = (TextView) rootView.findViewById(R.id.textView_confirm);
        // Cancel closes without a callback. Toggles that were not confirmed are lost, because show
        // rebuilds the list.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: checked entries with values a and b give "a,b," and two field ids. The
                // trailing comma is cut before submit, leaving "a,b".
                StringBuilder value = new StringBuilder();
                List fields = new ArrayList<>();
                List<MultipleCheckBean> dataList = adapter.getData();
                for (MultipleCheckBean item : dataList) {
                    if (item.isCheck) {
                        //选中
                        value.append(item.value).append(",");
                        fields.add(item.fieldID);
                    }
                }
                // When nothing is checked there is no callback, but the dialog still closes. The
                // length check also keeps substring from running on an empty builder.
                if (listener != null && fields.size() > 0 && value.length() > 0) {
                    value = new StringBuilder(value.substring(0, value.length() - 1));
                    listener.onSubmit(fields, value.toString());
                }
                dismiss();

            }
        });
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }

    @Override
    public final void show() {
        List<MultipleCheckBean> dataList = new ArrayList<>();
        for (SkillFormFieldsValueBean field : skillFields) {
            // contains uses String equality, so values must match exactly. A null or empty
            // selectedValues leaves every entry unchecked.
            if (selectedValues != null && selectedValues.size() > 0 && selectedValues.contains(field.value)) {
                dataList.add(new MultipleCheckBean(field.text, field.value, true));
            } else {
                dataList.add(new MultipleCheckBean(field.text, field.value, false));
            }
        }
        adapter.setList(dataList);

        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        // Reads from the dialog's own adapter field rather than from the adapter argument.
        MultipleCheckBean model = this.adapter.getData().get(position);

        if (model.isCheck) {
            model.isCheck = false;
        } else {
            model.isCheck = true;
        }
        // Only the tapped row is rebound.
        this.adapter.notifyItemChanged(position);
    }
}
