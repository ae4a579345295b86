/*
 * Supplies the picture selector library's PictureSelectorEngine hooks. The only engine it provides
 * is the image loader, taken from the singleton in picture.ImageEngine.Holder. Every other factory
 * and listener method returns null, so this class contributes nothing for compression, loading,
 * video, sandbox files, URI conversion, layouts or results.
 */
package engine;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * The app-wide engines the picture selector falls back on: the Glide image engine; the selector's own defaults
 * for the rest.
 */
public final class PictureSelectorEngineImpl implements PictureSelectorEngine {
    @Override
    public ImageEngine createImageLoaderEngine() {
        // The same shared instance is returned on every call; no new engine is built.
        return picture.ImageEngine.Holder.INSTANCE;
    }

    @Override
    public CompressEngine createCompressEngine() {
        // null here and in the methods below means this class supplies no engine of that kind.
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // No result listener is registered from this class.
        return null;
    }
}
