package app.loadmore.listener;

/**
 * Asked for the next page when the list reaches its end.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
