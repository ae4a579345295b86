// The app's delayed-task lambda holder (R8 name): new a_2(n, owner, arg) runs case n.
package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.app.Dialog;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7:
                // three seconds after a successful report: close the result dialog and the screen
                ((Dialog) this.c).dismiss();
                ((Activity) this.b).finish();
                return;
            default:
                throw new IllegalStateException("androidx.constraintlayout.motion.widget.a_2 case " + this.a);
        }
    }
}
