/*
 * Static Glide helpers for image views: each load first returns without work when the context is
 * null or the view's context is a destroyed activity, then loads a url, resource or drawable
 * plain, center-cropped, circular, rounded or with a placeholder. Most public names are thin
 * aliases of a few core methods: loadUrl, loadUrlWithPlaceholder, loadRoundedUrl,
 * loadRoundedResource and the drawable loads. resizeOssUrl builds the OSS image-processing url
 * that the resized loads use.
 */
package support;

import com.mitezo.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static Glide loads of urls, resources and drawables into image views (plain, with a placeholder, rounded
 * or circular), and the OSS resize url; loads for a view of a destroyed activity are skipped.
 */
public final class ImageLoader2 {

    /**
     * Drops any existing query, then appends the OSS resize options with fill mode, the given
     * width and height, auto-orient and quality 90; for example (100, 50, "a.jpg?t=1") gives
     * "a.jpg?x-oss-process=image/resize,m_fill,w_100,h_50,limit_0/auto-orient,1/quality,q_90".
     */
    public static String resizeOssUrl(int width, int height, String url) {
        // A null or empty url is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.split("[?]")[0] + "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height
                + ",limit_0/auto-orient,1/quality,q_90";
    }

    /**
     * Same result as resizeOssUrl; resizeUrl forwards the same way.
     */
    public static String buildResizedUrl(int width, int height, String url) {
        return resizeOssUrl(width, height, url);
    }

    public static String toLocalPath(String url) {
        return url.startsWith("file://") ? url.substring("file://".length()) : url;
    }

    public static boolean isDestroyed(View view) {
        Context context = view.getContext();
        // Only an Activity context can count as destroyed; a view with an application context or a
        // context wrapper always passes.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * Same test as isDestroyed.
     */
    public static boolean cannotLoad(View view) {
        return isDestroyed(view);
    }

    /**
     * The same image serves as placeholder and error image, so a failed load shows it too.
     */
    private static RequestOptions placeholder(int placeholder) {
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    /**
     * Center-crops before rounding so the corners apply to the filled frame; the radius is raised
     * to at least 1 because Glide's RoundedCorners rejects radii below 1, so 0 or a negative value
     * gives 1.
     */
    private static RequestOptions rounded(int placeholder, int radius) {
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .placeholder(placeholder).error(placeholder);
    }

    public static void loadUrl(Context context, ImageView imageView, String url) {
        // Glide.with throws for a destroyed activity, so the load is skipped instead; the check
        // uses the view's context, which can differ from the context argument.
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        loadUrl(context, imageView, url);
    }

    public static void loadCenterCropUrl(Context context, ImageView imageView, String url) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadAvatar(Context context, ImageView imageView, String url) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(url).apply(placeholder(placeholder)).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadHeadPortrait(Context context, ImageView imageView, String url, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    /**
     * Argument order differs from the other overloads: the url comes before the view.
     */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadResizedImage(Context context, String url, ImageView imageView, int width, int height) {
        // Uses the resized url with the app's default placeholder mipmap; an empty url is loaded
        // unchanged.
        loadUrlWithPlaceholder(context, imageView, resizeOssUrl(width, height, url), R.mipmap.mipmap_0124);
    }

    public static void loadRoundedUrl(Context context, ImageView imageView, String url, int placeholder, int radius) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(url).apply(rounded(placeholder, radius)).into(imageView);
    }

    public static void loadRounded(Context context, ImageView imageView, String url, int placeholder, int radius) {
        loadRoundedUrl(context, imageView, url, placeholder, radius);
    }

    public static void loadRoundedResource(Context context, int resource, ImageView imageView, int radius) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        // Takes no placeholder argument, so the default placeholder mipmap is used.
        Glide.with(context).load(resource).apply(rounded(R.mipmap.mipmap_0124, radius)).into(imageView);
    }

    public static void loadCircleResource(Context context, int resource, ImageView imageView) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(resource).circleCrop().into(imageView);
    }

    public static void loadBitmapImage(Context context, Drawable drawable, ImageView imageView) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        // asBitmap decodes the drawable to a still bitmap, where loadDrawableImage keeps it as a
        // drawable.
        Glide.with(context).asBitmap().load(drawable).into(imageView);
    }

    public static void loadDrawableImage(Context context, Drawable drawable, ImageView imageView) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        Glide.with(context).load(drawable).into(imageView);
    }

    public static String resizeUrl(int width, int height, String url) {
        return resizeOssUrl(width, height, url);
    }

    public static String resolveUrl(String url) {
        // Null becomes "", and any other url is returned as it is.
        return url == null ? "" : url;
    }

    public static void load(Context context, ImageView imageView, String url) {
        loadUrl(context, imageView, url);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    /**
     * Unlike the four-argument loadHeadPortrait, this one shows no placeholder.
     */
    public static void loadHeadPortrait(Context context, ImageView imageView, String url) {
        loadUrl(context, imageView, url);
    }

    /**
     * Unlike the three-argument loadAvatar, this one does no circle crop.
     */
    public static void loadAvatar(Context context, ImageView imageView, String url, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadCover(Context context, ImageView imageView, String url, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadPlaceholder(Context context, ImageView imageView) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        // Loads the default placeholder mipmap itself as the image.
        Glide.with(context).load(R.mipmap.mipmap_0124).into(imageView);
    }

    /**
     * This five-argument loadImage rounds the corners, unlike the three- and four-argument
     * overloads.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, int radius) {
        loadRoundedUrl(context, imageView, url, placeholder, radius);
    }

    public static void loadRoundImage(Context context, ImageView imageView, String url, int placeholder, int radius) {
        loadRoundedUrl(context, imageView, url, placeholder, radius);
    }

    public static void loadResource(Context context, int resource, ImageView imageView, int radius) {
        loadRoundedResource(context, resource, imageView, radius);
    }

    public static void loadRoundedCornerUrl(Context context, String url, ImageView imageView) {
        if (context == null || isDestroyed(imageView)) {
            return;
        }
        // Rounds only the top-left and top-right corners, by 15 px each; the bottom corners stay
        // square.
        Glide.with(context).load(url).transform(new CenterCrop(), new GranularRoundedCorners(15, 15, 0, 0))
                .placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).into(imageView);
    }

    /**
     * Same as the other four-argument loadAvatar with url and view swapped; no circle crop either.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, int placeholder) {
        loadUrlWithPlaceholder(context, imageView, url, placeholder);
    }

    public static void loadDrawable(Context context, Drawable drawable, ImageView imageView) {
        loadDrawableImage(context, drawable, imageView);
    }
}
