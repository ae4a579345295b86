/*
 * One shared holder of a face verification's data, from the certify id and face image to the
 * video, upload settings and device token; every field starts null or false.
 */
package state;

import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.aliyun.aliyunface.config.OSSConfig;
import com.aliyun.aliyunface.network.model.OCRInfo;

import app.verify.callback.NetEnv;

/**
 * What one face verification has gathered so far.
 */
public final class VerifyState {
    /**
     * The only instance, so all callers read and overwrite the same state.
     */
    public static final VerifyState instance = new VerifyState();
    public String certifyId;
    public byte[] faceImage;
    public ToygerFaceAttr faceAttr;
    public boolean videoEnabled;
    public String videoPath;
    public OSSConfig ossConfig;
    public boolean uploadPhotos;
    public OCRInfo ocrInfo;
    public NetEnv netEnv;
    public String deviceToken;
}
