/*
 * Adds no members to the adapter library's load-more listener; implementers supply onLoadMore.
 */
package listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreListener extends OnLoadMoreListener {
}
