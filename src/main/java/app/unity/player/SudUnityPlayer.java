/*
 * Extends the Unity player view with a transparent background, direct input forwarding and a
 * reflective way to swap its context. setContextByReflect writes the given context into private
 * fields of the player, of its base View and of helper objects the player holds, so they use the
 * new context. kill is overridden to only log, so the parent's kill never runs. Key, touch and
 * generic motion events all go straight to injectEvent, and its result is reported as whether the
 * event was handled.
 */
package app.unity.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import id.AppLogger;
import unity.UnityConfig;
import core.CoreUtils;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * Unity View
 */
public class SudUnityPlayer extends UnityPlayer {

    public SudUnityPlayer(Context context, UnityConfig config) {
        super(context, config);
        // Color 0 is fully transparent, so content behind the view shows through.
        setBackgroundColor(0);
    }

    public void setContextByReflect(Context context) {
        // Point the player, its GL view and its internal helpers at the given context
        CoreUtils.ParamChecks.setField(UnityPlayer.class, this, "mContext", context);
        CoreUtils.ParamChecks.setField(View.class, this, "mContext", context);

        // Each helper is read from a private player field, and a null field is skipped rather than
        // written to.
        Object fieldValue = CoreUtils.ParamChecks.getField(UnityPlayer.class, this, "m_HFPStatus");
        if (fieldValue != null) {
            CoreUtils.ParamChecks.setField(com.unity3d.player.HFPStatus.class, fieldValue, "a", context);
        }

        fieldValue = CoreUtils.ParamChecks.getField(UnityPlayer.class, this, "m_Camera2Wrapper");
        if (fieldValue != null) {
            CoreUtils.ParamChecks.setField(com.unity3d.player.Camera2Wrapper.class, fieldValue, "a", context);
        }

        fieldValue = CoreUtils.ParamChecks.getField(UnityPlayer.class, this, "mGlView");
        if (fieldValue != null) {
            CoreUtils.ParamChecks.setField(View.class, fieldValue, "mContext", context);
        }

        fieldValue = CoreUtils.ParamChecks.getField(UnityPlayer.class, this, "m_AudioVolumeHandler");
        if (fieldValue != null) {
            // The audio handler keeps its context one level deeper, inside the object in its own
            // field a, so the write uses that inner object's runtime class.
            Object innerHandler = CoreUtils.ParamChecks.getField(com.unity3d.player.AudioVolumeHandler.class, fieldValue, "a");
            if (innerHandler != null) {
                CoreUtils.ParamChecks.setField(innerHandler.getClass(), innerHandler, "a", context);
            }
        }

        fieldValue = CoreUtils.ParamChecks.getField(UnityPlayer.class, this, "m_OrientationLockListener");
        if (fieldValue != null) {
            CoreUtils.ParamChecks.setField(com.unity3d.player.OrientationLockListener.class, fieldValue, "b", context);
        }
    }

    @Override
    public final void kill() {
        AppLogger.log("SudUnityPlayer kill", "SudUnityPlayer");
        SudLogger.d("SudMGP if","SudUnityPlayer kill");
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return injectEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        return injectEvent(keyEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return injectEvent(motionEvent);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
