/*
 * Fetches the source as a local file through Glide and inserts it into the MediaStore image
 * collection. It then posts a success or failure toast to the handler's thread.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Saves the image an image viewer shows into the photo album, off the main thread; the result is toasted there.
 */
public final class SaveImageTask implements Runnable {
    public final Context context;
    public final Object source;
    public final Handler handler;

    public SaveImageTask(Context context, Object source, Handler handler) {
        this.context = context;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public void run() {
        boolean saved;
        try {
            // get() blocks until Glide finishes loading, so this must run off the main thread.
            File file = Glide.with(context).asFile().load(source).submit().get();
            // insertImage returns null when it fails, and that also counts as not saved.
            saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                    file.getName(), null) != null;
        } catch (Exception e) {
            // Any load or insert exception is treated as a failed save rather than being thrown.
            saved = false;
        }
        final String text = saved ? "已保存到相册！" : "保存失败！";
        // The toast is posted through the handler so that it is shown on the handler's thread, not
        // on this worker thread.
        handler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
