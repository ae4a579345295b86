/*
 * Reacts to OSS upload events for the face-verification activity. An error is logged and mapped to
 * a code that goes to f(). When uploaded equals total, it gathers inputs from the VerifyState
 * singleton: certify id, face image and attributes, video, OSS bucket, photo flag, OCR info and
 * network env. It builds a request map and calls PopNetHelper.d with a VerifyDeviceCallback that
 * wraps the start time and a ToygerVerifyCallback for the activity.
 */
package face.ui.listeners;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.config.OSSConfig;
import com.aliyun.aliyunface.network.PopNetHelper;
import com.aliyun.aliyunface.network.model.OCRInfo;
import com.aliyun.aliyunface.ui.ToygerActivity;

import app.verify.callback.CertifyDataBuilder;
import app.verify.callback.NetEnv;
import app.verify.callback.OssUploadManager;
import app.verify.callback.VerifyDeviceCallback;
import app.verify.callback.VerifyListener;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import logging.LogLevel;
import logging.Logger;
import state.VerifyState;
import extras.IntentExtras;
import util.CommonUtils;

public final class ToygerUploadCallback implements OssUploadManager.UploadCallback {
    private final ToygerActivity activity;

    public ToygerUploadCallback(final ToygerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isActive() {
        // Returns true without looking at the activity's state.
        return true;
    }

    @Override
    public final void onUploadError(int idx, String fileName, String errMsg) {
        final Logger logger = Logger.instance;
        LogLevel level = LogLevel.LOG_ERROR;
        // Six slots hold three key/value pairs for one structured log entry.
        final String[] fields = new String[6];
        final ToygerActivity target = this.activity;
        fields[0] = "idx";
        fields[1] = IntentExtras.concat("", idx);
        fields[2] = "fileName";
        fields[3] = fileName;
        fields[4] = "errMsg";
        fields[5] = errMsg;
        logger.log(level, "ossUploadFileError", fields);
        String code;
        // An "InvalidAccessKeyId" message, matched ignoring case, wins over the file index. A null
        // errMsg does not match and falls through to the index mapping.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
            code = "Z6003";
        } else {
            // Indexes other than 0, 1, 2 and 5 leave the code empty, and f() still receives that
            // empty string. Example: idx 2 with any other message gives "Z5113".
            code = "";
            if (idx == 0) {
                code = "Z1026";
            } else if (1 == idx) {
                code = "Z5112";
            } else if (2 == idx) {
                code = "Z5113";
            } else if (5 == idx) {
                code = "Z5114";
            }
        }
        target.f(code);
    }

