/*
 * Runs one of two deferred jobs, chosen by the kind passed at construction. Kind 4 loads an image
 * URL into a view on a voice-room screen. Every other kind hashes a file on the thread running
 * this Runnable and posts the outcome to the UI thread. The three Object fields are cast according
 * to the kind, so callers must pass matching types or the cast throws.
 */
package androidx.camera.core.processing;

import com.mitezo.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mitezo.ui.activity.room.VoiceAnchorActivity;

import java.io.File;

import callback.HashCallback;

import util.FileMd5Util;

import task.ThumbnailTask;

import tech.renlefen.mgp.base.ThreadUtils;

import support.ImageLoader2;

/**
 * Runnable that performs one of several deferred actions, chosen by {@link #a}.
 */
public final class a_2 implements Runnable {

    /**
     * Only the value 4 is tested; any other kind falls through to the file-hash branch.
     */
    public final int a;

    public final Object c;

    public final Object d;

    public final Object b;

    /**
     * Arguments arrive as target, kind, arg, extra, which differs from the field order.
     */
    public a_2(Object target, int kind, Object arg, Object extra) {
        this.a = kind;
        this.c = target;
        this.d = arg;
        this.b = extra;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object extra = this.b;
        Object arg = this.d;
        Object target = this.c;
        switch (kind) {
            case 4:
                VoiceAnchorActivity voiceAnchorActivity = (VoiceAnchorActivity) target;
                String imageUrl = (String) arg;
                View view = (View) extra;
                if (!voiceAnchorActivity.isDestroyed()) {
                    // Skipped once the activity is destroyed, so no load starts against a screen
                    // that is gone.
                    ImageLoader2.load(voiceAnchorActivity, imageUrl, (ImageView) view, R.mipmap.mipmap_0124);
                    return;
                }
                return;
            default:
                File file = (File) target;
                String expectedMd5 = (String) arg;
                HashCallback hashCallback = (HashCallback) extra;
                // The digest is computed on whatever thread runs this Runnable; only the
                // ThumbnailTask is posted to the UI thread.
                String md5 = FileMd5Util.md5(file);
                // An empty expected hash accepts any file
                boolean matched = TextUtils.isEmpty(expectedMd5);
                if (!matched) {
                    // The comparison ignores case, so an upper-case expected hash still matches a
                    // lower-case digest.
                    matched = expectedMd5.equalsIgnoreCase(md5);
                }
                ThreadUtils.postUITask(new ThumbnailTask(hashCallback, file, expectedMd5, matched, md5));
                return;
        }
    }
}
