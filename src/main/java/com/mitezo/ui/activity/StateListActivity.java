/*
 * Shows a fixed two-item list whose title and entries are chosen by the "flag" string passed
 * through start. createContentView checks the required views and stores the binding that init then
 * fills. init picks string resources for flag "1" or "2" and hands them to a StateAdapter in a
 * vertical RecyclerView. The title bar's layoutB gets a throttled click handler, and nothing is
 * injected.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityStateBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.ui.adapter.StateAdapter;

import java.util.ArrayList;
import java.util.List;

public class StateListActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityStateBinding binding;
    public StateAdapter adapter;
    public String flag;


    public static void start(Context context,String flag) {
        Intent intent = new Intent(context, StateListActivity.class);
        // init reads this extra back and expects "1" or "2".
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        // flag must be non-null, because a switch on a null String throws NullPointerException.
        // That happens if the activity is started without the extra.
        flag = getIntent().getStringExtra("flag");
        adapter = new StateAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        List<String> list=new ArrayList<>();
        // Any value other than "1" or "2" leaves the list empty and the title text unset.
        switch (flag) {
            case "1":
                list.add(getString(R.string.string_04aa));
                list.add(getString(R.string.string_04a8));
                adapter.addData(list);
                binding.title.textView2.setText(R.string.string_04ab);
                break;
            case "2":
                binding.title.textView2.setText(R.string.string_04ac);
                list.add(getString(R.string.string_04a9));
                list.add(getString(R.string.string_04ad));
                adapter.addData(list);
                break;
        }


    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_state, null, false);
        int id = R.id.title;
        View viewById = ViewBindings.findChildViewById(view, id);
        if (viewById != null) {
            IncludeTitleBinding bind = IncludeTitleBinding.bind(viewById);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // textView must be present, but it is not kept in the binding.
                id = R.id.textView;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    binding = new ActivityStateBinding((ConstraintLayout) view, bind, recyclerView);
                    return binding.getRoot();
                }
            }
        }

        // id names the last lookup attempted, so the exception reports the first missing view. For
        // example, it reports R.id.recyclerView if the title exists but the list does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Clicks on the title bar's layoutB are throttled before they reach the handler, which is
        // built with this activity and 25.
        throttleClicksDefault(binding.title.layoutB)
                .subscribe(new androidx.camera.camera2.internal.compat.workaround.a_2(this, 25));

    }


    /**
     * No fields are injected here, so the override is empty.
     */
    @Override
    public final void injectDependencies() {

    }
}
