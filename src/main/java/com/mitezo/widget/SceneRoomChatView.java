package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Room chat panel: contentView is the message list it holds.
 */
public class SceneRoomChatView extends FrameLayout {

    public View contentView;

    public SceneRoomChatView(Context context) {
        this(context, null);
    }

    public SceneRoomChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = list;
    }
}
