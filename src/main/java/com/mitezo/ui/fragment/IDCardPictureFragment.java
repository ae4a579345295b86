/*
 * Screen for picking and submitting an ID card photo. createContentView builds the binding, init
 * sets the title and clears the preview with showImage(null), and four click sources go to
 * IDCardPictureCallback with codes 0 to 3. When the picker returns, IDCardPictureResultListener
 * stores the chosen media and its path on this fragment and calls showImage, which switches the
 * preview and enables submit. onAttach keeps the host as callback when it implements
 * FragmentCallback, and IDCardDialogResultListener uses it to remove this fragment.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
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

@EventMarker
public class IDCardPictureFragment extends BaseFragment {

    public static final int DEFAULT_TAB = 0;

    public FragmentIdCardPictureBinding binding;

    /**
     * Set in onAttach only when the host implements FragmentCallback; otherwise it stays null.
     */
    public FragmentCallback callback;

    /**
     * The item most recently picked through IDCardPictureResultListener; imagePath holds its path.
     */
    public LocalMedia selectedMedia;

    public String imagePath;

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {

        // Codes: 0 for the pick layer, 1 for the title bar's layoutB, 2 for the remove icon and 3
        // for submit.
        throttleClicks(binding.pickLayer).subscribe(new IDCardPictureCallback(this, 0));

        throttleClicks(binding.titleBar.layoutB).subscribe(new IDCardPictureCallback(this, 1));

        throttleClicks(binding.removeImageView).subscribe(new IDCardPictureCallback(this, 2));

        throttleClicks(binding.submitTextView).subscribe(new IDCardPictureCallback(this, 3));
    }

    @Override
    public final View createContentView() {
        // i holds the id being looked up, so the exception names the missing view. The title view
        // is an included layout, bound with IncludeTitleBinding.bind before being passed in.
        View view = getLayoutInflater().inflate(R.layout.fragment_id_card_picture, null, false);
        int i = R.id.card_image_view;
        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.card_image_view);
        if (view1 != null) {
            i = R.id.placeholder_image_view;
            ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, R.id.placeholder_image_view);
            if (view2 != null) {
                i = R.id.remove_image_view;
                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.remove_image_view);
                if (view3 != null) {
                    i = R.id.title_view;
                    View view4 = ViewBindings.findChildViewById(view, R.id.title_view);
                    if (view4 != null) {
                        IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(view4);
                        i = R.id.second_layer;
                        Layer layer = (Layer) ViewBindings.findChildViewById(view, R.id.second_layer);
                        if (layer != null) {
                            i = R.id.hint_text_view;
                            TextView view5 = (TextView) ViewBindings.findChildViewById(view, R.id.hint_text_view);
                            if (view5 != null) {
                                i = R.id.submit_text_view;
                                TextView view6 = (TextView) ViewBindings.findChildViewById(view, R.id.submit_text_view);
                                if (view6 != null) {
                                    i = R.id.view_08ca;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view_08ca) != null) {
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
        // Starts empty: placeholder and hint shown, remove icon hidden, submit disabled.
        showImage(null);

        binding.titleBar.rootLayout.post(new androidx.camera.core.impl.i_2(this, 10));
    }

    /**
     * With a path, the image is loaded rounded through ImageLoader2.loadRoundImage; with null, a
     * fixed drawable is shown instead.
     */
    public final void showImage(String path) {
        if (path != null) {
            ImageLoader2.loadRoundImage(getContext(), binding.cardImageView, path, R.mipmap.mipmap_0124, 30);
        } else {
            binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.mipmap_00bd));
        }

        // With a path, the placeholder and hint hide, the remove icon shows, and submit becomes
        // enabled and clickable; null does the reverse, so submit cannot be used without an image.
        binding.placeholderImageView.setVisibility(path != null ? View.GONE : View.VISIBLE);
        binding.hintTextView.setVisibility(path != null ? View.GONE : View.VISIBLE);
        binding.removeImageView.setVisibility(path != null ? View.VISIBLE : View.GONE);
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

        // The host must implement FragmentCallback for cancel in IDCardDialogResultListener to
        // remove this fragment; otherwise only a log line is written.
        if (context instanceof FragmentCallback) {
            this.callback = (FragmentCallback) context;
        } else {
            LogUtil.log("Fragment");
        }
    }
}
