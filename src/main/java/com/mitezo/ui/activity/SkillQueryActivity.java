/*
 * Shows the current user's skills in a RecyclerView. A tap on a skill opens the skill application
 * form, or shows a real-name tip dialog when hasData is false. init and initListeners read the
 * binding that createContentView stores, so they rely on it having run first. The injected
 * SkillPresenter gets this activity as its SkillQueryView and reloads the list on every resume and
 * whenever a UserChangeEvent arrives through EventBus. onDestroy lets the presenter release its
 * views and closes any dialog still on screen.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.event.EventMarker;
import app.event.UserChangeEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillQueryBinding;
import com.mitezo.databinding.IncludeTitleBlackBinding;
import com.mitezo.mvp.model.SkillQueryBean;
import com.mitezo.mvp.model.SkillsBean;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.adapter.SkillQueryAdapter;
import com.mitezo.ui.dialog.RealNameTipDialog;

import di.ActivityComponent;
import contract.SkillQueryView;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

@EventMarker
public class SkillQueryActivity extends BaseActivity implements SkillQueryView, SkillQueryAdapter.SkillQueryListener {

    /**
     * Launches the screen from any Context with no extras, so its content comes only from the
     * presenter's load.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SkillQueryActivity.class);
        context.startActivity(intent);
    }

    @Inject
    SkillPresenter presenter;
    public ActivitySkillQueryBinding binding;
    public SkillQueryAdapter adapter;
    public int position;
    public RealNameTipDialog dialog;
    public boolean hasData;
    public static final int DEFAULT_VALUE = 1 & (0);

    @Override
    public final void init() {
        ImmersionBar.with(this).init();

        // titleBlack is the included title bar bound in createContentView, and its text view
        // carries the screen title.
        binding.titleBlack.textView.setText(R.string.string_036e);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SkillQueryAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Registering this activity as the adapter's listener makes a tap on a skill row arrive in
        // onSkillClick with that row's query bean and skill bean.
        adapter.listener = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.releaseViews();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here. The null check covers the case where no skill was ever tapped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the skill form or any
        // other screen, not only on first display.
        presenter.loadAuthorizedSkills();
    }

    @Override
    public final View createContentView() {
        // The layout is inflated with no parent. Each required view is then looked up in turn, and
        // the method throws on the first one that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_skill_query, null, false);
        // id tracks the last lookup in the root view and titleId the last lookup inside the title
        // bar, so the exception names whichever lookup failed.
        int id = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            // a missing child of the included title bar is reported against the title bar itself
            int titleId = R.id.click_bg;
            if (ViewBindings.findChildViewById(titleView, titleId) != null) {
                titleId = R.id.corner_bottom_right;
                if (ViewBindings.findChildViewById(titleView, titleId) != null) {
                    titleId = R.id.title_layout;
                    RelativeLayout titleLayout = ViewBindings.findChildViewById(titleView, titleId);
                    if (titleLayout != null) {
                        titleId = R.id.recent_visit_btn;
                        if (ViewBindings.findChildViewById(titleView, titleId) != null) {
                            titleId = R.id.tv_b;
                            if (ViewBindings.findChildViewById(titleView, titleId) != null) {
                                titleId = R.id.live_title;
                                TextView titleText = ViewBindings.findChildViewById(titleView, titleId);
                                if (titleText != null) {
                                    // The title binding keeps only the root, the title_layout
                                    // RelativeLayout and the live_title TextView. The other three
                                    // title children are only checked for presence.
                                    IncludeTitleBlackBinding titleBinding = new IncludeTitleBlackBinding(
                                            (RelativeLayout) titleView, titleLayout, titleText);
                                    id = R.id.comment_recycler_view;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.linear_layout;
                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.text_view_0893;
                                            TextView textView = ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                binding = new ActivitySkillQueryBinding((LinearLayout) view,
                                                        titleBinding, recyclerView, linearLayout, textView);
                                                return binding.getRoot();
                                            }
                                        }
                                    }
                                    // Reached when the title bar is complete but a root-level view
                                    // is missing. For example, if linear_layout is absent, id is
                                    // R.id.linear_layout here and the message ends with that
                                    // view's resource name.
                                    String resourceName = view.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = titleView.getResources().getResourceName(titleId);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(resourceName));
        }
        // Reached only when title_skill_detail itself is missing, because id has not changed since
        // its first assignment.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Both controls get throttled click streams. Each stream subscribes a SkillQueryCallback
        // built with this activity and an integer: 0 (1 & 0) for the title bar root and 1 for the
        // text view.
        throttleClicksDefault(binding.titleBlack.rootLayout)
                .subscribe(new SkillQueryCallback(this, 1 & 0));
        throttleClicksDefault(binding.textView)
                .subscribe(new SkillQueryCallback(this, 1));
    }

    @Override
    public final void onSkillClick(SkillQueryBean skillQueryBean, SkillsBean bean) {
        // A skill can be applied for only after real-name certification.
        if (!hasData) {
            // The dialog is kept in a field so that onDestroy can dismiss it if it is still
            // showing.
            dialog = new RealNameTipDialog(this);
            dialog.listener = new SkillQueryDialogListener(this);
            dialog.show();
            return;
        }
        // With hasData true, the form opens with the tapped skill's skillID and name, and its last
        // argument is passed as null.
        SkillFormActivity.launch(this, bean.skillID, bean.name, null);
    }

    /**
     * EventBus calls this when a UserChangeEvent is posted, so a change of user reloads the same
     * list that onResume loads.
     */
    @Subscribe
    public void userChange(UserChangeEvent event) {
        this.presenter.loadAuthorizedSkills();
    }

    @Override
    public final void injectDependencies() {
        // presenter is null until this injection runs, and both onResume and userChange call into
        // it. Setting skillQueryView afterwards lets the presenter's results reach this activity.
        ActivityComponent activityAppComponent = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectSkillQueryPresenter(this, activityAppComponent.skillPresenter());
        presenter.skillQueryView = this;
    }
}
