// Stand-in for Unity's Camera2Wrapper.
package com.unity3d.player;

import android.content.Context;

public class Camera2Wrapper {
    private Context a;

    public Camera2Wrapper(Context context) {
        this.a = context;
    }
}
