/*
 * Adapter for withdrawal records. For each record it shows the payout channel icon and account
 * name, the time, the amount in yuan and a colored status. The constructor's context supplies the
 * drawables and colors used during binding.
 */
package com.mitezo.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public final Context context;

    public WithdrawalRecordAdapter(Context context) {
        super(R.layout.item_withdrawal, null);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void convert(BaseViewHolder holder, Object itemData) {
        WithdrawalRecordBean.DataBean recordBean = (WithdrawalRecordBean.DataBean) itemData;
        // Transfer type 0 uses the WeChat icon with the WeChat nickname, and type 1 uses the
        // Alipay icon with the real name. Any other type sets neither the icon nor the title.
        if (recordBean.getTransferType() == 0) {
            holder.setImageDrawable(R.id.item_withdrawal_iv, ContextCompat.getDrawable(context, R.mipmap.icon_wx));
            holder.setText(R.id.item_withdrawal_title, recordBean.getTransferInfo().getWechatNickname());
        }
        if (recordBean.getTransferType() == 1) {
            holder.setImageDrawable(R.id.item_withdrawal_iv, ContextCompat.getDrawable(context, R.mipmap.icon_aliay_pay));
            holder.setText(R.id.item_withdrawal_title, recordBean.getTransferInfo().getRealName());
        }
        // The creation time must be a decimal millisecond string, because Long.parseLong throws
        // otherwise. It is formatted with the library's default pattern.
        holder.setText(R.id.item_visit_createdate_txt, TimeUtils.millis2String(Long.parseLong(recordBean.getCreateDateTime())));
        // Money is held in cents and divided by 100.0, so 12345 shows as "123.45元" and 100 shows
        // as "1.0元".
        holder.setText(R.id.item_withdrawal_amount_tv, recordBean.getMoney() / 100.0 + "元");
        // Status 0 shows review pending in black, 1 transfer processing in yellow, 2 waiting for
        // transfer in red, and 3 or 4 review failure in color_9A. Other values set no status text.
        int status = recordBean.getStatus();
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3 || status == 4) {
                        holder.setText(R.id.item_withdrawal_status, R.string.review_failure).setTextColor(R.id.item_withdrawal_status, context.getResources().getColor(R.color.color_9A));
                    }
                } else {
                    holder.setText(R.id.item_withdrawal_status, R.string.wait_transfer).setTextColor(R.id.item_withdrawal_status, context.getResources().getColor(R.color.app_text_red));
                }
            } else {
                holder.setText(R.id.item_withdrawal_status, R.string.transfer_processing).setTextColor(R.id.item_withdrawal_status, context.getResources().getColor(R.color.yellow));
            }
        } else {
            holder.setText(R.id.item_withdrawal_status, R.string.review_pending).setTextColor(R.id.item_withdrawal_status, context.getResources().getColor(R.color.black));
        }
    }
}
