/*
 * Click listener shared by two card adapters, with classId picking which one: 0 means
 * PropsCardAdapter and any other value means PropsCardSelectAdapter. A click stores the holder's
 * adapter position as the adapter's selectedPosition, or -1 when deselect is true. It then starts
 * a default delayed transition on the adapter's recyclerView and calls notifyDataSetChanged, so
 * every row rebinds and the selection change animates. The adapter passed in must match classId,
 * or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.ui.adapter.PropsCardAdapter;
import com.mitezo.ui.adapter.PropsCardSelectAdapter;

public final class CardClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseQuickAdapter adapter;
    public final boolean deselect;
    public final BaseViewHolder holder;

    public CardClickListener(BaseQuickAdapter baseQuickAdapter, boolean deselect, BaseViewHolder baseViewHolder, int classId) {
        this.classId = classId;
        this.adapter = baseQuickAdapter;
        this.deselect = deselect;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PropsCardAdapter propsCardAdapter;
        PropsCardSelectAdapter propsCardSelectAdapter;
        // -1 clears the selection
        int adapterPosition = -1;
        int i = this.classId;
        RecyclerView.ViewHolder viewHolder = this.holder;
        boolean deselect = this.deselect;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        switch (i) {
            case 0:
                propsCardAdapter = (PropsCardAdapter) baseQuickAdapter;
                if (!deselect) {
                    // The position is read at click time, so it reflects moves since binding; a
                    // holder awaiting layout yields NO_POSITION, which is also -1 and so clears
                    // the selection.
                    adapterPosition = viewHolder.getAdapterPosition();
                }
                propsCardAdapter.selectedPosition = adapterPosition;
                // Must run before notifyDataSetChanged so the transition captures the old layout
                // before the rows rebind.
                TransitionManager.beginDelayedTransition(propsCardAdapter.recyclerView);
                propsCardAdapter.notifyDataSetChanged();
                return;
            default:
                propsCardSelectAdapter = (PropsCardSelectAdapter) baseQuickAdapter;
                if (!deselect) {
                    adapterPosition = viewHolder.getAdapterPosition();
                }
                propsCardSelectAdapter.selectedPosition = adapterPosition;
                TransitionManager.beginDelayedTransition(propsCardSelectAdapter.recyclerView);
                propsCardSelectAdapter.notifyDataSetChanged();
                return;
        }
    }
}
