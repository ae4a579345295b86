/*
 * Posts a new CloseGamePageEvent through CFCoreUtils.send on every click, whatever view was
 * clicked.
 */
package app.click;

import android.view.View;

import com.misalia.gamelibrary.utils.CFCoreUtils;

import events.CloseGamePageEvent;

/**
 * Sends a {@link CloseGamePageEvent} when clicked.
 */
public final class SendClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    CFCoreUtils.send(new CloseGamePageEvent());
  }

}
