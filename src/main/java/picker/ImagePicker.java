/*
 * Static entry points to the picture selector library. The gallery calls use the shared
 * Glide-backed ImageEngine, while the camera call sets no engine. pickPhotos, pickImage and
 * openGallery all forward to pick with the same arguments.
 */
package picker;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import picture.ImageEngine;

/**
 * Opens the picture selector (photos, one picture or video, or the camera); the choice goes to the callback.
 */
public final class ImagePicker {

    /**
     * Images only; maxCount caps how many can be chosen, and the choice arrives later in callback.
     */
    public static void pick(Context context, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngine.Holder.INSTANCE)
                .setMaxSelectNum(maxCount).forResult(callback);
    }

    public static void pickPhotos(Context context, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        pick(context, maxCount, callback);
    }

    public static void pickImage(Context context, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        pick(context, maxCount, callback);
    }

    public static void openGallery(Context context, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        pick(context, maxCount, callback);
    }

    /**
     * Any media type, but at most one item can be chosen.
     */
    public static void pickMedia(Context context, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofAll()).setImageEngine(ImageEngine.Holder.INSTANCE)
                .setMaxSelectNum(1).forResult(callback);
    }

    /**
     * Takes a photo with the camera instead of choosing from the gallery; the result goes to
     * callback.
     */
    public static void openCamera(Context context, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(callback);
    }
}
