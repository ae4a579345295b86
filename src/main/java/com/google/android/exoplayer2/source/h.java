// The app's posted-task lambda holder with three captured values (R8 name): new h(owner, a, b, c, n) runs case n.
package com.google.android.exoplayer2.source;

import callback.CoreInstallCallback;
import download.DownloadStatusInfo;

public final class h implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public h(Object owner, Object arg1, Object arg2, Object arg3, int kind) {
        this.a = owner;
        this.b = arg1;
        this.c = arg2;
        this.d = arg3;
        this.e = kind;
    }

    @Override
    public final void run() {
        switch (this.e) {
            case 3:
                // a downloaded engine core is ready: its path and status go to the install callback
                ((CoreInstallCallback) this.c).onSuccess((String) this.b, (DownloadStatusInfo) this.d);
                return;
            default:
                throw new IllegalStateException("com.google.android.exoplayer2.source.h case " + this.e);
        }
    }
}
