/*
 * In-memory game state: the game list is replaced by GameListCallback, the config is set by
 * SdkConfigSuccessTask, and the ApiService is created by the constructor.
 */
package tormero;

import com.misalia.eventbus.a_2;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.module.CFGameList;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 游戏引擎类，游戏内核数据
 */
public final class GameEngine {
    public static final String TAG = a_2.a("CFGame_", "CFGameApi");
    public int status = 0;
    public int gameId = 0;
    /**
     * A copy-on-write list, so readers iterate a snapshot while the main thread replaces the
     * contents.
     */
    public final CopyOnWriteArrayList<CFGameList.GameInfo> gameList = new CopyOnWriteArrayList<>();
    public CFGetConfig.ConfigData config;
    public ApiService service;

    public GameEngine(boolean testEnv) {
        service = new ApiService(testEnv);
    }
}
