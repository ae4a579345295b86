/*
 * Draws a downward arrow as one filled outline with the base class's paint, and rebuilds the path
 * only when the bounds size changes.
 */
package app.ui.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import spinner.BasePaintDrawable;

/**
 * Downward arrow glyph drawn from a cached outline path.
 */
public final class HomeIconDrawable extends BasePaintDrawable {
  public final Path path = new Path();
  public int lastWidth = 0;
  public int lastHeight = 0;

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect bounds = getBounds();
    int w = bounds.width();
    int h = bounds.height();

    if (lastWidth != w || lastHeight != h) {
      // The shaft width is 30/225 of the width, computed in int arithmetic: w=225 gives 30, and
      // w=100 gives 3000/225 = 13.
      float strokeWidth = w * 30 / 225;
      path.reset();
      // 0.70710677 is cos 45°, which projects the shaft width onto the diagonal arms.
      float half = strokeWidth * 0.70710677f;
      // The outline starts at the bottom centre tip, runs up the left arm and shaft, then down the
      // right arm.
      path.moveTo((float) w / 2.0f, (float) h);
      path.lineTo(0f, (float) h / 2.0f);
      path.lineTo(half, (float) h / 2.0f - half);
      path.lineTo(
        (float) w / 2.0f - strokeWidth / 2.0f,
        (float) h - strokeWidth / 0.70710677f - strokeWidth / 2.0f
      );
      path.lineTo((float) w / 2.0f - strokeWidth / 2.0f, 0f);
      path.lineTo((float) w / 2.0f + strokeWidth / 2.0f, 0f);
      path.lineTo(
        (float) w / 2.0f + strokeWidth / 2.0f,
        (float) h - strokeWidth / 0.70710677f - strokeWidth / 2.0f
      );
      path.lineTo((float) w - half, (float) h / 2.0f - half);
      path.lineTo((float) w, (float) h / 2.0f);
      path.close();
      // Recording the size lets later draws with the same bounds reuse the path.
      lastWidth = w;
      lastHeight = h;
    }

    canvas.drawPath(path, paint);
  }
}
