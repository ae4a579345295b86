/*
 * Inflates the room_boss_item layout into this view and looks up its icon and name views. The two-
 * and three-argument constructors read two strings from the Reward styleable, then inflate. The
 * single-argument constructor only calls super, so a view created that way in code has no
 * children.
 */
package com.mitezo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitezo.R;

public class RoomBossView extends ConstraintLayout {

    public RoomBossView(@NonNull final Context context) {
        super(context);
    }

    public RoomBossView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 and 1 follow the order of the attributes in the Reward styleable. Both reads
        // must happen before recycle, because the array goes back to a shared pool and cannot be
        // used after that.
        final TypedArray typedArray = context.obtainStyledAttributes (attrs, R.styleable.Reward);
        final String title = typedArray.getString (0);
        final String content = typedArray.getString (1);
        typedArray.recycle ();
        initView ();
    }

    public RoomBossView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes (attrs, R.styleable.Reward);
        final String title = typedArray.getString (0);
        final String content = typedArray.getString (1);
        typedArray.recycle ();
        initView ();
    }

    public final void initView() {
        final LayoutInflater inflater = LayoutInflater.from (getContext ());
        // attachToRoot true adds the inflated children directly under this view, which is why
        // findViewById on this finds them.
        inflater.inflate (R.layout.room_boss_item, this, true);


        final ImageView ivIcon = findViewById (R.id.iv_reward_icon);
        final TextView tvName = findViewById (R.id.tv_reward_name);

    }
}
