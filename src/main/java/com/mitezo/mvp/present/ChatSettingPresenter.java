/*
 * Sends signed API requests for a one-to-one chat screen and passes results to whichever of two
 * attached views is set. Most methods build a parameter map from pairs, sign it with
 * RequestSigner, wrap the API call with ApiClient.applySchedulers and subscribe an observer that
 * holds a result callback. The rest use ApiClient helpers that take the map and callback directly.
 * The view and chatSettingView fields are set from outside, and each callback that touches a view
 * checks it for null first, so replies that arrive after the screen detaches are ignored. User
 * details are written straight into ChatSettingActivity's bindings.
 */
package com.mitezo.mvp.present;

import android.graphics.Color;
import android.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.ImMessage;
import com.mitezo.mvp.model.ImSettingBean;
import com.mitezo.mvp.model.ImUser;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.ChatSettingActivity;
import com.mitezo.widget.RichCharmVipView2;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import contract.ChatSettingView;
import contract.NotificationView;
import api.ApiClient;
import api.ErrorObserver;
import api.ResultCallback;
import api.ResultObserver;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.RequestSigner;

public final class ChatSettingPresenter {
   /**
    * Injected API client that every request goes through, so it must be set before any load or
    * send method runs.
    */
   @Inject
   public ApiClient repository;

   /**
    * Receives the chat-screen notifications: conditions, gift menu, skills, user detail, care
    * toggle, inserted message and gift sent. When it is null, those results go nowhere.
    */
   public NotificationView view;

   /**
    * loadUserDetail casts this to ChatSettingActivity, so only that activity may be assigned here.
    */
   public ChatSettingView chatSettingView;

   @Inject
   public ChatSettingPresenter() {
   }

