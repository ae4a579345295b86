// Stand-in for Unity's HFPStatus (Bluetooth headset state helper).
package com.unity3d.player;

import android.content.Context;

public class HFPStatus {
    private Context a;

    public HFPStatus(Context context) {
        this.a = context;
    }
}
