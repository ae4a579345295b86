package v9;

import org.json.JSONObject;

/**
 * Hands the result of a dialog opened for a web page back to the page's script.
 */
public interface AlertJsCallback {

    void sendResult(String status, JSONObject result);
}
