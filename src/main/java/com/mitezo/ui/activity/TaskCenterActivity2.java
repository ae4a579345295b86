/*
 * Shows the alternative task center screen: a seven-column grid of sign-in entries with a streak
 * counter and sign-in button, and a list of missions below. The first time the window gains focus
 * it asks the presenter for sign-in data and tasks, once, guarded by dataRequested. showSignInData
 * fills the grid and streak text; onTaskCenterLoaded removes the daily_sign_in mission from the
 * result, uses it to set the button, and lists the rest. onDailySignResult updates the button,
 * streak and grid after a sign-in attempt, and onVideoProgress tracks the reward_video mission's
 * count. withdrawalView puts an external view into content_frame, which onResume shows only when
 * the app's isDebug value is 1.
 */
package com.mitezo.ui.activity;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityTaskCenter2Binding;
import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.mvp.model.SignUpBean;
import com.mitezo.mvp.model.TaskCenterBean;
import com.mitezo.mvp.model.TaskDate;
import com.mitezo.mvp.present.TaskCenterPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.adapter.TaskCenterAdapter;
import com.mitezo.ui.adapter.TaskCenterSignInAdapter;

import app.chat.support.SignInView;
import config.AppConfig;
import contract.TaskCenterView;
import di.ActivityComponent;
import app.dialog.SignInSuccessDialog;
import app.dialog.TaskCompleteDialog;

import java.util.List;

import javax.inject.Inject;

