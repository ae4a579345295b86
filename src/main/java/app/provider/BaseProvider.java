package app.provider;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.List;

/**
 * Multi-type delegate of a list adapter: subclasses give each row's type, and layouts maps a type to its layout.
 */
public abstract class BaseProvider<T> extends BaseMultiTypeDelegate<T> {

    public final SparseIntArray layouts;

    public BaseProvider() {
        this(new SparseIntArray());
    }

    private BaseProvider(SparseIntArray layouts) {
        super(layouts);
        this.layouts = layouts;
    }

    public abstract int getItemViewType(int position, List data);

    @Override
    public int getItemType(List<? extends T> data, int position) {
        return getItemViewType(position, data);
    }
}
