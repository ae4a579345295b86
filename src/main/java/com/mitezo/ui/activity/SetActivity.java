/*
 * Settings screen with no presenter. createContentView builds ActivitySetBinding by hand from the
 * inflated layout, and init fills in the cache size and the switch state. initListeners sends each
 * row, the second label and the title's layoutB to a SetActivityAction with its own index, while
 * the switch goes to ModeSwitchListener. start opens the screen from any Context.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySetBinding;
import com.mitezo.databinding.IncludeTitleBinding;

import config.AppConfig;
import app.chat.support.CacheUtils;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {
    
    public static final int DEFAULT_INDEX = 0;
    
    public ActivitySetBinding binding;
    
    /**
     * Left empty because this screen has nothing to inject.
     */
    @Override
    public final void injectDependencies() {

    }
    
    @Override
    public final View createContentView() {
        // Each required view is looked up in turn, and id is updated before each lookup. If a view
        // is missing, the thrown message names that view: for example, with row_three absent, id
        // still holds row_three when the chain falls through.
        View view = getLayoutInflater().inflate(R.layout.activity_set, null, false);
        int id = R.id.row_one;
        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_one);
        if (rowOne != null) {
            id = R.id.withdrawal_container;
            // withdrawal_container must exist, but it is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.withdrawal_container) != null) {
                id = R.id.title_skill_detail;
                View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
                if (titleView != null) {
                    IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                    id = R.id.row_two;
                    LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two);
                    if (rowTwo != null) {
                        id = R.id.row_three;
                        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_three);
                        if (rowThree != null) {
                            id = R.id.row_four;
                            // The local names do not follow the ids: rowSeven holds row_four,
                            // rowSix holds row_five, rowFour holds row_six and rowFive holds
                            // row_seven. The constructor takes them by position, so its parameter
                            // order decides which binding field holds which row.
                            LinearLayout rowSeven = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_four);
                            if (rowSeven != null) {
                                id = R.id.row_five;
                                LinearLayout rowSix = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_five);
                                if (rowSix != null) {
                                    id = R.id.row_six;
                                    LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.row_six);
                                    if (rowFour != null) {
                                        id = R.id.row_seven;
                                        LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.row_seven);
                                        if (rowFive != null) {
                                            id = R.id.setting_iv;
                                            Switch switchToggle = (Switch) ViewBindings.findChildViewById(view,
                                                    R.id.setting_iv);
                                            if (switchToggle != null) {
                                                id = R.id.label_first;
                                                TextView labelFirst = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.label_first);
                                                if (labelFirst != null) {
                                                    id = R.id.label_second;
                                                    TextView labelSecond = (TextView) ViewBindings.findChildViewById(
                                                            view, R.id.label_second);
                                                    if (labelSecond != null) {
                                                        // The layout's root must be a LinearLayout, or this
                                                        // cast fails.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new ActivitySetBinding(root, rowOne, titleBinding,
                                                                rowTwo, rowThree, rowSeven, rowSix, rowFour, rowFive,
                                                                switchToggle, labelFirst, labelSecond);
                                                        return root;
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
        }
        // getResourceName supplies the full resource name of the missing id for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.textView2.setText(R.string.string_036c);
    
        try {
            // If reading the cache size throws, the trace is printed and the label keeps whatever
            // text the layout gave it.
            binding.labelFirst.setText(CacheUtils.totalCacheSize(SetActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    
        // The switch starts from the stored adver setting.
        binding.switchToggle.setChecked(AppConfig.getInstance().getAdver());
    }
    
    @Override
    public final void initListeners() {
        // Each SetActivityAction gets this activity and a distinct index from 0 to 8, and that
        // index is the only argument that differs between instances. The listeners are bound to
        // binding fields, so the positional mapping in createContentView decides which row each
        // index reaches.
        throttleClicksDefault(binding.rowOne).subscribe(new SetActivityAction(this, 0));
        throttleClicksDefault(binding.rowTwo).subscribe(new SetActivityAction(this, 1));
        // The switch is not throttled, so every change reaches ModeSwitchListener at once.
        binding.switchToggle.setOnCheckedChangeListener(new ModeSwitchListener(SetActivity.this, 1));
        throttleClicksDefault(binding.title.layoutB).subscribe(new SetActivityAction(this, 2));
        throttleClicksDefault(binding.rowFour).subscribe(new SetActivityAction(this, 3));
        throttleClicksDefault(binding.rowFive).subscribe(new SetActivityAction(this, 4));
        throttleClicksDefault(binding.rowSix).subscribe(new SetActivityAction(this, 5));
        throttleClicksDefault(binding.rowSeven).subscribe(new SetActivityAction(this, 6));
        throttleClicksDefault(binding.labelSecond).subscribe(new SetActivityAction(this, 7));
        throttleClicksDefault(binding.rowThree).subscribe(new SetActivityAction(this, 8));
    }

    /**
     * Starts SetActivity with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }
}
