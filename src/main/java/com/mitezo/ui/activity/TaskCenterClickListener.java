/*
 * Serves the first task center screen: call closes it, and tapping a child view in a task row acts
 * on that task's tag.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.event.EventPoster;
import app.event.TextEvent;

public final class TaskCenterClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener, rx.functions.Action1{
    public final TaskCenterActivity activity;
    public TaskCenterClickListener(TaskCenterActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A completed task only shows a toast. For an unfinished task, new_user_info opens user
        // info, daily_sign_in asks for the daily sign, daily_accost opens MainActivity at index 1
        // and posts a TextEvent, new_skill opens skill query, and daily_moment opens moment
        // publishing with null. Any other tag does nothing.
        if (activity.taskAdapter.getItem(position).isComplete()){
            ToastUtils.showShort("任务已完成");
        }else{
            switch (activity.taskAdapter.getItem(position).getTag()){
                case "new_user_info":
                    UserInfoActivity.launch(activity);
                    break;
                case "daily_sign_in":
                    activity.presenter.loadDailySign();
                    break;
                case "daily_accost":
                    MainActivity.startWithIndex(activity,1);//搭讪
                    EventPoster.post(new TextEvent());
                    break;
                case "new_skill":
                    SkillQueryActivity.start(activity);
                    break;
                case "daily_moment":
                    MomentPublishActivity.start(activity,null);
                    break;
            }
        }
    }

    @Override
    public void call(Object o) {
        activity.finish();
    }
}
