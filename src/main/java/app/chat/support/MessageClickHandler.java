/*
 * Opens the link carried by a chat message when its view is clicked. Kinds 0 and 1 read urlType
 * and androidUrl from the message's stream, and any other kind reads them from the message itself.
 * A urlType of 0 opens the URL in BrowserActivity, but only for a logged-in user. A urlType of 1
 * passes the URL to ActionRouter. A null or other urlType, or a null URL, does nothing.
 */
package app.chat.support;

import android.content.Context;
import android.view.View;

import com.mitezo.mvp.model.ImMessage;
import com.mitezo.ui.activity.BrowserActivity;

public final class MessageClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 and 1 behave identically, both reading through getStream(); every other value reads
     * the message's own fields.
     */
    public final int kind;
    public final ImMessage message;
    public final Context context;

    public MessageClickHandler(ImMessage message, Context context, int kind) {
        this.kind = kind;
        this.message = message;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // getStream() must return non-null here, or the call throws NullPointerException.
                if (this.message.getStream().getUrlType() != null) {
                    switch (this.message.getStream().getUrlType().intValue()) {
                        case 0:
                            if (this.message.getStream().getAndroidUrl() == null) {
                                return;
                            }
                            String androidUrl = this.message.getStream().getAndroidUrl();
                            // When LoginChecker reports no login, the click is ignored without any
                            // message to the user.
                            if (LoginChecker.isLoggedIn()) {
                                BrowserActivity.start(this.context, androidUrl, null);
                                return;
                            }
                            return;
                        case 1:
                            if (this.message.getStream().getAndroidUrl() == null) {
                                return;
                            }
                            // Type 1 skips the login check and leaves it to ActionRouter to
                            // interpret the URL.
                            ActionRouter.route(this.context, this.message.getStream().getAndroidUrl(), null);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                if (this.message.getStream().getUrlType() != null) {
                    switch (this.message.getStream().getUrlType().intValue()) {
                        case 0:
                            if (this.message.getStream().getAndroidUrl() == null) {
                                return;
                            }
                            String androidUrl = this.message.getStream().getAndroidUrl();
                            if (LoginChecker.isLoggedIn()) {
                                BrowserActivity.start(this.context, androidUrl, null);
                                return;
                            }
                            return;
                        case 1:
                            if (this.message.getStream().getAndroidUrl() == null) {
                                return;
                            } else {
                                ActionRouter.route(this.context, this.message.getStream().getAndroidUrl(), null);
                                return;
                            }
                        default:
                            return;
                    }
                }
                return;
            default:
                // Same rules as above, applied to the message's own urlType and androidUrl instead
                // of its stream's.
                if (this.message.getUrlType() != null) {
                    switch (this.message.getUrlType().intValue()) {
                        case 0:
                            if (this.message.getAndroidUrl() == null) {
                                return;
                            }
                            String androidUrl = this.message.getAndroidUrl();
                            if (LoginChecker.isLoggedIn()) {
                                BrowserActivity.start(this.context, androidUrl, null);
                                return;
                            }
                            return;
                        case 1:
                            if (this.message.getAndroidUrl() == null) {
                                return;
                            }
                            // As with the stream branches, routing here needs no login.
                            ActionRouter.route(this.context, this.message.getAndroidUrl(), null);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
