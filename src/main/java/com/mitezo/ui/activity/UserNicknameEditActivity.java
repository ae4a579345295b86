/*
 * Lets the user edit a nickname. start puts the current name and a count into the intent, and init
 * reads them back to fill the edit field and the hint line. The presenter is injected in
 * injectDependencies and given this activity as its infoEditView, and its result arrives in
 * onInfoUpdated. binding is set only in createContentView, so init and initListeners need that
 * method to have run first. Clicks on the title's back area and its right-hand text go to
 * UserNicknameCallback with codes 0 and 1.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserNicknameEditBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.widget.ClearEditText;

import javax.inject.Inject;

import contract.EditTextView;
import di.ActivityComponent;
import app.event.EventPoster;
import app.event.UserChangeEvent;
import extras.IntentExtras;

public class UserNicknameEditActivity extends BaseActivity implements EditTextView {

    public ActivityUserNicknameEditBinding binding;

    @Inject
    UserInfoPresenter2 presenter;

    public static final int initialCode = 0;

    /**
     * The extra keys "name" and "count" must match the ones init reads. If "count" is missing,
     * init falls back to 0.
     */
    public static void start(Context context, String name, int count) {
        Intent intent = new Intent(context, UserNicknameEditActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @Override
    public final void onInfoUpdated(ApiResult<Boolean> result) {
        // A true result posts a UserChangeEvent so other screens can refresh, then closes this
        // screen. A false result leaves the screen open so the user can try again.
        if (result.data) {
            EventPoster.post(new UserChangeEvent());
            this.finish();
        }
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.includeTitle.textView2.setText(R.string.string_05d3);
        binding.includeTitle.textView1.setVisibility(View.VISIBLE);
        binding.includeTitle.textView1.setText(R.string.string_0460);
        binding.clearEditText.setText(IntentExtras.getString(this, "name"));
        int count = IntentExtras.getInt(this, "count", 0);
        // The count from the intent is put into the hint. For example, count 3 gives a hint ending
        // in "可修改3次".
        binding.textView.setText("最多可输入8个字符，普通用户每个月可修改" + count + "次");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.detachViews();
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_user_nickname_edit, null, false);
        // missingId tracks which lookup is in progress, so the exception names the first absent
        // view. The lookup order is clearEditText, include_title, then text_view.
        int missingId = R.id.clearEditText;
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(inflate, R.id.clearEditText);
        if (clearEditText != null) {
            missingId = R.id.include_title;
            View titleView = ViewBindings.findChildViewById(inflate, R.id.include_title);
            if (titleView != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleView);
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view);
                if (textView != null) {
                    // This cast assumes the layout's root is a LinearLayout.
                    LinearLayout root = (LinearLayout) inflate;
                    binding = new ActivityUserNicknameEditBinding(root, clearEditText, includeTitle, textView);
                    return root;
                }
                missingId = R.id.text_view;
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Both clicks are throttled and go to the same callback class. Code 0 is the back area and
        // code 1 is textView1, which init made visible.
        throttleClicksDefault(binding.includeTitle.layoutB).subscribe(new UserNicknameCallback(this, 0));
        throttleClicksDefault(binding.includeTitle.textView1).subscribe(new UserNicknameCallback(this, 1));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectUserNicknameEditPresenter(this, component.getUserInfoPresenter2());
        // This must run after the inject call. Before it, presenter is still unset and would throw
        // on this assignment.
        this.presenter.infoEditView = this;
    }
}
