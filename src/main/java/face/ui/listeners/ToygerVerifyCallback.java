/*
 * Holds a ToygerActivity in the VerifyListener role, is created per request by
 * ToygerUploadCallback, and declares no methods of its own.
 */
package face.ui.listeners;

import com.aliyun.aliyunface.ui.ToygerActivity;

import app.verify.callback.VerifyListener;

public final class ToygerVerifyCallback implements VerifyListener {
    public final ToygerActivity activity;

    public ToygerVerifyCallback(ToygerActivity target) {
        this.activity = target;
    }
}
