/*
 * Handles the second task center screen. call follows the action code given at construction: 0
 * asks for the daily sign only if it is not yet complete, 1 toggles the sign-in reminder, 3 closes
 * the screen, and any other code opens BurseActivity. onItemChildClick turns an unfinished
 * mission's tag into a sign number and then starts the matching screen or presenter request.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import config.AppConfig;
import app.event.EventPoster;
import app.event.TextEvent;

public final class TaskCenterActionHandler implements rx.functions.Action1, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final int action;
    public final TaskCenterActivity2 activity;

    public TaskCenterActionHandler(TaskCenterActivity2 activity, int action){
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void call(Object o) {
        switch (action){
            case 0:
                if (!activity.dailySignComplete){
                    activity.presenter.loadDailySign();
                }else{
                    ToastUtils.showShort("签到已经完成");
                }
                break;
            case 1:
                // The new reminder state b is the opposite of signedIn. It is saved to AppConfig
                // and shown in the toast and the icon, and only then is signedIn flipped, so both
                // end up equal to b.
                boolean b = !activity.signedIn;
                AppConfig.getInstance().setSignIn(b);
                if (b){ToastUtils.showShort("开启签到提醒");}else{ToastUtils.showShort("关闭签到提醒");}
                activity.updateSignInIcon(b);
                activity.signedIn = !activity.signedIn;
                break;
            case 3:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, BurseActivity.class));
                break;
        }
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.missionAdapter.getItem(position).isComplete()){
            ToastUtils.showShort("任务已完成");
        }else {
            // sign stays -1 for an unknown tag. daily_reply_moment (4) and reward_video (6) get
            // numbers, but the second switch has no case for them, so tapping those missions does
            // nothing, the same as an unknown tag.
            int sign = -1;
            switch (activity.missionAdapter.getItem(position).getTag()){
                default:
                    break;
                case "new_user_info":
                    sign = 0;
                    break;
                case "daily_sign_in":
                    sign = 3;
                    break;
                case "daily_accost":
                    sign = 5;
                    break;
                case "new_skill":
                    sign = 1;
                    break;
                case "daily_moment":
                    sign = 2;
                    break;
                case "daily_reply_moment":
                    sign = 4;
                    break;
                case "reward_video":
                    sign = 6;
                    break;
            }
            switch (sign){
                default:
                    break;
                case 0:
                    UserInfoActivity.launch(activity);
                    break;
                case 1:
                    SkillQueryActivity.start(activity);
                    break;
                case 2:
                    MomentPublishActivity.start(activity,null);
                    break;
                // Here daily_sign_in calls loadSignUp, while action 0 in call uses loadDailySign.
                case 3:
                    activity.presenter.loadSignUp();
                    break;
                case 5:
                    MainActivity.startWithIndex(activity,1);//搭讪
                    EventPoster.post(new TextEvent());
                    break;
            }
        }
    }
}
