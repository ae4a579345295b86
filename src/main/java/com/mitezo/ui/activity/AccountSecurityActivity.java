/*
 * Builds the account security screen. createContentView checks the title include, two option rows
 * and the status text, then stores them in binding. init sets the status bar, reads the phone from
 * the AppConfig singleton into the phone field and sets the title. initListeners shows that phone
 * in the status text and subscribes the click handlers. Because phone is written in init and
 * displayed in initListeners, init has to run first for the status text to show a value.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityAccountSecurityBinding;
import com.mitezo.databinding.IncludeTitleBinding;

import config.AppConfig;

public class AccountSecurityActivity extends BaseActivity {
    public static final int INIT_MARKER;
    public ActivityAccountSecurityBinding binding;
    public String phone;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void injectDependencies() {}

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_account_security, null, false);
        // Same fall-through pattern: missingId is moved to each ID before its lookup, so the
        // exception names the first view that came back null.
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            missingId = R.id.first_option;
            LinearLayout firstOption = (LinearLayout) ViewBindings.findChildViewById(view, R.id.first_option);
            if (firstOption != null) {
                missingId = R.id.second_option;
                LinearLayout secondOption = (LinearLayout) ViewBindings.findChildViewById(view, R.id.second_option);
                if (secondOption != null) {
                    missingId = R.id.status_text_083f;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text_083f);
                    if (statusText != null) {
                        // The root is cast to ConstraintLayout, and the binding keeps the four
                        // children that were checked above.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        binding = new ActivityAccountSecurityBinding(rootView, titleBinding, firstOption, secondOption,
                                statusText);
                        return rootView;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        // Stored in a field here and shown later in initListeners.
        phone = AppConfig.getInstance().getPhone();
        binding.titleBar.textView2.setText(R.string.string_0033);
    }

    @Override
    public final void initListeners() {
        // Displays the value cached by init; a null phone passed to setText leaves the text empty.
        binding.statusText.setText(phone);
        throttleClicksDefault(binding.firstOption).subscribe(new androidx.constraintlayout.core.state.a_2(7));
        // The integers 0 and 1 let AccountSecurityCallback tell the second option row apart from
        // the back area.
        throttleClicksDefault(binding.secondOption).subscribe(new AccountSecurityCallback(this, 0));
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new AccountSecurityCallback(this, 1));
    }
}
