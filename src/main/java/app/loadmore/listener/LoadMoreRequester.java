package app.loadmore.listener;

/**
 * Takes the listener that loads the next page.
 */
public interface LoadMoreRequester {
    void setOnLoadMoreListener(LoadMoreListener listener);
}
