/*
 * Plain holder for the withdrawal account views and their listener; ClickListener and InputWatcher
 * read its listener and cast it to WithdrawalActivityHolder. Listener declares no methods and only
 * marks the type.
 */
package app.chat.support;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WxAccountViewHolder {
    public Listener listener;
    public EditText inputText;
    public TextView titleText;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;

    public ImageView firstImage;
    public ImageView secondImage;

    public interface Listener {
    }
}
