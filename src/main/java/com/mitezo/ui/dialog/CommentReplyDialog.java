/*
 * Reply dialog for a moment comment, with a text box and a swipeable emoji panel that takes turns
 * with the soft keyboard. initView inflates the layout, splits every emoji into pages of 28 shown
 * as 7-column grids inside a ViewPager, and wires the page indicator. show() must then be called
 * to set the hint and the starting input mode. The flag facePanelVisible is shared by show(), the
 * switch button and the input's touch listener, and each of these sets it together with the pager
 * and indicator visibility and the switch icon. Send hands the comment and the trimmed text to
 * listener.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.mitezo.R;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.widget.IndicatorGiftView;

import java.util.ArrayList;
import java.util.List;

import app.ui.GridMediaAdapter;
import app.emoji.Emoji;
import app.emojicon.EmojiRepository;
import app.dialog.ListItemClickListener;
import app.chat.support.NicknameFormatter;
import app.chat.support.TimedToast;

public final class CommentReplyDialog extends CommonDialog {

    /**
     * comment is the object returned on send. When reply is non-null, the user is answering that
     * reply, and its nickname and text fill the hint.
     */
    public final MomentCommentBean comment;
    public final MomentCommentReplyBean reply;
    /**
     * showFacePanel picks the starting mode in show(). facePanelVisible tracks the current mode
     * after that.
     */
    public final boolean showFacePanel;
    public boolean facePanelVisible;
    public EditText inputEdit;
    public ImageView switchIcon;
    public ViewPager facePager;
    public IndicatorGiftView indicator;
    /**
     * One grid per emoji page, built once in initView and shared with FacePagerAdapter, which
     * attaches and detaches these same views.
     */
    public GridView[] facePages;

    public CommentReplyDialog(AppCompatActivity context, MomentCommentBean comment, MomentCommentReplyBean reply, boolean showFacePanel) {
        super(context);
        new ArrayList<>();
        this.comment = comment;
        this.reply = reply;
        this.showFacePanel = showFacePanel;
    }

    @Override
    public final void initView(final Context context) {
        super.initView(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_comment_reply, null);

        facePager = rootView.findViewById(R.id.dialog_comment_reply_pager);
        indicator = rootView.findViewById(R.id.gift_indicator_view);
        switchIcon = rootView.findViewById(R.id.dialog_comment_reply_iv_switch_emoji);
        inputEdit = rootView.findViewById(R.id.dialog_comment_reply_edittext);

        rootView.findViewById(R.id.dialog_comment_reply_send).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_comment_reply_iv_switch_emoji).setOnClickListener(this);

        List<Emoji> emojis = EmojiRepository.getAllByType();
        int pageSize = 28;
        // Ceiling division. For example, 60 emojis give 60/28 = 2 full pages plus 1 for the 4 left
        // over, so 3 pages. An empty list gives 0 pages.
        int pageCount = emojis.size() / pageSize + ((emojis.size() % pageSize == 0) ? 0 : 1);
        int rowNum = 7;

        facePages = new GridView[pageCount];
        for(int i = 0; i < pageCount;i++) {
            int start = i * pageSize;
            int end = start + pageSize;
            // The last page is clamped to the list size so subList stays in range. With 60 emojis,
            // page 2 covers indices 56 up to 60.
            if(end > emojis.size()){
                end = emojis.size();
            }
            // subList is a view of the fetched list, so the page's adapter and click listener both
            // work on the same elements.
            final List<Emoji> pageEmojis = emojis.subList(start, end);
            GridView grid = new GridView(context);

            GridMediaAdapter adapter = new GridMediaAdapter(grid, (List) pageEmojis);

            grid.setNumColumns(rowNum);
            grid.setHorizontalSpacing(10);
            grid.setVerticalSpacing(40);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setCacheColorHint(0);
            grid.setPadding(2, 0, 2, 0);
            grid.setBackgroundResource(android.R.color.transparent);
            grid.setSelector(android.R.color.transparent);
            grid.setVerticalScrollBarEnabled(false);
            grid.setGravity(Gravity.CENTER);
            grid.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new ListItemClickListener(this, pageEmojis, 0));

            facePages[i] = grid;

            // The indicator gets one dot per page, matching facePages.length.
            indicator.setCount(facePages.length);
        }

        FacePagerAdapter facePagerAdapter = new FacePagerAdapter(facePages);
        facePager.setAdapter(facePagerAdapter);

        facePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the last selected page so onPageSelected can reset its dot. It starts at
            // 0, the pager's first page.
            public int currentPosition = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorGiftView indicator = CommentReplyDialog.this.indicator;
                int previous = currentPosition;
                int selected;
                // If the page did not change or either index is negative, both indices fall back
                // to 0. For example, moving from page 0 to page 2 gives previous 0 and selected 2.
                if (previous >= 0 && position >= 0 && position != previous) {
                    selected = position;
                } else {
                    previous = 0;
                    selected = 0;
                }
                View previousView = indicator.indicatorViews.get(previous);
                indicator.indicatorViews.get(selected).setBackgroundResource(R.drawable.drawable_0075);
                previousView.setBackgroundResource(R.drawable.drawable_0074);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public final void dismiss() {
        // The soft keyboard is closed before the dialog is hidden. Send also dismisses through
        // here.
        KeyboardUtils.hideSoftInput(inputEdit);
        hideDialog(3, rootView);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_comment_reply_send:
            // With no listener set, send does nothing, not even the empty-text toast.
            if (listener != null) {
                // Trimming makes input of only whitespace count as empty, so it gets the toast
                // instead of being submitted.
                final String text = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    // When answering a reply, its replyId is written onto the comment object
                    // before submit, so the listener reads the target from comment. That object is
                    // changed in place.
                    if (reply != null) {
                        comment.replyId = reply.replyId;
                    }
                    listener.onSubmit(comment, text);
                    dismiss();
                } else {
                    TimedToast.showText("请输入评论内容", 2.0);
                }
            }
            break;
        case R.id.dialog_comment_reply_iv_switch_emoji:
            // Going to keyboard mode hides the emoji panel and shows ic_keyboard. Going to emoji
            // mode hides the keyboard first and shows ic_emoji.
            if (facePanelVisible) {
                facePager.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(inputEdit);
                facePanelVisible = false;
                switchIcon.setImageResource(R.drawable.ic_keyboard);
            } else {
                KeyboardUtils.hideSoftInput(inputEdit);
                facePanelVisible = true;
                switchIcon.setImageResource(R.drawable.ic_emoji);
                facePager.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public final void show() {

        // The hint shows whose text is being answered: the reply's nickname and text if a reply
        // was given, otherwise the comment's.
        if (comment != null) {
            if (reply != null) {
                inputEdit.setHint("回复  " + NicknameFormatter.format(reply.replyUserNickname) + ":" + reply.replyText);
            } else {
                inputEdit.setHint("回复  " + NicknameFormatter.format(comment.userNickname) + ":" + comment.commentText);
            }
        } else {
            inputEdit.setHint(Utils.getApp().getResources().getIdentifier("reply_comment", "string", Utils.getApp().getPackageName()));
        }

        // The input is made focusable before the keyboard may be shown below.
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);

        // Sets the same state as the matching branch of the switch button, so the first toggle
        // switches to the other mode.
        if (showFacePanel) {
            facePager.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(inputEdit);
            indicator.setVisibility(View.VISIBLE);
            facePanelVisible = true;
            switchIcon.setImageResource(R.drawable.ic_emoji);
        } else {
            facePager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            KeyboardUtils.showSoftInput(inputEdit);
            facePanelVisible = false;
            switchIcon.setImageResource(R.drawable.ic_keyboard);
        }

        // EditText 被点选
        inputEdit.setOnTouchListener(new View.OnTouchListener() {

            // Any touch on the input switches back to keyboard mode. Returning true consumes the
            // event, so the EditText's own touch handling does not run for it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏表情面板，显示键盘
                facePager.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(inputEdit);
                facePanelVisible = false;
                switchIcon.setImageResource(R.drawable.ic_keyboard);
                return true;
            }
        });

        tag = new com.mitezo.ui.activity.mall.MallCallbackDispatcher(this, 10);
        // showDialog runs only if the dialog is not already visible. A repeated show() only
        // refreshes the hint, the mode and the touch listener.
        if (!isShowing()) showDialog(3, rootView);
    }

    /**
     * 表情适配器管理
     */
    public class FacePagerAdapter extends PagerAdapter {
        /**
         * The prebuilt grids are never recreated. instantiateItem adds the existing grid to the
         * pager, destroyItem removes it, and the grid itself serves as the page key compared in
         * isViewFromObject.
         */
        public final GridView[] pages;

        public FacePagerAdapter(GridView[] pages) {
            this.pages = pages;
        }

        @Override
        public final int getCount() {
            return pages.length;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pages[position]);
        }

        @Override
        public final Object instantiateItem(View viewpager, int position) {

            ((ViewPager) viewpager).addView(pages[position]);
            return pages[position];
        }
    }
}
