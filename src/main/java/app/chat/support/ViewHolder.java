/*
 * Holds row views and the click callback that ClickHandler reads. ClickCallback is an empty marker
 * that ClickHandler casts to WithdrawalCallback.
 */
package app.chat.support;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewHolder {
    public ClickCallback callback;

    public LinearLayout footer;
    public RelativeLayout header;
    public TextView title;

    public interface ClickCallback {
    }
}
