// Stand-in for the game runtime SDK's GameInfo: what the loader knows about one mini-game.
package tech.renlefen.mgp.core;

public class GameInfo {
    public long mgId;
    public int engine;
    public String bigLoadingPic;
    public String dynamicConfig;
    public String gamePath;
    public String etCorePath;
    public boolean isInstalled;
}
