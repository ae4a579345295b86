/*
 * A seat panel that inflates room_mic_item, keeps its child views in public fields and lays out
 * seats in a four-column grid. The two- and three-argument constructors read a title from the
 * Room_view styleable, inflate, then set the title text only when the attribute is present, so the
 * layout's own text stays otherwise. The single-argument constructor does not inflate, so every
 * view field stays null for views built that way. initView sends clicks on six child views to
 * RoomMicClickListener with codes 0 to 5.
 */
package com.mitezo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mitezo.R;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

import app.chat.support.LogUtil;

import java.util.Objects;

/**
 * @ Desc 麦位组件
 */
public class RoomMicView extends ConstraintLayout {

    public ImageView imageView;//头像

    /**
     * Holds the seat data for getLantaRenSeatEntity. Setting it does not refresh any child view.
     */
    public LantaRenSeatEntity lantaRenSeatEntity;//麦位实体

    public RecyclerView seatRecycler;//网格视图

    public TextView countView;

    public TextView nameView;//昵称

    public RoomBossView bossView;//老板信息

    public RewardView rewardView;//打赏

    public static final int DEFAULT_VALUE = 0;

    public TextView titleView;

    public LogUtil getContract() {
        return null;
    }

    public void setContract(LogUtil iPresenter) {
    }

    public RoomMicView(@NonNull final Context context) {
        super(context);
    }

    public RoomMicView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // The title is read and the array recycled before initView runs. Because titleView does
        // not exist until inflation, the text is applied only after initView.
        final TypedArray typedArray = getContext ().obtainStyledAttributes ( (attrs), R.styleable.Room_view );
        final String title = typedArray.getString (0);
        typedArray.recycle ();
        initView ();
        // getString returns null when the XML does not set the attribute.
        if (title != null) {
            titleView.setText (title);
        }

    }

    public RoomMicView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = getContext ().obtainStyledAttributes ( (attrs), R.styleable.Room_view );
        final String title = typedArray.getString (0);
        typedArray.recycle ();
        initView ();
        if (title != null) {
            titleView.setText (title);
        }
    }

    public final void initView() {

        final LayoutInflater inflater = LayoutInflater.from (getContext ());
        // attachToRoot true puts the layout's children directly under this view, so the
        // findViewById calls below search them.
        final View view = inflater.inflate (R.layout.room_mic_item, this, true);

        nameView = findViewById (R.id.tv_name);
        titleView = findViewById (R.id.tv_title);
        seatRecycler = findViewById (R.id.seat_recycler);
        rewardView = findViewById (R.id.rewardView);
        imageView = findViewById (R.id.iv_user);
        final ImageView ivF = findViewById (R.id.iv_f);
        countView = findViewById (R.id.tv_count);
        final TextView tv_sky = findViewById (R.id.tv_sky);
        final ImageView ivRemote = findViewById (R.id.iv_remote);
        bossView = findViewById (R.id.boss);

        // INVISIBLE hides the reward view but keeps its space in the layout, unlike GONE.
        // Invisible views get no touch events, so its click listener only fires once something
        // makes it visible.
        rewardView.setVisibility (INVISIBLE);

        // Four columns per row, so eight seats fill two rows and a ninth starts a third.
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager (getContext (), 4);
        // 设置布局管理器
        seatRecycler.setLayoutManager (mGridLayoutManager);
        // Unlike Room, which checks the type first, this throws when the list has no animator, or
        // an animator that is not a SimpleItemAnimator. The default RecyclerView animator is a
        // SimpleItemAnimator.
        final RecyclerView.ItemAnimator itemAnimator = seatRecycler.getItemAnimator ();
        //item动画是否执行
        ((SimpleItemAnimator) Objects.requireNonNull (itemAnimator)).setSupportsChangeAnimations (false);

        // The code passed to each listener tells it which view was tapped: 0 title, 1 avatar, 2
        // count, 3 name, 4 boss, 5 reward.
        titleView.setOnClickListener (new RoomMicClickListener (this, 0));
        imageView.setOnClickListener (new RoomMicClickListener (this, 1));
        countView.setOnClickListener (new RoomMicClickListener (this, 2));
        nameView.setOnClickListener (new RoomMicClickListener (this, 3));
        bossView.setOnClickListener (new RoomMicClickListener (this, 4));
        rewardView.setOnClickListener (new RoomMicClickListener (this, 5));

    }

    public void setLantaRenSeatEntity(final LantaRenSeatEntity lantaRenSeatEntity) {

        this.lantaRenSeatEntity = lantaRenSeatEntity;


    }

    public LantaRenSeatEntity getLantaRenSeatEntity() {

        return lantaRenSeatEntity;
    }

    /**
     * Returns the avatar view, or null when the layout had no R.id.iv_user.
     */
    public View getView() {

        if (imageView != null) {
            return imageView;
        }
        return null;
    }
}
