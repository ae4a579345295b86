/*
 * Describes one request of type "loc" for the BaseRequest machinery. Every getter returns a public
 * field as it stands, so callers fill headers, ids, url, params, payload, signature and flags
 * after construction and before the request is used. The constructor sets every string to "" and
 * every map and array to null, so unfilled fields come back as those defaults.
 */
package app.anr;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The maps are raw HashMaps returned as Map<String, String>, so callers must put only string keys
 * and values in them.
 */
public final class ReportRequest extends BaseRequest {
    public HashMap headers;
    public String appId;
    public String deviceId;
    public String sessionId;
    public byte[] payload;
    public byte[] signature;
    public boolean compressed;
    public String url;
    public HashMap params;
    public boolean flagged;

    /**
     * Both flags start false, so payloads are reported uncompressed and unflagged unless set.
     */
    public ReportRequest(Context ctx, AppInfo appInfo) {
        super(ctx, appInfo);
        this.headers = null;
        this.appId = "";
        this.deviceId = "";
        this.sessionId = "";
        this.payload = null;
        this.signature = null;
        this.compressed = false;
        this.url = null;
        this.params = null;
        this.flagged = false;
    }

    @Override
    public final String getType() {
        // The constant type tag that separates these requests from other BaseRequest kinds.
        return "loc";
    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public final String getAppId() {
        return appId;
    }

    @Override
    public final String getDeviceId() {
        return deviceId;
    }

    @Override
    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public final byte[] getPayload() {
        return payload;
    }

    @Override
    public final boolean isCompressed() {
        return compressed;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final boolean isFlagged() {
        return flagged;
    }

    @Override
    public final byte[] getSignature() {
        return signature;
    }
}
