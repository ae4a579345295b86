package image.loader.core;

/**
 * Helpers shared by the image loader's parts; SHARED_BUILDER is the one builder they reuse on the main thread.
 */
public final class LoaderUtils {

    public static final StringBuilder SHARED_BUILDER = new StringBuilder();

    private LoaderUtils() {
    }
}
