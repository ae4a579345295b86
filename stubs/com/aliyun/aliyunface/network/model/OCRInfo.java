// Stand-in for Aliyun face verification's OCRInfo: the name and number read from an ID card.
package com.aliyun.aliyunface.network.model;

public class OCRInfo {
    public String certName;
    public String certNo;
}
