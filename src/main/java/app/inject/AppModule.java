/*
 * Dagger module that exposes the App instance it was built with, typed both as Application and as
 * Context.
 */
package app.inject;

import android.app.Application;
import android.content.Context;

import com.mitezo.base.App;

import dagger.Module;
import dagger.Provides;

@Module
public final class AppModule {
    public final Application application;

    public AppModule(App app) {
        this.application = app;
    }

    @Provides
    public Application provideApplication() {
        return this.application;
    }

    @Provides
    public Context provideContext() {
        return this.application;
    }
}
