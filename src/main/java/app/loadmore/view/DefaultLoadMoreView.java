package app.loadmore.view;

/**
 * The footer view every LoadMoreHelper starts with.
 */
public class DefaultLoadMoreView extends BaseHolderProvider {
}
