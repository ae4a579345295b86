package click;

import android.view.View;

import com.misalia.gamelibrary.utils.CFCoreUtils;

import events.CloseGamePageEvent;

/**
 * The game window's close button: asks the game page to close.
 */
public final class CloseGameClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        CFCoreUtils.send(new CloseGamePageEvent());
    }
}
