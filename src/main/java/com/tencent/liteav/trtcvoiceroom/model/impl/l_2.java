package com.tencent.liteav.trtcvoiceroom.model.impl;

import assets.AssetCopier;

// action is 0 for the voice room task and 1 for the asset path task
public final class l_2 implements Runnable {
    public final int action;
    public final Object owner;
    public final String c;
    public final boolean b;

    /**
     * This sets action to 0. Its parameter order differs from the other constructor, which sets action to 1.
     */
    public l_2(TRTCLantaRenImpl impl, String path, boolean enabled) {
        this.action = 0;
        this.owner = impl;
        this.c = path;
        this.b = enabled;
    }

    public l_2(boolean enabled, AssetCopier copier, String path) {
        this.action = 1;
        this.b = enabled;
        this.owner = copier;
        this.c = path;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                TRTCLantaRenImpl.doMuteRemoteAudio(((TRTCLantaRenImpl)this.owner), this.c, this.b);
                return;
            }
            default: {
                AssetCopier copier = (AssetCopier)this.owner;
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
