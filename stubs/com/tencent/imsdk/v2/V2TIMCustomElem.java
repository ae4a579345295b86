// Replaces Tencent IM's V2TIMCustomElem (custom bytes of a message).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    byte[] data;
    String description;
    byte[] extension;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
