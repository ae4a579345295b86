/*
 * Handles the outcome of the face-comparison request and reports one result string to the
 * listener's activity through f. onSuccess logs the elapsed time and the raw response, records the
 * response in ResultStore, and parses it into ZimValidateRes. It then maps the result to 2003,
 * Z5120, or VerifyError_ plus the sub code. onError reports Z1027. A null listener still gets the
 * timing and response logs but receives no result.
 */
package app.verify.callback;

import com.alibaba.fastjson.JSON;
import com.aliyun.aliyunface.network.model.ZimValidateRes;

import face.ui.listeners.ToygerVerifyCallback;
import logging.LogLevel;
import logging.Logger;

/**
 * 人脸比对接口的回调：记录耗时与响应，并把结果码交给 ToygerActivity 处理。
 */
public final class VerifyDeviceCallback implements VerifyCallback {

    public final long startTime;
    public final VerifyListener listener;

    public VerifyDeviceCallback(long startTime, VerifyListener listener) {
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void onSuccess(int resultCode, String response, Object data) {
        final long cost = System.currentTimeMillis() - startTime;
        Logger.INSTANCE.log(LogLevel.LOG_INFO, "verifyDeviceCost", "cost", String.valueOf(cost));
        Logger.INSTANCE.log(LogLevel.LOG_DEBUG,"VerifyDeviceResOK","status", "true", "content", response);
        // Each call overwrites the value under the same fixed key, so only the latest comparison
        // response is kept.
        ResultStore.INSTANCE.results.put("3. \u8ba4\u8bc1\u63a5\u53e3", response);
        //解析response
        ZimValidateRes zimValidateRes = null;
        try{
            // A parse exception leaves zimValidateRes null, which leads to NET_RESPONSE_INVALID in
            // the last branch.
            zimValidateRes = JSON.parseObject(response, ZimValidateRes.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Code 2003 is tested before validity. Only a valid response whose retCodeSub equals
        // Z5120, ignoring case, is reported as Z5120.
        if(zimValidateRes != null && 2003 == zimValidateRes.Code){
            if (this.listener != null) {
                final String errorCode = String.valueOf(2003);
                Logger.INSTANCE.log(LogLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg",
                        "Server Internal onError, code="+errorCode+" errMsg="+response);
                ((ToygerVerifyCallback)this.listener).activity.f(errorCode);
            }
        }else if(zimValidateRes != null && zimValidateRes.isValid() && "Z5120".equalsIgnoreCase(zimValidateRes.getRetCodeSub())){
            if (this.listener != null) {
                Logger.INSTANCE.log(LogLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "success");
                ((ToygerVerifyCallback)this.listener).activity.f("Z5120");
            }
        }else{
            String code;
            String msg;
            // A valid response with any other sub code X is reported as VerifyError_X; a null or
            // invalid one becomes VerifyError_NET_RESPONSE_INVALID.
            if(zimValidateRes != null && zimValidateRes.isValid()){
                code = zimValidateRes.getRetCodeSub();
                msg = zimValidateRes.getRetMessageSub();
            }else{
                code = "NET_RESPONSE_INVALID";
                msg = "NET_RESPONSE_INVALID";
            }
            if (this.listener != null) {
                Logger.INSTANCE.log(LogLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "false", "msg",
                        "Face Compare onValidateFail, retCodeSub="+code+" retMessageSub="+msg+" srvRes="+response);
                ((ToygerVerifyCallback)this.listener).activity.f("VerifyError_" + code);
            }
        }

    }

    @Override
    public void onError(String message, Object data) {
        Logger.INSTANCE.log(LogLevel.LOG_ERROR,"VerifyDeviceResError","status", "false", "errMsg", message);
        // Request errors are reported as Z1027, kept apart from the 2003 code passed on by
        // onSuccess.
        if (this.listener != null) {
            Logger.INSTANCE.log(LogLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg",
                    "Face Compare onError, code=-1 errMsg=" + message);
            ((ToygerVerifyCallback) this.listener).activity.f("Z1027");
        }
    }
}
