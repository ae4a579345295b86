/*
 * Click handler that opens the link carried by a chat message. urlType 0 opens androidUrl in
 * BrowserActivity after a connectivity check, and urlType 1 passes androidUrl as an action to
 * ActionRouter.route.
 */
package app.chat.support;

import android.content.Context;
import android.view.View;

import com.mitezo.mvp.model.ImMessage;
import com.mitezo.ui.activity.BrowserActivity;

public final class MessageUrlClickListener implements View.OnClickListener {
    public final ImMessage message;
    public final Context context;

    public MessageUrlClickListener(Context context, ImMessage message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ImMessage imMessage = this.message;
        // A null urlType, a null androidUrl, or any urlType other than 0 or 1 makes the click do
        // nothing.
        if (imMessage.getUrlType() != null) {
            int urlType = imMessage.getUrlType();
            Context context = this.context;
            if (urlType == 0) {
                if (imMessage.getAndroidUrl() != null) {
                    String androidUrl = imMessage.getAndroidUrl();
                    if (ConnectivityCheck.check()) {
                        BrowserActivity.start(context, androidUrl, null);
                        return;
                    }
                    return;
                }
                return;
            } else if (urlType == 1 && imMessage.getAndroidUrl() != null) {
                // The id argument is null here, so a routed user_home opens with id "0".
                ActionRouter.route(context, imMessage.getAndroidUrl(), null);
            }
        }
    }
}
