/*
 * Links the loader's events to the views of GameLoadingView. Start shows the overlay and hides the
 * retry button, while a failure shows that button again. Both end events hide the whole overlay.
 */
package app.loading;

import android.view.View;

/**
 * Shows the loading of a game on its loading view, and hides the view when loading is done.
 */
public final class LoadingListenerImpl implements GameLoader.LoadingListener {
    public final GameLoadingView view;

    public LoadingListenerImpl(GameLoadingView view) {
        this.view = view;
    }

    @Override
    public void showTip(String tip) {
        view.tipText.setText(tip);
    }

    @Override
    public void onLoadingStart() {
        view.setVisibility(View.VISIBLE);
        view.retryView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadingReset() {
        // Only the stage text is cleared here. The tip stays until showTip replaces it.
        view.stageText.setText(null);
    }

    @Override
    public void onStageFinished(LoadStep step) {
        view.stageText.setText(step.name());
    }

    @Override
    public void onLoadingEnd() {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(LoadStep step, long progress, long all) {
        // Integer percent in long arithmetic: 3 of 8 gives 300 / 8 = 37. When all is 0 or below, 0
        // is shown instead of dividing by zero.
        view.stageText.setText(step.name() + " " + (all > 0 ? progress * 100 / all : 0) + "%");
    }

    @Override
    public void onFail(LoadStep step, int errCode, Throwable e) {
        view.stageText.setText(step.name() + ": " + e.getMessage());
        // The retry button stays visible until the next onLoadingStart hides it.
        view.retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStageText(String stageText) {
        view.stageText.setText(stageText);
    }

    @Override
    public void onLoadFinished() {
        view.setVisibility(View.GONE);
    }
}
