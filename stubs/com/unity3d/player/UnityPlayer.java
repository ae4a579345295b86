// Stand-in for Unity's UnityPlayer: no Unity engine here; the view shows a placeholder where the game would render, and quitting tells the lifecycle listener.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.InputEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    private Context mContext;
    private final IUnityPlayerLifecycleEvents mLifecycleEvents;
    private final HFPStatus m_HFPStatus;
    private final Camera2Wrapper m_Camera2Wrapper;
    private final SurfaceView mGlView;
    private final AudioVolumeHandler m_AudioVolumeHandler;
    private final OrientationLockListener m_OrientationLockListener;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        mContext = context;
        mLifecycleEvents = lifecycleEvents;
        m_HFPStatus = new HFPStatus(context);
        m_Camera2Wrapper = new Camera2Wrapper(context);
        m_AudioVolumeHandler = new AudioVolumeHandler(context);
        m_OrientationLockListener = new OrientationLockListener(context);
        mGlView = new SurfaceView(context);
        int id = context.getResources().getIdentifier("unitySurfaceView", "id", context.getPackageName());
        if (id != 0) {
            mGlView.setId(id);
        }
        addView(mGlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView placeholder = new TextView(context);
        placeholder.setText("Unity");
        placeholder.setTextColor(Color.WHITE);
        addView(placeholder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * No engine runs here, so the event is never passed on and false is always returned. Unity
     * forwards it to the game.
     */
    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void quit() {
        removeAllViews();
        if (mLifecycleEvents != null) {
            mLifecycleEvents.onUnityPlayerQuitted();
        }
    }

    public void kill() {
        quit();
    }

    /**
     * pause and resume do nothing here. Unity pauses and resumes the engine with them.
     */
    public void pause() {
    }

    public void resume() {
    }
}
