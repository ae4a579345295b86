/*
 * Shows the members given to setList in a RecyclerView inside a bottom sheet; tapping a row goes
 * through the adapter's OnItemClickListener to a(), which closes the sheet and reports the seat
 * index set by setSeatIndex together with the tapped member. The view and its adapter share one
 * list object, so setList only needs to refill it and notify.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;

import java.util.ArrayList;
import java.util.List;

// The room's members to pick one for a seat
public class SelectMemberView extends BottomSheetDialog {
    public interface onSelectedCallback {
        void onSelected(int seatIndex, MemberEntity member);
    }

    private final List<MemberEntity> members = new ArrayList<>();
    private final ListAdapter adapter;
    private onSelectedCallback callback;
    /**
     * Defaults to 0 when setSeatIndex was never called.
     */
    private int seatIndex;

    public SelectMemberView(Context context) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ListAdapter(members, position -> a(this, position));
        list.setAdapter(adapter);
        setContentView(list);
    }

    public void setOnSelectedCallback(onSelectedCallback callback) {
        this.callback = callback;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setList(List<MemberEntity> list) {
        members.clear();
        // The caller's list is copied, and null just empties the view.
        if (list != null) members.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public static void a(SelectMemberView view, int position) {
        // getAdapterPosition gives -1 for a row being rebound or removed; that and any index past
        // the list end are ignored.
        if (position < 0 || position >= view.members.size()) {
            return;
        }
        // The sheet closes before the callback runs.
        view.dismiss();
        if (view.callback != null) view.callback.onSelected(view.seatIndex, view.members.get(position));
    }

    public static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        private final List<MemberEntity> list;
        private final OnItemClickListener onItemClickListener;

        public ListAdapter(List<MemberEntity> list, OnItemClickListener onItemClickListener) {
            this.list = list;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(40, 30, 40, 30);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MemberEntity member = list.get(position);
            ((TextView) holder.itemView).setText(member.userName != null ? member.userName : member.userId);
            // Position is read at click time, not bind time, so it stays right after rows move.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
