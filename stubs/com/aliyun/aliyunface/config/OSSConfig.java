// Stand-in for Aliyun face verification's OSSConfig: the upload bucket.
package com.aliyun.aliyunface.config;

public class OSSConfig {
    public String BucketName;
    public String OssEndPoint;
}
