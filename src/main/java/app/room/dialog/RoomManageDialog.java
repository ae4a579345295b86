/*
 * Builds a five-column grid of room function entries each time it is shown. mode picks the
 * moderation entries: mode 2 alone gets background, room management, admin, log and lock entries.
 * effectOn sets the label and icon of the effect entry, and flags of the current user plus the
 * settings list add further entries. items is cleared, rebuilt and handed to the adapter on every
 * show, so callers change these fields and call show again to refresh.
 */
package app.room.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.databinding.DialogRoomManageV2Binding;
import com.mitezo.mvp.model.RoomManagerBean;
import com.mitezo.mvp.model.RoomSettingBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.room.RoomManageAdapter;
import com.mitezo.ui.dialog.CommonDialog;

import app.lantaren.LantaRenController;

import java.util.ArrayList;

public final class RoomManageDialog extends CommonDialog {

    public DialogRoomManageV2Binding binding;

    public RoomManageAdapter adapter;

    /**
     * 0, 1 and 2 are the values show acts on for entries; any value of 1 or above also shows the
     * manage icon and text.
     */
    public int mode;

    /**
     * Chooses the label and icon that the entry tagged tx receives in show.
     */
    public boolean effectOn;

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void dismiss() {

        hideDialog(3, this.rootView);
    }


