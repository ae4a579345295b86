package chat.provider;

/**
 * Chat-row provider whose row type is given by getItemType().
 */
@SuppressWarnings("rawtypes")
public abstract class BaseItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    public abstract int getItemType();

    @Override
    public int getItemViewType() {
        return getItemType();
    }
}
