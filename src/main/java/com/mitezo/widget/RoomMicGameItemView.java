/*
 * One seat cell for the mic game. Every constructor inflates room_mic_game_item into this view,
 * and initView keeps the avatar image in imageView so getImageView can hand it out.
 * RoomMicGameView creates nine of these through the single-argument constructor. setEntity accepts
 * a seat entity and leaves the view as it is.
 */
package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitezo.R;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

/**
 * @ Desc 麦位组件
 */
public class RoomMicGameItemView extends ConstraintLayout {

    public ImageView imageView;

    public RoomMicGameItemView(@NonNull final Context context) {
        // Passing null attributes keeps this path the same as inflation from XML without
        // attributes. This constructor is the one RoomMicGameView uses for cells it builds in
        // code.
        super(context, null);
        new LantaRenSeatEntity ();
        initView ();
    }

    public RoomMicGameItemView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        new LantaRenSeatEntity ();
        initView ();
    }

    public RoomMicGameItemView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LantaRenSeatEntity ();
        initView ();
    }

    public final void initView() {

        // Passing this as the root attaches the layout's children to this view and returns this
        // view, not the layout's own root.
        final View parentView = inflate (getContext (), R.layout.room_mic_game_item, this);
        final ImageView ivAnim = findViewById (R.id.iv_anim);
        final ImageView ivRemote = findViewById (R.id.iv_remote);

        imageView = findViewById (R.id.iv_user);
        final ImageView ivDead = findViewById (R.id.iv_dead);
        final TextView tvNames = findViewById (R.id.tv_names);

    }

    public void setEntity(final LantaRenSeatEntity entity) {

    }

    /**
     * Returns the avatar found under R.id.iv_user during initView, or null if the inflated layout
     * held no view with that id.
     */
    public View getImageView() {
        if (imageView != null) {
            return imageView;
        } else {
            return null;
        }
    }
}
