/*
 * Lists the user's skills for one review status, passed to newInstance as "-1", "0" or "1" and
 * handed unchanged to SkillPresenter.loadSkillsByStatus. init sets the empty-state text and button
 * for that status, starts the load and wires child-view clicks on each row. The row controls are
 * an open/close switch, an edit button, a button whose target depends on the status, and a
 * refusal-reason dialog. The empty-state button opens SkillQueryActivity, and a SkillChangeEvent
 * reloads the list.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentSkillManagerBinding;
import com.mitezo.mvp.model.SkillManagerBean;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.SkillFormActivity;
import com.mitezo.ui.activity.SkillQueryActivity;
import com.mitezo.ui.adapter.SkillManagerAdapter;
import com.mitezo.ui.dialog.MessageDialog;
import com.mitezo.widget.LoadingLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import di.ActivityComponent;

import contract.SkillManagerView;

import config.AppConfig;

import extras.IntentExtras;

import app.event.EventMarker;
import app.event.SkillChangeEvent;

import click.ClickUtils;

import javax.inject.Inject;

@EventMarker
public class SkillManagerFragment extends BaseFragment implements SkillManagerView, LoadingLayout.LoadingListener {
    public static final int DEFAULT_INDEX = 0;
    public static SkillManagerFragment newInstance(String index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("index", index);
        SkillManagerFragment fragment = new SkillManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    SkillPresenter skillPresenter;
    public FragmentSkillManagerBinding binding;
    public SkillManagerAdapter adapter;
    public String skillStatus;

    @Override
    public final void injectDependencies() {
        // The presenter comes from the activity component and FragmentInjector puts it into the
        // field; only after that can skillManagerView point at this fragment.
        ActivityComponent activityComponent = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        FragmentInjector.injectSkillManagerPresenter(this, activityComponent.skillPresenter());
        skillPresenter.skillManagerView = this;
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final View createContentView() {
        binding = FragmentSkillManagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {

        skillStatus = IntentExtras.getString(this, "index");
        // Each known status gets its own empty-state message; any other value keeps the layout's
        // default text.
        if (TextUtils.equals(skillStatus, "-1")) {
            binding.loadingLayout.setEmptyText("还没有已拒绝的技能哦，赶快去申请吧～");
        } else if (TextUtils.equals(skillStatus, "0")) {
            binding.loadingLayout.setEmptyText("还没有审核中的技能哦，赶快去申请吧～");
        } else if (TextUtils.equals(skillStatus, "1")) {
            binding.loadingLayout.setEmptyText("还没有已通过的技能哦，赶快去申请吧～");
        }

        binding.loadingLayout.showReloadButton();
        binding.loadingLayout.setEmptyImage(R.mipmap.ic_def_skill);
        binding.loadingLayout.setReloadText("去申请");
        // The layout is put in status 4 before the first load, and its reload button reports to
        // onReload.
        binding.loadingLayout.setStatus(4);
        binding.loadingLayout.reloadListener = this;
        loadSkills();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerView.setAdapter(adapter = new SkillManagerAdapter());
        adapter.addChildClickViewIds(R.id.skill_management_swith, R.id.skill_management_flad, R.id.delete_skill, R.id.skill_management_refuse_reasons);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The row's bean is looked up by the clicked position in the adapter's current
                // data.
                SkillManagerBean data = adapter.getData().get(i);

                switch (view.getId()) {
                    case R.id.skill_management_swith:
                        // Only items with status 1 can be toggled, and the call passes the
                        // opposite of the current isClose flag: an open skill (isClose false) is
                        // sent true.
                        if (data.status == 1) {
                            skillPresenter.setSkillClosed(data.userSkillId, !data.isClose);
                        }
                        break;
                    case R.id.skill_management_flad:
                        // isFastClick, keyed on the view id, drops repeated taps so the form is
                        // not launched twice.
                        if (ClickUtils.isFastClick(view.getId())) {
                            return;
                        }

                        SkillFormActivity.launch(hostActivity, data.skillId, data.skillName, data.userSkillId);


                        break;

                    case R.id.delete_skill:
                        if (ClickUtils.isFastClick(view.getId())) {
                            return;
                        }

                        // In the "0" tab this button opens the edit form like
                        // skill_management_flad does. In the "-1" tab it does nothing. In any
                        // other tab it opens SkillDetailActivity with 1 and the current user id.
                        if (TextUtils.equals(skillStatus, "0")) {
                            SkillFormActivity.launch(hostActivity, data.skillId, data.skillName, data.userSkillId);
                        } else if (!TextUtils.equals(skillStatus, "-1")) {

                            SkillDetailActivity.start(hostActivity, 1, data.userSkillId, AppConfig.getInstance().getUserId());

                        }

                        break;
                    case R.id.skill_management_refuse_reasons:
                        if (ClickUtils.isFastClick(view.getId())) {
                            return;
                        }

                        // The dialog shows the item's explain text, and its listener gets both
                        // this fragment and the row's bean.
                        MessageDialog dialog = new MessageDialog(hostActivity, data.explain);
                        dialog.listener = new SkillManagerDialogListener(SkillManagerFragment.this, data);
                        dialog.show();

                        break;

                }


            }
        });

    }

    @Override
    public final void onReload(View v) {
        SkillQueryActivity.start(hostActivity);
    }

    public final void loadSkills() {
        // The "index" argument is read again instead of skillStatus; both hold what newInstance
        // stored.
        skillPresenter.loadSkillsByStatus(IntentExtras.getString(this, "index"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Dropping the saved child-fragment state before super.onCreate keeps the fragment manager
        // from restoring old child fragments when this fragment is recreated.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter belongs to the activity component rather than to this fragment, so its
        // views are released here when the fragment goes away.
        skillPresenter.releaseViews();
    }

    @org.greenrobot.eventbus.Subscribe
    public void skillChange(SkillChangeEvent e) {
        loadSkills();
    }
}
