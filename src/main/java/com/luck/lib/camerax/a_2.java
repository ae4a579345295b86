// The app's click-lambda holder (R8 name): new a_2(owner, n) runs case n on its owner.
package com.luck.lib.camerax;

import android.app.Dialog;
import android.view.View;

public final class a_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
            case 21: case 22: case 23: case 24: case 25: case 26: case 27:
                // the close or confirm view of a dialog closes it
                ((Dialog) this.a).dismiss();
                return;
            default:
                throw new IllegalStateException("com.luck.lib.camerax.a_2 case " + this.b);
        }
    }
}
