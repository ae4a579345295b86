// Stand-in for the game runtime SDK's BaseRealSudASRImpl: the base of a speech recognition engine.
package tech.renlefen.mgp.asr.base;

import android.util.Log;

import java.nio.ByteBuffer;

import tech.renlefen.mgp.asr.base.model.InitASRParamModel;

public abstract class BaseRealSudASRImpl {
    protected final InitASRParamModel initASRParamModel;
    protected String language;
    protected String recognizingText;

    public BaseRealSudASRImpl(InitASRParamModel initASRParamModel) {
        this.initASRParamModel = initASRParamModel;
    }

    public abstract void pushAudio(ByteBuffer buf, int len);

    public void startASR(String language) {
        this.language = language;
    }

    public void stopASR() {
    }

    protected void onRecognizingResult(String text) {
        recognizingText = text;
    }

    protected void displayException(Exception ex) {
        Log.e("SudMGP ASR", "asr failed", ex);
    }
}
