package com.mitezo.ui.activity;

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
     * No presenter is used on this screen, so nothing is injected.
     */
    @Override
    public final void injectDependencies() {

    }
    
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558506, null, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // view. Each lookup runs only if every earlier one succeeded.
        int id = 2131361922;
        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131361922);
        if (rowOne != null) {
            id = 2131361923;
            // This view is only required to exist. It is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361923) != null) {
                id = 2131362664;
                View titleView = ViewBindings.findChildViewById(view, 2131362664);
                if (titleView != null) {
                    IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                    id = 2131362824;
                    LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131362824);
                    if (rowTwo != null) {
                        id = 2131362833;
                        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(view, 2131362833);
                        if (rowThree != null) {
                            id = 2131362919;
                            LinearLayout rowSeven = (LinearLayout) ViewBindings.findChildViewById(view, 2131362919);
                            if (rowSeven != null) {
                                id = 2131362923;
                                LinearLayout rowSix = (LinearLayout) ViewBindings.findChildViewById(view, 2131362923);
                                if (rowSix != null) {
                                    id = 2131362935;
                                    LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(view,
                                            2131362935);
                                    if (rowFour != null) {
                                        id = 2131362938;
                                        LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(view,
                                                2131362938);
                                        if (rowFive != null) {
                                            id = 2131363482;
                                            Switch switchToggle = (Switch) ViewBindings.findChildViewById(view,
                                                    2131363482);
                                            if (switchToggle != null) {
                                                id = 2131363674;
                                                TextView labelFirst = (TextView) ViewBindings.findChildViewById(view,
                                                        2131363674);
                                                if (labelFirst != null) {
                                                    id = 2131363823;
                                                    TextView labelSecond = (TextView) ViewBindings.findChildViewById(
                                                            view, 2131363823);
                                                    if (labelSecond != null) {
                                                        // The layout root must be a LinearLayout, or this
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
        // The resource name replaces the raw number so the error message is readable.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.textView2.setText(2131886956);
    
        // If reading the cache size fails, only the stack trace is printed. The label then keeps
        // its layout text.
        try {
            binding.labelFirst.setText(CacheUtils.totalCacheSize(SetActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    
        // The switch starts from the stored setting.
        binding.switchToggle.setChecked(AppConfig.getInstance().getAdver());
    }
    
    @Override
    public final void initListeners() {
        // Each action index must stay paired with its row. The indices follow the order of these
        // calls, not the row names, so rowSix uses 5 and rowThree uses 8.
        throttleClicksDefault(binding.rowOne).subscribe(new SetActivityAction(this, 0));
        throttleClicksDefault(binding.rowTwo).subscribe(new SetActivityAction(this, 1));
        // The switch has its own listener class instead of a click action.
        binding.switchToggle.setOnCheckedChangeListener(new ModeSwitchListener(SetActivity.this, 1));
        throttleClicksDefault(binding.title.layoutB).subscribe(new SetActivityAction(this, 2));
        throttleClicksDefault(binding.rowFour).subscribe(new SetActivityAction(this, 3));
        throttleClicksDefault(binding.rowFive).subscribe(new SetActivityAction(this, 4));
        throttleClicksDefault(binding.rowSix).subscribe(new SetActivityAction(this, 5));
        throttleClicksDefault(binding.rowSeven).subscribe(new SetActivityAction(this, 6));
        throttleClicksDefault(binding.labelSecond).subscribe(new SetActivityAction(this, 7));
        throttleClicksDefault(binding.rowThree).subscribe(new SetActivityAction(this, 8));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }
}
