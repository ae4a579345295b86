/*
 * A centered rules dialog whose content comes from a view binding inflated while the base
 * constructor runs. show fills in wealth-ranking rule text only when type is 1, then opens the
 * center window through CommonDialog.showDialog, and dismiss closes that same window.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.luck.lib.camerax.a_2;
import com.mitezo.databinding.DialogCharmRulesBinding;

public final class CharmRulesDialog extends CommonDialog {

    public static final int DEFAULT_TYPE = 0;

    public DialogCharmRulesBinding binding;

    public int type = DEFAULT_TYPE;

    public CharmRulesDialog(@NonNull Context context) {
        super(context);
        // binding is already set here because the super constructor calls the overridden initView,
        // which inflates it before this line runs.
        binding.tvOk.setOnClickListener(new a_2(this, 11));
    }

    public CharmRulesDialog(@NonNull Context context, int type) {
        super(context);
        // this constructor always switches to the wealth ranking rules
        this.type = 1;
        binding.tvOk.setOnClickListener(new a_2(this, 11));
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        binding = DialogCharmRulesBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        // showDialog subtracts this from the screen width, so on a 1080-pixel display the content
        // is 940 pixels wide.
        horizontalMargin = 140;
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public void show() {
        canceledOnTouchOutside = true;
        // With the default type 0, the layout's own rule text stays, and tvNewRule keeps the
        // visibility the layout gives it.
        if (type == 1) {
            binding.tvDayRule.setText("日榜：根据日新增财富值排行。");
            binding.tvWeekRule.setText("周榜：根据周新增财富值排行。");
            binding.tvMonthRule.setText("月榜：根据月新增财富值排行。");
            binding.tvNewRule.setText("新进榜：根据日充值顺序排行。");
            binding.tvNewRule.setVisibility(View.VISIBLE);
        }
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
