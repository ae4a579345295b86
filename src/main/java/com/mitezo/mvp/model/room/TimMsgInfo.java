/*
 * Keeps one shared TimMsgInfo, created on first use by getInstance; its public userId and text
 * fields are mutable state seen by every caller.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.UserInfoEntity;

import java.io.Serializable;

public class TimMsgInfo implements Serializable {
    public String userId;
    public String text;
    private static volatile TimMsgInfo timMsgInfo;



    /**
     * 获取单例对象
     *
     * @return TimMsgInfo
     */
    public static TimMsgInfo getInstance() {
        // The first null test skips the lock once the instance exists. The second test stops two
        // threads that both passed the first test from each creating an instance, and volatile
        // makes the finished object visible to other threads.
        if (timMsgInfo == null) {
            // The lock is the UserInfoEntity class object, so this block competes with any other
            // code that synchronizes on that class.
            synchronized (UserInfoEntity.class) {
                if (timMsgInfo == null) {
                    timMsgInfo = new TimMsgInfo();
                }
            }
        }
        return timMsgInfo;
    }
}
