// Stand-in for Umeng share's ShareAction: sends the web page as text through the system share sheet (ACTION_SEND chooser).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (web != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.title);
            send.putExtra(Intent.EXTRA_TEXT, (web.description == null ? "" : web.description + "\n") + web.url);
        }
        if (platform != null && activity.getPackageManager().getLaunchIntentForPackage(platform.packageName) != null) {
            send.setPackage(platform.packageName);
        }
        try {
            activity.startActivity(Intent.createChooser(send, web == null ? null : web.title));
            // onResult fires as soon as the chooser opens, before the user picks a target or
            // anything is sent, and onCancel never fires. Umeng reports the outcome the chosen
            // platform returns.
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
