// Replaces TUIKit's MessageLayout (the list of a chat's messages; the app draws custom messages).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private int avatarRadius;
    private int[] avatarSize = {40, 40};
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int chatTimeFontSize = 12;
    private int chatTimeFontColor = 0xff999999;
    private IOnCustomMessageDrawListener customDrawListener;
    private OnItemClickListener onItemClickListener;
    private final MessageListAdapter adapter = new MessageListAdapter();
    private ChatProvider provider;

    public MessageLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    public void setDataProvider(ChatProvider provider) {
        this.provider = provider;
        if (provider != null) {
            provider.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        scrollToEnd();
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setRightBubble(Drawable drawable) {
        rightBubble = drawable;
    }

    public void setLeftBubble(Drawable drawable) {
        leftBubble = drawable;
    }

    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    static final class MessageRow extends LinearLayout implements ICustomMessageViewGroup {
        final TextView time;
        final LinearLayout line;
        final ImageView avatar;
        final FrameLayout content;

        MessageRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
            time = new TextView(context);
            time.setGravity(Gravity.CENTER_HORIZONTAL);
            addView(time, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            avatar = new ImageView(context);
            content = new FrameLayout(context);
        }

        @Override
        public void addMessageItemView(View view) {
            line.removeAllViews();
            line.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void addMessageContentView(View view) {
            content.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            content.addView(view);
        }
    }

    public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<MessageInfo> data() {
            return provider != null ? provider.getDataSource() : new ArrayList<>();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MessageRow row = new MessageRow(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageRow row = (MessageRow) holder.itemView;
            MessageInfo info = data().get(position);
            row.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatTimeFontSize);
            row.time.setTextColor(chatTimeFontColor);
            // Every row shows its own time line, unlike TUIKit, which shows the time only when
            // enough time has passed since the message before.
            row.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", info.getMsgTime() * 1000));
            row.line.removeAllViews();
            row.content.removeAllViews();
            row.content.setBackground(null);
            if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
                TextView tip = new TextView(getContext());
                tip.setGravity(Gravity.CENTER_HORIZONTAL);
                tip.setText(info.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
                row.addMessageItemView(tip);
                return;
            }
            row.avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
            });
            row.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                return true;
            });
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(avatarSize[0]), dp(avatarSize[1]));
            row.line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            if (info.isSelf()) {
                row.line.addView(row.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.line.addView(row.avatar, avatarParams);
            } else {
                row.line.addView(row.avatar, avatarParams);
                row.line.addView(row.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            loadAvatar(row.avatar, info.getFromUser());
            // Only custom, image and video messages get their own drawing here, a video showing
            // just its data path loaded as an image; audio, file and every other type fall to
            // plain text of getExtra, where TUIKit has a holder for each type.
            switch (info.getMsgType()) {
                case MessageInfo.MSG_TYPE_CUSTOM:
                    if (customDrawListener != null) customDrawListener.onDraw(row, info);
                    break;
                case MessageInfo.MSG_TYPE_IMAGE:
                case MessageInfo.MSG_TYPE_VIDEO: {
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setMaxWidth(dp(160));
                    Glide.with(getContext()).load(info.getDataPath()).into(image);
                    row.addMessageContentView(image);
                    break;
                }
                default: {
                    TextView text = new TextView(getContext());
                    text.setText(String.valueOf(info.getExtra()));
                    row.content.setBackground(info.isSelf() ? rightBubble : leftBubble);
                    row.addMessageContentView(text);
                    break;
                }
            }
        }

        private void loadAvatar(ImageView view, String userId) {
            List<String> ids = new ArrayList<>();
            ids.add(userId);
            V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    if (!infos.isEmpty() && infos.get(0).getFaceUrl() != null) {
                        Glide.with(view.getContext()).load(infos.get(0).getFaceUrl())
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.max(1, avatarRadius)))).into(view);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return data().size();
        }
    }
}
