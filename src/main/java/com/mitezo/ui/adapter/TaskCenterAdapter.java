/*
 * Binds one mission row: title, subtitle, reward text, button text and icon. The button background
 * and tip text are chosen first by completion and then, for unfinished missions, by the tag, where
 * only reward_video shows a progress count.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.TaskCenterBean;

import support.ImageLoader2;

public class TaskCenterAdapter extends BaseQuickAdapter<TaskCenterBean.MissionArrayBean, BaseViewHolder> {
	public TaskCenterAdapter() {
		super(R.layout.item_task, null);
	}

	@Override
	public final void convert(BaseViewHolder helper, TaskCenterBean.MissionArrayBean item) {
		helper.setText(R.id.view_08ae,item.getTitle());
		helper.setText(R.id.view_08ab,item.getSubtitle());
		helper.setText(R.id.view_08ad,item.getAwardExplain());
		helper.setText(R.id.view_08a8,item.getButtonText());
		// A completed mission gets drawable_02c7 and an empty tip, whatever its tag.
		if (item.isComplete()){
			helper.setText(R.id.tv_tip3,"");
			helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02c7);
		}else {
			String tag = item.getTag();
			// tag must not be null here, since a switch on a null String throws
			// NullPointerException; unknown tags take the default branch.
			switch (tag){
				case "new_user_info":
					//完善个人信息
					helper.setText(R.id.tv_tip3,"");
					helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02c0);
					break;
				case "new_skill":
					//完善技能
					helper.setText(R.id.tv_tip3,"");
					helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02ce);
					break;
				case "reward_video":
					//看激励视频
					if (item.getNumber()>=item.getDayTotal()){
						helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02c7);
					}else {
						helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02cd);
					}
					helper.setText(R.id.tv_tip3,"("+item.getNumber()+"/"+item.getDayTotal()+")");
					break;
				case "daily_moment":
					//发布心情
					helper.setText(R.id.tv_tip3,"");
					helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02c1);
					break;
				case "daily_reply_moment":
					//回复心情
					helper.setText(R.id.tv_tip3,"");
					helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02bd);
					break;
				case "daily_accost":
					//每日搭讪
					helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02cc);
					helper.setText(R.id.tv_tip3,"");
					break;
				default:
					helper.setText(R.id.tv_tip3,"");
					// Same background as new_skill.
					helper.setBackgroundResource(R.id.view_08a8,R.drawable.drawable_02ce);
					break;
			}
		}
		// The icon loads in every branch, center-cropped.
		ImageLoader2.loadCenterCropUrl(getContext(),((ImageView) helper.getView(R.id.view_06b4)), item.getIcon());
	}
}
