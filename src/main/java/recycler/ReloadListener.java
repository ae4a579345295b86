/*
 * Turns the adapter's load-more event into a reload call, so implementers supply only reload.
 */
package recycler;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface ReloadListener extends OnLoadMoreListener {

    void reload();

    @Override
    default void onLoadMore() {
        reload();
    }
}
