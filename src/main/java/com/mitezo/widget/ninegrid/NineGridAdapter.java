/*
 * Supplies the images of one grid, makes the view for each cell and handles a tap on a cell.
 * NineGridView.setAdapter reads imageInfo, calls generateImageView once per shown image and routes
 * each cell's click to onImageItemClick, which opens the photo viewer with the whole list and the
 * tapped position.
 */
package com.mitezo.widget.ninegrid;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Images of one nine-grid. A tap on an image opens the photo viewer at that image.
 */
public class NineGridAdapter {

    public final Context context;
    public final List<NineGridImageInfo> imageInfo;

    public NineGridAdapter(Context context, List<NineGridImageInfo> imageInfo) {
        this.context = context;
        // A null list becomes an empty one, so setAdapter counts 0 images and hides the grid
        // instead of failing.
        this.imageInfo = imageInfo != null ? imageInfo : new ArrayList<>();
    }

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the square cell and crops images whose aspect ratio differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<NineGridImageInfo> imageInfo) {
        Intent intent = new Intent().setClassName(context, "com.mitezo.ui.activity.PhotoReviewActivity");
        // The list is copied into an ArrayList, which is Serializable, because the List passed in
        // may not be; the viewer reads it under "describe" and the position under "index".
        intent.putExtra("describe", (Serializable) new ArrayList<>(imageInfo));
        intent.putExtra("index", index);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
