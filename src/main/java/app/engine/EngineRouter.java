/*
 * Sends open and cancel requests to one of two engines chosen by sdkID: 1 goes to GameCoreLoader
 * and 5 goes to EngineFiveImpl. Any other id is reported as unsupported through the caller's
 * listener.
 */
package app.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import app.gameload.GameCoreLoader;

import extras.IntentExtras;

import storage.LocalStorage;

import model.GameCoreRequest;

import callback.CoreInstallCallback;
import callback.SdkStatusCallback;

import enginefive.EngineFiveImpl;

public final class EngineRouter {
    // 多引擎
    public final GameCoreLoader engineOne;
    public final EngineFiveImpl engineFive;

    public EngineRouter(Context context, LocalStorage storage) {
        engineOne = new GameCoreLoader(context, storage);
        engineFive = new EngineFiveImpl(context, storage);
    }

    /**
     * Returns the chosen engine's result; with an unsupported id such as 3, onError gets code -1
     * with "不支持engine=" joined to 3, and the method returns 0.
     */
    public final long open(int sdkID, GameCoreRequest request, String gameAccount, @NonNull CoreInstallCallback listener) {
        if (1 == sdkID) {
            return engineOne.downloadCore(sdkID, request, gameAccount, listener);
        }
        if (5 == sdkID) {
            return engineFive.open(sdkID, request, gameAccount, listener);
        }
        listener.onError(-1, new Throwable(IntentExtras.join("不支持engine=", sdkID)), null);
        return 0;
    }

    /**
     * For id 1, this forwards to checkCoreInstalled on the loader.
     */
    public final void cancel(int sdkID, SdkStatusCallback listener) {
        if (1 == sdkID) {
            engineOne.checkCoreInstalled(sdkID, listener);
            return;
        }
        if (5 == sdkID) {
            engineFive.cancel(sdkID, listener);
            return;
        }
        listener.onError(new Throwable(IntentExtras.join("不支持engine=", sdkID)));
    }
}
