package di;

import app.inject.AppModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-wide component built once in BaseActivity: the application context and the two OkHttp clients
 * (named "api" and "apiCache") that NetworkModule provides, each built once.
 */
public final class AppComponent {
    public final AppModule appModule;
    public final Provider<OkHttpClient> apiClientProvider;
    public final Provider<OkHttpClient> apiCacheClientProvider;

    public AppComponent(AppModule appModule, Provider apiClientFactory, Provider apiCacheClientFactory) {
        this.appModule = appModule;
        this.apiClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) apiClientFactory);
        this.apiCacheClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) apiCacheClientFactory);
    }

    public static final class Builder {
        public Builder(int unused) {
        }
    }
}
