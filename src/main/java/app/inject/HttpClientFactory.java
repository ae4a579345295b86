/*
 * Provider of OkHttpClient instances backed by NetworkModule: variant 0 yields the cached API
 * client, any other variant the plain API client.
 */
package app.inject;

import checks.NullChecks;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Provider {
    public final int variant;
    public final NetworkModule module;

    public HttpClientFactory(NetworkModule networkModule, int i) {
        this.variant = i;
        this.module = networkModule;
    }

    public final OkHttpClient create() {
        int variant = this.variant;
        NetworkModule networkModule = this.module;
        switch (variant) {
            case 0: {
                OkHttpClient client = networkModule.provideCachedApiClient();
                NullChecks.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
                return client;
            }
            default: {
                OkHttpClient client = networkModule.provideApiClient();
                NullChecks.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
                return client;
            }
        }
    }

    @Override
    public final Object get() {
        // Both branches call create(), which switches on the variant itself, so the result depends
        // only on the variant.
        switch (this.variant) {
            case 0:
                return create();
            default:
                return create();
        }
    }
}
