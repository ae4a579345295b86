// The app's posted-task lambda holder with a code and an owner (R8 name): new g(code, n, owner) runs case n.
package com.google.android.exoplayer2.audio;

import android.util.Log;

public final class g implements Runnable {
    public final int a;
    public final int b;
    public final Object c;

    public g(int code, int kind, Object owner) {
        this.a = code;
        this.b = kind;
        this.c = owner;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 1:
                // LoginCallback: the IM login failed; only its code is kept
                Log.e("LoginCallback", "IM login failed, code " + this.a);
                return;
            default:
                throw new IllegalStateException("com.google.android.exoplayer2.audio.g case " + this.b);
        }
    }
}
