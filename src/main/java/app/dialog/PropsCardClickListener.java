/*
 * Handles the props card dialog's confirm button (type 0) and close button (any other type).
 * Confirm copies the adapter's checked card into the publishing activity and updates its label.
 * Both paths then dismiss the dialog.
 */
package app.dialog;

import com.mitezo.R;
import android.view.View;

import com.mitezo.mvp.model.PropsCardBean;
import com.mitezo.ui.activity.MomentPublishActivity;
import com.mitezo.ui.activity.MomentPublishListener;
import com.blankj.utilcode.util.ColorUtils;

// 道具卡按钮点击事件统一处理类
public final class PropsCardClickListener implements View.OnClickListener {
    public final PropsCardDialog dialog;
    public final int actionType;

    public PropsCardClickListener(PropsCardDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            default:
                dialog.dismiss();
                return;
            case 0:
                // With no listener set, confirm skips the update and only dismisses.
                if (dialog.onSelectCardListener != null) {
                    // 获取选中的道具卡信息
                    PropsCardBean cardBean = null;
                    // -1 means nothing is checked. cardBean then stays null and the else branch
                    // clears the selection.
                    int checkedPosition = dialog.adapter.checkedPosition;
                    if (checkedPosition != -1) {
                        cardBean = dialog.adapter.getItem(checkedPosition);
                    }
                    // 通知到界面
                    MomentPublishActivity activity = ((MomentPublishListener) this.dialog.onSelectCardListener).activity;
                    // With a card, the label shows the card's name in color_008e.
                    if (cardBean != null) {
                        activity.propsCard = cardBean;
                        activity.binding.textView2.setTextColor(ColorUtils.getColor(R.color.color_008e));
                        activity.binding.textView2.setText(cardBean.cardName);
                    } else {
                        // With no selection, the chosen card is cleared. The label changes only
                        // when cardTotal is above zero; otherwise it keeps its old text.
                        activity.propsCard = null;
                        if (activity.cardTotal > 0) {
                            activity.binding.textView2.setTextColor(ColorUtils.getColor(R.color.color_00ce));
                            com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), activity.cardTotal, "张可用",
                                    activity.binding.textView2);
                        }
                    }
                }
                // Confirm dismisses in every case, with or without a selection.
                dialog.dismiss();
                return;
        }

    }
}
