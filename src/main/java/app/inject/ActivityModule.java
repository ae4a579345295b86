/*
 * Dagger module bound to one Activity: it hands that activity out as both Activity and Context,
 * and builds an ApiClient and a CacheClient, each from its own named OkHttpClient ("api" or
 * "apiCache") plus that context.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;

import api.ApiClient;
import api.CacheClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@Module
public final class ActivityModule {
    public final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return this.activity;
    }

    @Provides
    public ApiClient provideApiService(@Named("api") OkHttpClient valueApiClient, Context context) {
        return new ApiClient(valueApiClient, context);
    }

    @Provides
    public CacheClient provideApiCacheService(@Named("apiCache") OkHttpClient okHttpClient, Context context) {
        return new CacheClient(okHttpClient, context);
    }

    /**
     * Same object as provideActivity, so both clients built above receive the activity as their
     * Context.
     */
    @Provides
    public Context provideContext() {
        return this.activity;
    }
}
