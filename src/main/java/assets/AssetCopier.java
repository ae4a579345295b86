package assets;

/**
 * Receives the result of copying a game's assets: the path and its two flags.
 */
public interface AssetCopier {
    void setAssetPath(String path, boolean isInstalled, boolean canShow);
}
