// Replaces Tencent IM's V2TIMOfflinePushInfo (push text for offline receivers).
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Only title, description and ext exist here; vendor push options are absent.
 */
public class V2TIMOfflinePushInfo implements Serializable {
    String title;
    String desc;
    byte[] ext;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public byte[] getExt() {
        return ext;
    }
}
