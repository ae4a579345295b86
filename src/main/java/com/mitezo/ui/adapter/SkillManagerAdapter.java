/*
 * Binds the user's skills into item_skill_manager rows with a title, an intro passed through
 * NicknameFormatter and a cover icon. The skill's status then decides which of the switch, action,
 * status and cause views appear.
 */
package com.mitezo.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.SkillManagerBean;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

public class SkillManagerAdapter extends BaseQuickAdapter<SkillManagerBean, BaseViewHolder> {
    public SkillManagerAdapter() {
        super(R.layout.item_skill_manager);
    }

    @Override
    public final void convert(BaseViewHolder helper, SkillManagerBean skillManagerBean) {
        helper.setText(R.id.tv_skill_title, skillManagerBean.skillName);
        helper.setText(R.id.tv_intro, NicknameFormatter.format(skillManagerBean.synopsis));
        ImageLoader2.loadImage(getContext(), helper.getView(R.id.iv_cover), skillManagerBean.skillIconUrl);

        // Statuses -1, 2 and 4 show only the "重新提交" (resubmit) action, plus tv_cause when explain
        // is non-empty. Status 1 shows the switch, the "编辑" (edit) action and a status label:
        // "开启接单" when isClose is true, "停止接单" otherwise. Statuses 0 and 3 show the switch and
        // "审核中" (under review) without an action. Any other status changes no visibility.
        switch (skillManagerBean.status) {
            case -1:
            case 2:
            case 4:
                helper.setGone(R.id.tv_switch, true);
                helper.setGone(R.id.tv_action, false);
                helper.setGone(R.id.tv_status, true);
                helper.setGone(R.id.tv_cause, TextUtils.isEmpty(skillManagerBean.explain));
                helper.setText(R.id.tv_action, "重新提交");
                break;
            case 1:
                helper.setGone(R.id.tv_switch, false);
                helper.setGone(R.id.tv_action, false);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.tv_cause, true);
                helper.setText(R.id.tv_action, "编辑");
                helper.setText(R.id.tv_status, skillManagerBean.isClose ? "开启接单" : "停止接单");
                break;
            case 0:
            case 3:
                helper.setGone(R.id.tv_switch, false);
                helper.setGone(R.id.tv_action, true);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.tv_cause, true);
                helper.setText(R.id.tv_status, "审核中");
                break;
        }
    }
}
