/*
 * Receives date and area picks on the user info screen and forwards them through presenter3 as
 * birthday and location updates.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.AreaChildBean;

import java.util.ArrayList;
import java.util.Date;

import picker.OnAreaPickListener;
import picker.OnDatePickListener;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 用户资料页日期与地区选择回调
 */
public final class UserInfoPickerListener implements OnAreaPickListener, OnDatePickListener {
    public final UserInfoActivity activity;

    public UserInfoPickerListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override//日期选择
    public void onDatePicked(Date date) {
        // Formats the date as zero-padded year-month-day, so the 5th of March 1990 becomes
        // 1990-03-05.
        String selectTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
        activity.presenter3.updateBirthday(selectTime);
    }

    @Override//地址选择
    public void onAreaSelected(int parent,int position) {
        // parent indexes both areaList and cityBeans, and position indexes the inner list; the
        // parent area's id and the chosen AreaChildBean's id are sent together.
        activity.presenter3.updateLocation(activity.areaList.get(parent).id,
                ((AreaChildBean) ((ArrayList) activity.cityBeans.get(parent)).get(position)).id);
    }
}
