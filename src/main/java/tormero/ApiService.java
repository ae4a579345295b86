/*
 * Shared networking objects used by the callback classes: the OkHttp client, the JSON media type
 * and the Gson parser.
 */
package tormero;

import com.misalia.eventbus.a_2;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * API服务类，负责网络请求
 */
public final class ApiService {

    public static final String TAG = a_2.a("CFGame_", "CFGameService");

    public static String baseUrl;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final OkHttpClient httpClient = new OkHttpClient();
    public static final Gson gson = new Gson();  // 这个是gson对象，主要是用来解析json数据

    /**
     * baseUrl is static, so each new instance overwrites it for all users. A system property, when
     * set, takes priority over the testEnv default.
     */
    public ApiService(boolean testEnv) {
        baseUrl = System.getProperty("mitezo.game.base", testEnv ? "https://test.gamesdk.example/sdk" : "https://api.gamesdk.example/sdk");
    }

}
