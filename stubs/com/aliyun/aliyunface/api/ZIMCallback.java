// Stand-in for Aliyun face verification's ZIMCallback.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
