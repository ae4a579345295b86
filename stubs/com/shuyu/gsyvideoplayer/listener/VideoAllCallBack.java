// Stand-in for GSYVideoPlayer's VideoAllCallBack: told when a video has started and when it has played to its end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
