package app.loadmore.view;

/**
 * Base of the views a LoadMoreHelper shows as its footer.
 */
public abstract class BaseHolderProvider {
}
