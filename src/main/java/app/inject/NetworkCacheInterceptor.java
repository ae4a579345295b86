/*
 * OkHttp interceptor that ties caching to connectivity. The outgoing request is forced to the
 * cache when offline, and the response's Cache-Control is rewritten for the online or offline
 * case.
 */
package app.inject;

import android.net.ConnectivityManager;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkCacheInterceptor implements Interceptor {
    public final NetworkModule module;

    public NetworkCacheInterceptor(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        NetworkModule networkModule = this.module;
        Request request = chain.request();
        boolean connected = true;
        // "connectivity" is the CONNECTIVITY_SERVICE name; a null active network is treated as
        // offline.
        if ((((ConnectivityManager) networkModule.getContext().getSystemService("connectivity")).getActiveNetworkInfo() == null)) {
            connected = false;
        }
        // Without a network the request may only be answered from the cache
        if (!connected) {
            Request.Builder aBuilder = request.newBuilder();
            // With FORCE_CACHE OkHttp answers only from the cache; with no usable cached entry it
            // returns a 504 instead of going to the network.
            aBuilder.cacheControl(CacheControl.FORCE_CACHE);
            request = aBuilder.build();
        }
        Response response = chain.proceed(request);
        // Connectivity is checked again after the call, so the response headers follow the state
        // when the response arrives.
        connected = ((ConnectivityManager) networkModule.getContext().getSystemService("connectivity")).getActiveNetworkInfo() != null;
        if (connected) {
            Response.Builder rBuilder = response.newBuilder();
            rBuilder.header("Cache-Control", "public, max-age=0");
            rBuilder.removeHeader("Pragma");
            response = rBuilder.build();
        } else {
            Response.Builder rBuilder = response.newBuilder();
            rBuilder.header("Cache-Control", "public, only-if-cached, max-stale=2419200");
            rBuilder.removeHeader("Pragma");
            response = rBuilder.build();
        }
        return response;
    }
}
