/*
 * Dagger module that builds two singleton OkHttp clients, told apart by the @Named qualifiers
 * "api" and "apiCache", and an ApiClient wired to the "api" client together with the application
 * context. Both clients use 15-second connect, read and write timeouts. In debug builds each
 * appends a BODY-level logging interceptor after its other interceptors, so the logged request
 * already carries their changes.
 */
package app.inject

import android.content.Context
import api.ApiClient
import com.mitezo.base.App
import com.mitezo.base.AppSingleton
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class NetworkModule(app: App) {
    val context: Context = app

    @Provides
    @Singleton
    @Named("api")
    fun provideApiClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(ClientHeaderInterceptor())
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        if (AppSingleton.getInstance().isDebug) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.interceptors().add(interceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("apiCache")
    fun provideCachedApiClient(): OkHttpClient {
        // The cache holds up to 50 × 1024 × 1024 = 52,428,800 bytes in a FileCache folder under
        // the external cache directory.
        val httpCacheDirectory = File(context.externalCacheDir, "FileCache")
        val cacheSize: Long = 50L * 1024 * 1024
        val cache = Cache(httpCacheDirectory, cacheSize)
        // The cache interceptor is handed this module. It runs after CommonHeaderInterceptor(0)
        // because application interceptors run in the order they are added.
        val mNetworkCacheInterceptor = NetworkCacheInterceptor(this)
        val builder = OkHttpClient.Builder()
            .cache(cache)
        builder.interceptors().add(CommonHeaderInterceptor(0))
        builder.interceptors().add(mNetworkCacheInterceptor)
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        if (AppSingleton.getInstance().isDebug) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.interceptors().add(interceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideApiService(@Named("api") okHttpClient: OkHttpClient): ApiClient {
        return ApiClient(okHttpClient, context)
    }
}
