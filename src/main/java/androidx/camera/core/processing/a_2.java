package androidx.camera.core.processing;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;

import java.io.File;

import callback.HashCallback;

import files.FileMd5Util;

import task.ThumbnailTask;

import tech.renlefen.mgp.base.ThreadUtils;

import util.ImageLoader2;

/**
 * Runnable that performs one of several deferred actions, chosen by {@link #a}.
 */
public final class a_2 implements Runnable {

    public final int a;

    public final Object c;

    public final Object d;

    public final Object b;

    public a_2(ImageProcessor.Request request, InternalImageProcessor processor, CallbackToFutureAdapter.Completer completer) {
        this.a = 1;
        this.c = processor;
        this.b = completer;
        this.d = request;
    }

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
            case 0:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) target, (ShaderProvider) arg, (CallbackToFutureAdapter.Completer) extra);
                return;
            case 1:
                InternalImageProcessor.a((ImageProcessor.Request) arg, (InternalImageProcessor) target, (CallbackToFutureAdapter.Completer) extra);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg, (Exception) extra);
                return;
            case 3:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) arg, (MediaLoadData) extra);
                return;
            case 4:
                VoiceAnchorActivity voiceAnchorActivity = (VoiceAnchorActivity) target;
                String imageUrl = (String) arg;
                View view = (View) extra;
                if (!voiceAnchorActivity.isDestroyed()) {
                    ImageLoader2.load(voiceAnchorActivity, imageUrl, (ImageView) view, 2131689764);
                    return;
                }
                return;
            default:
                File file = (File) target;
                String expectedMd5 = (String) arg;
                HashCallback hashCallback = (HashCallback) extra;
                String md5 = FileMd5Util.md5(file);
                // An empty expected hash accepts any file
                boolean matched = TextUtils.isEmpty(expectedMd5);
                if (!matched) {
                    matched = expectedMd5.equalsIgnoreCase(md5);
                }
                ThreadUtils.postUITask(new ThumbnailTask(hashCallback, file, expectedMd5, matched, md5));
                return;
        }
    }
}
