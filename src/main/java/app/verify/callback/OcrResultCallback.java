/*
 * Handles the outcome of the OCR request. onSuccess logs the elapsed time, parses the response
 * into ZimOcrIdentifyRes and takes one of three branches. Code 2003 and invalid responses report
 * an error string to the listener. A valid response stores ocrInfo in activity.a and sends message
 * 1003 through activity.e. onError sends message 1005 instead. The logged cost only means
 * something if startTime is taken just before the request.
 */
package app.verify.callback;

import com.alibaba.fastjson.JSON;
import com.aliyun.aliyunface.network.model.OCRInfo;
import com.aliyun.aliyunface.network.model.ZimOcrIdentifyRes;
import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

import face.ui.listeners.OcrCodeResultListener;
import logging.LogLevel;
import logging.Logger;

/**
 * OCR 接口回调：成功时把 ocrInfo 写回页面并发 1003，网络错误发 1005，
 * 其余失败把错误码交给 {@link OcrCodeResultListener#onOcrResult}。
 */
public final class OcrResultCallback implements VerifyCallback{

    public final long startTime;
    public final OcrListener listener;

    public OcrResultCallback(long startTime, OcrCodeResultListener listener) {
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void onSuccess(int resultCode, String response, Object data) {
        // Elapsed milliseconds since the request began: a start of 1000 and a current time of 1350
        // log a cost of 350.
        final long cost = System.currentTimeMillis() - startTime;
        Logger.INSTANCE.log(LogLevel.LOG_INFO, "ocrDeviceCost", "cost", String.valueOf(cost));
        //解析response
        ZimOcrIdentifyRes zimOcrIdentifyRes = null;
        // A parse failure leaves zimOcrIdentifyRes null, which falls through to
        // NET_RESPONSE_INVALID below.
        try{
            zimOcrIdentifyRes = JSON.parseObject(response,ZimOcrIdentifyRes.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Code 2003 is checked before isValid, so it is reported as the string 2003 whatever the
        // validity.
        if(zimOcrIdentifyRes != null && 2003 == zimOcrIdentifyRes.Code){
            if(listener != null){
                final String errorCode = String.valueOf(2003);
                ((OcrCodeResultListener)this.listener).onOcrResult(errorCode);
            }
        }else if(zimOcrIdentifyRes != null && zimOcrIdentifyRes.isValid()){
            if (this.listener != null) {
                OCRInfo ocrInfo = zimOcrIdentifyRes.ResultObject.ocrInfo;
                OcrGuideBaseActivity activity = ((OcrCodeResultListener)this.listener).activity;
                activity.a = ocrInfo;
                activity.e.sendEmptyMessage(1003);
            }
        }else{
            final String errorCode;
            // A parsed but invalid response reports its retCodeSub; only a failed parse or a
            // missing ResultObject yields NET_RESPONSE_INVALID.
            if (zimOcrIdentifyRes != null && zimOcrIdentifyRes.ResultObject != null) {
                errorCode = zimOcrIdentifyRes.ResultObject.retCodeSub;
            } else {
                errorCode = "NET_RESPONSE_INVALID";
            }
            if (this.listener != null) {
                ((OcrCodeResultListener)this.listener).onOcrResult(errorCode);
            }
        }
    }

    @Override
    public void onError(String message, Object data) {
        if(this.listener != null){
            final String errorCode = String.valueOf(-1);
            ((OcrCodeResultListener) this.listener).activity.e.sendEmptyMessage(1005);
        }
    }
}
