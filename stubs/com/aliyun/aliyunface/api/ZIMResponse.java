// Stand-in for Aliyun face verification's ZIMResponse: the result code of a verify() call.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String certifyId;

    public ZIMResponse(int code, String reason, String certifyId) {
        this.code = code;
        this.reason = reason;
        this.certifyId = certifyId;
    }
}
