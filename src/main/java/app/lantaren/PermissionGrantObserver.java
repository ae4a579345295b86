/*
 * Bridges a PermissionUtils request to a ResultCallback. A grant emits true to the observer, while
 * any denial, temporary or permanent, only shows a toast and emits nothing.
 */
package app.lantaren;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.R;

import java.util.List;

import app.chat.support.ResultCallback;

public final class PermissionGrantObserver implements PermissionUtils.FullCallback {
    
    public final ResultCallback observer;

    public PermissionGrantObserver(androidx.camera.camera2.interop.e observer) {
        this.observer = observer;
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        ToastUtils.showShort(R.string.permission_denied);
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        // With a null observer, a grant has no effect.
        if (observer != null) observer.onNext(true);
    }
}
