// Replaces TRTC's com.tencent.liteav.basic.ImageLoader (image helper of the voice-room kit), drawn with Glide.
package com.tencent.liteav.basic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        Glide.with(context).load(url).error(errorResId).into(imageView);
    }
}