    @Override
    public final void initView(Context context) {

        super.initView(context);

        View view = getLayoutInflater().inflate(R.layout.dialog_room_manage_v_2, null, false);
        int id = R.id.manage_icon;
        ImageView manageIcon = ViewBindings.findChildViewById(view, R.id.manage_icon);
        if (manageIcon != null) {
            id = R.id.view_05a9;
            if (ViewBindings.findChildViewById(view, R.id.view_05a9) != null) {
                id = R.id.list_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list_view);
                if (recyclerView != null) {
                    id = R.id.title;
                    if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                        id = R.id.view_07b6;
                        if (ViewBindings.findChildViewById(view, R.id.view_07b6) != null) {
                            id = R.id.manage_text;
                            TextView manageText = ViewBindings.findChildViewById(view, R.id.manage_text);
                            if (manageText != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                this.binding = new DialogRoomManageV2Binding(layout, manageIcon, recyclerView,
                                        manageText);
                                this.rootView = layout;
                                // Five entries per row.
                                recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Raw list reused across shows. show casts it to a list of RoomManagerBean, so every element
     * must be one.
     */
    public ArrayList items;

    /**
     * When true, show passes the one-tap clear-screen entry with tag close_message.
     */
    public boolean closeMessageEnabled;

    /** The room functions the operator offers this user, set before each show. */
    public java.util.List<RoomSettingBean> settings;

    @Override
    public final void show() {

        this.canceledOnTouchOutside = true;
        if (!isShowing()) {

            showDialog(3, this.rootView);
        }

        // The adapter is created once and kept, so later shows reuse it and only replace its list.
        if (adapter == null)
            adapter = new RoomManageAdapter();
        this.binding.recyclerView.setAdapter(adapter);

        if (items == null)
            items = new ArrayList();
        // Clearing stops entries from the previous show from piling up in the reused list.
        items.clear();

        // The sound entry is passed only when the controller's roomState equals 20.
        if (LantaRenController.getInstance().roomState == 20) {

            a_2.g("音效", R.drawable.drawable_01d0, "yx", items);
        }

        // Mode values other than 0, 1 and 2 add none of these mode entries.
        if (mode == DEFAULT_MODE) {

            a_2.g("特效关闭", R.mipmap.mipmap_010c, "tx", items);
        } else if (mode == 1) {

            a_2.g("黑名单", R.mipmap.mipmap_0154, "black", items);
            a_2.g("禁言", R.mipmap.mipmap_0150, "bin", items);
            a_2.g("特效关闭", R.mipmap.mipmap_010c, "tx", items);
        } else if (mode == 2) {

            a_2.g("房间背景", R.mipmap.mipmap_014e, "background", items);
            a_2.g("房间管理", R.mipmap.mipmap_0172, "roomgc", items);
            a_2.g("黑名单", R.mipmap.mipmap_0154, "black", items);
            a_2.g("管理员", R.mipmap.mipmap_0185, "gc", items);
            a_2.g("禁言", R.mipmap.mipmap_0150, "bin", items);
            a_2.g("特效关闭", R.mipmap.mipmap_010c, "tx", items);
        }

        if (mode >= 1) {
            this.binding.imageView.setVisibility(View.VISIBLE);
            this.binding.textView.setVisibility(View.VISIBLE);
        } else {

            this.binding.imageView.setVisibility(View.GONE);
            this.binding.textView.setVisibility(View.GONE);
        }

        // Runs before the common entries below are passed in, so it only relabels tx entries
        // already in items. For example, in mode 0 with effectOn true, the entry reads 关闭特效 with
        // mipmap_0099.
        for (RoomManagerBean roommanagerbean : (ArrayList<RoomManagerBean>) items) {

            if (roommanagerbean.getTag().equals("tx")) {

                if (effectOn) {

                    roommanagerbean.setName("关闭特效");
                    roommanagerbean.setDrawable(R.mipmap.mipmap_0099);
                } else {

                    roommanagerbean.setName("打开特效");
                    roommanagerbean.setDrawable(R.mipmap.mipmap_010c);
                }
            }
        }

        a_2.g("发红包", R.mipmap.mipmap_0182, "reward", items);
        a_2.g("排队上麦", R.mipmap.mipmap_014d, "arrage", items);
        a_2.g("房间荣誉榜", R.mipmap.mipmap_0165, "glory", items);
        a_2.g("陪伴榜", R.mipmap.mipmap_003c, "accompany", items);
        a_2.g("装扮商城", R.mipmap.mipmap_0170, "mall", items);
        // The room log entry is passed only in mode 2.
        if (mode == 2) {
            a_2.g("房间日志", R.mipmap.mipmap_016f, "logcat", items);
        }

        // The hall application entry depends on the current user's isAssociation flag.
        if (UserInfoEntity.getInstance().isAssociation) {

            a_2.g("申请加厅", R.mipmap.mipmap_0045, "apply_hall", items);
        }

        //我的称号
        a_2.g("我的称号", R.mipmap.mipmap_0189, "my_emote", items);

        //神秘人
        items.add(new RoomManagerBean("神秘人", R.mipmap.mipmap_014a, "anonymity", UserInfoEntity.getInstance().userStatus));

        // The lock entry needs mode 2 and the lock state that creating or entering the room left
        // in isRoomLock, which is also its state value.
        if (mode == 2 && UserInfoEntity.getInstance().isRoomLock != null) {

            items.add(new RoomManagerBean("房间上锁", R.mipmap.mipmap_016e, "roomLock", UserInfoEntity.getInstance().isRoomLock));
        }

        if (closeMessageEnabled) {

            a_2.g("一键清屏", R.mipmap.mipmap_0083, "close_message", items);
        }

        //公屏禁言
        items.add(new RoomManagerBean("公屏禁言", R.mipmap.mipmap_0151, "ban_message",
                UserInfoEntity.getInstance().isRoomMessageBan ? "2" : "0"));


        // The operator's entries (GetRoomMgmtFunctionList). The two the presenter puts first carry
        // a drawable of their own: they are the effect and sound entries ("tx", "yx") above.
        if (settings != null) {
            for (RoomSettingBean setting : settings) {
                // Only settings without a drawable of their own (imgDrawable 0) are passed, all
                // with the same icon, using the setting's function as label and event as tag.
                if (setting.imgDrawable == 0) a_2.g(setting.function, R.mipmap.mipmap_0172, setting.event, items);
            }
        }

        // The list goes to the adapter only after every entry is in place, and the item and icon
        // click handlers are set again on each show.
        adapter.setList(items);
        adapter.setOnItemClickListener(new MallCallbackDispatcher(this, 18));
        this.binding.imageView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 27));
    }

    public RoomManageDialog(Context context, int mode, boolean effectOn) {

        super(context);
        this.mode = mode;
        this.effectOn = effectOn;
    }

}
