// The app's outlined one-entry arguments bundle (R8 name).
package androidx.fragment.app;

import android.os.Bundle;

public final class a_2 {
    public static Bundle d(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
