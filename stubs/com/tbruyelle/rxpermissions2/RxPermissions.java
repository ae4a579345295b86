// Stand-in for RxPermissions: asks for permissions through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    public final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        // An empty permission list emits true here; RxPermissions throws IllegalArgumentException
        // instead.
        if (all) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment found = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new PermissionsFragment();
            manager.beginTransaction().add(found, TAG).commitNow();
        }
        PermissionsFragment fragment = found;
        return Observable.defer(() -> {
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.pending.add(subject);
            activity.runOnUiThread(() -> fragment.requestPermissions(permissions, 42));
            return subject;
        });
    }

    public static class PermissionsFragment extends Fragment {
        final java.util.List<PublishSubject<Boolean>> pending = new java.util.ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (!pending.isEmpty()) {
                // The oldest waiting request takes this result by order alone, whereas the library
                // matches results to requests by permission name.
                PublishSubject<Boolean> subject = pending.remove(0);
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
