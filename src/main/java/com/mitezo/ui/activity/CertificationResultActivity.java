/*
 * Shows the result of real-name verification from a "status" boolean extra and a "describe" string
 * extra. On success it shows fixed text with a "确定" button. On failure it shows describe with a
 * "去修改" button. The action button decides what to do from its own label: after a failure it also
 * removes the "IdCardInputActivity" entry from the app cache before closing.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.App;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityCertificationResultBinding;

import extras.IntentExtras;

public class CertificationResultActivity extends BaseActivity {
    public ActivityCertificationResultBinding binding;

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBar.textView2.setText(getString(R.string.identity));

        // describe is only displayed in the failure branch.
        boolean status = getBooleanExtra("status");
        String describe = IntentExtras.getString(this, "describe");
        if(status){
            binding.titleText.setText("实名认证成功");
            binding.descriptionText.setText("恭喜您，提交的实名认证资料审核已通过");
            binding.actionButton.setText("确定");
            binding.imageView.setImageResource(R.drawable.person_page_icon_smrz1);
        } else {
            binding.titleText.setText("实名认证失败");
            binding.descriptionText.setText(describe);
            binding.actionButton.setText("去修改");
            binding.imageView.setImageResource(R.drawable.person_page_icon_smrz2);
        }
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View createContentView() {
        binding = ActivityCertificationResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(o -> {
            closeActivity();
        });

        throttleClicksDefault(binding.actionButton).subscribe(o -> {
            // The label set in init is the only state that tells success from failure here, so the
            // init labels and this comparison must change together.
            if(binding.actionButton.getText().toString().equals("确定")){
                closeActivity();
            } else {
                App.sharedCache.remove("IdCardInputActivity");
                closeActivity();
            }
        });
    }
}
