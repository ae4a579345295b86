/*
 * Hosts the identity verification flow inside a single frame. start picks the initial screen from
 * whether an ID card image URL is on file; init reads that choice from the intent, and
 * showFragment swaps in either ApproveFragment or IDCardPictureFragment. The activity also acts as
 * the presenter's ApproveView and as the fragments' callback target. A selected picture is
 * uploaded through the presenter, onApproveComplete opens CertificationActivity for a user who is
 * not yet authenticated, and both removeFragment and back presses end in closeActivity. The
 * presenter re-checks authentication on every resume and is detached on close and again on
 * destroy.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityApproveBinding;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.fragment.ApproveFragment;
import com.mitezo.ui.fragment.IDCardPictureFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import callback.FragmentCallback;
import contract.ApproveView;
import di.ActivityComponent;
import extras.IntentExtras;
import app.chat.support.LogUtil;
import app.chat.support.MediaUploadHelper;

public class ApproveCenterActivity extends BaseActivity implements FragmentCallback, ApproveView, ApproveFragment.ApproveListener {
    public static final int INIT_MARKER;
    public FragmentManager fragmentManager;
    @Inject
    UserInfoPresenter2 presenter;
    public ActivityApproveBinding binding;
    /**
     * A raw ArrayList; in this class only the header string added in init is put into it.
     */
    public final ArrayList titles = new ArrayList<String>();

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // The presenter comes from the component and is stored through the injector. This activity
        // is then set as its approveView so that presenter results can reach this screen.
        ActivityMembersInjector.injectApproveCenterPresenter(this, component.getUserInfoPresenter());
        presenter.approveView = this;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_approve, null, false);
        // Only one child is required here, so a missing content_frame throws at once with its
        // resource name.
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_frame);
        if (contentFrame == null) {
            String resourceName = view.getResources().getResourceName(R.id.content_frame);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout rootView = (LinearLayout) view;
        binding = new ActivityApproveBinding(rootView, contentFrame);
        return rootView;
    }

    @Override
    public final void init() {
        titles.add("认证中心");
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        fragmentManager = getSupportFragmentManager();
        // A missing extra yields null, and showFragment treats null as the approve screen.
        String type = IntentExtras.getString(this, "type");
        showFragment(type);
    }

    public static void start(Context context){
        Intent intent = new Intent(context, ApproveCenterActivity.class);
        // A non-empty ID card image URL means the photo step is done, so the approve screen opens;
        // otherwise the id_card screen does. isEmpty is called directly, so the field is expected
        // to be non-null.
        if (!UserInfoEntity.getInstance().idcardImageUrl.isEmpty()){
            intent.putExtra("type", "approve");
        }else {
            intent.putExtra("type", "id_card");
        }
        // NEW_TASK allows a non-activity context to start this screen. CLEAR_TOP finishes any
        // activities above an existing instance of this activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public final void removeFragment(Fragment fragment){
        if (fragmentManager != null){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            // If the back stack holds no entries, closeActivity runs; with a count of at most one,
            // it detaches the presenter and finishes.
            if (fragmentManager.getBackStackEntryCount() <= 0) {
                closeActivity();
            }
        }
    }

    @Override
    public final void initListeners() {}

    /**
     * type 为null时默认显示第一个fragment
     */
    public final void showFragment(String type){
        // Recurses with approve as the default; this terminates because approve is a handled case.
        if (type == null){
            showFragment("approve");
            return;
        }
        // Any other type string matches no case and leaves the frame unchanged.
        switch (type){
            case "approve":
                Fragment fragment = new ApproveFragment();
                // replace drops whatever fragment is in the frame and tags the new one with the
                // type. No back stack entry is added, so a back press does not return to the
                // previous fragment.
                fragmentManager.beginTransaction()
                        .replace(binding.contentFrame.getId(), fragment,type)
                        .setReorderingAllowed(true)
                        .commit();
                break;
            case "id_card":
                // A user whose card is already verified gets a toast and is redirected to the
                // approve screen instead of the picture step.
                if (UserInfoEntity.getInstance().IdCard) {
                    ToastUtil.toastShortMessage("您已认证过了，无需重复认证~");
                    showFragment("approve");
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    int containerId = binding.contentFrame.getId();
                    // The picture fragment receives type id_card in its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "id_card");
                    Fragment cardFragment = new IDCardPictureFragment();
                    cardFragment.setArguments(bundle);
                    transaction.replace(containerId, cardFragment, "id_card")
                            .setReorderingAllowed(true)
                            .commit();
                }
                break;
        }
    }

    /**
     * The 实名认证 row of ApproveFragment: the ID photo is on file, so the next step is the
     * verification itself, as the profile's 实名认证 row opens it. A verified user is told so by the
     * fragment's listener.
     */
    @Override
    public final void onApproveComplete() {
        if (!UserInfoEntity.getInstance().isAuthentication) {
            CertificationActivity.start(this);
        }
    }

    @Override
    public final void onPictureSelected(LocalMedia media) {
        // The chosen media is wrapped as a file part before the presenter uploads it.
        presenter.uploadIdCard(MediaUploadHelper.buildFilePart(media));
    }

    @Override
    public final void closeActivity() {
        // With more than one back stack entry, one screen is popped; otherwise the presenter is
        // detached and the activity finishes. showFragment adds no entries, so its screens reach
        // the finish branch.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            presenter.detachViews();
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged; the returned intent is not read.
        LogUtil.log("获取的数据"+requestCode+"|"+resultCode);
        if (resultCode != RESULT_OK){
            LogUtil.log("取消获取图片");
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through closeActivity instead of the default handling, so the presenter
        // is detached before finishing.
        closeActivity();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches again on destroy, which covers exits that do not pass through closeActivity.
        presenter.detachViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example after
        // CertificationActivity closes.
        presenter.checkAuthentication();
    }

}
