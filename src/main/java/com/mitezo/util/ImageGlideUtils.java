/*
 * Adds nothing to ImageLoader, so it behaves exactly like its parent class.
 */
package com.mitezo.util;

import com.tencent.liteav.basic.ImageLoader;

public class ImageGlideUtils extends ImageLoader {
}
