/*
 * Holds an award total and a mission list in private fields with no accessors. Its static nested
 * MissionArrayBean can be created without a TaskListBean instance.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class TaskListBean {

    private String awardCoinTotal;
    private List<MissionArrayBean> missionArray;

    public static class MissionArrayBean {

        private String missionId;
        private String title;
        private String subtitle;
        private int awardCoin;
        private int orderIndex;
        private String awardExplain;
        private String buttonText;
        private String icon;
        private boolean isStick;
        /**
         * Typed Object, unlike the String stickTitle in TaskCenterBean.
         */
        private Object stickTitle;
        private String tag;
        private int status;
    }
}
