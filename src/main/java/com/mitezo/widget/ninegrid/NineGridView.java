/*
 * Lays out up to nine image cells as a grid of squares. setAdapter rebuilds the children from the
 * adapter's list, chooses columns and rows, and loads each thumbnail through the static
 * imageLoader. onMeasure then sizes each cell and derives the height from rows, and onLayout
 * places child i at column i % columns, row i / columns. columns and rows are set in setAdapter
 * and cellSize in onMeasure, so layout depends on that order.
 */
package com.mitezo.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows up to nine images: one image at two thirds of the width, four images in two columns,
 * anything else in three columns. The app-wide image loader draws the thumbnails.
 */
public class NineGridView extends ViewGroup {

    public interface NineGridListener {
        default void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * The default loader uses the interface's Glide method; setImageLoader replaces it for every
     * grid, since the field is static.
     */
    public static NineGridListener imageLoader = new NineGridListener() {
    };

    public static void setImageLoader(NineGridListener loader) {
        imageLoader = loader;
    }

    public NineGridAdapter adapter;
    public int spacing;
    public int columns;
    public int rows;
    public int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3dp gap between cells, converted to pixels.
        spacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<NineGridImageInfo> infos = adapter.imageInfo;
        // Images past the ninth are not shown; for example, 12 images give 9 cells.
        int count = Math.min(infos.size(), 9);
        setVisibility(count == 0 ? GONE : VISIBLE);
        // For example, 5 images give 3 columns and (5 + 2) / 3 = 2 rows, and 4 images give 2
        // columns and 2 rows.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            // index is captured per cell, and the full list is passed, so the viewer can page
            // through images beyond the ninth.
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, infos));
            addView(imageView);
            imageLoader.onDisplayImage(getContext(), imageView, infos.get(i).thumbnailUrl);
        }
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0) {
            // An empty grid keeps its width but takes no height.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        // One image gets two thirds of the width. Any other count gets a third of the width less
        // two gaps, including the two-column layout for four images; for example, (300 − 18) / 3 =
        // 94.
        cellSize = count == 1 ? width * 2 / 3 : (width - spacing * 2) / 3;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // For example, 2 rows of 94 with a 9 gap give 197, plus vertical padding.
        int height = rows * cellSize + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cellSize + spacing);
            int top = getPaddingTop() + (i / columns) * (cellSize + spacing);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
