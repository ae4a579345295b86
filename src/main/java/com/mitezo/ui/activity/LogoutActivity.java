package com.mitezo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityLogoutBinding;
import com.mitezo.databinding.IncludeTitleBinding;

import config.AppConfig;

/**
 * Screen for cancelling the account bound to the user's phone number. binding is assigned only in
 * createContentView, so init and initListeners depend on that having run first.
 */
public class LogoutActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityLogoutBinding binding;

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // This assumes the stored phone has at least 7 characters, or substring throws. For
        // example, "12345678901" becomes "123****8901".
        String phone = AppConfig.getInstance().getPhone();
        // 隐藏手机号中间四位
        String replace = phone.substring(0, 3) + "****" + phone.substring(7);


        binding.textView2.setText("将" + replace + "所绑定的账号注销");
        binding.titleBinding.textView2.setText(2131886128);

    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(2131558476, null, false);
        // id starts at the title's ID so that a missing title is reported too. Each else branch
        // below overwrites it with the first view found missing, and the exception names that
        // view.
        int id = 2131362664;
        View titleView = ViewBindings.findChildViewById(root, 2131362664);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            // Every child looked up here must exist in the layout. Only the title, textView1 and
            // textView2 are kept in the binding; the rest are only checked for presence.
            if (ViewBindings.findChildViewById(root, 2131362842) != null) {
                if (ViewBindings.findChildViewById(root, 2131362843) != null) {
                    if (ViewBindings.findChildViewById(root, 2131363557) != null) {
                        TextView textView1 = ViewBindings.findChildViewById(root, 2131363696);
                        if (textView1 != null) {
                            if (ViewBindings.findChildViewById(root, 2131364078) != null) {
                                TextView textView2 = ViewBindings.findChildViewById(root, 2131363903);
                                if (textView2 != null) {
                                    if (ViewBindings.findChildViewById(root, 2131364021) != null) {
                                        if (ViewBindings.findChildViewById(root, 2131364022) != null) {
                                            if (ViewBindings.findChildViewById(root, 2131364023) != null) {
                                                if (ViewBindings.findChildViewById(root, 2131364228) != null) {
                                                    if (ViewBindings.findChildViewById(root, 2131364237) != null) {
                                                        if (ViewBindings.findChildViewById(root, 2131364239) != null) {
                                                            // The layout root must be a LinearLayout, or this
                                                            // cast throws ClassCastException.
                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                            binding = new ActivityLogoutBinding(rootLayout,
                                                                    titleBinding, textView1, textView2);
                                                            return rootLayout;
                                                        }
                                                        id = 2131364239;
                                                    } else {
                                                        id = 2131364237;
                                                    }
                                                } else {
                                                    id = 2131364228;
                                                }
                                            } else {
                                                id = 2131364023;
                                            }
                                        } else {
                                            id = 2131364022;
                                        }
                                    } else {
                                        id = 2131364021;
                                    }
                                } else {
                                    id = 2131363903;
                                }
                            } else {
                                id = 2131364078;
                            }
                        } else {
                            id = 2131363696;
                        }
                    } else {
                        id = 2131363557;
                    }
                } else {
                    id = 2131362843;
                }
            } else {
                id = 2131362842;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Code 0 goes to textView1 and code 1 to the title's layoutB, so one listener class can
        // tell the two taps apart.
        throttleClicksDefault(binding.textView1).subscribe(new LogoutCallback(this, DEFAULT_CODE));
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new LogoutCallback(this, 1));
    }
}
