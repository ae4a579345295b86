package app.verify.callback;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;

/**
 * Builds the CertifyData JSON of a verify request: the face file and image, its attributes and
 * the ID-card photo paths.
 */
public final class CertifyDataBuilder {
    public static String build(String faceFile, byte[] faceImage, ToygerFaceAttr faceAttr, String frontPath, String backPath) throws Exception {
        JSONObject data = new JSONObject();
        data.put("faceFileName", faceFile);
        if (faceImage != null) {
            data.put("faceImage", Base64.encodeToString(faceImage, Base64.NO_WRAP));
        }
        if (faceAttr != null) {
            data.put("faceAttr", JSON.toJSON(faceAttr));
        }
        data.put("idFrontPath", frontPath);
        data.put("idBackPath", backPath);
        return data.toJSONString();
    }
}
