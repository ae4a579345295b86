package ia;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps the subscriptions that the voice-room chat rows start, so they live as long as the chat list.
 */
public final class Tracker {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void clear() {
        disposables.clear();
    }
}
