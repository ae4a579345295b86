/*
 * Reward dialog. On each show it writes the coin amount into the title and builds a tips line from
 * an icon, a 5dp gap and a clickable "我的账单" segment. It then sets the close button's handler.
 */
package app.dialog;

import com.mitezo.R;
import android.content.Context;

import com.blankj.utilcode.util.SpanUtils;
import com.mitezo.databinding.DialogTaskCompleteBinding;
import com.mitezo.ui.dialog.CommonDialog;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 任务完成弹窗
 */
public final class TaskCompleteDialog extends CommonDialog {

    public DialogTaskCompleteBinding binding;

    public TaskCompleteDialog(Context context) {
        super(context);
    }

    /**
     * Must be set before show, because the title is formatted from it then. It defaults to 0.
     */
    public int coinAmount;
    public static final int ZERO = 0;

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogTaskCompleteBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        // Unlike the other tip dialogs here, this one sets canceledOnTouchOutside to true.
        canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("恭喜你，获得"), this.coinAmount, "金币！", binding.tvTitle);

        SpanUtils spanUtils = SpanUtils.with(binding.tvTips);
        // 前置图标和间距
        spanUtils.appendImage(R.drawable.drawable_02fd, 2);
        int spaceSize = SizeUtils.dp2px(5.0f);
        spanUtils.appendSpace(spaceSize, 0);
        spanUtils.append("奖励可在“");
        spanUtils.append("我的账单");
        // setClickSpan applies to the segment just appended, so only "我的账单" is clickable.
        spanUtils.setClickSpan(new BillLinkSpan(TaskCompleteDialog.this));
        spanUtils.append("查看");
        // create() writes the built text into tvTips, because the builder was started with that
        // view.
        spanUtils.create();

        binding.ivClose.setOnClickListener(new com.luck.lib.camerax.a_2(this, 21));
    }
}
