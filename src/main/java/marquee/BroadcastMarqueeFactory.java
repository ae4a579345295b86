/*
 * Turns a list of broadcast beans into matching single-line TextViews for a marquee; dataList and
 * marqueeViews stay index-aligned, one view for each item.
 */
package marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.mitezo.mvp.model.MomentBroadcastBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one single-line text row a broadcast for the marquee, showing its broadcastText.
 */
public class BroadcastMarqueeFactory<E extends MomentBroadcastBean> {

    public final Context context;
    public final List<E> dataList = new ArrayList<>();
    public final List<TextView> marqueeViews = new ArrayList<>();

    public BroadcastMarqueeFactory(Context context) {
        this.context = context;
    }

    /**
     * Replaces rather than appends: both lists are cleared first, so null leaves them both empty.
     */
    public void setData(List<E> data) {
        dataList.clear();
        marqueeViews.clear();
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        for (E item : data) {
            TextView view = new TextView(context);
            view.setSingleLine(true);
            // Long text is cut with an ellipsis at the end, so every row stays one line tall.
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // The row shows only broadcastText; no other field of the bean is used.
            view.setText(item.broadcastText);
            marqueeViews.add(view);
        }
    }
}
