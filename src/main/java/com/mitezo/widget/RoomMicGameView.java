/*
 * A game panel with a horizontal icon strip, a head area and a row of nine seat cells built in
 * code. initView inflates room_mic_game_view, sets up the icon list and fills itemContainer with
 * RoomMicGameItemView cells. It gives each cell a MomentPublishClickListener carrying its index, 0
 * to 8. Each constructor then gives headContainer a ViewClickHandler with code 8.
 * roomMicGameItemViews keeps the cells in the order they were added, so getHeadView's index 0 is
 * the first seat. There is no single-argument constructor, so the view needs an AttributeSet.
 */
package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.ui.activity.MomentPublishClickListener;
import com.mitezo.ui.fragment.ViewClickHandler;

import app.chat.support.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomMicGameView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView iconRecycler;//图标列表

    public LinearLayout headContainer;//头位

    public LinearLayout itemContainer;//麦位

    /**
     * Filled during initView. The setter swaps only this reference and leaves the children of
     * itemContainer as they are, so after a swap the list and the cells on screen can differ.
     */
    public List<RoomMicGameItemView> roomMicGameItemViews=new ArrayList<>();



    public RoomMicGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
        initView();
        // This must come after initView, because headContainer stays null until initView looks it
        // up.
        headContainer.setOnClickListener(new ViewClickHandler(this,8));
    }

    public RoomMicGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        headContainer.setOnClickListener(new ViewClickHandler(this,8));
    }

    public final void initView() {
        View parentView = View.inflate(getContext(), R.layout.room_mic_game_view, this);
        iconRecycler = findViewById(R.id.iconRecycler);
        headContainer = findViewById(R.id.headContainer);
        itemContainer = findViewById(R.id.itemContainer);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        iconRecycler.setLayoutManager(manager);
        // Each of the nine cells is added with WRAP_CONTENT width and height. Its listener
        // receives the loop index i, so a click on cell 3 carries 3.
        for (int i = 0; i < 9; i++) {
            RoomMicGameItemView roomMicGameItemView = new RoomMicGameItemView(getContext());
            itemContainer.addView(roomMicGameItemView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            roomMicGameItemViews.add(roomMicGameItemView);
            roomMicGameItemView.setOnClickListener(new MomentPublishClickListener(this, roomMicGameItemView, i));
        }
    }

    public LogUtil getContract() {
        return null;
    }

    public void setContract(LogUtil iPresenter) {
    }

    /**
     * The null check covers a layout without R.id.iconRecycler, in which case the adapter is
     * dropped without effect.
     */
    public void setIconAdapter(BaseQuickAdapter adapter){
        if (iconRecycler != null){
            iconRecycler.setAdapter(adapter);
        }
    }

    /**
     * An empty list, for example after setRoomMicGameItemViews with an empty list, logs an error
     * and returns null. Otherwise the result is the first cell's avatar, which can itself be null.
     */
    public View getHeadView(){
        if (roomMicGameItemViews.size() <= 0){
            LogUtils.e("索引超出范围");
            return null;
        }else
        return roomMicGameItemViews.get(0).getImageView();
    }

    public List<RoomMicGameItemView> getRoomMicGameItemViews() {
        return roomMicGameItemViews;
    }

    public void setRoomMicGameItemViews(List<RoomMicGameItemView> roomMicGameItemViews) {
        this.roomMicGameItemViews = roomMicGameItemViews;
    }
}
