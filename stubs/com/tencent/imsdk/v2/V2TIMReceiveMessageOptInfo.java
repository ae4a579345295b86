// Replaces Tencent IM's V2TIMReceiveMessageOptInfo (a user's receive option for one peer).
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    final String userID;
    final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(String userID, int opt) {
        this.userID = userID;
        this.c2CReceiveMessageOpt = opt;
    }

    public String getUserID() {
        return userID;
    }

    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
