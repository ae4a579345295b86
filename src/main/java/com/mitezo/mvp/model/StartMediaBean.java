/*
 * Holds duration, width and height in package-private fields with no accessors, so only classes in
 * this package can read them.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class StartMediaBean implements Serializable {
    int duration;
    int width;
    int height;
}