   public final void loadUser(String imUserId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
         }
      };
      ApiClient.applySchedulers(client.api.queryImUserInfo(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
   }

   /**
    * Sends the current user's id under the key "userid" through the client's signed post helper,
    * and ChatConditionsCallback delivers the reply to view.
    */
   public final void loadChatConditions() {
      this.repository.postSigned(MapUtils.newHashMap(Pair.create("userid", UserInfoEntity.getInstance().getUserId())), new ChatConditionsCallback(this));
   }

   /**
    * The gift menu reply's data is cast to GiftUsableCoinBean and given to view only if it is
    * attached.
    */
   public final void loadGiftMenu() {
      this.repository.getGiftMenu(new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            NotificationView notificationView = ChatSettingPresenter.this.view;
            if (notificationView != null) {
               notificationView.onGiftMenu((GiftUsableCoinBean) t.data);
            }
         }
      });
   }

   /**
    * Requests skills for skillUserId and hands the raw List to view; the element type is not
    * checked here.
    */
   public final void loadSkillList(String skillUserId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("skillUserId", skillUserId));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            NotificationView notificationView = ChatSettingPresenter.this.view;
            if (notificationView != null) {
               notificationView.onSkillList((List) t.data);
            }
         }
      };
      ApiClient.applySchedulers(client.api.queryImUserSkillList(RequestSigner.sign(map), map)).subscribe(new ErrorObserver(callback, client.context, false));
   }

   /**
    * Fetches one user by imUserId and feeds both views: view gets the ImUser as is, while
    * chatSettingView's activity has its fields and widgets filled directly. A null data payload
    * updates neither.
    */
   public final void loadUserDetail(String imUserId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            ChatSettingPresenter presenter = ChatSettingPresenter.this;
            NotificationView notificationView = presenter.view;
            if (notificationView != null) {
               Object data = t.data;
               if (data != null) {
                  notificationView.onUserDetail((ImUser) data);
               }
            }
            // The two views are independent, so neither, either or both may be set, and each is
            // updated on its own.
            ChatSettingView settingView = presenter.chatSettingView;
            if (settingView != null) {
               Object data = t.data;
               if (data != null) {
                  ImUser user = (ImUser) data;
                  ChatSettingActivity activity = (ChatSettingActivity) settingView;
                  activity.imUser = user;
                  activity.binding.textView.setText(NicknameFormatter.format(user.nickname));
                  activity.binding.genderAgeView.setAgeGender(user.userAge, user.gender);
                  RichCharmVipView2 vipView = activity.binding.charmView;
                  // The totals are turned into text by concatenation with an empty string; for
                  // example, a wealth total of 1200 becomes "1200".
                  String wealth = user.wealthTotal + "";
                  String charm = user.charmTotal + "";
                  boolean isVip = user.isVip;
                  vipView.bindData(user.vipLevel, isVip, wealth, charm);
                  String headPortrait = user.headPortrait;
                  ImageLoader2.loadImage(activity, activity.binding.avatarView, headPortrait);
                  String nicknameColor = user.nicknameColor;
                  // The custom nickname colour applies only to VIP users who have a colour set.
                  // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                  if (nicknameColor != null && user.isVip) {
                     activity.binding.textView.setTextColor(Color.parseColor(nicknameColor));
                  }
               }
            }
         }
      };
      ApiClient.applySchedulers(client.api.queryImUserInfo(RequestSigner.sign(map), map)).subscribe(new ErrorObserver(callback, client.context, false));
   }

   public final void loadImSetting(final String imUserId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            if (ChatSettingPresenter.this.chatSettingView != null) {
               ImSettingBean imSettingBeanData = (ImSettingBean) t.data;
            }
         }
      };
      ApiClient.applySchedulers(client.api.queryChatUserSetting(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
   }

   /**
    * Posts otherUserId as a signed form and passes the whole ApiResult, not just its data, to
    * view.onCareToggled.
    */
   public final void loadOtherUserInfo(String otherUserId) {
      this.repository.postSignedFromForm(MapUtils.newHashMap(Pair.create("otherUserId", otherUserId)), new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            NotificationView notificationView = ChatSettingPresenter.this.view;
            if (notificationView != null) {
               notificationView.onCareToggled(t);
            }
         }
      });
   }

   public final void loadImUserStatus(String imUserId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
         }
      };
      ApiClient.applySchedulers(client.api.getImUserStatus(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
   }

   /**
    * Builds a type-9 custom message that carries a fixed warning text, serialises it with Gson and
    * stores it in the one-to-one conversation with imUser.
    */
   public final void sendViolationWarning(ImUser imUser) {
      ImMessage mImMessage = new ImMessage();
      mImMessage.setType(9);
      mImMessage.setText("当前内容可能包含违规，无法发送，如若再次发送可能会被封禁");
      String msg = (new Gson()).toJson(mImMessage);
      // Wraps the JSON string in a MessageInfo, whose V2TIMMessage is what gets stored below.
      MessageInfo mMessageInfo = MessageInfoUtil.buildCustomMessage(msg);
      // The warning is only stored locally in the conversation, it is not sent
      V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(mMessageInfo.getTimMessage(), imUser.userId, imUser.userId, new V2TIMValueCallback<V2TIMMessage>() {
         @Override
         public void onSuccess(V2TIMMessage v2TIMMessage) {
            // On success, the stored message is handed to view so it can be shown. The onError
            // override below does nothing.
            NotificationView notificationView = ChatSettingPresenter.this.view;
            if (notificationView != null) {
               notificationView.onMessageInserted(v2TIMMessage);
            }
         }

         @Override
         public void onError(int code, String desc) {
         }
      });
   }

   /**
    * Sends exactly one of giftId to imUserId, with count fixed at 1, and GiveGiftCallback reports
    * the reply to view.
    */
   public final void sendGift(String imUserId, String giftId) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId), Pair.create("giftId", giftId), Pair.create("count", 1));
      GiveGiftCallback callback = new GiveGiftCallback(this);
      ApiClient.applySchedulers(client.api.chatGiveGift(RequestSigner.sign(map), map)).subscribe(new ErrorObserver(callback, client.context, false));
   }

   /**
    * Records whether imUserId's conversation is being pinned (isSetting true) or unpinned. The
    * reply only leads to a debug log line.
    */
   public final void setTopRecord(String imUserId, boolean isSetting) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("imUserId", imUserId), Pair.create("isSetting", isSetting));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            // Only a true result is logged; false passes silently.
            if ((Boolean) ((ApiResult) o).data) {
               LogUtils.d("记录置顶操作");
            }
         }
      };
      ApiClient.applySchedulers(client.api.recordStick(RequestSigner.sign(map), map)).subscribe(new ErrorObserver(callback, client.context, false));
   }
}
