/*
 * Sends results back to the page's JavaScript by building a `callCFJs(id, result)` call and
 * loading it as a `javascript:` URL on the main thread. The `callbackJs` overloads chain downward:
 * (id, code) adds a null msg, (id, code, msg) adds null data, and (id, code, msg, data) formats a
 * JSON-shaped string. That string then goes to (id, result), which quotes the arguments and
 * dispatches them. Subclasses instead build their result with `getResultJson`, a Gson-serialized
 * map, and pass it to `callbackJs(id, result)`.
 */
package com.misalia.gamelibrary.jsinterface;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;
import com.google.gson.Gson;

import java.util.HashMap;

public class CFBaseJsInterface
{
    /**
     * 日志TAG
     */
    public String TAG = "CFGameJsInterface";
    /**
     * webview
     */
    public CFGWebView webView;
    private Handler handler = new Handler(Looper.getMainLooper());


    public CFBaseJsInterface(CFGWebView webView) {
        this.webView = webView;
    }


    /**
     * 以主线程方式执行任务
     *
     * @param r
     */
    private void runOnUiThread(Runnable r) {
        handler.post(r);
    }

    private void invokeJs(final String jsStr) {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                // The `javascript:` scheme makes `loadUrl` evaluate the script in the currently
                // loaded page.
                webView.loadUrl("javascript:" + jsStr);
            }
        });
    }

    /**
     * JS回调
     *
     * @param invokeId 调用id
     * @param result   回调结果
     */
    public void callbackJs(String invokeId, String result) {
        CFL.info(TAG, String.format("callbackJs(),id:%s", invokeId));
        // The result is always sent as a JS string literal, so the page receives text it must
        // parse itself. The id keeps its number form when it is numeric.
        invokeJs(String.format("callCFJs(%s,%s)", toJsArgument(invokeId), toJsString(result)));
    }

    /**
     * 数字形式的调用id原样传递，其余按JS字符串字面量传递
     */
    private static String toJsArgument(String value) {
        // Any value `Double.parseDouble` accepts is inserted unquoted. For example, "42" becomes
        // 42, "abc" becomes "abc" in quotes, and null becomes Gson's null.
        if (value != null) {
            try {
                Double.parseDouble(value);
                return value;
            } catch (NumberFormatException ignored) {
                // 非数字，按字符串处理
            }
        }
        return toJsString(value);
    }

    /**
     * 转为可嵌入javascript: URL的JS字符串字面量
     */
    private static String toJsString(String value) {
        return new Gson().toJson(value).replace("%", "\\u0025");
    }

    /**
     * JS回调
     *
     * @param invokeId 调用id
     * @param code     回调的错误码，0为成功
     */
    public void callbackJs(String invokeId, int code) {
        callbackJs(invokeId, code, null);
    }

    /**
     * JS回调
     *
     * @param invokeId 调用id
     * @param code     回调的错误码，0为成功
     * @param msg      回调的错误信息
     */
    public void callbackJs(String invokeId, int code, String msg) {
        callbackJs(invokeId, code, msg, null);
    }

    /**
     * JS回调
     *
     * @param invokeId 调用id
     * @param code     回调的错误码，0为成功
     * @param msg      回调的错误信息
     * @param data     返回的数据
     */
    public void callbackJs(String invokeId, int code, String msg, String data) {
        // msg goes between quotes without escaping, and data goes in raw. Code 0 with null msg and
        // null data gives {"code":0,"msg":"null","data":null}.
        String result = String.format("{\"code\":%1$d,\"msg\":\"%2$s\",\"data\":%3$s}", code, msg, data);
        callbackJs(invokeId, result);
    }


    /**
     * 获取返回集合
     *
     * @param code   错误码，0为成功
     * @param msg    错误信息
     * @param result 返回的数据
     * @return
     */
    private HashMap<String, Object> getResultMap(int code, String msg,
                                                 HashMap<String, Object> result) {
        HashMap<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", code);
        resultMap.put("msg", msg);
        resultMap.put("result", result);
        return resultMap;
    }

    /**
     * The first argument is stored under the "code" key, and the map is nested under "result", not
     * "data".
     */
    public String getResultJson(int result, String msg, HashMap<String, Object> resultMap) {
        return new Gson().toJson(getResultMap(result, msg, resultMap));
    }
}
