/*
 * Builds a bottom-anchored action sheet. Callers create a MenuBuilder, add label and listener
 * pairs with addItem, optionally set params.title, and then call build. build inflates the menu
 * layout and wires the cancel view to dismiss. It then fills the container with an optional gray
 * title row, followed by one bold 60dp row per item, with dividers between rows but none after the
 * last. MenuParams holds the state that build reads, so the title and items must be set first.
 * Changes made afterwards do not reach a dialog that is already built, because its views are
 * created once inside build.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mitezo.R;

import java.util.ArrayList;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

public final class BottomMenuDialog extends Dialog {

    public BottomMenuDialog(Context context) {
        super(context, R.style.MenuDialog);
    }

    public static final class MenuBuilder {
        public final MenuParams params;

        public MenuBuilder(Context context) {
            params = new MenuParams();
            params.context = context;
        }

        public final void addItem(String text, View.OnClickListener onClickListener) {
            MenuItem2 menuItem = new MenuItem2(text, onClickListener);
            params.items.add(menuItem);
        }

        public final BottomMenuDialog build() {
            BottomMenuDialog dialog = new BottomMenuDialog(params.context);

            // Window setup runs before the content is set: full width, height that wraps the
            // content, bottom gravity and zero decor padding, so the sheet meets the screen edges.
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.BottomDialog);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            View contentView = LayoutInflater.from(params.context).inflate(R.layout.dialog_item_menu, null);
            ((TextView) contentView.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener(dialog));
            ViewGroup container = contentView.findViewById(R.id.menu_container);
            // These params are shared by every row and divider. Each item is full width (-1 is
            // MATCH_PARENT) and 60dp tall, and each divider is 1px tall with 15dp side margins.
            ViewGroup.LayoutParams itemParam = new ViewGroup.LayoutParams(-1, SizeUtils.dp2px(60.0F));
            LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(-1, 1);

            lineParam.setMargins(SizeUtils.dp2px(15.0F), 0, SizeUtils.dp2px(15.0F), 0);
            // The title row appears only for a non-empty title. Its divider is added even when the
            // list has no items.
            if (!TextUtils.isEmpty(params.title)) {
                ViewGroup.LayoutParams titleParam = new ViewGroup.LayoutParams(-1, SizeUtils.dp2px(50.0F));
                TextView titleTv = new TextView(params.context);
                // These padding values are raw pixels, unlike the dp sizes used for the rows.
                titleTv.setPadding(15, 0, 15, 0);
                titleTv.setSingleLine();
                titleTv.setEllipsize(TextUtils.TruncateAt.END);
                titleTv.setLayoutParams(titleParam);
                titleTv.setGravity(Gravity.CENTER);
                titleTv.setTextColor(ColorUtils.getColor(R.color.font_gray3));
                titleTv.setText(params.title);
                titleTv.setTextSize(13);
                container.addView(titleTv);

                View lineView = new View(params.context);
                lineView.setLayoutParams(lineParam);
                lineView.setBackgroundColor(ContextCompat.getColor(params.context, R.color.line));
                container.addView(lineView);
            }

            for (int i = 0; i < params.items.size(); i++) {
                // items is a raw ArrayList, hence the cast; addItem fills it with MenuItem2
                // instances in display order.
                MenuItem2 item = (MenuItem2) params.items.get(i);

                TextView menuItem = new TextView(params.context);
                menuItem.setLayoutParams(itemParam);
                menuItem.getPaint().setFakeBoldText(true);
                menuItem.setGravity(Gravity.CENTER);
                menuItem.setText(item.text);
                menuItem.setTextColor(0xff000000);
                menuItem.setTextSize(15);
                // The item's own listener is attached unchanged, so tapping a row does not dismiss
                // the sheet unless that listener does.
                menuItem.setOnClickListener(item.listener);
                container.addView(menuItem);

                // Dividers go only between items. With three items, dividers follow items 0 and 1
                // but not item 2.
                if (i != params.items.size() - 1) {
                    View lineView = new View(params.context);
                    lineView.setLayoutParams(lineParam);
                    lineView.setBackgroundColor(ContextCompat.getColor(params.context, R.color.line));
                    container.addView(lineView);
                }
            }

            dialog.setContentView(contentView);
            // The sheet can be closed by an outside tap or the back key, as well as by the cancel
            // view.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        /**
         * Holds the built dialog so the cancel view can dismiss it.
         */
        public static final class DismissClickListener implements View.OnClickListener {
            public final BottomMenuDialog dialog;

            public DismissClickListener(BottomMenuDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public final void onClick(View v) {
                dialog.dismiss();
            }
        }

    }

    public static final class MenuParams {

        public final ArrayList items = new ArrayList<>();
        public Context context;
        public String title;

    }

    /**
     * Immutable label and listener pair for a single menu row.
     */
    public static final class MenuItem2 {
        public final View.OnClickListener listener;
        public final String text;

        public MenuItem2(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
