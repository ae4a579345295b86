/*
 * Provider that builds a fresh API-layer client on every get() call. It pulls an OkHttpClient and
 * a Context from its two injected providers and passes them to the ActivityModule method picked by
 * the variant fixed at construction. Nothing is kept between calls, so each get() asks both
 * providers again and creates a new client.
 */
package app.inject;

import android.content.Context;

import api.ApiClient;
import api.CacheClient;

import checks.NullChecks;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Provider {
    public final int variant;
    public final ActivityModule module;
    public final Provider clientProvider;
    public final Provider contextProvider;

    /**
     * The second argument must supply an OkHttpClient and the third a Context. get() casts their
     * results, so swapping them fails with a ClassCastException at get() time, not here.
     */
    public ApiServiceFactory(ActivityModule activityModule, Provider provider, Provider provider2, int i) {
        this.variant = i;
        this.module = activityModule;
        this.clientProvider = provider;
        this.contextProvider = provider2;
    }

    // Variant 0 provides the cache-backed service, any other the plain API service.
    @Override
    public final Object get() {
        int i = this.variant;
        ActivityModule activityModule = this.module;
        Provider provider2 = this.contextProvider;
        Provider provider = this.clientProvider;
        switch (i) {
            case 0: {
                CacheClient provideApiCacheService = activityModule.provideApiCacheService((OkHttpClient) provider.get(), (Context) provider2.get());
                NullChecks.checkNotNull(provideApiCacheService, "Cannot return null from a non-@Nullable @Provides method");
                return provideApiCacheService;
            }
            default: {
                ApiClient provideApiService = activityModule.provideApiService((OkHttpClient) provider.get(), (Context) provider2.get());
                NullChecks.checkNotNull(provideApiService, "Cannot return null from a non-@Nullable @Provides method");
                return provideApiService;
            }
        }
    }
}
