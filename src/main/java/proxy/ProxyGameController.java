package proxy;

import app.loading.GameLoader;

/**
 * Lets the loader reach the game it loads.
 */
public final class ProxyGameController implements GameLoader.GameController {
    public final ProxySudFSTAPPImpl proxy;

    public ProxyGameController(ProxySudFSTAPPImpl proxy) {
        this.proxy = proxy;
    }
}
