/*
 * Shows the calling order the H5 game library needs, under Robolectric. A local game server is
 * started with two games and its address is set as the mitezo.game.base system property; then a
 * user is signed in and MainActivity is built. The library is initialised, a game code is fetched
 * from the backend through ApiClient and handed to setUserInfo, and only after its success
 * callback is the game list requested. Each step waits on the main looper for its callback before
 * the next one starts. Finally the first listed game opens full-window, its activity is built from
 * the queued intent, and the server stops.
 */
package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import api.ApiClient;
import api.ResultCallback;
import app.inject.NetworkModule;
import com.mitezo.base.ApiResult;
import com.mitezo.base.App;
import com.mitezo.ui.activity.MainActivity;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.view.act.CFGameActivity;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Example of the H5 game library (README: `mvn -B test -Dtest=GameLibraryExample`), which nothing in the app calls:
 * it does a caller's part: initialises the library, signs the user in with the code the backend hands out, fetches
 * the game list from the game-server stand-in and opens the first game. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLibraryExample {

    @Test
    public void openAGame() throws Exception {
        GameServer gameServer = new GameServer();
        gameServer.addGame(1001, "你画我猜", "", "http://127.0.0.1/games/draw/index.html");
        gameServer.addGame(1002, "飞行棋", "", "http://127.0.0.1/games/ludo/index.html");
        // start() returns the server's base address. The property is set before the library is
        // initialised and before any game call.
        System.setProperty("mitezo.game.base", gameServer.start());
        String userId = Screens.loggedIn("13899000001").userID;
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();

        CFGameSDK.initSDK((App) RuntimeEnvironment.getApplication(), 1, "zh-CN", false);
        // One-element arrays carry the callback results out, because anonymous classes can only
        // capture effectively final locals.
        String[] code = new String[1];
        new ApiClient(new NetworkModule((App) RuntimeEnvironment.getApplication()).provideApiClient(), main)
                .queryGameCode(new ResultCallback<ApiResult<String>>() {
                    @Override
                    public void onSuccess(ApiResult<String> result) {
                        code[0] = result.data;
                    }
                });
        // The callback has no onError, so if the backend refuses, code[0] stays null and waitFor
        // fails the test after its retries.
        Screens.waitFor(() -> code[0] != null);
        System.out.println("== game code from the backend: " + code[0]);
        boolean[] loggedIn = new boolean[1];
        // Only onLoginSuccess sets the flag. A failure is printed, and the wait below then times
        // out and fails the test.
        CFGameSDK.setUserInfo(userId, code[0], new CFGameSDK.ICFLoginCallback() {
            @Override
            public void onLoginSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void onLoginFail(int failCode, String msg) {
                System.out.println("== game login failed: " + failCode + " " + msg);
            }

            // A token refresh is ignored in this example.
            @Override
            public void onRefreshToken(String token) {
            }
        });
        Screens.waitFor(() -> loggedIn[0]);
        System.out.println("== signed in to the game channel as " + userId);

        // Java cannot create a generic array, so a raw List array is cast, and the unchecked
        // warning is suppressed for that line only.
        @SuppressWarnings("unchecked") List<CFGameList.GameInfo>[] games = new List[1];
        CFGameSDK.getGameList(new ICFGameListCallback() {
            @Override
            public void onSuccess(List<CFGameList.GameInfo> list) {
                games[0] = list;
            }

            @Override
            public void onError(int errorCode, String msg) {
                System.out.println("== game list refused: " + errorCode + " " + msg);
            }
        });
        // After a refusal the list stays null, so the wait ends in a failure that follows the
        // printed error code.
        Screens.waitFor(() -> games[0] != null);
        for (CFGameList.GameInfo game : games[0]) System.out.println("== game " + game.g_id + " " + game.g_name + " " + game.g_url);

        // Opens the first listed game by its id and URL. The intent this queues is built as
        // CFGameActivity on the next lines.
        CFGameSDK.startFullWindowGame(main, games[0].get(0).g_id, games[0].get(0).g_url);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CFGameActivity game = Robolectric.buildActivity(CFGameActivity.class, next).setup().get();
        AppLauncher.settle();
        // The page URL is appended only when the activity has a web view. The id and URL print in
        // either case.
        System.out.println("== opened " + game.getClass().getSimpleName() + " with game " + game.gameId + " at " + game.gameUrl
                + (game.webView == null ? "" : ", page " + game.webView.getUrl()));
        gameServer.stop();
    }
}
