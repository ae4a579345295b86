package com.mitezo.widget;

/**
 * Spacing of the friend-category grid: horizontalSpace between columns, verticalSpace between rows.
 */
public class FriendItemDecoration extends SpaceItemDecoration {

    public FriendItemDecoration(int horizontalSpace, int verticalSpace) {
        super(horizontalSpace, verticalSpace);
    }
}
