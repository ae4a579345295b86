/*
 * A RecyclerView view holder whose whole item view is one ImageView, exposed as image for binding.
 */
package com.mitezo.loader;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageHolder(@NonNull ImageView view) {
        super(view);
        image = view;
    }
}
