package util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A multipart form field holding plain text.
 */
public final class RequestBodyHelper {
    public static RequestBody fromString(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
