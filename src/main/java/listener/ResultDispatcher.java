/*
 * Contract for passing on a state owner with its old and new snapshots; the RestrictTo scopes
 * limit it to library and subclass use.
 */
package listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.state.StateOwner;
import app.snapshot.StateSnapshot;

public interface ResultDispatcher {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void dispatch(
            @NonNull final StateOwner stateOwner,
            @NonNull final StateSnapshot oldState,
            @NonNull final StateSnapshot newState
    );
}
