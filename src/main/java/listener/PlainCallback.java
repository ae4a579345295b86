/*
 * Turns the refresh layout's load-more event into a single notifyDone call, so implementers need
 * only that method.
 */
package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface PlainCallback extends OnLoadMoreListener {
    void notifyDone();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        notifyDone();
    }
}
