package callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Host of the ID card picture fragments.
 */
public interface FragmentCallback {

    void removeFragment(Fragment fragment);

    void onPictureSelected(LocalMedia media);
}
