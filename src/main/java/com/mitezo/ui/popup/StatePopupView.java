/*
 * Shows a list of state strings in a RecyclerView and reports the one chosen. A row click stores
 * its position in adapter.selectedPosition, rebinds the rows and calls b(). k() reads that
 * position and passes it and its string to the listener, or an empty string when the position is
 * -1.
 */
package com.mitezo.ui.popup;

import com.mitezo.R;
import android.view.View;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mitezo.ui.adapter.StateListAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;

import java.util.ArrayList;
import java.util.List;

public class StatePopupView extends PartShadowPopupView {
    public StateListAdapter adapter;
    public List<String> items;
    public StateSelectListener listener;

    public StatePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * items becomes the adapter's data in j(); the Context-only constructor leaves it null.
     */
    public StatePopupView(@NonNull Context context, ArrayList items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_layout_state;
    }

    @Override
    public final void j() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view_061b);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StateListAdapter(items);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemRecyclerDecoration(getContext(), R.drawable.drawable_033b, SizeUtils.dp2px(10f), 0));
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked position is stored in the adapter so k() can read it, and
                // notifyDataSetChanged rebinds every row.
                StatePopupView.this.adapter.selectedPosition = position;
                StatePopupView.this.adapter.notifyDataSetChanged();
                StatePopupView.this.b();//选中后先关闭窗口
            }
        });
    }

    @Override
    public final void k() {
        /**
         * 回调
         */
        if (listener != null && adapter != null) {
            // A position of -1 is reported with an empty string rather than being looked up in the
            // adapter data.
            int position = adapter.selectedPosition;
            listener.onStateSelected(position, position != -1 ? adapter.getData().get(position) : "");
        }
    }

    @Override
    public final void l() {
    }

    public void setListener(StateSelectListener sortListener) {
        this.listener = sortListener;
    }

    /**
     * Receives the chosen position and its string, or -1 with an empty string.
     */
    public interface StateSelectListener {
        void onStateSelected(int position, String requiredState);
    }
}
