// Stand-in for the recorder library's RecordStateListener: told each state change of the recorder.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.b;

public interface RecordStateListener {
    void onStateChange(b.g state);

    void onError(String error);
}
