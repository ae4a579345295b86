/*
 * Walks through loading an in-room game the way a caller would, under Robolectric. It seeds a room
 * game at the backend, signs a user in, and fetches the game list through ApiClient, waiting on
 * the main looper for the callback. It then creates the engine-core and per-game directories in
 * the app's files and wires ProxySudFSTAPPImpl, ProxyGameController, GameLoader and a
 * GameLoadingView into one container, then starts the first loading stage by hand. Progress is
 * read back from the loading view's stage text until the view hides or shows its retry view. After
 * that the started engine activity is built, the player quits, and the test waits until the
 * backend confirms the close.
 */
package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import api.ApiClient;
import api.ResultCallback;
import app.inject.NetworkModule;
import app.loading.GameLoader;
import app.loading.GameLoadingView;
import app.loading.LoadingListenerImpl;
import com.mitezo.base.ApiResult;
import com.mitezo.base.App;
import com.mitezo.mvp.model.GameBean;
import com.mitezo.ui.activity.MainActivity;
import proxy.ProxyGameController;
import proxy.ProxySudFSTAPPImpl;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import unity.UnityPlayerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Example of the in-room game engine (README: `mvn -B test -Dtest=GameEngineExample`), which nothing in the app calls:
 * it does a caller's part: picks the room's game from the backend's list, loads it through GameLoader over the game
 * runtime and Unity stand-ins, prints the loading stages and the game's states, then closes it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GameEngineExample {

    @Test
    public void loadAndCloseAGame() throws Exception {
        // Seeds the backend so that the game list fetched below is not empty; games.get(0) further
        // down depends on this.
        AppHost.backend.games.addRoomGame(1, "你画我猜", 1468180338417074177L);
        // Signing in first leaves the token, key and user id in AppConfig before MainActivity and
        // the API client are built.
        String userId = Screens.loggedIn("13899000002").userID;
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // The client is built from the app's own NetworkModule, as the app's screens would build
        // it, and is tied to the main activity.
        ApiClient api = new ApiClient(new NetworkModule((App) RuntimeEnvironment.getApplication()).provideApiClient(), main);

        List<GameBean> games = new ArrayList<>();
        api.gameList(new ResultCallback<ApiResult<List<GameBean>>>() {
            @Override
            public void onSuccess(ApiResult<List<GameBean>> result) {
                games.addAll(result.data);
            }
        });
        // waitFor idles the main looper between checks so that a posted callback can run. It fails
        // the test after its retries if the list stays empty, because no onError is handled here.
        Screens.waitFor(() -> !games.isEmpty());
        GameBean chosen = games.get(0);
        System.out.println("== room game " + chosen.getName() + ", engine game id " + chosen.getMg_Id());

        // The engine core and the game's package as their downloads leave them in the app's files.
        File files = main.getFilesDir();
        new File(files, "sud/mgp/sudcore").mkdirs();
        // The per-game directory is named by the engine game id that is also set on GameInfo
        // below, so the two must match.
        File gameDir = new File(files, "sud/mgp/game/" + chosen.getMg_Id());
        gameDir.mkdirs();
        Files.write(new File(gameDir, "game.json").toPath(), "{}".getBytes());

        FrameLayout container = new FrameLayout(main);
        // -1 is MATCH_PARENT for both width and height, so the container fills the activity's
        // content area; the game view is later checked against this container.
        main.addContentView(container, new FrameLayout.LayoutParams(-1, -1));
        // The state listener only prints each state the game reports, together with its JSON.
        ProxySudFSTAPPImpl proxy = new ProxySudFSTAPPImpl(main, userId, 1, container,
                (session, state, json) -> System.out.println("== game state: " + state + " " + json), new ProxySudFSTAPPImpl.Config());
        GameLoader loader = new GameLoader(main, 1, userId, new ProxyGameController(proxy));
        GameLoadingView loadingView = new GameLoadingView(main);
        container.addView(loadingView);
        // Assigning the field directly ties the loader's stage reports to the loading view whose
        // stage text the wait below reads.
        loader.listener = new LoadingListenerImpl(loadingView);
        GameInfo game = new GameInfo();
        game.mgId = chosen.getMg_Id();
        game.engine = 5; // a Unity game
        loader.listener.onLoadingStart();
        // Only the first stage is started here; the loop below records whatever stages the view
        // shows after that.
        loader.stages.get(0).load(game, loader.appId, userId);
        List<String> stages = new ArrayList<>();
        // Each poll records a stage text the first time it appears, so each distinct stage prints
        // once. The wait ends when the loading view is no longer visible or its retry view is
        // visible, which covers both finishing and failing.
        Screens.waitFor(() -> {
            String stage = loadingView.stageText.getText().toString();
            if (!stages.contains(stage)) {
                stages.add(stage);
                System.out.println("== loading: " + stage);
            }
            return loadingView.getVisibility() != android.view.View.VISIBLE || loadingView.retryView.getVisibility() == android.view.View.VISIBLE;
        });

        // Reads the intent that loading left queued with Robolectric and builds the engine
        // activity named in it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("== engine screen: " + next.getComponent().getShortClassName());
        Robolectric.buildActivity(SudUnityPlayerActivity.class, next).setup();
        AppLauncher.settle();
        // Prints true only if the player's view now has the room container as its parent.
        System.out.println("== game view in the room: " + (UnityPlayerHolder.INSTANCE.player.getParent() == container));

        UnityPlayerHolder.INSTANCE.player.quit();
        boolean[] closed = new boolean[1];
        api.closeGame(new ResultCallback<ApiResult<Boolean>>() {
            @Override
            public void onSuccess(ApiResult<Boolean> result) {
                // The flag is set only when the backend answers true, so any other answer makes
                // the wait below fail the test.
                closed[0] = Boolean.TRUE.equals(result.data);
            }
        });
        Screens.waitFor(() -> closed[0]);
        System.out.println("== game closed at the backend");
    }
}
