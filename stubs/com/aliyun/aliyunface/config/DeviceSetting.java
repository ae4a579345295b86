// Stand-in for Aliyun face verification's DeviceSetting: camera settings for a capture.
package com.aliyun.aliyunface.config;

public class DeviceSetting {
    public int cameraId;
    public int displayAngle;
    public boolean isDisplayAuto = true;
}
