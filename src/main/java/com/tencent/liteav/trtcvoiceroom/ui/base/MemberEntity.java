/*
 * Serializable record of one room member: id, display name, avatar and an int type.
 */
package com.tencent.liteav.trtcvoiceroom.ui.base;

import java.io.Serializable;

public class MemberEntity implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public int type;
}
