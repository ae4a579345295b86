/*
 * Shows the room's mic queue as a list and lets the current user join or leave it. A caller fills
 * mode, queue and closed, then calls show. show loads the list, then sets the queue button's label
 * and the joined flag by looking for the current user's ID in queue. MicOrderClickListener flips
 * joined on click and calls removeSelf, and joinQueue appends the user. dismiss clears all four
 * fields, so they must be set again before each show.
 */
package app.room.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.mitezo.databinding.DialogRoomQueueBinding;
import com.mitezo.mvp.model.QueueListEntity;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.QueueAdapter;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.widget.LoadingLayout;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MicQueueDialog extends CommonDialog {

    public DialogRoomQueueBinding binding;

    public QueueAdapter adapter;

    /**
     * Boxed so dismiss can clear it. show compares it with int values, which unboxes it, so a null
     * mode at show throws NullPointerException.
     */
    public Integer mode = null;

    /**
     * True while the current user is in the queue: show derives it from queue, and the click
     * listener flips it.
     */
    public boolean joined;

    public List<QueueListEntity> queue = null;

    /**
     * When true, show hides the queue button in modes 0 and 1.
     */
    public boolean closed;

    public static final int DEFAULT_MODE = 0;

    public MicQueueDialog(Context context) {

        super(context);
    }


    @Override
    public final void dismiss() {

        mode = null;
        queue = null;
        joined = false;
        closed = false;
        hideDialog(3, this.rootView);
    }

    @Override
    public final void initView(Context context) {

        super.initView(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_room_queue, null, false);
        // id always holds the last ID looked up, so the exception below names the missing child.
        // For example, a missing list_view leaves id at R.id.list_view.
        int id = R.id.rule_icon;
        ImageView ruleIcon = ViewBindings.findChildViewById(view, R.id.rule_icon);
        if (ruleIcon != null) {
            id = R.id.loading;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.loading);
            if (loadingLayout != null) {
                id = R.id.list_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_view);
                if (recyclerView != null) {
                    id = R.id.queue_button;
                    TextView queueButton = ViewBindings.findChildViewById(view, R.id.queue_button);
                    if (queueButton != null) {
                        id = R.id.live_title;
                        if (ViewBindings.findChildViewById(view, R.id.live_title) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            this.binding = new DialogRoomQueueBinding(layout, ruleIcon, loadingLayout, recyclerView,
                                    queueButton);
                            this.rootView = layout;
                            loadingLayout.setStatus(4);
                            this.binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_012d);
                            this.binding.loadingLayout.setEmptyText("宝～，等你好久啦，做第一个排麦的人吧");
                            RecyclerView listView = this.binding.recyclerView;
                            Context layoutContext = getContext();
                            listView.setLayoutManager(new LinearLayoutManager(layoutContext));

                            this.adapter = new QueueAdapter();
                            this.binding.recyclerView.setAdapter(adapter);
                            // Action 0 on the queue button toggles joining, and action 1 on the
                            // rule icon opens the rules page.
                            this.binding.textView.setOnClickListener(new MicOrderClickListener(this, 0));
                            this.adapter.addChildClickViewIds(R.id.view_07d1);
                            this.adapter.setOnItemChildClickListener(new MallCallbackDispatcher(this, 19));
                            this.binding.imageView.setOnClickListener(new MicOrderClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void refreshStatus() {

        // Status 2 for an empty list and 0 otherwise, the same pairing show uses for queue.
        if (this.adapter.getData().size() <= 0) {
            this.binding.loadingLayout.setStatus(2);
        } else {
            this.binding.loadingLayout.setStatus(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void removeSelf() {

        // Removes only the first entry whose userID matches the current user, then returns at
        // once, so the iterator is never advanced after the list has changed. With no match,
        // nothing is removed and the status is not refreshed.
        Iterator iterator = this.adapter.getData().iterator();
        while (iterator.hasNext()) {
            QueueListEntity entity = (QueueListEntity) iterator.next();

            if (entity.userID.equals(UserInfoEntity.getInstance().getUserId())) {

                this.adapter.remove(entity);
                this.adapter.notifyDataSetChanged();
                refreshStatus();
                return;
            }
        }
    }

    public final void joinQueue() {

        // Appends the current user, stamped with the current time, only while joined is true. The
        // empty or non-empty status is refreshed either way.
        if (this.joined) {

            this.adapter.addData(new QueueListEntity(UserInfoEntity.getInstance().getUserId(),
                    UserInfoEntity.getInstance().getUserNickname(),
                    UserInfoEntity.getInstance().getUserAvatar(),
                    System.currentTimeMillis()));
        }

        refreshStatus();
    }

    @Override
    public final void show() {

        this.canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, this.rootView);
        }

        // A null or empty queue leaves the adapter's current list in place and only switches to
        // status 2.
        if (this.queue != null && this.queue.size() > 0) {

            this.binding.loadingLayout.setStatus(0);
            this.adapter.setList(this.queue);
        } else {
            this.binding.loadingLayout.setStatus(2);
        }

        this.adapter.mode = mode;


        // Modes 0 and 1 show the button unless closed, mode 2 hides it, and any other mode leaves
        // its visibility as it was.
        if (mode == DEFAULT_MODE || mode == 1) {

            if (closed) {

                this.binding.textView.setVisibility(View.GONE);
            } else {

                this.binding.textView.setVisibility(View.VISIBLE);

                // A null queue counts as empty, so the button gets the join label and joined ends
                // false. Finding the user sets the cancel label and joined true, and ends show
                // early.
                Iterator iterator = this.queue == null ? Collections.emptyIterator() : this.queue.iterator();
                while (iterator.hasNext()) {

                    if (((QueueListEntity) iterator.next()).userID.equals(UserInfoEntity.getInstance().getUserId())) {

                        this.binding.textView.setText("取消排麦");
                        this.joined = true;
                        return;
                    }
                }
                this.binding.textView.setText("我要排麦");
                this.joined = false;
            }
        } else if (mode == 2) {

            this.binding.textView.setVisibility(View.GONE);
        }

    }
}
