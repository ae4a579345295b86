package com.mitezo.util;

import imageloader.ImageLoader;

/**
 * Adds nothing to ImageLoader. It only provides the type under this name.
 */
public class ImageGlideUtils extends ImageLoader {
}
