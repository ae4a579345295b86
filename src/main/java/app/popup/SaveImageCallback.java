/*
 * Callback for the storage permission result of an image viewer popup. a() shows a toast saying
 * saving is unavailable without permission. b() saves the image at index y of the popup's list x.
 * The save runs as a SaveImageTask on a new single-thread executor, which gets a main-looper
 * Handler for the task's use.
 */
package app.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.SaveImageTask;

public final class SaveImageCallback implements XPermission.a_2 {

    public final ImageViewerPopupView popupView;

    public SaveImageCallback(ImageViewerPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void a() {
        Toast.makeText(popupView.getContext(), "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void b() {
        Context context = popupView.getContext();
        // Reads the item currently shown by the viewer at the moment b() runs, not when the task
        // later executes.
        Object obj = popupView.x.get(popupView.y);
        Handler handler = new Handler(Looper.getMainLooper());
        // 开子线程保存图片
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SaveImageTask(context, obj, handler));
        // Shutdown lets the queued save finish and then ends the thread, so each call creates and
        // releases its own executor.
        executor.shutdown();
    }
}
