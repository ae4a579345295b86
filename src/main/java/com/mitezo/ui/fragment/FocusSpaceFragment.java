/*
 * Inflates the focus-space layout and returns its root LoadingLayout, after confirming that the
 * top bar and the comment list exist in it; the other lifecycle hooks do nothing.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.widget.LoadingLayout;

public class FocusSpaceFragment extends BaseFragment {
    @Override
    public final void injectDependencies() {
        ((BaseActivity) getActivity()).getActivityComponent();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_focus_space, null, false);
        LoadingLayout layout = (LoadingLayout) view;
        // missingId always holds the id being checked, so the exception names the first absent
        // view; with top_bar present but the comment list absent, the message names
        // comment_recycler_view.
        int missingId = R.id.top_bar;
        if ((SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.top_bar) != null) {
            missingId = R.id.comment_recycler_view;
            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.comment_recycler_view) != null) {
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
    }

}
