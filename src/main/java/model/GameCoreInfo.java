package model;

/**
 * An installed game engine core: its version and the directory holding its dex jar and native
 * library, with their expected sizes.
 */
public final class GameCoreInfo {
    public int type;
    public String gameBizId;
    public String version;
    public String dir;
    public String dexName;
    public long dexSize;
    public String soName;
    public long soSize;
}
