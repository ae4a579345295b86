package com.mitezo.widget.ninegrid;

import java.io.Serializable;

/**
 * One image of a nine-grid: the thumbnail shown in the grid and the big image shown in the
 * viewer.
 */
public class NineGridImageInfo implements Serializable {

    public String thumbnailUrl;
    public String bigImageUrl;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
