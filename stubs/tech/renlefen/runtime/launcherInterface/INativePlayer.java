// Stand-in for the game runtime's INativePlayer: the player the downloaded runtime jar provides.
package tech.renlefen.runtime.launcherInterface;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

public interface INativePlayer {
    void initAndSetCurrent(Activity activity, Map<String, String> options);

    String[] getRuntimeVersions();

    void setRuntimeInterface(String name, INativeInterface nativeInterface);

    Object getFrameLayout();

    void initJsConsole(FrameLayout rootView);

    interface INativeInterface {
        String call(String method, String args);
    }
}
