package common;

import android.os.Bundle;

/**
 * A screen whose request values IntentExtras reads: an activity's intent extras or a fragment's arguments.
 */
public interface ExtrasProvider {
    Bundle getRequestExtras();
}
