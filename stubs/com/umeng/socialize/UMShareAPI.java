// Stand-in for Umeng share's UMShareAPI: the share sheet returns no result to forward.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    /** What Umeng's base library looks for (by reflection) to tell a share SDK of 7.1.0 or later. */
    public static boolean isZyb;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
