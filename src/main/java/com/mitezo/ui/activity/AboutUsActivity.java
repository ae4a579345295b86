/*
 * Builds the about screen. createContentView inflates the layout and checks each required child
 * view in a fixed order, and it creates the binding only when every lookup succeeds. init then
 * fills the title, the version line and the phone text, and initListeners subscribes click
 * handlers for the back area, the phone text and two item rows. The binding field is assigned only
 * in createContentView and is read by the other two methods, so they depend on createContentView
 * having returned normally first.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityAboutUsBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;

public class AboutUsActivity extends BaseActivity {
    public static final int INIT_MARKER;
    /**
     * Assigned only on the success path of createContentView; it stays null if that method throws.
     */
    public ActivityAboutUsBinding binding;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void injectDependencies() {}

    @Override
    public final View createContentView() {
        // Inflated with no parent and with attachToRoot false, so the returned view stays detached
        // until whoever receives the return value attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // below names exactly that view. For example, if first_item is absent, control falls
        // through with missingId equal to first_item.
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            missingId = R.id.first_item;
            LinearLayout firstItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.first_item);
            if (firstItem != null) {
                missingId = R.id.second_item;
                LinearLayout secondItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.second_item);
                if (secondItem != null) {
                    missingId = R.id.view_0479;
                    // This row is only checked for presence and is not passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_0479) != null) {
                        missingId = R.id.phone_text;
                        TextView phoneText = (TextView) ViewBindings.findChildViewById(view, R.id.phone_text);
                        if (phoneText != null) {
                            missingId = R.id.version_text;
                            TextView versionText = (TextView) ViewBindings.findChildViewById(view, R.id.version_text);
                            if (versionText != null) {
                                // The cast assumes the layout root is a LinearLayout; any other
                                // root type throws ClassCastException here.
                                LinearLayout rootView = (LinearLayout) view;
                                binding = new ActivityAboutUsBinding(rootView, titleBinding, firstItem, secondItem,
                                        phoneText, versionText);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // integer ID into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true).init();

        binding.titleBar.textView2.setText(getString(R.string.string_035b));
        // The prefix, the version name and the channel meta-data value are concatenated with no
        // separator between them.
        binding.versionText.setText("版本号" + AppUtils.getAppVersionName() + MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));
        binding.phoneText.setText("4000000000");
    }

    @Override
    public final void initListeners() {
        // The same callback class is reused for several views, each with a distinct integer: 0 for
        // the back area, 1 and 2 for the two item rows.
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(new AboutUsCallback(this, 0));
        throttleClicksDefault(binding.phoneText).subscribe(new androidx.constraintlayout.core.state.a_2(6));
        throttleClicksDefault(binding.firstItem).subscribe(new AboutUsCallback(this, 1));
        throttleClicksDefault(binding.secondItem).subscribe(new AboutUsCallback(this, 2));
    }
}
