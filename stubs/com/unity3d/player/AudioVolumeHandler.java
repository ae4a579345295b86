// Stand-in for Unity's AudioVolumeHandler: holds the volume observer, which holds the context.
package com.unity3d.player;

import android.content.Context;

public class AudioVolumeHandler {
    private final Observer a;

    public AudioVolumeHandler(Context context) {
        this.a = new Observer(context);
    }

    static final class Observer {
        private Context a;

        Observer(Context context) {
            this.a = context;
        }
    }
}
