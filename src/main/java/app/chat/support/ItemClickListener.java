package app.chat.support;

/**
 * Receives the position of a clicked item.
 */
public interface ItemClickListener {
    void onItemClick(int item);
}
