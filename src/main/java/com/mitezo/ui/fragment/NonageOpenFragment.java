/*
 * Shows the youth-mode notice screen in one of two states chosen by the "type" argument. Type 1
 * fills in three explanatory bullets and an action to turn the mode on. Type 2 shows the
 * already-enabled title, keeps one bullet and offers an action to turn it off. Taps on the action
 * text go to a MultiCallback, and onAttach keeps the host activity as the listener.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentNonageOpenBinding;

import app.chat.support.LogUtil;
import app.chat.support.ItemClickListener;
import extras.IntentExtras;

public class NonageOpenFragment extends BaseFragment {
    /**
     * Assigned only in createContentView, so every later method that touches views depends on that
     * call having run first.
     */
    public FragmentNonageOpenBinding binding;

    public ItemClickListener listener;

    public int type;

    @Override
    public final View createContentView() {
        binding = FragmentNonageOpenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {
        // Taps on the action text are routed through throttleClicks to a MultiCallback holding
        // this fragment and the code 1.
        throttleClicks(binding.actionText).subscribe(new MultiCallback(this, 1));
    }

    @Override
    public final void init() {
        // A missing argument yields 0, which matches neither branch below, so only the icon is set
        // and the layout keeps its own texts and visibility.
        type = IntentExtras.getIntArgument(this, "type", 0);
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0109));

        if (type == 1) {
            binding.descText.setText("· 若您的手机有可能被未成年使用，建议您开启青少年模式");
            binding.descText.setVisibility(View.VISIBLE);
            binding.subDescText.setText("· 开启青少年模式后，星趣的核心功能将无法使用");
            binding.subDescText.setVisibility(View.VISIBLE);
            binding.hintText.setText("· 开启青少年模式后，需要设置独立的密码，如果忘记密码可以通过联系客服申诉找回");
            binding.hintText.setVisibility(View.VISIBLE);
            binding.actionText.setText("开启青少年模式");
        } else if (type == 2) {
            binding.descText.setText("·开启青少年模式后，平台的核心功能将无法使用");
            binding.descText.setVisibility(View.VISIBLE);
            binding.titleText.setText("青少年模式已开启");
            binding.subDescText.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);
            binding.actionText.setText("关闭青少年模式");
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ItemClickListener. If it does not, listener stays null
        // and only a warning is logged.
        if (context instanceof ItemClickListener) {
            listener = (ItemClickListener) context;
        } else {
            LogUtil.warn(getClass().getName() + "接口绑定失败");
        }
    }

}
