/*
 * OkHttp callback for the game-list request. It parses the body with Gson on the network thread.
 * Then, on the main thread, it reports the list to the listener and mirrors it into the global
 * engine's gameList. A network failure, a body that can't be read or parsed, or an empty parse
 * result reports -1 with the exception text. A non-OK response code reports the server's code and
 * msg.
 */
package tormero;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFHttpUtil;
import com.misalia.gamelibrary.utils.CFL;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.JsStringBuilder;

public final class GameListCallback implements Callback {

    public final ICFGameListCallback callback;

    public GameListCallback(ICFGameListCallback cb) {
        callback = cb;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        CFL.error(ApiService.TAG, "reqGameList error: " + e);
        // A network failure reports -1 on the main thread, as the token request does.
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, e.toString()));
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {
            String res = response.body().string();
            final CFGameList.GameListRes gameListRes = ApiService.gson.fromJson(res, CFGameList.GameListRes.class);
            if (gameListRes == null) {
                throw new IOException("empty game list response");
            }
            // Parsing stays off the main thread; the listener call and the engine list update are
            // posted to it together.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CFGameList.GameListRes res = gameListRes;
                    // With an OK code, a missing data object or game_list still counts as success:
                    // the listener receives an empty list and the engine list is cleared. Success
                    // callers therefore never get null.
                    if (CFHttpUtil.isHttpOk(res.code)) {
                        CFGameList.GameList data = res.data;
                        if (data != null) {
                            List<CFGameList.GameInfo> gl = data.game_list;
                            if (gl != null) {
                                // The listener is told before the engine is touched, so a missing
                                // engine only logs and does not change what the caller sees.
                                callback.onSuccess(gl);
                                List<CFGameList.GameInfo> list = res.data.game_list;
                                GameEngine gGameEngine = CFGameSDK.gGameEngine;
                                if (gGameEngine == null) {
                                    CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
                                    return;
                                }
                                CopyOnWriteArrayList<CFGameList.GameInfo> gameList = gGameEngine.gameList;
                                // clear followed by addAll replaces the whole list. A reader
                                // between the two calls can see it empty.
                                gameList.clear();
                                gameList.addAll(list);
                                return;
                            }
                        }
                        ArrayList<CFGameList.GameInfo> list1 = new ArrayList<>();
                        callback.onSuccess(list1);
                        GameEngine gGameEngine = CFGameSDK.gGameEngine;
                        if (gGameEngine == null) {
                            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
                        } else {
                            CopyOnWriteArrayList<CFGameList.GameInfo> gameList = gGameEngine.gameList;
                            gameList.clear();
                            gameList.addAll(list1);
                        }
                        return;
                    }
                    CFL.info(ApiService.TAG, JsStringBuilder.of("发送结果: ").append(res.msg).toString());
                    // A non-OK code is logged with the server message and passed unchanged to
                    // onError.
                    callback.onError(res.code, res.msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            CFL.error(ApiService.TAG, "reqGameList 接口异常：" + e);
            // Catches a failure while reading the body, Gson parse errors and the empty-result
            // IOException thrown above. Each is reported as -1 on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, e.toString()));
        }
    }
}
