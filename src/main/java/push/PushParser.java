// Reads the offline-push payload that a notification tap puts into the starting intent.
package push;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * Reads the "ext" extra as JSON, then maps its "entity" member to an OfflineMessageBean.
 */
public final class PushParser {

    /**
     * Returns null when the intent, its extras, "ext" or "entity" is missing; malformed JSON makes
     * Gson throw instead.
     */
    public static OfflineMessageBean parse(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        String ext = extras.getString("ext");
        if (ext == null) {
            return null;
        }
        // "ext" holds a wrapper object such as {"entity":{...}}; only the entity member is read.
        JsonObject container = new Gson().fromJson(ext, JsonObject.class);
        if (container == null || !container.has("entity")) {
            return null;
        }
        return new Gson().fromJson(container.get("entity"), OfflineMessageBean.class);
    }
}
