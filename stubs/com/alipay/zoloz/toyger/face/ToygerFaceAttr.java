// Stand-in for the face capture SDK's ToygerFaceAttr: attributes of a captured face.
package com.alipay.zoloz.toyger.face;

public class ToygerFaceAttr {
    public float quality;
    public float yaw;
    public float pitch;
    public float brightness;
}
