/*
 * Hosts a two-step flow that submits a mode status together with a password, swapping fragments
 * inside binding.frameLayout. init puts a NonageOpenFragment in place with type + 1 as its
 * argument. onItemClick replaces it with a NonagePasswordFragment for the chosen item, and
 * onNonageResult sends the result to the presenter. Back presses pop to the previous fragment. On
 * the first fragment, closeActivity either finishes this activity or, when the type extra is 1,
 * ends every task of the app.
 */
package com.mitezo.ui.activity;

import android.app.ActivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityNonageBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.NonagePresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.fragment.NonageOpenFragment;
import com.mitezo.ui.fragment.NonagePasswordFragment;

import java.util.List;

import javax.inject.Inject;

import contract.ActivityClickListener;
import di.ActivityComponent;
import extras.IntentExtras;
import app.chat.support.ItemClickListener;
import app.chat.support.LogUtil;

public class NonageActivity extends BaseActivity implements ItemClickListener, ActivityClickListener {

    public static final int DEFAULT_INDEX = 0;

    public ActivityNonageBinding binding;

    public FragmentManager fragmentManager;
    @Inject
    NonagePresenter presenter;
    /**
     * Read from the "type" extra and 0 by default. A value of 1 hides the title's back layout and
     * makes closing from the first fragment end every app task.
     */
    public int type;

    /**
     * The value commit returns for the first transaction. Because that transaction is added to the
     * back stack, this is its back-stack entry id.
     */
    public int transactionId;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBinding.textView2.setText("青少年模式");

        type = IntentExtras.getIntExtra(this,"type",0);
        if (type == 1){
            binding.titleBinding.layoutB.setVisibility(View.GONE);
        }else {
            binding.titleBinding.layoutB.setVisibility(View.VISIBLE);
        }


        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        NonageOpenFragment fragment = new NonageOpenFragment();
        Bundle bundle = new Bundle();
        // The fragment receives type shifted up by one, so extra 0 gives 1 and extra 1 gives 2.
        bundle.putInt("type",type + 1);

        fragment.setArguments(bundle);

        // The first fragment is also on the back stack, so popping it would leave the container
        // empty. onBackPressed avoids that by closing instead whenever NonageOpenFragment is
        // showing.
        transactionId = transaction.replace(binding.frameLayout.getId(), fragment, "nonage")
                .setReorderingAllowed(true)
                .addToBackStack("nonage")
                .commit();

    }



    /**
     * Resolves the fragment container and the included title. binding is assigned only when both
     * are found; otherwise id names the missing view.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_nonage, null, false);
        int id;
        id = R.id.fragmentContent;
        FrameLayout fragmentContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentContent != null) {
            id = R.id.title_binding;
            View _title_binding = ViewBindings.findChildViewById(view, id);
            if (_title_binding != null) {
                IncludeTitleBinding title_binding = IncludeTitleBinding.bind(_title_binding);
                this.binding = new ActivityNonageBinding((LinearLayout)view, fragmentContent, title_binding);
                return view;
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    /**
     * Maps the fragment's result type to the status sent with the password: type 1 submits status
     * 1, type 2 submits status 0, and any other type is ignored.
     */
    @Override
    public final void onNonageResult(int type ,String password) {
        switch (type) {
            case 1:
                presenter.submitNonageStatus(1,password);
                break;
            case 2:
                presenter.submitNonageStatus(0,password);
                break;
         }

    }

    @Override
    public final void initListeners() {

        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new androidx.camera.camera2.internal.compat.workaround.a_2(this,19));
    }


    /**
     * Creates the presenter by hand, injects its repository, and stores it before setting
     * presenter.view, which would fail while presenter is still null.
     */
    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        NonagePresenter nonagePresenter = new NonagePresenter();
        PresenterInjector.injectNonagePresenter(nonagePresenter, activityComponent.repositoryProvider.get());
        ActivityMembersInjector.injectNonagePresenter(this, nonagePresenter);
        presenter.view = this;
    }

    /**
     * After finishing, clears presenter.view so the presenter no longer references this activity.
     */
    @Override
    public final void finish() {
        super.finish();
        presenter.view = null;
    }

    /**
     * Replaces the current fragment with a password fragment whose type is the clicked item. It
     * goes on the back stack as "password", so back returns to the fragment before it.
     */
    @Override
    public final void onItemClick(int item) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        NonagePasswordFragment fragment = new NonagePasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",item);
        fragment.setArguments(bundle);

        transaction.replace(binding.frameLayout.getId(), fragment,"password")
                .setReorderingAllowed(true)
                .addToBackStack("password")
                .commit();

    }


    /**
     * Acts only while a NonageOpenFragment is in the container. With any other fragment, or before
     * fragmentManager is set in init, it does nothing.
     */
    @Override
    public final void closeActivity(){
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager!=null){
            Fragment fragment = fragmentManager.findFragmentById(binding.frameLayout.getId());
            if (fragment instanceof NonageOpenFragment){
                if (type == 1){
                    // With type 1, every task of this app is finished and removed, not just this
                    // activity.
                    ActivityManager am = (ActivityManager) this.getApplicationContext().getSystemService(ACTIVITY_SERVICE);
                    List<ActivityManager.AppTask> tasks = am.getAppTasks();
                    for (ActivityManager.AppTask task : tasks) {
                            task.finishAndRemoveTask();

                    }

                }else {
                    finish();
                }

            }
        }
    }



    /**
     * super is never called, so the default back handling does not run. On the first fragment,
     * back goes through closeActivity; otherwise it pops one back-stack entry.
     */
    @Override
    public final void onBackPressed() {
        LogUtil.log("返回数量"+fragmentManager.getBackStackEntryCount());
        Fragment fragment = fragmentManager.findFragmentById(binding.frameLayout.getId());
        if (fragment instanceof NonageOpenFragment){
            closeActivity();

        }else {
            fragmentManager.popBackStack();
        }

    }








}
