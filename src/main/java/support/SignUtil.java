package support;

import app.chat.support.RequestSigner;

import java.util.Map;

/**
 * The Sign header value for a request's parameters.
 */
public final class SignUtil {
    public static String appendEncryptData(Map map) {
        return RequestSigner.sign(map);
    }
}
