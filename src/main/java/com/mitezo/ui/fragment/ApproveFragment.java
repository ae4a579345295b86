/*
 * Shows a verification list screen. createContentView inflates the layout and builds the binding.
 * init sets the title, attaches an ApproveAdapter to the RecyclerView and fills it with one fixed
 * entry. initListeners then sends item clicks and clicks on the title's imageView1 to
 * ApproveFragmentListener. initListeners uses adapter, which init creates, so init has to run
 * first. onAttach keeps the host as listener only when the host implements ApproveListener.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentApproveBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.ApproveListBean;
import com.mitezo.ui.adapter.ApproveAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApproveFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    public ApproveAdapter adapter;
    public FragmentApproveBinding binding;
    /**
     * Stays null when the attaching context does not implement ApproveListener, so code that reads
     * it has to allow for null.
     */
    public ApproveListener listener;

    @Override
    public final void injectDependencies() {
    }

    @Override
    public final void initListeners() {
        adapter.setOnItemClickListener(new ApproveFragmentListener(this));
        throttleClicks(binding.titleBinding.imageView1)
                .subscribe(new ApproveFragmentListener(this));
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent, so the returned view is the layout's own root and becomes the
        // fragment's content view.
        View view = getLayoutInflater().inflate(R.layout.fragment_approve, null, false);
        // id of the first required child that is missing
        int missingId = R.id.title_view;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_view);
            if (recyclerView != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new FragmentApproveBinding(root, titleBinding, recyclerView);
                return root;
            }
            missingId = R.id.list_view;
        }
        // Reached only when a required child is absent, and missingId then names it; for example,
        // a layout with title_view but no list_view reports R.id.list_view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        binding.titleBinding.textView2.setText("认证中心");
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        adapter = new ApproveAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list is fixed in code and holds a single entry whose icon is R.mipmap.mipmap_0049.
        List<ApproveListBean> list = new ArrayList<>();
        list.add(new ApproveListBean("实名认证", "仅用于个人实名认证，不会在其他地方展示", R.mipmap.mipmap_0049));
        adapter.setList(list);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ApproveListener) {
            listener = (ApproveListener) context;
        }
    }

    public interface ApproveListener {
        void onApproveComplete();
    }
}
