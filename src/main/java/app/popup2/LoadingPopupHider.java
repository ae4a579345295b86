/*
 * Runnable that, when run, animates the removal of part of a LoadingPopupView: it starts a Fade
 * plus ChangeBounds transition on the popup's r view for AnimConfig.DURATION and then sets the
 * popup's u view to GONE.
 */
package app.popup2;

import android.view.View;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.anim.AnimConfig;

import com.lxj.xpopup.impl.LoadingPopupView;

public final class LoadingPopupHider implements Runnable {
    public final LoadingPopupView popupView;

    public LoadingPopupHider(LoadingPopupView loadingPopupView) {
        this.popupView = loadingPopupView;
    }

    @Override
    public final void run() {
        LoadingPopupView loadingPopupView = this.popupView;
        // Animate the layout change, then hide the view
        TransitionManager.beginDelayedTransition(loadingPopupView.r, new TransitionSet().setDuration(AnimConfig.DURATION).addTransition(new Fade()).addTransition(new ChangeBounds()));
        // This must follow beginDelayedTransition, because the transition records the scene first
        // and then animates toward the layout produced by this change.
        loadingPopupView.u.setVisibility(View.GONE);
    }
}
