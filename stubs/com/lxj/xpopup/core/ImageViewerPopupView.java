// Stand-in for XPopup's ImageViewerPopupView: holds the images shown and the position of the one on screen.
package com.lxj.xpopup.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public List<Object> x = new ArrayList<>();
    public int y;

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
