package app.loadmore;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Marks an adapter that has a load-more footer.
 */
public interface AdapterItemProvider extends LoadMoreModule {
}
