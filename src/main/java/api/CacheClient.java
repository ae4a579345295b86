/*
 * Builds a separate Retrofit proxy for CacheApi on the OkHttpClient injected as apiCache and
 * exposes its one endpoint. It uses the same sign, call, schedule and observe path as ApiClient,
 * but writes the scheduler chain inline instead of calling applySchedulers.
 */
package api;

import android.content.Context;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.HomeNewUserBean;

import java.util.List;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.chat.support.RequestSigner;

public final class CacheClient {

    public final CacheApi cacheApi;
    public final Context context;

    public CacheClient(@Named("apiCache") OkHttpClient client, Context context) {
        this.context = context;
        // The base URL is the system property if it is set, else the single literal; unlike
        // ApiClient, there is no debug branch.
        cacheApi = new Retrofit
                .Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("mitezo.api.base", "https://api.server.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CacheApi.class);
    }

    public void queryRecommendNewUserList(ResultCallback<ApiResult<List<HomeNewUserBean>>> callback) {
        // The null-map signature goes in the Sign header, and the result reaches a ResultObserver,
        // created with false, on the main thread.
        String sign = RequestSigner.sign(null);
        cacheApi.queryRecommendNewUserList(sign)
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<>(callback, context, false));
    }
}
