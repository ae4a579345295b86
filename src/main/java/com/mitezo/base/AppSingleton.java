/*
 * Holds the App and a debug flag; App.onCreate sets instance once, and getInstance throws until
 * then.
 */
package com.mitezo.base;

public final class AppSingleton {
	public boolean isDebug;
	public static AppSingleton instance;
	public final App app;

	public AppSingleton(App app) {
		this.app = app;
	}

	public static synchronized AppSingleton getInstance() {
		if (instance == null) {
			throw new IllegalStateException("SingletonApplication has not been initialized. Call init(Application) first.");
		}
		return instance;
	}
}
