package com.mitezo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentIdCardPictureBinding;
import com.mitezo.databinding.IncludeTitleBinding;

import callback.FragmentCallback;
import app.event.CardEvent;
import app.event.EventMarker;
import support.ImageLoader2;
import app.chat.support.LogUtil;

/**
 * Lets the user pick an ID-card image and submit it. callback is non-null only when the host
 * activity implements FragmentCallback.
 */
@EventMarker
public class IDCardPictureFragment extends BaseFragment {

    public static final int DEFAULT_TAB = 0;

    public FragmentIdCardPictureBinding binding;

    public FragmentCallback callback;

    public LocalMedia selectedMedia;

    public String imagePath;

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {

        // All four views share IDCardPictureCallback, and the number tells them apart: 0 pick, 1
        // back, 2 remove, 3 submit.
        throttleClicks(binding.pickLayer).subscribe(new IDCardPictureCallback(this, 0));

        throttleClicks(binding.titleBar.layoutB).subscribe(new IDCardPictureCallback(this, 1));

        throttleClicks(binding.removeImageView).subscribe(new IDCardPictureCallback(this, 2));

        throttleClicks(binding.submitTextView).subscribe(new IDCardPictureCallback(this, 3));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558692, null, false);
        int i = 2131362513;
        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, 2131362513);
        if (view1 != null) {
            i = 2131362539;
            ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, 2131362539);
            if (view2 != null) {
                i = 2131362557;
                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, 2131362557);
                if (view3 != null) {
                    i = 2131362659;
                    View view4 = ViewBindings.findChildViewById(view, 2131362659);
                    if (view4 != null) {
                        // The title bar is an included layout, so it is bound as
                        // IncludeTitleBinding rather than cast.
                        IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(view4);
                        i = 2131362788;
                        Layer layer = (Layer) ViewBindings.findChildViewById(view, 2131362788);
                        if (layer != null) {
                            i = 2131363621;
                            TextView view5 = (TextView) ViewBindings.findChildViewById(view, 2131363621);
                            if (view5 != null) {
                                i = 2131364041;
                                TextView view6 = (TextView) ViewBindings.findChildViewById(view, 2131364041);
                                if (view6 != null) {
                                    i = 2131364042;
                                    // Checked only for presence and not stored in the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131364042) != null) {
                                        ConstraintLayout layout;
                                        ConstraintLayout layout1 = layout = (ConstraintLayout) view;
                                        binding = new FragmentIdCardPictureBinding(layout, view1, view2, view3, titleBinding,
                                                layer, view5, view6);
                                        return layout1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    @Override
    public final void init() {

        binding.titleBar.textView2.setText("身份信息识别");
        // Starts in the empty state: default drawable and hint shown, remove hidden, submit
        // disabled.
        showImage(null);

        binding.titleBar.rootLayout.post(new androidx.camera.core.impl.i_2(this, 10));
    }

    /**
     * A null path means no image and restores the empty state. A non-null path loads a rounded
     * image with radius argument 30, hides the placeholder and hint, and enables remove and
     * submit.
     */
    public final void showImage(String path) {
        if (path != null) {
            ImageLoader2.loadRoundImage(getContext(), binding.cardImageView, path, 2131689764, 30);
        } else {
            binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131689661));
        }

        binding.placeholderImageView.setVisibility(path != null ? View.GONE : View.VISIBLE);
        binding.hintTextView.setVisibility(path != null ? View.GONE : View.VISIBLE);
        binding.removeImageView.setVisibility(path != null ? View.VISIBLE : View.GONE);
        // Submit follows the path in both enabled and clickable state, so the two never disagree.
        binding.submitTextView.setEnabled(path != null);
        binding.submitTextView.setClickable(path != null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {

    }

    @org.greenrobot.eventbus.Subscribe
    public void getCard(CardEvent event) {
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement FragmentCallback leaves callback null, so every use must
        // check for null, as IDCardDialogResultListener does.
        if (context instanceof FragmentCallback) {
            this.callback = (FragmentCallback) context;
        } else {
            LogUtil.log("Fragment");
        }
    }
}
