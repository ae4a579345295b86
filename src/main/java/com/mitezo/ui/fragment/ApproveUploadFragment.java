/*
 * Drives an upload screen whose state comes from an ApprovePresenter that this fragment builds in
 * injectDependencies and serves as ApproveView for. createContentView checks every required child
 * before building the binding and throws, naming the first missing one. init loads a fixed image
 * into secondImageView and then starts the first query. setUploadState switches between the
 * secondLayer and layer groups and loads the given image string into imageView. Clicks on four
 * views each reach an ApproveUploadDialogListener tagged with its own number, and dismissAndQuery
 * closes a ReportDialog and queries again.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBindings;

import com.mobile.auth.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentApproveUploadBinding;
import com.mitezo.mvp.model.ApproveImgBean;
import com.mitezo.mvp.present.ApprovePresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.dialog.ReportDialog;

import contract.ApproveView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import support.ImageLoader2;

import javax.inject.Inject;

public class ApproveUploadFragment extends BaseFragment implements
        ApproveView {

    public static final int DEFAULT_VALUE = 0;
    @Inject
    UserInfoPresenter2 presenter;
    @Inject
    ApprovePresenter queryPresenter;
    public BottomMenuDialog dialog;
    public ApproveImgBean imageBean;
    public FragmentApproveUploadBinding binding;

    // closes the dialog and reloads the approval state
    public static void dismissAndQuery(ApproveUploadFragment fragment, ReportDialog reportDialog) {
        reportDialog.dismiss();
        // Repeats the query that init issues at start.
        fragment.queryPresenter.query();
    }

    @Override
    public final void injectDependencies() {
        // The host activity has to be a BaseActivity whose component is an ActivityComponent,
        // otherwise these casts throw ClassCastException.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        FragmentInjector.injectApproveUploadModel(this, component.userInfoPresenter2());
        // This local ApprovePresenter shadows the UserInfoPresenter2 field of the same name; it
        // gets the component's API object and is then passed to
        // FragmentInjector.injectApproveUploadPresenter.
        ApprovePresenter presenter = new ApprovePresenter();
        PresenterInjector.injectApprovePresenter(presenter, component.apiProvider.get());
        FragmentInjector.injectApproveUploadPresenter(this, presenter);
        // Reads the queryPresenter field, not the local above, so the field must be non-null by
        // this point or the assignment throws NullPointerException.
        queryPresenter.view = this;
    }

    @Override
    public final void initListeners() {
        // Each clickable view gets its own listener tagged 0 to 3 (secondLayer 0, secondTextView
        // 1, layer 2, secondImageView 3), so one listener class can tell which view fired.
        throttleClicks(binding.secondLayer).subscribe(new ApproveUploadDialogListener(this, 0));
        throttleClicks(binding.secondTextView).subscribe(new ApproveUploadDialogListener(this, 1));
        throttleClicks(binding.layer).subscribe(
                new ApproveUploadDialogListener(this, 2));
        throttleClicks(binding.secondImageView).subscribe(
                new ApproveUploadDialogListener(this, 3));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_approve_upload, null, false);
        // id of the first required child that is missing
        int missingId = R.id.view_015d;
        // missingId is moved forward before each lookup, so when a check fails it already holds
        // that view's id; a missing R.id.layer, for example, leaves missingId at R.id.layer.
        if (ViewBindings.findChildViewById(view, R.id.view_015d) != null) {
            missingId = R.id.view_016b;
            if (ViewBindings.findChildViewById(view, R.id.view_016b) != null) {
                missingId = R.id.image;
                if (ViewBindings.findChildViewById(view, R.id.image) != null) {
                    missingId = R.id.image_view_02e7;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view_02e7);
                    if (imageView != null) {
                        missingId = R.id.layer;
                        Layer layer = ViewBindings.findChildViewById(view, R.id.layer);
                        if (layer != null) {
                            missingId = R.id.second_image_view;
                            ImageView secondImageView = ViewBindings.findChildViewById(view, R.id.second_image_view);
                            if (secondImageView != null) {
                                missingId = R.id.second_layer;
                                Layer secondLayer = ViewBindings.findChildViewById(view, R.id.second_layer);
                                if (secondLayer != null) {
                                    missingId = R.id.first_option;
                                    LinearLayout layout = ViewBindings.findChildViewById(view, R.id.first_option);
                                    if (layout != null) {
                                        missingId = R.id.text_view_073b;
                                        TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_073b);
                                        if (textView != null) {
                                            missingId = R.id.second_text_view;
                                            TextView secondTextView = ViewBindings.findChildViewById(view, R.id.second_text_view);
                                            if (secondTextView != null) {
                                                missingId = R.id.agreement_text;
                                                // Children such as view_015d, view_016b, image,
                                                // agreement_text, view_0885, view_08ba and
                                                // online_dot must exist, but none of them is kept in
                                                // the binding.
                                                if (ViewBindings.findChildViewById(view, R.id.agreement_text) != null) {
                                                    missingId = R.id.view_0885;
                                                    if (ViewBindings.findChildViewById(view, R.id.view_0885) != null) {
                                                        missingId = R.id.view_08ba;
                                                        if (ViewBindings.findChildViewById(view, R.id.view_08ba) != null) {
                                                            missingId = R.id.online_dot;
                                                            if (ViewBindings.findChildViewById(view, R.id.online_dot) != null) {
                                                                missingId = R.id.divider;
                                                                View divider = ViewBindings.findChildViewById(view,
                                                                        R.id.divider);
                                                                if (divider != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // top element has to be one.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    binding = new FragmentApproveUploadBinding(root,
                                                                            imageView, layer, secondImageView,
                                                                            secondLayer, layout, textView,
                                                                            secondTextView, divider);
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup fails; getResourceName turns missingId into the
        // resource's full name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * State 0, and any value outside 1 to 4, leaves every view unchanged. State 1 shows
     * secondLayer and hides layer, while states 2 to 4 do the reverse and load image into
     * imageView. States 3 and 4 also hide divider and differ only in textView, which 3 shows and 4
     * hides.
     */
    public final void setUploadState(int state, String image) {
        switch (state) {
            case 0:
                break;
            case 1:
                binding.secondLayer.setVisibility(View.VISIBLE);
                binding.layer.setVisibility(View.GONE);
                break;
            case 2:
                binding.secondLayer.setVisibility(View.GONE);
                binding.layer.setVisibility(View.VISIBLE);
                // State 2 passes getContext() where states 3 and 4 pass getActivity(), and it
                // leaves divider and textView with whatever visibility an earlier call gave them.
                ImageLoader2.loadImage(getContext(), binding.imageView, image,
                        R.mipmap.mipmap_0124, 30);
                break;
            case 3:
                binding.secondLayer.setVisibility(View.GONE);
                binding.layer.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.textView.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(getActivity(), binding.imageView, image,
                        R.mipmap.mipmap_0124, 30);
                break;
            case 4:
                binding.secondLayer.setVisibility(View.GONE);
                binding.layer.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.textView.setVisibility(View.GONE);
                ImageLoader2.loadImage(getActivity(), binding.imageView, image,
                        R.mipmap.mipmap_0124, 30);
                break;
        }
    }

    @Override
    public final void init() {
        // The fixed R.mipmap.mipmap_004b resource goes into secondImageView before the query
        // starts.
        ImageLoader2.loadResource(getContext(),

                R.mipmap.mipmap_004b,
                binding.secondImageView, 20);
        // Needs queryPresenter and its view, both set in injectDependencies, to be in place.
        queryPresenter.query();
    }

    @Override
    public final void onActivityResult(int i, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(i, resultCode, intent);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
