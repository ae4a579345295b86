package app.input;

import android.widget.TextView;

import item.AutoItem;

/**
 * Holds two text views of one row.
 */
public final class TextPairHolder implements AutoItem {
  /**
   * Both views stay null until assigned elsewhere. This class never sets them.
   */
  public TextView titleView;

  public TextView subtitleView;
}
