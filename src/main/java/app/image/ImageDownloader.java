package app.image;

/**
 * Fetches images over the network for the image loader; OkHttpDiskCache does it with a disk-cached OkHttp client.
 */
public interface ImageDownloader {
}
