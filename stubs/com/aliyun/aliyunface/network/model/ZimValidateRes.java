// Stand-in for Aliyun face verification's ZimValidateRes: the verify service's reply.
package com.aliyun.aliyunface.network.model;

public class ZimValidateRes {
    public int Code;
    public String Message;
    public Result ResultObject;

    public boolean isValid() {
        return Code == 200 && ResultObject != null;
    }

    public String getRetCodeSub() {
        return ResultObject == null ? null : ResultObject.retCodeSub;
    }

    public String getRetMessageSub() {
        return ResultObject == null ? null : ResultObject.retMessageSub;
    }

    public static class Result {
        public String retCodeSub;
        public String retMessageSub;
    }
}
