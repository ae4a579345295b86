package listener;

/**
 * Told when a popup has been shown and when it has been dismissed.
 */
public interface PopupListener {

    void onShown();

    void onDismissed();
}
