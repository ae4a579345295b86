/*
 * Captures ShareInviteBean as a Gson type, used when share_click parses JSON.
 */
package app.chat.support;

import com.google.gson.reflect.TypeToken;
import com.mitezo.mvp.model.ShareInviteBean;

public final class ShareInviteType extends TypeToken<ShareInviteBean> {
    public ShareInviteType() {
    }
}
