// Replaces the absent "my room" screen (create or reopen the user's own room), written from its callers and ActivityHouseBinding.
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityHouseBinding;
import com.mitezo.mvp.model.RoomBean;
import com.mitezo.mvp.model.RoomTopicBean;
import com.mitezo.mvp.model.RoomTypeBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomCreateBean;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.dialog.RoomPasswordDialog;

import java.io.Serializable;
import java.util.HashMap;

import app.chat.support.ResultCallback;
import app.dialog.BottomMenuDialog;
import app.lantaren.LantaRenLauncher;
import contract.HouseView;
import di.ActivityComponent;
import support.ImageLoader2;

public class HouseActivity extends BaseActivity implements HouseView {
    public static final int DEFAULT_VALUE = 0x0;
    public ActivityHouseBinding binding;
    /**
     * Room presenter that loads the user's room and posts the form; it calls back through
     * houseView, which this screen sets and clears.
     */
    public RoomPresenter presenter2;
    public UserInfoPresenter2 helper;
    public RoomBean myRoom;
    public RoomTypeBean selectedRoomType;
    public RoomTopicBean roomTopic;
    public String roomId;
    public String privateMapKey;
    public String myNickname;
    public String roomCoverImage;
    public String roomPassword;
    /**
     * 0 for a public room and 1 for a private one; refreshRoomViews derives it from myRoom, and
     * the submit path asks for a password only for 1.
     */
    public int roomMode;
    public int loadState;
    public BottomMenuDialog dialog;
    public LocalMedia selectedMedia;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HouseActivity.class));
    }

    public static RoomPresenter roomPresenterOf(HouseActivity activity) {
        return activity.presenter2;
    }

    /** Sends the room form; the reply enters the room through RoomCreateCallback and enterRoom. */
    public static void createRoom(HouseActivity activity, boolean isPrivate) {
        // Builds the request map from the form; selectedRoomType and roomTopic must be non-null,
        // which updateSubmitButton requires before the submit button is enabled.
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", activity.roomId);
        map.put("roomName", activity.binding.editText.getText().toString());
        map.put("roomCoverImage", activity.roomCoverImage);
        map.put("roomType", activity.selectedRoomType.getLiveChatRoomTypeID());
        map.put("roomTopic", activity.roomTopic.getLiveChatRoomTopicID());
        map.put("roomIsPrivate", isPrivate);
        // The password key is sent only for a private room, so a public request has no
        // roomPassword entry at all.
        if (isPrivate) {
            map.put("roomPassword", activity.roomPassword);
        }
        activity.presenter2.postRoomData(map);
    }

    public final void enterRoom(RoomCreateBean data) {
        UserInfoEntity user = UserInfoEntity.getInstance();
        // roomId must hold a decimal integer, since parseInt throws NumberFormatException
        // otherwise; the name typed into the form is passed on, not the stored room name.
        LantaRenLauncher.openLantaRen(this, binding.editText.getText().toString(), user.getUserId(), user.getUserName(),
                roomCoverImage, Integer.parseInt(roomId), privateMapKey, data.getBossUserId());
        // Closing the form keeps Back from returning to it after the room opens.
        finish();
    }

    public final void onMediaSelected() {
        // Requires selectedMedia to be set: the placeholder view is hidden and the picked file's
        // path is loaded into imageView2.
        binding.imageView1.setVisibility(View.GONE);
        ImageLoader2.loadRoundImage(this, binding.imageView2, selectedMedia.getPath(), R.mipmap.mipmap_0124, 20);
    }

    public final void refreshRoomViews() {
        roomCoverImage = myRoom.getRoomCoverImage();
        // A private saved room gives roomMode 1, so the second tab is selected and the password
        // step applies on submit.
        roomMode = myRoom.isRoomIsPrivate() ? 1 : 0;
        updateTabStyles();
        updateSubmitButton();
    }

    public final void refreshTopicViews() {
        updateSubmitButton();
    }

    public final void updateTabStyles() {
        binding.textView1.setSelected(roomMode == 0);
        binding.textView2.setSelected(roomMode == 1);
    }

    public final void updateSubmitButton() {
        // Enabled only when both a room type and a topic are chosen, which createRoom depends on.
        binding.textView3.setEnabled(selectedRoomType != null && roomTopic != null);
    }

    @Override
    public void init() {
        // Replies arrive through the HouseView methods once the presenter is linked in
        // injectDependencies.
        presenter2.loadHouseRoom();
    }

    @Override
    public View createContentView() {
        binding = ActivityHouseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new HouseActivityCallback(this, 0));
        throttleClicksDefault(binding.imageView2).subscribe(new HouseActivityCallback(this, 1));
        throttleClicksDefault(binding.textView3).subscribe(new HouseActivityCallback(this, 2));
        binding.textView1.setOnClickListener(new HouseClickListener(this, 0));
        binding.textView2.setOnClickListener(new HouseClickListener(this, 1));
        binding.labelsView2.setOnLabelClickListener(new HouseActivityCallback(this, 3));
        binding.labelsView1.setOnLabelClickListener(new HouseActivityCallback(this, 4));
    }

    @Override
    public void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectHouseAltPresenter(this, component.housePresenter());
        ActivityMembersInjector.injectHousePresenter(this, component.userInfoPresenter2());
        // Linked only after injection, because the presenter field is filled there; onDestroy
        // clears this link.
        presenter2.houseView = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so replies finishing after the screen is gone do not touch its views.
        presenter2.houseView = null;
    }

    /** Microphone permission result of the submit button: a private room asks for its password first. */
    public static final class CameraPermissionListener implements ResultCallback {
        public final HouseActivity activity;

        public CameraPermissionListener(HouseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(Object granted) {
            // A denied permission ends here with nothing sent.
            if (!(Boolean) granted) {
                return;
            }
            // A private room collects its password in RoomPasswordDialog first;
            // HouseSelectListener receives the dialog's result.
            if (activity.roomMode == 1) {
                RoomPasswordDialog passwordDialog = new RoomPasswordDialog(activity, 1);
                passwordDialog.listener = new HouseSelectListener(this);
                passwordDialog.show();
            } else {
                // A public room is posted at once without a password.
                createRoom(activity, false);
            }
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onStatus(int status, Serializable information) {
        }

        @Override
        public void onComplete() {
        }
    }
}
