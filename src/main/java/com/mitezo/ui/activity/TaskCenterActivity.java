/*
 * Shows the task center screen: a list of visible missions plus a header card with up to four
 * pinned ("sticky") missions, each drawn in its own row. createContentView builds the view
 * binding, init wires the list and inflates the header, and injectDependencies creates the
 * presenter and attaches this activity as its view. Every onResume asks the presenter to reload,
 * and onTaskCenterLoaded clears and refills both mission lists from the result. updateRowState
 * styles each header row by completion and starts a looping bob animation on unfinished rows;
 * onDestroy cancels those animators. showSignInData opens a sign-in dialog whose submit triggers
 * the daily sign request, and onDailySignResult closes that dialog and reloads.
 */
package com.mitezo.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityTaskCenterBinding;
import com.mitezo.databinding.IncludeTaskTitleBinding;
import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.mvp.model.TaskCenterBean;
import com.mitezo.mvp.model.TaskDate;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.TaskCenterPresenter;
import com.mitezo.ui.adapter.TaskCenterAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.SignInDialog;

import contract.TaskCenterView;
import di.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaskCenterActivity extends BaseActivity implements TaskCenterView {
    public ActivityTaskCenterBinding binding;

    @Inject
    TaskCenterPresenter presenter;

    public TaskCenterAdapter taskAdapter;
    public TextView firstTitle, firstCoin, secondTitle, secondCoin, thirdTitle, thirdCoin, fourthTitle, fourthCoin;
    public LinearLayoutCompat firstRow, secondRow, thirdRow, fourthRow;
    public TextView totalCoin;
    /**
     * Pinned missions from the latest load; index 0 to 3 map to the four header rows in order.
     */
    public volatile ArrayList<TaskCenterBean.MissionArrayBean> stickyMissions;
    /**
     * Missions flagged to show in the list; handed to the adapter on every load.
     */
    public ArrayList<TaskCenterBean.MissionArrayBean> visibleMissions;
    public SignInDialog signInDialog;
    /**
     * One animator per header row, created lazily the first time that row is shown as incomplete
     * and reused afterwards.
     */
    public ObjectAnimator firstAnimator, secondAnimator, thirdAnimator, fourthAnimator;

    public static final int defaultFlag = 0;

    @Override
    public final void onDailySignResult(DailySignBean bean) {
        // Only acts when a sign-in dialog was opened through showSignInData, since that dialog's
        // submit is what requests the daily sign.
        if (signInDialog != null) {
            if (bean.isOk()) {
                // On success the dialog stays up for 500 ms before closing; on failure the server
                // message is toasted and the dialog closes at once.
                new Handler().postDelayed(signInDialog::dismiss, 500);
            } else {
                ToastUtils.showShort(bean.getMsg());
                signInDialog.dismiss();
            }
            // Reloads tasks in both cases so the list and header reflect the new sign state.
            presenter.loadTask();
        }
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .init();
        binding.taskTitle.titleText.setText("任务中心");
        binding.taskTitle.rootLayout.setBackgroundColor(ContextCompat.getColor(TaskCenterActivity.this, R.color.color_0114));
        binding.taskTitle.titleText.setTextColor(ContextCompat.getColor(TaskCenterActivity.this, R.color.white));
        binding.taskTitle.imageView.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_004d));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new TaskCenterAdapter();
        binding.recyclerView.setAdapter(taskAdapter);
        stickyMissions = new ArrayList<>();
        visibleMissions = new ArrayList<>();
        // Registers the item's root_layout as a child-click target so the child click listener set
        // in initListeners fires for it.
        taskAdapter.addChildClickViewIds(R.id.root_layout);
        // The header is inflated against rootView only for layout params (attach is false);
        // addHeaderView below places it above the list items.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_task_top, binding.rootView, false);
        firstRow = itemView.findViewById(R.id.first_layout);
        secondRow = itemView.findViewById(R.id.second_layout);
        thirdRow = itemView.findViewById(R.id.third_layout);
        fourthRow = itemView.findViewById(R.id.fourth_layout);
        firstCoin = itemView.findViewById(R.id.textView33);
        firstTitle = itemView.findViewById(R.id.text365);
        secondCoin = itemView.findViewById(R.id.textView31);
        secondTitle = itemView.findViewById(R.id.text363);
        thirdCoin = itemView.findViewById(R.id.textView28);
        thirdTitle = itemView.findViewById(R.id.textView30);
        fourthCoin = itemView.findViewById(R.id.textViewFourth);
        fourthTitle = itemView.findViewById(R.id.textViewSecond);
        totalCoin = itemView.findViewById(R.id.text366);
        // The header row and text fields looked up above are kept in fields because
        // onTaskCenterLoaded and updateRowState rewrite them on each load.
        taskAdapter.addHeaderView(itemView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each animator may still be null if its row was never shown as incomplete, hence the
        // separate null checks.
        if (firstAnimator != null)
            firstAnimator.cancel();
        if (secondAnimator != null)
            secondAnimator.cancel();
        if (thirdAnimator != null)
            thirdAnimator.cancel();
        if (fourthAnimator != null)
            fourthAnimator.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so each resume triggers a full reload through
        // onTaskCenterLoaded.
        presenter.loadTask();
    }

    @Override
    public final void onTaskCenterLoaded(TaskCenterBean bean) {
        // Both lists are cleared before refilling so repeated loads replace entries instead of
        // appending duplicates.
        if (stickyMissions.size() > 0) stickyMissions.clear();
        if (visibleMissions != null) visibleMissions.clear();

        totalCoin.setText(bean.getAwardCoinTotal() != null ? bean.getAwardCoinTotal() : "");

        // A mission may land in both lists: it can appear in the list and also be pinned in the
        // header.
        for (TaskCenterBean.MissionArrayBean mission : bean.missionArray) {
            if (mission.isShow()) {
                visibleMissions.add(mission);
            }

            if (mission.isStick()) {
                stickyMissions.add(mission);
            }
        }
        taskAdapter.setList(visibleMissions);

        // Only the first four pinned missions are drawn; any beyond index 3 match no case and are
        // skipped, and header rows beyond the pinned count keep whatever they showed before.
        for (int i = 0; i < stickyMissions.size(); i++) {
            TaskCenterBean.MissionArrayBean mission = stickyMissions.get(i);
            switch (i) {
                case 0:
                    // Concatenating with an empty string turns the coin value into text; a null
                    // title would become the text "null".
                    firstCoin.setText("" + mission.getAwardCoin());
                    firstTitle.setText("" + mission.getStickTitle());
                    updateRowState(firstRow, mission.isComplete());
                    break;
                case 1:
                    secondCoin.setText("" + mission.getAwardCoin());
                    secondTitle.setText("" + mission.getStickTitle());
                    updateRowState(secondRow, mission.isComplete());
                    break;
                case 2:
                    thirdCoin.setText("" + mission.getAwardCoin());
                    thirdTitle.setText("" + mission.getStickTitle());
                    updateRowState(thirdRow, mission.isComplete());
                    break;
                case 3:
                    fourthCoin.setText("" + mission.getAwardCoin());
                    fourthTitle.setText("" + mission.getStickTitle());
                    updateRowState(fourthRow, mission.isComplete());
                    break;
            }
        }
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent; the root is cast to LinearLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_task_center, null, false);
        // Holds the id currently being looked up, so the exception below names exactly the view
        // that was not found.
        int i = R.id.task_title;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.task_title);
        if (findChildViewById != null) {
            IncludeTaskTitleBinding binding1 = IncludeTaskTitleBinding.bind(findChildViewById);
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                // binding is first assigned here; init and every handler dereference it, so they
                // rely on this method having run first.
                binding = new ActivityTaskCenterBinding((LinearLayout) inflate, binding1, recyclerView);
                return inflate;
            }
        }
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    public final void initListeners() {
        // The same handler class serves both list item child clicks and throttled clicks on the
        // title bar.
        taskAdapter.setOnItemChildClickListener(new TaskCenterClickListener(this));

        throttleClicksDefault(binding.taskTitle.titleLayout).subscribe(new TaskCenterClickListener(this));
    }

    @Override
    public final void onVideoProgress(int mode, Integer number) {

    }

    @Override
    public final void injectDependencies() {
        // Builds the presenter by hand and gives it the model from the activity component; linking
        // presenter.view back to this activity lets the presenter call the TaskCenterView methods
        // here.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        TaskCenterPresenter presenter = new TaskCenterPresenter();
        PresenterInjector.injectTaskCenterPresenter(presenter, component.modelProvider.get());
        this.presenter = presenter;
        presenter.view = this;
    }

    @SuppressLint("NonConstantResourceId")
    public final void updateRowState(LinearLayoutCompat linearLayoutCompat, boolean isComplete) {
        // Picks the row by its view id, so only the four header rows are accepted; any other
        // layout throws.
        switch (linearLayoutCompat.getId()) {
            case R.id.first_layout:
                if (isComplete) {
                    setCompletedTextColor(firstTitle);
                    setCompletedTextColor(firstCoin);
                    firstRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0091));
                    firstRow.setClickable(false);
                    // cancel leaves the row wherever the swing stopped, so translationY is reset
                    // to 0 to put it back in place.
                    if (firstAnimator != null) { firstAnimator.cancel(); firstRow.setTranslationY(0); }
                } else {
                    // The incomplete branch only sets the background and the animation; text
                    // colors and clickability are not restored here.
                    firstRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0090));
                    // The null check keeps one animator per row across reloads instead of stacking
                    // new ones.
                    if (firstAnimator == null) {
                        // With CycleInterpolator(1) the offset follows one full sine over 2000 ms:
                        // for 0 to -10 the row reaches -10 px at 500 ms, 0 at 1000 ms, +10 px at
                        // 1500 ms and 0 again at 2000 ms, then repeats forever.
                        PropertyValuesHolder P = PropertyValuesHolder.ofFloat("translationY", 0, -10);
                        firstAnimator = ObjectAnimator.ofPropertyValuesHolder(linearLayoutCompat, P);
                        firstAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        firstAnimator.setInterpolator(new CycleInterpolator(1));
                        firstAnimator.setDuration(2000);
                        firstAnimator.start();
                    }
                }
                break;
            case R.id.second_layout:
                if (isComplete) {
                    secondRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0091));
                    setCompletedTextColor(secondTitle);
                    setCompletedTextColor(secondCoin);
                    secondRow.setClickable(false);
                    if (secondAnimator != null) { secondAnimator.cancel(); secondRow.setTranslationY(0); }
                } else {
                    secondRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0090));
                    if (secondAnimator == null) {
                        // The second and fourth rows use +10 so they swing opposite to the first
                        // and third, alternating down the card.
                        PropertyValuesHolder P = PropertyValuesHolder.ofFloat("translationY", 0, 10);
                        secondAnimator = ObjectAnimator.ofPropertyValuesHolder(linearLayoutCompat, P);
                        secondAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        secondAnimator.setInterpolator(new CycleInterpolator(1));
                        secondAnimator.setDuration(2000);
                        secondAnimator.start();
                    }
                }
                break;
            case R.id.third_layout:
                if (isComplete) {
                    thirdRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0091));
                    setCompletedTextColor(thirdTitle);
                    setCompletedTextColor(thirdCoin);
                    thirdRow.setClickable(false);
                    if (thirdAnimator != null) { thirdAnimator.cancel(); thirdRow.setTranslationY(0); }
                } else {
                    thirdRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0090));
                    if (thirdAnimator == null) {
                        PropertyValuesHolder P = PropertyValuesHolder.ofFloat("translationY", 0, -10);
                        thirdAnimator = ObjectAnimator.ofPropertyValuesHolder(linearLayoutCompat, P);
                        thirdAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        thirdAnimator.setInterpolator(new CycleInterpolator(1));
                        thirdAnimator.setDuration(2000);
                        thirdAnimator.start();
                    }
                }
                break;
            case R.id.fourth_layout:
                if (isComplete) {
                    fourthRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0091));
                    setCompletedTextColor(fourthTitle);
                    setCompletedTextColor(fourthCoin);
                    fourthRow.setClickable(false);
                    if (fourthAnimator != null) { fourthAnimator.cancel(); fourthRow.setTranslationY(0); }
                } else {
                    fourthRow.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_0090));
                    if (fourthAnimator == null) {
                        PropertyValuesHolder P = PropertyValuesHolder.ofFloat("translationY", 0, 10);
                        fourthAnimator = ObjectAnimator.ofPropertyValuesHolder(linearLayoutCompat, P);
                        fourthAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        fourthAnimator.setInterpolator(new CycleInterpolator(1));
                        fourthAnimator.setDuration(2000);
                        fourthAnimator.start();
                    }
                }
                break;
            default:
                // Reached only if a view other than the four header rows is passed.
                throw new IllegalStateException("Unexpected value: " + linearLayoutCompat.getId());
        }
    }

    public final void setCompletedTextColor(TextView textView) {
        // Gives the finished-mission color to the title and coin text of a completed row.
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_011f));
    }

    /**
     * 显示签到Dialog
     */
    @Override
    public final void showSignInData(TaskDate date) {
        // A new dialog is created on each call and stored so onDailySignResult can dismiss it.
        signInDialog = new SignInDialog(this, date);
        signInDialog.show();
        // The listener is attached after show; only submit does anything, requesting the daily
        // sign whose result arrives in onDailySignResult.
        signInDialog.listener = new BaseDialog.ResultListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit(Object data, String type) {
                presenter.loadDailySign();
            }

            @Override
            public void onResult(String content, Object data, Boolean status) {

            }
        };
    }
}
