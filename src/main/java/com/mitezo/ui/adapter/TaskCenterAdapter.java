package com.mitezo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.TaskCenterBean;

import support.ImageLoader2;

public class TaskCenterAdapter extends BaseQuickAdapter<TaskCenterBean.MissionArrayBean, BaseViewHolder> {
	public TaskCenterAdapter() {
		super(2131558896, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, TaskCenterBean.MissionArrayBean item) {
		helper.setText(2131364014,item.getTitle());
		helper.setText(2131364011,item.getSubtitle());
		helper.setText(2131364013,item.getAwardExplain());
		helper.setText(2131364008,item.getButtonText());
		// A completed task always gets the same background, and its tag is never read.
		if (item.isComplete()){
			helper.setText(2131363867,"");
			helper.setBackgroundResource(2131364008,2131231431);
		}else {
			// A string switch throws on null, so incomplete tasks need a non-null tag.
			String tag = item.getTag();
			switch (tag){
				case "new_user_info":
					//完善个人信息
					helper.setText(2131363867,"");
					helper.setBackgroundResource(2131364008,2131231424);
					break;
				case "new_skill":
					//完善技能
					helper.setText(2131363867,"");
					helper.setBackgroundResource(2131364008,2131231438);
					break;
				case "reward_video":
					//看激励视频
					if (item.getNumber()>=item.getDayTotal()){
						helper.setBackgroundResource(2131364008,2131231431);
					}else {
						helper.setBackgroundResource(2131364008,2131231437);
					}
					helper.setText(2131363867,"("+item.getNumber()+"/"+item.getDayTotal()+")");
					break;
				case "daily_moment":
					//发布心情
					helper.setText(2131363867,"");
					helper.setBackgroundResource(2131364008,2131231425);
					break;
				case "daily_reply_moment":
					//回复心情
					helper.setText(2131363867,"");
					helper.setBackgroundResource(2131364008,2131231421);
					break;
				case "daily_accost":
					//每日搭讪
					helper.setBackgroundResource(2131364008,2131231436);
					helper.setText(2131363867,"");
					break;
				// Unknown tags use the same background as new_skill.
				default:
					helper.setText(2131363867,"");
					helper.setBackgroundResource(2131364008,2131231438);
					break;
			}
		}
		ImageLoader2.loadCenterCropUrl(getContext(),((ImageView) helper.getView(2131363508)), item.getIcon());
	}
}
