/*
 * Extends the library chat layout with two added views and status-dependent title taps. The
 * constructor adds a notice bar and a centred blacklist text as extra children, both hidden.
 * setChatInfo stores the chat as groupInfo only when it is a group, and sets or clears the title
 * bar's click handler to match. Each click handler is a ChatUserClickListener that gets this
 * layout and a code: 0 for the title, 1 for the notice.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

/**
 * The app's chat screen body: the chat layout plus a group-application notice under the title
 * (tap: the apply manager), a "blocked" bar shown while the peer is on the blacklist, and, in a
 * group chat, the title opening the group info.
 */
public class ChatUserMessageLayout extends ChatLayout {

    /**
     * One-line notice bar; getContent is its text.
     */
    public static class GroupApplyLayout extends LinearLayout {
        /**
         * Created once in the constructor, so callers change the notice through this view rather
         * than replacing it.
         */
        public final TextView content;

        public GroupApplyLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(Color.parseColor("#FFF7E6"));
            // 10dp is turned into pixels; at density 3 this gives 30px on the sides and 15px on
            // the top and bottom.
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad / 2, pad, pad / 2);
            content = new TextView(context);
            content.setTextColor(Color.parseColor("#FF6B35"));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addView(content);
        }

        public TextView getContent() {
            return content;
        }
    }

    public GroupInfo groupInfo;
    public final GroupApplyLayout groupApplyLayout;
    public final TextView shieldingView;

    public ChatUserMessageLayout(Context context) {
        this(context, null);
    }

    public ChatUserMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden with GONE, so it takes no room until a caller makes it visible.
        groupApplyLayout = new GroupApplyLayout(context);
        groupApplyLayout.setVisibility(GONE);
        groupApplyLayout.setOnClickListener(new ChatUserClickListener(this, 1));
        // Index 1 puts the bar right after the first child the parent layout already holds.
        // addView throws if that index is past the current child count.
        addView(groupApplyLayout, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        shieldingView = new TextView(context);
        shieldingView.setText("你已将对方加入黑名单");
        shieldingView.setGravity(Gravity.CENTER);
        shieldingView.setTextColor(Color.parseColor("#999999"));
        shieldingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // INVISIBLE, not GONE, so the text keeps its height in the layout while hidden.
        shieldingView.setVisibility(INVISIBLE);
        // Inserted before the current last child, so it sits just above that child.
        addView(shieldingView, getChildCount() - 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        if (chatInfo instanceof GroupInfo) {
            // Kept so the title click handler can reach the group.
            groupInfo = (GroupInfo) chatInfo;
            getTitleBar().setOnClickListener(new ChatUserClickListener(this, 0));
        } else {
            // Cleared for a non-group chat so a group from an earlier setChatInfo call does not
            // linger, and the title stops reacting to taps.
            groupInfo = null;
            getTitleBar().setOnClickListener(null);
        }
    }
}
