// The app's outlined save to the album (R8 name); hands on to ImageUtils.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.File;

public final class n_2 {
    public static File a(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(bitmap, format);
    }
}