public class TaskCenterActivity2 extends BaseActivity implements TaskCenterView, SignInView {
    public static final int defaultFlag = 0;
    public ActivityTaskCenter2Binding binding;
    @Inject
    TaskCenterPresenter presenter;
    public TaskCenterSignInAdapter signInAdapter;
    public TaskCenterAdapter missionAdapter;
    /**
     * Read from AppConfig in init and used only to choose the sign-in icon.
     */
    public boolean signedIn;
    /**
     * Set from the daily_sign_in mission and forced true after any sign result.
     */
    public boolean dailySignComplete;
    /**
     * Stops the data requests from repeating each time the window regains focus.
     */
    public boolean dataRequested;
    /**
     * Streak count parsed from the sign-in data and incremented locally after each sign result, so
     * the label updates without a reload.
     */
    public int continuousDays;
    public SignInSuccessDialog signInSuccessDialog;

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // The presenter is created by hand rather than through field injection, then given the
        // component's model and this activity as its view.
        presenter = new TaskCenterPresenter();
        PresenterInjector.injectTaskCenterPresenter(presenter, component.modelProvider.get());
        presenter.view = this;
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_task_center2, null, false);
        // Tracks the id being checked so the exception below names the first missing view.
        int i = R.id.background_image;
        ConstraintLayout backgroundImage = ViewBindings.findChildViewById(inflate, R.id.background_image);
        if (backgroundImage != null) {
            i = R.id.content_frame;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(inflate, R.id.content_frame);
            if (secondLayout != null) {
                i = R.id.image_view_first;
                ImageView imageViewFirst = ViewBindings.findChildViewById(inflate, R.id.image_view_first);
                if (imageViewFirst != null) {
                    i = R.id.image_view_second;
                    ImageView imageViewSecond = ViewBindings.findChildViewById(inflate, R.id.image_view_second);
                    if (imageViewSecond != null) {
                        i = R.id.recycler_view_first;
                        RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(inflate, R.id.recycler_view_first);
                        if (recyclerViewFirst != null) {
                            // recycler_view_second_parent and relative_layout2 are required to
                            // exist but are not passed to the binding.
                            i = R.id.recycler_view_second_parent;
                            TextView recyclerViewSecondParent = ViewBindings.findChildViewById(inflate, R.id.recycler_view_second_parent);
                            if (recyclerViewSecondParent != null) {
                                i = R.id.recycler_view_second;
                                RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(inflate, R.id.recycler_view_second);
                                if (recyclerViewSecond != null) {
                                    i = R.id.relative_layout2;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.relative_layout2);
                                    if (relativeLayout != null) {
                                        i = R.id.text_view_first;
                                        TextView textViewFirst = ViewBindings.findChildViewById(inflate, R.id.text_view_first);
                                        if (textViewFirst != null) {
                                            i = R.id.text_view_second;
                                            TextView textViewSecond = ViewBindings.findChildViewById(inflate, R.id.text_view_second);
                                            if (textViewSecond != null) {
                                                i = R.id.text_view_third;
                                                TextView textViewThird = ViewBindings.findChildViewById(inflate, R.id.text_view_third);
                                                if (textViewThird != null) {
                                                    // The content_frame layout is the second constructor
                                                    // argument; binding is first assigned here and all
                                                    // other methods depend on it.
                                                    binding = new ActivityTaskCenter2Binding((RelativeLayout) inflate, secondLayout, imageViewFirst, imageViewSecond, recyclerViewFirst, recyclerViewSecond, textViewFirst, textViewSecond, textViewThird);
                                                    return inflate;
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
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).init();

        signInAdapter = new TaskCenterSignInAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Seven columns, so a list of 14 entries fills two rows.
        binding.recyclerViewFirst.setLayoutManager(new GridLayoutManager(this, 7));
        binding.recyclerViewFirst.setAdapter(signInAdapter);

        missionAdapter = new TaskCenterAdapter();
        binding.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSecond.setAdapter(missionAdapter);

        // Makes each mission row's root_layout report child clicks to the handler set in
        // initListeners.
        missionAdapter.addChildClickViewIds(R.id.root_layout);

        signedIn = AppConfig.getInstance().getSignIn();
        // Sets the icon from the stored sign state before any server data arrives.
        updateSignInIcon(signedIn);
    }

    @Override
    public final void onDestroy() {
        // Closes any open success dialog before the activity is torn down.
        if (signInSuccessDialog != null)
            signInSuccessDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppSingleton.getInstance().app.isDebug == 1)
            binding.secondLayout.setVisibility(View.VISIBLE);
        else
            binding.secondLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Requests run on the first focus gain rather than in onResume, and only once per activity
        // instance.
        if (hasFocus && !dataRequested) {
            presenter.loadSignUp();
            presenter.loadTask();
            dataRequested = true;
        }
    }

    @Override
    public final void onTaskCenterLoaded(TaskCenterBean bean) {
        List<TaskCenterBean.MissionArrayBean> missionArray = bean.missionArray;
        if (missionArray != null) {
            for (TaskCenterBean.MissionArrayBean taskCenterBean : missionArray) {
                // Only the first mission tagged daily_sign_in is handled; it drives the sign
                // button instead of being listed.
                if (taskCenterBean.getTag().equals("daily_sign_in")) {
                    updateSignInButton(taskCenterBean.isComplete());
                    dailySignComplete = taskCenterBean.isComplete();
                    bean.missionArray.remove(taskCenterBean);
                    // Leaving the loop right after removal means the iterator over the changed
                    // list is not advanced again.
                    break;
                }
            }
            // addData appends, so the list stays correct only because dataRequested limits loading
            // to one call.
            missionAdapter.addData(bean.missionArray);
        }
    }

    @Override
    public final void initListeners() {
        // Each control gets its own action code (0 to 4) so one handler class can tell the sources
        // apart.
        throttleClicksDefault(binding.textViewFirst)
                .subscribe(new TaskCenterActionHandler(TaskCenterActivity2.this, 0));

        throttleClicksDefault(binding.imageViewSecond)
                .subscribe(new TaskCenterActionHandler(TaskCenterActivity2.this, 1));

        missionAdapter.setOnItemChildClickListener(new TaskCenterActionHandler(TaskCenterActivity2.this, 2));

        throttleClicksDefault(binding.imageViewFirst)
                .subscribe(new TaskCenterActionHandler(TaskCenterActivity2.this, 3));

        throttleClicksDefault(binding.textViewThird)
                .subscribe(new TaskCenterActionHandler(TaskCenterActivity2.this, 4));
    }

    @Override
    public final void onVideoProgress(int mode, Integer number) {
        // Only the first item tagged reward_video is updated; each branch returns once it is
        // found.
        for (int i = 0; i < missionAdapter.getItemCount(); i++) {
            if (missionAdapter.getItem(i).getTag().equals("reward_video")) {
                // Below the daily limit the shown count is just updated; for example 3 of 5 shows
                // 3.
                if (number < missionAdapter.getItem(i).getDayTotal()) {
                    missionAdapter.getItem(i).setNumber(number);
                    missionAdapter.notifyItemChanged(i);
                    return;
                } else if (number == missionAdapter.getItem(i).getDayTotal()) {
                    missionAdapter.getItem(i).setNumber(number);
                    missionAdapter.getItem(i).setButtonText("已完成");
                    missionAdapter.notifyItemChanged(i);
                    if (mode == 1) {
                        int i1 = missionAdapter.getItem(i).getAwardCoin() * missionAdapter.getItem(i).getDayTotal();
                        TaskCompleteDialog taskCompleteDialog = new TaskCompleteDialog(this);
                        taskCompleteDialog.coinAmount = i1;
                        taskCompleteDialog.show();
                    }
                    return;
                } else if (number > missionAdapter.getItem(i).getDayTotal())
                    return;
            }
        }
    }

    @Override
    public final void showSignInData(TaskDate date) {
        TaskDate body = date;
        // Without sign-in entries neither the grid nor the streak text is touched.
        if (body.getSigninData() != null) {
            signInAdapter.addData(body.getSigninData());
            // Going through String.valueOf accepts running days held as a number or as text;
            // non-numeric text throws NumberFormatException.
            continuousDays = Integer.parseInt(String.valueOf(body.getRunningDays()));
            // Builds the streak label as HTML so only the day count is colored, for example 3 days
            // renders the 3 in #AA75FB.
            binding.textViewSecond.setText(Html.fromHtml("连续签到<font color = '#AA75FB'>" + body.getRunningDays() + "</font>天"));
        }
    }

    @Override
    public final void onDailySignResult(DailySignBean bean) {
        if (bean != null) {
            DailySignBean body = bean;
            // Any earlier success dialog is dismissed first so only one is open.
            if (body.isOk()) {
                if (signInSuccessDialog != null)
                    signInSuccessDialog.dismiss();
                signInSuccessDialog = new SignInSuccessDialog(this, body);
                signInSuccessDialog.show();
            }

            // The steps from here run whether or not isOk is true: the button follows isOk, the
            // sign time is stored, and the streak grows by one.
            updateSignInButton(body.isOk());
            dailySignComplete = true;
            AppConfig.getInstance().setSignInTime(System.currentTimeMillis() + "");

            // For example a streak of 3 becomes 4 and the label is rebuilt with the new number.
            continuousDays++;

            binding.textViewSecond.setText(Html.fromHtml("连续签到<font color = '#AA75FB'>" + continuousDays + "</font>天"));
            // Marks the first entry not yet signed as signed and refreshes only that cell; already
            // signed entries are skipped.
            for (int i = 0; i < signInAdapter.getItemCount(); i++) {
                if (!signInAdapter.getItem(i).isSign()) {
                    signInAdapter.getItem(i).setSign(!signInAdapter.getItem(i).isSign());
                    signInAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void withdrawalView(View view) {
        // A null view is ignored; otherwise it replaces everything in content_frame and fills it.
        if (view != null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.secondLayout.removeAllViews();
            binding.secondLayout.addView(view);
        }
    }

    /**
     * Switches the sign button between its signed and unsigned backgrounds and labels.
     */
    public final void updateSignInButton(boolean isSigned) {
        if (isSigned) {
            binding.textViewFirst.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_02c7));
            binding.textViewFirst.setText("今日已签到");
        } else {
            binding.textViewFirst.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_02ed));
            binding.textViewFirst.setText("签到领取友玩币");
        }
    }

    /**
     * Chooses one of two icon images from the stored sign-in flag.
     */
    public final void updateSignInIcon(boolean isSigned) {
        if (isSigned)
            binding.imageViewSecond.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_0203));
        else
            binding.imageViewSecond.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mipmap_0108));
    }
}
