/*
 * Reports login failure with -1 on the main thread after the token request failed at network
 * level.
 */
package tormero;

import com.misalia.gamelibrary.CFGameSDKHelper;

public final class GetTokenFailureTask implements Runnable {
    @Override
    public void run() {
        CFGameSDKHelper.handleLoginFail(-1);
    }
}
