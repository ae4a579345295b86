/*
 * Handles a room-creation reply by copying the room's settings into the UserInfoEntity singleton
 * and then entering the room through HouseActivity. The private flag comes from the request
 * parameters; every other value comes from the RoomCreateBean in the reply. If the voice-room
 * controller is not yet logged in, entry waits for its login callback.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomCreateBean;
import com.mitezo.ui.activity.HouseActivity;

import java.util.HashMap;
import java.util.Map;

import contract.HouseView;
import api.ResultCallback;
import app.lantaren.LantaRenController;

public final class RoomCreateCallback extends ResultCallback {
   /**
    * The parameters sent with the create request. Only roomIsPrivate is read back, so it must hold
    * a Boolean.
    */
   public final Map roomParams;
   public final RoomPresenter presenter;

   public RoomCreateCallback(RoomPresenter presenter, HashMap roomParams) {
      this.presenter = presenter;
      this.roomParams = roomParams;
   }

   @Override
   public void onSuccess(Object o) {
      ApiResult t = (ApiResult) o;
      if (t != null) {
         UserInfoEntity.getInstance().setPrivate((Boolean) this.roomParams.get("roomIsPrivate"));
         UserInfoEntity.getInstance().setRoomToken(((RoomCreateBean) t.data).getRoomToken());
         UserInfoEntity.getInstance().setRole(((RoomCreateBean) t.data).getRole());
         UserInfoEntity.getInstance().setBeautifulNumber(((RoomCreateBean) t.data).getBeautifulNumber());
         UserInfoEntity.getInstance().closeMinigames = ((RoomCreateBean) t.data).isCloseMinigames();
         UserInfoEntity.getInstance().enterTipMsg = ((RoomCreateBean) t.data).getEnterTipMsg();
         UserInfoEntity.getInstance().isAssociation = ((RoomCreateBean) t.data).isAssociation();
         UserInfoEntity.getInstance().backImgUrl = ((RoomCreateBean) t.data).getBackImgUrl();
         UserInfoEntity.getInstance().emoteId = ((RoomCreateBean) t.data).getEmojiPackTypeID();
         UserInfoEntity.getInstance().emoteUrl = ((RoomCreateBean) t.data).getEmojiPackTypeBannerImage();
         // isRoomLock is stored as text: "2" for a private room and "1" otherwise.
         UserInfoEntity.getInstance().isRoomLock = ((RoomCreateBean) t.data).isPrivate() ? "2" : "1";
         UserInfoEntity.getInstance().isOFG = ((RoomCreateBean) t.data).isShowRoomOrder();
         UserInfoEntity.getInstance().isHost = ((RoomCreateBean) t.data).isHost();
         UserInfoEntity.getInstance().isRoomMessageBan = ((RoomCreateBean) t.data).isPublicForbidMsg();
         // When no title is in use, all four title fields are cleared so values from an earlier
         // room do not stay in the singleton.
         if (((RoomCreateBean) t.data).getTitleInUseInfo() != null) {
            UserInfoEntity.getInstance().titleImgUrl = ((RoomCreateBean) t.data).getTitleInUseInfo().getImageUrl();
            UserInfoEntity.getInstance().titleName = ((RoomCreateBean) t.data).getTitleInUseInfo().getTitleName();
            UserInfoEntity.getInstance().titleColor = ((RoomCreateBean) t.data).getTitleInUseInfo().getFontColor();
            UserInfoEntity.getInstance().titleNameUrl = ((RoomCreateBean) t.data).getTitleInUseInfo().getTitleNameUrl();
         } else {
            UserInfoEntity.getInstance().titleColor = null;
            UserInfoEntity.getInstance().titleName = null;
            UserInfoEntity.getInstance().titleImgUrl = null;
            UserInfoEntity.getInstance().titleNameUrl = null;
         }

         UserInfoEntity.getInstance().setMainSp();
         UserInfoEntity.getInstance().setMainSp();
         // Entering the room needs an attached HouseView, which is cast to HouseActivity. Without
         // one, only the stored settings change.
         HouseView houseView = this.presenter.houseView;
         if (houseView != null) {
            RoomCreateBean data = (RoomCreateBean) t.data;
            HouseActivity activity = (HouseActivity) houseView;
            // isLoggedIn decides whether the room is entered at once or later. Both paths pass the
            // same bean to enterRoom.
            if (LantaRenController.getInstance().isLoggedIn) {
               activity.enterRoom(data);
            } else {
               // Enter the room once the voice room login has completed
               LantaRenController.getInstance().loginRoom(r -> activity.enterRoom(data));
            }
         }
      }
   }
}
