package app.image;

/**
 * A memory cache of decoded images, as CacheStats reports on it.
 */
public interface ImageCache {
}
