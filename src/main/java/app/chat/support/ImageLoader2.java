/*
 * Static helpers that load images into ImageViews through Glide. Each one builds its
 * RequestOptions (crop, rounding or circle transform, placeholder and error resource, disk cache
 * strategy) and then calls into(imageView). buildResizeUrl rewrites a URL with resize parameters
 * before loading. fixLogoUrl swaps one fixed logo address for another and turns null into an empty
 * string. Some helpers skip the load when the Context is null or the Activity is destroyed or
 * finishing; the rest pass their Context straight to Glide.with.
 */
package app.chat.support;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader2 {

    /* Replaces the query of the url by OSS resize parameters. */
    public static String buildResizeUrl(int width, int height, String url) {
        // Null or empty input is returned unchanged. Otherwise everything from the first '?' on is
        // replaced: width 200, height 100 and a/b.jpg?v=1 give
        // a/b.jpg?x-oss-process=image/resize,m_fill,w_200,h_100,limit_0/auto-orient,1/quality,q_90.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String[] parts = url.split("[?]");
        StringBuilder builder = new StringBuilder();
        builder.append(parts[0]).append("?x-oss-process=image/resize,m_fill,w_").append(width).append(",h_");
        return builder.append(height).append(",limit_0/auto-orient,1/quality,q_90").toString();
    }

    public static boolean isActivityDestroyed(View view) {
        Context context = view.getContext();
        // Only an Activity context can count as destroyed. A view whose context is any other kind,
        // such as a wrapper, yields false.
        return (context instanceof Activity) && ((Activity) context).isDestroyed();
    }

    @SuppressLint({"CheckResult"})
    public static void loadBitmapInActivity(Activity activity, String url, ImageView imageView, int placeholder) {
        // Two checks guard the load: the view's own Activity must not be destroyed, and the passed
        // activity must not be finishing. If either check fails, the load is skipped silently.
        if (isActivityDestroyed(imageView)) {
            return;
        }
        BaseRequestOptions<?> options = RequestOptions.centerCropTransform();
        options = options.placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!activity.isFinishing()) {
            Glide.with(activity).asBitmap().load(url).apply(options).into(imageView);
        }
    }

    @SuppressLint({"CheckResult"})
    public static void loadBitmapDrawable(Context context, Drawable drawable, ImageView imageView) {
        BaseRequestOptions<?> options = RequestOptions.centerCropTransform();
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(drawable);
        DiskCacheStrategy drawableStrategy = DiskCacheStrategy.NONE;
        // The NONE-cache options are applied first and the shared options second, and Glide merges
        // later options over earlier ones.
        builder.apply(new RequestOptions().diskCacheStrategy(drawableStrategy)).apply(options).into(imageView);
    }

    @SuppressLint({"CheckResult"})
    public static void loadDefaultBitmap(Context context, ImageView imageView) {
        BaseRequestOptions<?> options = RequestOptions.centerCropTransform();
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asBitmap().load(R.mipmap.mipmap_0190).apply(options).into(imageView);
    }

    @SuppressLint({"CheckResult"})
    public static void loadBitmap(Context context, ImageView imageView, String url, int placeholder) {
        BaseRequestOptions<?> options = RequestOptions.centerCropTransform();
        options = options.placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
        // A null context skips the load silently instead of reaching Glide.with.
        if (context != null) {
            Glide.with(context).asBitmap().load(url).apply(options).into(imageView);
        }
    }

    @SuppressLint({"CheckResult"})
    public static void loadResizedBitmap(Context context, String url, ImageView imageView, int width, int height) {
        // Any original query string is replaced by the resize parameters for width and height.
        String resizedUrl = buildResizeUrl(width, height, url);
        BaseRequestOptions<?> options = RequestOptions.centerCropTransform();
        options = options.placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asBitmap().load(resizedUrl).apply(options).into(imageView);
    }

    public static void loadDrawable(Context context, Drawable drawable, ImageView imageView) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (context != null) {
            RequestBuilder<Drawable> builder = Glide.with(context).asDrawable().load(drawable);
            DiskCacheStrategy drawableStrategy = DiskCacheStrategy.NONE;
            builder.apply(new RequestOptions().diskCacheStrategy(drawableStrategy)).apply(options).into(imageView);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRoundedResource(Context context, int resource, ImageView imageView, int radius) {
        // The resource id goes through fixLogoUrl as text and is parsed back. A digit string never
        // equals the logo address, so resId always equals resource.
        int resId = Integer.parseInt(fixLogoUrl(String.valueOf(resource)));
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius)).placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String url, int placeholder, int radius) {
        String fixedUrl = fixLogoUrl(url);
        // The last transform call center-crops first and then rounds all four corners by radius
        // pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius)).transform(new CenterCrop(), new RoundedCorners(radius)).placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (context != null) {
            Glide.with(context).load(fixedUrl).apply(options).into(imageView);
        }
    }

    public static void loadTopRoundedImage(Context context, String url, ImageView imageView) {
        String fixedUrl = fixLogoUrl(url);
        // Only the two top corners are rounded, by 15 px. GranularRoundedCorners takes top-left,
        // top-right, bottom-right and bottom-left, so the bottom pair stays square.
        float radius = 15;
        RequestOptions options = RequestOptions.bitmapTransform(new GranularRoundedCorners(radius, radius, 0.0f, 0.0f)).transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0.0f, 0.0f))
                .placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(fixedUrl).apply(options).into(imageView);
    }

    public static void loadCircleResource(Context context, int resource, ImageView imageView) {
        int resId = Integer.parseInt(fixLogoUrl(String.valueOf(resource)));
        // centerCrop and circleCrop are chained, with the shared mipmap_0124 resource used as both
        // placeholder and error image.
        RequestOptions options = new RequestOptions().centerCrop();
        RequestOptions circleOptions = options.circleCrop().placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(resId).apply(circleOptions).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().centerCrop();
        RequestOptions circleOptions = options.circleCrop().placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(circleOptions).into(imageView);
    }

    public static void loadCircleImageNoPlaceholder(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().centerCrop();
        // Same circle crop as loadCircleImage, but with no placeholder or error resource set.
        RequestOptions circleOptions = options.circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(circleOptions).into(imageView);
    }

    public static String fixLogoUrl(String url) {
        // A null URL becomes an empty string, so callers such as loadRoundedImage never hand Glide
        // a null. Only an exact match of the first address is replaced, and because a regex dot
        // also matches a literal dot, replaceAll swaps the whole string.
        if (url == null) {
            return "";
        }
        return url.equals("https://static.app.example/logo.png")
                ? url.replaceAll(url, "https://static.app.example/brand_logo.png") : url;
    }
}
