/*
 * Serves HouseActivity's room-settings screen, with the action code given to the constructor
 * choosing each method's behaviour. As a label text provider it renders room-type labels and
 * preselects the one matching the room's current type. As a label click listener it stores the
 * chosen type or topic and refreshes the submit button. As an Rx action it closes the screen,
 * shows the cover-image menu or asks for microphone permission. Choosing a type rebuilds the topic
 * labels, so the type and topic selections share state kept in the activity.
 */
package com.mitezo.ui.activity;

import android.widget.TextView;

import com.mitezo.mvp.model.RoomTopicBean;
import com.mitezo.mvp.model.RoomTypeBean;
import com.mitezo.widget.LabelsView;

import java.util.List;

import app.dialog.BottomMenuDialog;

public final class HouseActivityCallback implements rx.functions.Action1, LabelsView.LabelTextProvider, LabelsView.OnLabelClickListener {
    /**
     * Picks the branch: in onLabelClick, 3 selects a room type and any other value a topic. In
     * call, 0 closes the screen, 1 opens the cover menu and any other value requests permission.
     */
    public final int action;
    public final HouseActivity activity;

    public HouseActivityCallback(HouseActivity houseActivity, int action) {
        this.action = action;
        this.activity = houseActivity;
    }

    @Override // com.mitezo.widget.LabelsView.LabelTextProvider
    public final String getLabelText(TextView textView, int position, Object obj) {
        RoomTypeBean roomTypeBean = (RoomTypeBean) obj;
        HouseActivity houseActivity = this.activity;
        houseActivity.getClass();
        textView.setText(roomTypeBean.getLiveChatRoomTypeName());
        // Runs once per label as the labels are set. The type whose id equals the room's current
        // type becomes selectedRoomType and is highlighted at its position, so myRoom's type must
        // be non-null here.
        if (houseActivity.myRoom.getRoomType().equals(roomTypeBean.getLiveChatRoomTypeID())) {
            houseActivity.selectedRoomType = roomTypeBean;
            houseActivity.binding.labelsView2.setSelects(new int[]{position});
        }
        return roomTypeBean.getLiveChatRoomTypeName();
    }

    @Override // com.mitezo.widget.LabelsView.OnLabelClickListener
    public final void onLabelClick(int position, Object obj) {
        int action = this.action;
        HouseActivity houseActivity = this.activity;
        switch (action) {
            case 3:
                houseActivity.getClass();
                houseActivity.selectedRoomType = (RoomTypeBean) obj;
                // Topics depend on the chosen type, so labelsView1 is rebuilt from that type's
                // topic list each time a type is clicked.
                List<RoomTopicBean> roomTopic = houseActivity.selectedRoomType.getRoomTopic();
                RoomTopicBean roomTopicBean = houseActivity.roomTopic;
                // The current topic's id, or an empty string when no topic is set yet, goes into
                // the provider built for labelsView1 along with the activity.
                houseActivity.binding.labelsView1.setLabels(roomTopic, new androidx.camera.camera2.interop.e(4, houseActivity, roomTopicBean != null ? roomTopicBean.getLiveChatRoomTopicID() : ""));
                // The submit button is re-evaluated after every selection change, in both
                // branches.
                houseActivity.updateSubmitButton();
                return;
            default:
                houseActivity.getClass();
                // A topic click only replaces roomTopic, and the selected type is left as it was.
                houseActivity.roomTopic = (RoomTopicBean) obj;
                houseActivity.updateSubmitButton();
                return;
        }
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        BottomMenuDialog createUploadMenu;
        int action = this.action;
        HouseActivity houseActivity = this.activity;
        switch (action) {
            case 0:
                houseActivity.closeActivity();
                return;
            case 1:
                houseActivity.getClass();
                BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(houseActivity);
                String str = houseActivity.roomCoverImage;
                // With a cover already set, the menu offers preview and replace. Without one, it
                // offers only upload. Each item gets a HouseClickListener whose code (2, 3 or 4)
                // picks what that item does.
                if (str != null) {
                    menuBuilder.addItem("预览", new HouseClickListener(houseActivity, 2));
                    menuBuilder.addItem("更换", new HouseClickListener(houseActivity, 3));
                } else {
                    menuBuilder.addItem("上传", new HouseClickListener(houseActivity, 4));
                }
                createUploadMenu = menuBuilder.build();
                // The built menu is stored in the activity's dialog field before it is shown.
                houseActivity.dialog = createUploadMenu;
                createUploadMenu.show();
                return;
            default:
                houseActivity.getClass();
                // Any action code other than 0 or 1 lands here and shows the microphone permission
                // request, with CameraPermissionListener receiving the outcome.
                app.chat.support.LoginChecker.showPermissionDialog(houseActivity, "希望获取您设备的麦克风使用权限，用于房间语音/聊天通话时采集音频，拒绝或者取消授权将影响以上功能，不影响其他服务！", new HouseActivity.CameraPermissionListener(houseActivity));
                return;
        }
    }
}
