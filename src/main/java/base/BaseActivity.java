package base;

import android.app.Activity;
import android.os.Bundle;

import com.misalia.gamelibrary.utils.CFCoreUtils;

/**
 * Base of the game library's screens: each receives the game events while it exists.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CFCoreUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        CFCoreUtils.unregister(this);
        super.onDestroy();
    }
}
