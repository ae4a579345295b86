package com.tencent.liteav.trtcvoiceroom.model.impl;

import assets.AssetCopier;

// a is 0 for the voice room task and 1 for the asset path task
public final class l_2 implements Runnable {
    public final int a;
    public final Object d;
    public final String c;
    public final boolean b;

    /**
     * This sets a to 0. Its parameter order differs from the other constructor, which sets a to 1.
     */
    public l_2(TRTCLantaRenImpl impl, String path, boolean enabled) {
        this.a = 0;
        this.d = impl;
        this.c = path;
        this.b = enabled;
    }

    public l_2(boolean enabled, AssetCopier copier, String path) {
        this.a = 1;
        this.b = enabled;
        this.d = copier;
        this.c = path;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0: {
                TRTCLantaRenImpl.doMuteRemoteAudio(((TRTCLantaRenImpl)this.d), this.c, this.b);
                return;
            }
            default: {
                AssetCopier copier = (AssetCopier)this.d;
                if(b) {
                    // For example, path "/data/x" becomes "/data/x/StreamingAssets". A null path
                    // yields "null/StreamingAssets".
                    copier.setAssetPath(c + "/StreamingAssets", true,false);
                } else {
                    // When disabled, path c is ignored and false is passed for both flags.
                    copier.setAssetPath("",false,false);
                }
                return;
            }
        }
    }
}
