/*
 * Loads a nine-patch PNG by name from the app's external Downloads folder and sets it as a view's
 * background. setNinePatchFromFile returns early for a null context, a destroyed activity or a
 * null name. Otherwise it decodes the file and passes the bitmap to applyNinePatch, which reads
 * the chunk header and div arrays into LayoutBounds and builds a NinePatchDrawable from the raw
 * chunk. A bitmap without a valid chunk leaves the background unchanged; file errors are only
 * printed.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Environment;
import android.view.View;

import com.mitezo.base.AppSingleton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchHelper {

    //解析bitmap中的.9数据，并设置为View的背景
    public static void applyNinePatch(Context context, View rootView, Bitmap bitmap) {
        if (bitmap == null) return;
        // A chunk exists only when the PNG holds compiled nine-patch data; isNinePatchChunk
        // rejects anything else, and then nothing is set.
        byte[] chun = bitmap.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(chun)) {
            Resources res = context.getResources();
            // The chunk is read in the device's native byte order, the order in which its
            // multi-byte fields are stored.
            ByteBuffer buffer = ByteBuffer.wrap(chun).order(ByteOrder.nativeOrder());
            // The first byte is a flag; the next three single bytes give the lengths of the xs, ys
            // and sizes arrays.
            boolean wasDeserialized = buffer.get() != 0;
            LayoutBounds lb = null;
            if (wasDeserialized) {
                lb = new LayoutBounds();
                lb.xs = new int[buffer.get()];
                lb.ys = new int[buffer.get()];
                lb.sizes = new int[buffer.get()];
                int numXDivs = lb.xs.length;
                // The x and y div counts must be nonzero and even, since divs come in start/end
                // pairs: 2 passes, while 0 or 3 throws.
                if (numXDivs == 0 || (numXDivs & 1) != 0) {
                    throw new RuntimeException("invalid nine-patch: " + numXDivs);
                }
                int numYDivs = lb.ys.length;
                if (numYDivs == 0 || (numYDivs & 1) != 0) {
                    throw new RuntimeException("invalid nine-patch: " + numYDivs);
                }

                // Three ints are skipped and not stored, and the bounds are zeroed, so the
                // drawable is built with zero padding.
                buffer.getInt(); // 跳过4个字节
                buffer.getInt(); // 跳过4个字节
                lb.bounds.left = lb.bounds.right = lb.bounds.top = lb.bounds.bottom = 0;
                buffer.getInt();

                // The xs, ys and sizes arrays are filled in that order; they stay in lb, since the
                // drawable is built from the raw chunk and takes only lb.bounds.
                for (int idx = 0, len = lb.xs.length; idx < len; idx++) {
                    lb.xs[idx] = buffer.getInt();
                }
                for (int idx = 0, len = lb.ys.length; idx < len; idx++) {
                    lb.ys[idx] = buffer.getInt();
                }
                for (int idx = 0, len = lb.sizes.length; idx < len; idx++) {
                    lb.sizes[idx] = buffer.getInt();
                }
            }
            // lb.bounds is passed as the padding rect and the null is the drawable's source name.
            NinePatchDrawable patchDrawable = new NinePatchDrawable(res, bitmap, chun, lb.bounds, null);
            rootView.setBackground(patchDrawable);
        }
    }

    public static void setNinePatchFromFile(Context context, View rootView, String name) {
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        if (name == null) return;
        // For example, the name "bubble" resolves to bubble.png inside the app's external Download
        // folder.
        File file = new File(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + name + ".png");
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // decodeStream returns null for data it cannot decode, and applyNinePatch then returns
            // without touching the view.
            Bitmap mBitmap = BitmapFactory.decodeStream(inputStream);
            applyNinePatch(context, rootView, mBitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
