// Stand-in for Aliyun face verification's ZimOcrIdentifyRes: the OCR service's reply.
package com.aliyun.aliyunface.network.model;

public class ZimOcrIdentifyRes {
    public int Code;
    public String Message;
    public Result ResultObject;

    public boolean isValid() {
        return Code == 200 && ResultObject != null && "Z5120".equalsIgnoreCase(ResultObject.retCodeSub);
    }

    public static class Result {
        public String retCodeSub;
        public String retMessageSub;
        public OCRInfo ocrInfo;
    }
}
