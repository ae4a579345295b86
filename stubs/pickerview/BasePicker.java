// Stand-in for the picker library's BasePickerView: a dialog holding the picker's layout and a row of wheels.
package pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import pickeroptions.PickerConfig;

public abstract class BasePicker {
    public final PickerConfig config;
    public final LinearLayout contentView;
    public final List<WheelView> wheels = new ArrayList<>();
    public Dialog dialog;

    public BasePicker(PickerConfig config, int wheelCount) {
        this.config = config;
        Context context = config.context;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        if (config.layoutRes != 0) {
            View custom = View.inflate(context, config.layoutRes, null);
            contentView.addView(custom);
            // Wheels in a custom layout are taken in view-tree order here, whereas the library
            // looks them up by fixed ids.
            findWheels(custom);
            if (config.customLayoutListener != null) {
                config.customLayoutListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button(context, "取消", v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
            TextView submit = button(context, "确定", v -> {
                confirm();
                dismiss();
            });
            submit.setGravity(Gravity.END);
            bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
            contentView.addView(bar);
        }
        if (wheels.size() < wheelCount) {
            LinearLayout row = new LinearLayout(context);
            while (wheels.size() < wheelCount) {
                WheelView wheel = new WheelView(context);
                wheel.setCyclic(false);
                row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
                wheels.add(wheel);
            }
            contentView.addView(row);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }

    public abstract void confirm();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(config.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A Dialog is always used here, set at the bottom when isDialog is false, whereas the
            // library adds a non-dialog picker to the activity's decor view with a slide-in
            // animation.
            window.setGravity(config.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
