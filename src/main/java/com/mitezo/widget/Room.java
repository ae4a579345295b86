/*
 * Builds, in code, a vertical list that fills this layout's height and feeds clicks from an
 * OPGAdapter to RoomItemClickListener instances. The one- and two-argument constructors chain to
 * the three-argument one, which creates and adds the RecyclerView, so the list exists before any
 * adapter is set. setAdapter then attaches the data and registers the listeners. systemNote and
 * update are only stored here; getClickUtils returns null and its setter and setActivity have
 * empty bodies.
 */
package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.mitezo.R;
import com.mitezo.ui.adapter.room.OPGAdapter;
import com.mitezo.util.SpacesItemDecoration;

import common.PageState;
import common.UpdateCallback;

public class Room extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;

    public OPGAdapter adapter;

    public String systemNote;

    public UpdateCallback update;

    public Room(@NonNull Context context) {
        this (context, null);
    }

    public Room(@NonNull Context context, @Nullable AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public Room(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turning off padding clipping lets items scroll into the padding area, and the 10dp
        // vertical fading edge softens the top and bottom as they leave.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setClipToPadding(false);
        recyclerView.setVerticalFadingEdgeEnabled(true);
        recyclerView.setFadingEdgeLength(SizeUtils.dp2px(10));
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ctrl_divider_color));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // The instanceof check skips this step when the list has no animator or a custom one.
        // Otherwise, turning off change animations makes a changed item rebind in place instead of
        // cross-fading.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // MATCH_CONSTRAINT with both top and bottom tied to the parent makes the list's height
        // equal this layout's height, while the width matches the parent.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_CONSTRAINT);
        layoutParams.topToTop = LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        recyclerView.setLayoutParams(layoutParams);
        addView(recyclerView);
    }



    /**
     * A null adapter is ignored, so the adapter already shown stays in place. The child ids take
     * and cancel must be registered for item-child clicks on those views to reach the second
     * listener.
     */
    public void setAdapter(OPGAdapter adapter) {
        if (adapter == null){
            return;
        }
        this.adapter  = adapter;
        this.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RoomItemClickListener(this, adapter));
        adapter.addChildClickViewIds(R.id.take,R.id.cancel);
        adapter.setOnItemChildClickListener(new RoomItemClickListener(this, adapter));
    }


    public void setSystemNote(String systemNote) {
        this.systemNote = systemNote;
    }

    public void setUpdate(UpdateCallback update) {
        this.update = update;
    }

    public PageState getClickUtils() {
        return null;
    }

    public void setClickUtils(PageState iPresenter) {
    }

    public void setActivity(Context activity) {
    }
}
