package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click listener for BaseQuickAdapter whose implementers need not look at the clicked view.
 */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

    void onItemClick(BaseQuickAdapter adapter, int position);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClick(adapter, position);
    }
}
