// Stand-in for EasyPopup's BasePopup: a PopupWindow built from a layout, shown at the screen centre or next to an anchor view.
package app.popup3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import io.reactivex.Observer;

public abstract class BasePopup {
    public Context context;
    public View contentView;
    public View customView;
    public int layoutId;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean focusable = true;
    public boolean outsideTouchable = true;
    public boolean touchable = true;
    public boolean dismissOnTouch;
    public boolean outsideCancelable;
    public float dimAmount;
    public int inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE;
    public int softInputMode;
    public int animationType;
    public int gravity;
    public PopupWindow popupWindow;
    public View anchorView;
    public int xGravity, yGravity, xOffset, yOffset;
    public boolean needsLayout = true;
    public boolean updateOnLayout;
    public Observer<Boolean> outsideTouchCallback;
    private ColorDrawable dim;

    public abstract void initAttributes();

    public abstract void initViews(View view, BasePopup popup);

    public BasePopup init(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    public BasePopup build() {
        initAttributes();
        if (contentView == null) {
            contentView = customView != null ? customView : View.inflate(context, layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable || outsideCancelable || dismissOnTouch);
        popupWindow.setTouchable(touchable);
        popupWindow.setInputMethodMode(inputMethodMode);
        popupWindow.setSoftInputMode(softInputMode);
        popupWindow.setOnDismissListener(this::clearDim);
        initViews(contentView, this);
        return this;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void show() {
        if (popupWindow == null) {
            build();
        }
        if (context instanceof Activity) {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            applyDim();
        }
    }

    public void showAt(View anchor, int yGravity, int yOffset) {
        if (popupWindow == null) {
            build();
        }
        this.anchorView = anchor;
        this.yGravity = yGravity;
        this.yOffset = yOffset;
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        popupWindow.showAsDropDown(anchor, calculateX(xGravity, w, xOffset, anchor), calculateY(yGravity, h, yOffset, anchor), Gravity.NO_GRAVITY);
        applyDim();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void applyDim() {
        if (dimAmount > 0 && dim == null && context instanceof Activity) {
            View root = ((Activity) context).getWindow().getDecorView().getRootView();
            dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, root.getWidth(), root.getHeight());
            dim.setAlpha((int) (255 * dimAmount));
            root.getOverlay().add(dim);
        }
    }

    private void clearDim() {
        if (dim != null && context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().getRootView().getOverlay().remove(dim);
            dim = null;
        }
    }

    public static int calculateX(int xGravity, int width, int xOffset, View anchor) {
        switch (xGravity) {
            case 1:
                return xOffset - width;
            case 2:
                return xOffset + anchor.getWidth();
            case 4:
                return xOffset - (width - anchor.getWidth());
            case 3:
                return xOffset;
            default:
                return xOffset + anchor.getWidth() / 2 - width / 2;
        }
    }

    public static int calculateY(int yGravity, int height, int yOffset, View anchor) {
        switch (yGravity) {
            case 1:
                return yOffset - (height + anchor.getHeight());
            case 3:
                return yOffset - anchor.getHeight();
            case 4:
                return yOffset - height;
            case 2:
                return yOffset;
            default:
                return yOffset - (anchor.getHeight() / 2 + height / 2);
        }
    }
}