    @Override
    public final void onUploadProgress(int uploaded, int total) {
        String videoPath;
        String frontPath;
        String backPath;
        String videoName = "";
        String videoMd5;
        final Logger logger;
        LogLevel level;
        String[] fields = new String[2];
        // Progress below total does nothing. Only the call where uploaded equals total starts
        // verification, and 0 of 0 counts as complete too.
        if (uploaded == total) {
            logger = Logger.instance;
            level = LogLevel.LOG_INFO;
            fields[0] = "count";
            fields[1] = IntentExtras.concat("", total);
            logger.log(level, "ossUploadFileSuccess", fields);
            final ToygerActivity target = this.activity;
            target.getClass();
            // Every request input comes from this shared singleton, so it must be filled before
            // the last upload reports.
            final VerifyState state = VerifyState.instance;
            String certifyId = state.certifyId;
            final byte[] faceBytes = state.faceImage;
            ToygerFaceAttr faceAttr = state.faceAttr;
            logger.log(level, "startNetVerify", "status", "start net verify");
            if (state.videoEnabled) {
                videoPath = state.videoPath;
                // Reads the whole video into memory to hash it. The MD5 is kept only when one
                // read() call returns the full length; otherwise videoMd5 stays empty.
                byte[] videoBytes = null;
                videoMd5 = "";
                FileInputStream videoIn = null;
                try {
                    try {
                        File videoFile = new File(videoPath);
                        if (videoFile.exists()) {
                            int videoLen = (int) videoFile.length();
                            videoBytes = new byte[videoLen];
                            videoIn = new FileInputStream(videoFile);
                            if (videoIn.read(videoBytes, 0, videoLen) == videoLen) {
                                videoMd5 = CommonUtils.md5(videoBytes);
                            }
                        }
                    } catch (Exception videoEx) {
                        // A read error is printed and swallowed, and verification carries on with
                        // an empty MD5.
                        videoEx.printStackTrace();
                    }
                } finally {
                    // Runs on every path; videoIn is still null here if the file did not exist.
                    CommonUtils.closeQuietly(videoIn);
                }
                // The video name comes from upload index 5, the same index that maps to "Z5114" on
                // error.
                videoName = OssUploadManager.instance.getFileName(5);
            } else {
                videoMd5 = "";
                videoName = "";
            }
            // Defaults to "/" when there is no OSS config. Otherwise it is built from a "/"
            // builder, the bucket name and "/".
            String bucketFolder2 = "/";
            VerifyState state2 = VerifyState.instance;
            final OSSConfig ossCfg = state2.ossConfig;
            if (ossCfg != null) {
                StringBuilder builder = new StringBuilder("/");
                String bucket = ossCfg.BucketName;
                String prefix = bucket;
                bucketFolder2 = IntentExtras.appendAndBuild(builder, prefix, "/");
            }
            OssUploadManager verifier = OssUploadManager.instance;
            // The index 0 file name goes to CertifyDataBuilder as it is, without the bucket
            // folder, unlike the front and back paths.
            String frontFile = verifier.getFileName(0);
            // Front and back paths stay empty unless uploadPhotos is set. When it is, each is
            // built from the bucket folder followed by upload file name 1 or 2.
            frontPath = "";
            backPath = frontPath;
            if (state2.uploadPhotos) {
                StringBuilder frontBuilder = androidx.camera.core.i_2.b(bucketFolder2);
                String frontSuffix = verifier.getFileName(1);
                frontPath = frontBuilder.append(frontSuffix).toString();
                StringBuilder backBuilder = androidx.camera.core.i_2.b(bucketFolder2);
                String backSuffix = verifier.getFileName(2);
                backPath = backBuilder.append(backSuffix).toString();
            }
            OCRInfo ocrInfo = state2.ocrInfo;
            final NetEnv env = state2.netEnv;
            // Without a network env no request is made, and f() gets "Z1000".
            if (env == null) {
                target.f("Z1000");
            } else {
                String metaInfo = ZIMFacade.getMetaInfos(target);
                VerifyListener verifyListener = new ToygerVerifyCallback(target);
                HashMap reqMap = new HashMap();
                reqMap.put("CertifyId", certifyId);
                final String deviceToken = state2.deviceToken;
                // DeviceToken is added only when it is non-empty.
                if (!TextUtils.isEmpty(deviceToken)) {
                    reqMap.put("DeviceToken", deviceToken);
                }
                try {
                    String certifyData = CertifyDataBuilder.build(frontFile, faceBytes, faceAttr, frontPath, backPath);
                    reqMap.put("CertifyData", certifyData);
                } catch (Exception certifyEx) {
                    // Nothing is sent when CertifyData cannot be built, and f() gets "Z1000".
                    logger.log(LogLevel.LOG_ERROR, "buildCertifyDataError", "errMsg", String.valueOf(certifyEx.getMessage()));
                    target.f("Z1000");
                    return;
                }
                // ExtInfo always carries videoFileMd5, which may be empty. It carries the cert
                // name and number only with OCR info, and videoFileName and metaInfo only when
                // they are non-empty.
                JSONObject extInfo = new JSONObject();
                extInfo.put("videoFileMd5", videoMd5);
                if (ocrInfo != null) {
                    extInfo.put("confirmCertName", ocrInfo.certName);
                    extInfo.put("confirmCertNo", ocrInfo.certNo);
                }
                if (!(videoName == null || TextUtils.isEmpty(videoName))) {
                    extInfo.put("videoFileName", videoName);
                }
                if (!(metaInfo == null || TextUtils.isEmpty(metaInfo))) {
                    extInfo.put("metaInfo", metaInfo);
                }
                reqMap.put("ExtInfo", extInfo.toJSONString());
                // PopNetHelper keeps these settings in static fields. c is cleared, and a and b
                // get the env's access key id and secret, before c(certifyId) and d() run; these
                // assignments must come before those calls.
                PopNetHelper.c = null;
                PopNetHelper.a = env.accessKeyId;
                PopNetHelper.b = env.accessKeySecret;
                // The result of c(certifyId) picks the API: true keeps "VerifyDevice", and false
                // switches to "VerifyDeviceSecurity" and adds an AppVersion entry.
                boolean hasDevice = PopNetHelper.c(certifyId);
                String apiName = "VerifyDevice";
                if (!hasDevice) {
                    apiName = "VerifyDeviceSecurity";
                    reqMap.put("AppVersion", "2021-07-01");
                }
                // The start time is taken just before sending and passed to VerifyDeviceCallback
                // together with the listener.
                long startTime = System.currentTimeMillis();
                PopNetHelper.d(env, apiName, "2019-03-07", reqMap, new VerifyDeviceCallback(startTime, verifyListener));
            }
        }
    }
}
