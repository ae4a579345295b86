/*
 * Edits a single text value. The launcher passes a title, length limit, hint and starting text
 * through start. init shows these values, caps the input length and trims each insertion, while a
 * text watcher keeps the counter in step with the trimmed length. Clicks on the title bar's
 * layoutB and textView1 are throttled streams. The update result arrives in onInfoUpdated, which
 * finishes the screen only when the result is true. The presenter is filled in injectDependencies
 * and reports back through infoEditView.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityEditTextBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.widget.MaxLengthInputFilter;

import javax.inject.Inject;

import extras.IntentExtras;
import app.event.EventPoster;
import app.event.UserChangeEvent;
import di.ActivityComponent;
import contract.EditTextView;

public class EditTextActivity extends BaseActivity implements TextWatcher, EditTextView {

    public static final int DEFAULT_TYPE = 0;
    public ActivityEditTextBinding binding;

    /**
     * init reads these extras back by fixed keys: the hint travels under "text" and the starting
     * content under "detail". max and min are passed as strings, and the result returns through
     * requestCode.
     */
    public static void start(Activity activity, int requestCode, int index, String title, String max, String min, String hint, String text) {
        Intent intent = new Intent(activity, EditTextActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("name", title);
        intent.putExtra("max", max);
        intent.putExtra("min", min);
        intent.putExtra("text", hint);
        intent.putExtra("detail", text);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void injectDependencies() {
        ActivityMembersInjector.injectEditTextPresenter(this, ((ActivityComponent) getActivityComponent()).editTextPresenter());
        // This relies on the injector call above having set presenter.
        presenter.infoEditView = this;
    }

    @Inject
    UserInfoPresenter2 presenter;

    @Override
    public final void init() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.titleBinding.textView2.setText(IntentExtras.getString(this, "name"));
        binding.titleBinding.textView1.setVisibility(View.VISIBLE);
        // textView1 is made visible and recoloured, and its clicks go to EditTextAction with index
        // 1 in initListeners.
        binding.titleBinding.textView1.setText(R.string.string_0460);
        binding.titleBinding.textView1.setTextColor(getResources().getColor(R.color.color_00a0));
        String max = IntentExtras.getString(this, "max");
                // A missing or empty max becomes "0", so parseInt below gets a number and the
                // limit display reads 0.
                if (TextUtils.isEmpty(max)) {
                    max = "0";
                }

        binding.textView2.setText("0");
        minValue = IntentExtras.getString(this, "min");
        String detail = IntentExtras.getString(this, "detail");
        if (!TextUtils.isEmpty(detail)) {
            // The watcher is added only after this setText. The first count is therefore the raw
            // length of detail, while later edits show the trimmed length.
            binding.textView2.setText(String.valueOf(detail.length()));
            binding.editText.setText(detail);
        }

        binding.textView1.setText(max);
        binding.editText.setHint(IntentExtras.getString(this, "text"));
        binding.editText.addTextChangedListener(this);

        // A non-numeric max throws NumberFormatException here. The filters run in order, so the
        // length cap sees each raw insertion before TrimInputFilter trims it, and the cap's
        // message is built from max.
        InputFilter[] filters = {new MaxLengthInputFilter(Integer.parseInt(max),
                IntentExtras.concat("最多输入", max, "个字")), new TrimInputFilter()};

        binding.editText.setFilters(filters);
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_edit_text, null, false);
        // Tracks the view that is looked up, so a missing one can be reported
        int id = R.id.edit_text;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text);
        if (editText != null) {
            id = R.id.title_skill_detail;
            View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
            if (titleView != null) {
                IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                id = R.id.max_text;
                TextView maxText = (TextView) ViewBindings.findChildViewById(view, R.id.max_text);
                if (maxText != null) {
                    id = R.id.count_text;
                    TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.count_text);
                    if (countText != null) {
                        LinearLayout root = (LinearLayout) view;
                        // This is reached only when all four lookups succeed. Otherwise id names
                        // the first missing view in the exception below.
                        binding = new ActivityEditTextBinding(root, editText, titleBinding, maxText, countText);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new EditTextAction(this, 0));
        throttleClicksDefault(binding.titleBinding.textView1).subscribe(new EditTextAction(this, 1));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public String minValue;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The count uses the trimmed text, so leading and trailing spaces already in the field are
        // not counted. For example, "  ab " shows 2.
        String string = binding.editText.getText().toString();
        String trim = string.trim();
        binding.textView2.setText(String.valueOf(trim.length()));
    }


    @Override
    public final void onInfoUpdated(ApiResult<Boolean> result) {
        // A false result does nothing and leaves the screen open.
        if (result.data) {
            // index comes from start, and 0 is used when the extra is missing. Only index 1 posts
            // UserChangeEvent before finishing.
            if (IntentExtras.getInt(this, "index", 0) == 1) {
                EventPoster.post(new UserChangeEvent());
            }
            finish();
        }
    }
}
