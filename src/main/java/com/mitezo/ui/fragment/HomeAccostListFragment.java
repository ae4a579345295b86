/*
 * Inflates a refresh layout holding one user list and binds an AccostAdapter to it, without
 * loading any list data. Of the presenter callbacks only showVipDialog acts, opening a message
 * dialog whose confirm launches VipDredgeActivity; row taps reach onItemChildClick, which ignores
 * them.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentAccostListBinding;
import com.mitezo.mvp.model.AccostListBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.ToChatBean;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.ui.activity.VipDredgeActivity;
import com.mitezo.ui.adapter.AccostAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.TextMessageDialog;

import javax.inject.Inject;

import extras.IntentExtras;
import di.ActivityComponent;
import contract.AccostView;

public class HomeAccostListFragment extends BaseFragment implements AccostView, OnItemChildClickListener {
    public FragmentAccostListBinding binding;
    //需要注解
    @Inject
    HomePresenter accostPresenter;
    public AccostAdapter accostAdapter;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        // Only injection happens here; this fragment is not set as the presenter's pageView.
        FragmentInjector.injectHomeAccostListPresenter(this, activityComponent.getPresenterDependency());
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final View createContentView() {
        // The view is inflated without a parent and checked by hand for list_view; a missing list
        // throws a NullPointerException naming that id, and the root itself is cast to
        // SmartRefreshLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_accost_list, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.list_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        // binding has to exist before init, which reads binding.recyclerView.
        binding = new FragmentAccostListBinding(layout, recyclerView);
        return layout;
    }

    @Override
    public final void init() {
        IntentExtras.getInt(this, "describe", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        accostAdapter = new AccostAdapter();
        // Only these three child ids report taps, and the listener that receives them does nothing
        // with them.
        accostAdapter.addChildClickViewIds(R.id.iv_right_second_head,R.id.iv_right_second_video,R.id.iv_right_second_message);
        binding.recyclerView.setAdapter(accostAdapter);
        accostAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public final void onAccostListLoaded(AccostListBean data) {

    }


    @Override
    public final void renderPageLayout(PageLayoutBean pageLayout) {
    }


    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }


    @Override
    public final void showVipDialog(String userId, boolean showVipDialog) {

        // The dialog is built for the given userId; only its confirm action does anything, opening
        // VipDredgeActivity, while result and cancel are ignored.
        TextMessageDialog messageDialog = new TextMessageDialog(hostActivity, userId);
        messageDialog.listener = new BaseDialog.ResultListener() {
            @Override
            public final void onResult(String userId, Object intentString, Boolean ok) {

            }

            @Override
            public final void onSubmit(Object object, String message) {
                VipDredgeActivity.start(hostActivity);
            }

            @Override
            public final void onCancel() {

            }
        };
        messageDialog.show();
    }

    @Override
    public final void onAccostResponse(String userId, ToChatBean fullData, int position) {

    }
}
