// Stand-in for Unity's OrientationLockListener.
package com.unity3d.player;

import android.content.Context;

public class OrientationLockListener {
    private Context b;

    public OrientationLockListener(Context context) {
        this.b = context;
    }
}
