// Stand-in for Aliyun face verification's RectMaskView: dims the screen outside a rounded rectangle.
package com.aliyun.aliyunface.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rectTop;
    private int rectLeft;
    private int rectWidth;
    private int rectHeight;
    private int rectRoundCx;

    public RectMaskView(Context context) {
        super(context);
    }

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRectTop(int rectTop) {
        this.rectTop = rectTop;
    }

    public void setRectLeft(int rectLeft) {
        this.rectLeft = rectLeft;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setRectHeight(int rectHeight) {
        this.rectHeight = rectHeight;
    }

    public void setRectRoundCx(int rectRoundCx) {
        this.rectRoundCx = rectRoundCx;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight), rectRoundCx, rectRoundCx, Path.Direction.CW);
        paint.setColor(Color.argb(160, 0, 0, 0));
        canvas.drawPath(path, paint);
    }
}
