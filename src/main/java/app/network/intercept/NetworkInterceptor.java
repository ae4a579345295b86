package app.network.intercept;

import java.io.IOException;

import chain.InterceptChain;
import core.AppNetwork;
import interceptor.Interceptor;
import result.CachedResult;
import result.HttpResult;

public final class NetworkInterceptor implements Interceptor {
    // Runs the shared pre-checks, then executes the chain's result and hands it on
    @Override
    public final HttpResult.HttpResultBody intercept(InterceptChain interceptChain) throws IOException {
        AppNetwork.getInstance().policy.checkRequest(interceptChain.request);
        AppNetwork.getInstance().policy.checkAvailable();
        CachedResult e = (CachedResult) interceptChain.obtainResult();
        e.execute();
        return e;
    }
}
