/*
 * Shows a screen for cancelling the account bound to the stored phone number, with the middle four
 * digits of that number hidden. createContentView inflates the layout, checks that each required
 * child view exists and stores the result in binding. init and initListeners both read that
 * binding, so they depend on createContentView having returned normally first. Clicks on two views
 * are each passed to a LogoutCallback, and the codes 0 and 1 tell the two sources apart.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityLogoutBinding;
import com.mitezo.databinding.IncludeTitleBinding;

import config.AppConfig;

public class LogoutActivity extends BaseActivity {
    /**
     * Code given to the LogoutCallback for clicks on binding.textView1; the title bar's layoutB
     * uses the literal 1 instead.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned only in createContentView, and stays null if that method throws.
     */
    public ActivityLogoutBinding binding;

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The phone string must have at least 7 characters, or substring throws
        // StringIndexOutOfBoundsException; for 12345678901 the masked form is 123****8901 (first
        // three characters, four stars, then everything from index 7 on).
        String phone = AppConfig.getInstance().getPhone();
        // 隐藏手机号中间四位
        String replace = phone.substring(0, 3) + "****" + phone.substring(7);


        // Builds the sentence saying that the account bound to the masked number will be
        // cancelled.
        binding.textView2.setText("将" + replace + "所绑定的账号注销");
        binding.titleBinding.textView2.setText(R.string.string_0030);

    }

    /**
     * Left empty, so this screen gets no presenter from the component.
     */
    @Override
    public final void injectDependencies() {

    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_logout, null, false);
        // id starts at the title view and is overwritten in each else branch with the first view
        // found missing, so the exception at the end names exactly that view.
        int id = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            // These views are only checked for presence; none of them is passed into the binding.
            if (ViewBindings.findChildViewById(root, R.id.view_041a) != null) {
                if (ViewBindings.findChildViewById(root, R.id.view_041b) != null) {
                    if (ViewBindings.findChildViewById(root, R.id.view_06e5) != null) {
                        TextView textView1 = ViewBindings.findChildViewById(root, R.id.second_text_view);
                        if (textView1 != null) {
                            if (ViewBindings.findChildViewById(root, R.id.view_08ee) != null) {
                                TextView textView2 = ViewBindings.findChildViewById(root, R.id.status_text_083f);
                                if (textView2 != null) {
                                    if (ViewBindings.findChildViewById(root, R.id.view_08b5) != null) {
                                        if (ViewBindings.findChildViewById(root, R.id.view_08b6) != null) {
                                            if (ViewBindings.findChildViewById(root, R.id.view_08b7) != null) {
                                                if (ViewBindings.findChildViewById(root, R.id.view_0984) != null) {
                                                    if (ViewBindings.findChildViewById(root, R.id.view_098d) != null) {
                                                        if (ViewBindings.findChildViewById(root, R.id.view_098f) != null) {
                                                            // The layout root must be a LinearLayout, or this
                                                            // cast throws ClassCastException.
                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                            binding = new ActivityLogoutBinding(rootLayout,
                                                                    titleBinding, textView1, textView2);
                                                            return rootLayout;
                                                        }
                                                        id = R.id.view_098f;
                                                    } else {
                                                        id = R.id.view_098d;
                                                    }
                                                } else {
                                                    id = R.id.view_0984;
                                                }
                                            } else {
                                                id = R.id.view_08b7;
                                            }
                                        } else {
                                            id = R.id.view_08b6;
                                        }
                                    } else {
                                        id = R.id.view_08b5;
                                    }
                                } else {
                                    id = R.id.status_text_083f;
                                }
                            } else {
                                id = R.id.view_08ee;
                            }
                        } else {
                            id = R.id.second_text_view;
                        }
                    } else {
                        id = R.id.view_06e5;
                    }
                } else {
                    id = R.id.view_041b;
                }
            } else {
                id = R.id.view_041a;
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Each click stream gets its own LogoutCallback holding this activity and a code: 0 for
        // textView1 and 1 for the title bar's layoutB.
        throttleClicksDefault(binding.textView1).subscribe(new LogoutCallback(this, DEFAULT_CODE));
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new LogoutCallback(this, 1));
    }
}
