/*
 * Turns a tap on a room in a list into the right way of entering it, using the user's room state
 * kept in the UserInfoEntity singleton. onRoomClicked chooses between several paths: opening the
 * user's own room as host, reopening the room already joined, showing the password prompt,
 * offering to leave the current room, or calling the server. joinRoom and joinRoomWithPassword
 * build the signed enter-room request and pass the answer to an EnterRoomCallback holding this
 * presenter. The own-room branch calls enterView without a null check, so the view must be
 * attached before rooms can be clicked.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseRoomBean;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultObserver;
import contract.RoomView;
import app.chat.support.RequestSigner;

public final class RoomEntryPresenter {
    public RoomView enterView;
    @Inject
    ApiClient api;

    @Inject
    public RoomEntryPresenter() {
    }

    public final void onRoomClicked(ListBean bean) {
        if (bean == null) {
            return;
        }
        // For the user's own room, every detail passed to the host screen comes from the stored
        // profile, not from the clicked bean.
        if (bean.isMyRoom()) {
            enterView.openLantaRen(
                    UserInfoEntity.getInstance().getRoomName(),
                    UserInfoEntity.getInstance().getUserId(),
                    UserInfoEntity.getInstance().getUserName(),
                    UserInfoEntity.getInstance().getCoverUrl(), UserInfoEntity.getInstance().getPrivateMapkey(),
                    UserInfoEntity.getInstance().bossUserId
                    , UserInfoEntity.getInstance().getRoomId());
        } else {
            // A stored room id of 0 means the user is not in any room, so the click goes straight
            // to the private check and join.
            if (UserInfoEntity.getInstance().getRoomId() == 0) {
                checkPrivateAndJoin(bean);
            } else {
                // The bean holds the room id as text and the profile holds it as a number, so the
                // number is turned into a string for the comparison; for example, stored 1024
                // matches the bean id "1024" and reopens that room as audience.
                if (bean.getRoomId().equals("" + UserInfoEntity.getInstance().getRoomId())) {
                    if (enterView!=null) {
                        enterView.openAudienceRoom(Integer.parseInt(
                                bean.getRoomId()),
                                UserInfoEntity.getInstance().getUserId(),
                                UserInfoEntity.getInstance().getPrivateMapkey(), UserInfoEntity.getInstance().bossUserId);
                    }
                } else {
                    // The user is already in a different room. A private target is opened directly
                    // only when the stored private password equals the bean's room id. That branch
                    // opens the room id stored in the profile, not the bean's.
                    if (bean.isRoomIsPrivate()) {//私密房间
                        if (UserInfoEntity.getInstance().getPrivatePassword() != null && UserInfoEntity.getInstance().getPrivatePassword().equals(bean.getRoomId())) {
                            if (enterView!=null) {
                                enterView.openAudienceRoom(UserInfoEntity.getInstance().getRoomId(), UserInfoEntity.getInstance().getUserId(), UserInfoEntity.getInstance().getPrivateMapkey(),
                                        UserInfoEntity.getInstance().bossUserId);
                                return;
                            }
                        }
                    }
                    // Every other case ends here: a public room, a failed password match, or a
                    // missing view at the inner check. The leave-room dialog lets the user quit
                    // the current room first.
                    if (enterView!=null) {
                        enterView.showExitRoomDialog();
                    }
                }
            }
        }
    }



    /**
     * Private rooms go to the view's password prompt. Public rooms are joined at once with a
     * BaseRoomBean built from false, which joinRoom reads as "send no password".
     */
    public final void checkPrivateAndJoin(ListBean bean) {
        if (bean.isRoomIsPrivate()) {
            if (enterView != null) {
                enterView.makeRoomPrivate();//进入私密房间
            }
        } else {
            joinRoom(bean, new BaseRoomBean(false));
        }
    }

    public final void joinRoom(ListBean bean, BaseRoomBean baseRoomBean) {
        if (bean == null) {
            return;
        }
        HashMap params;
        // The password key is only added when the BaseRoomBean flag is set. Otherwise isPrivate is
        // sent as FALSE and no password key exists, whatever the bean says.
        if (baseRoomBean.is) {
            params = MapUtils.newHashMap(Pair.create("roomId", bean.getRoomId()), Pair.create("isPrivate", baseRoomBean.is), Pair.create("password", baseRoomBean.message));
        } else {
            params = MapUtils.newHashMap(Pair.create("roomId", bean.getRoomId()), Pair.create("isPrivate", Boolean.FALSE));
        }
        // Name, cover and privacy are taken from the bean now, so the callback can open the room
        // with them once the server answers.
        String roomName = bean.getRoomName();
        String coverImage = bean.getRoomCoverImage();
        boolean isPrivate = bean.isRoomIsPrivate();
        //进入参数集合
        ApiClient client = api;
        EnterRoomCallback callback = new EnterRoomCallback(this,
                roomName,
                coverImage,
                isPrivate,
                params);
        // The signature is computed over the same map that is sent as the body, so the map must
        // not change between signing and sending.
        ApiClient.applySchedulers(client.api.enterRoom(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Used when the room id and password come from the prompt instead of a list bean, so the
     * callback gets null for the name and cover.
     */
    public final void joinRoomWithPassword(String roomId, String password, boolean isPrivate) {
        HashMap params = MapUtils.newHashMap(Pair.create("roomId", roomId), Pair.create("isPrivate", isPrivate), Pair.create("password", password));
        ApiClient client = api;
        EnterRoomCallback callback = new EnterRoomCallback(this, null, null, isPrivate, params);
        ApiClient.applySchedulers(client.api.enterRoom(RequestSigner.sign(params), params))
                .subscribe(new ResultObserver(callback, client.context, false));
    }


}
