// Replaces Tencent IM's V2TIMGroupMemberInfo (a group member as seen by listeners).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    String nameCard;

    public String getNameCard() {
        return nameCard;
    }

    static V2TIMGroupMemberInfo of(V2TIMUserInfo user) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = user.userID;
        info.nickName = user.nickName;
        info.faceUrl = user.faceUrl;
        return info;
    }
}
