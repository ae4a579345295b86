// Stand-in for the rating bar library's ScaleRatingBar: the star rating bar the layouts use.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
