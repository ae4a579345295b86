package model;

/**
 * A request to install a game engine core; type says which.
 */
public final class GameCoreRequest {
    public static final int LoadMGPackageCore = 1;
    public int type = LoadMGPackageCore;
}
