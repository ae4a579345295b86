/*
 * Loads paged like and comment notifications and hands each page to the matching activity.
 * loadList picks the request by type: 1 sends like notifications to the GiveLikeView and 2 sends
 * comment notifications to the CommentNotifyView. Both branches send pageIndex with a page size of
 * 20 and overwrite hasNext from the reply, so the two lists share these fields.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CommentNBean;
import com.mitezo.mvp.model.NotificationBean;
import com.mitezo.ui.activity.CommentNotifiyActivity;
import com.mitezo.ui.activity.GiveLikeActivity;

import java.util.HashMap;

import javax.inject.Inject;

import contract.CommentNotifyView;
import contract.GiveLikeView;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.RequestSigner;

public final class LikeNotifyPresenter {
   public GiveLikeView view;
   public CommentNotifyView commentView;
   /**
    * Page number sent as PageIndex, starting at 1.
    */
   public int pageIndex = 1;
   /**
    * Set from each reply's hasNext. While it is false, type 1 sends no request and ends the
    * load-more with true instead.
    */
   public boolean hasNext = true;
   @Inject
   ApiClient repository;

   @Inject
   public LikeNotifyPresenter() {
   }

   /**
    * Any type other than 1 or 2 does nothing. Type 2 sends its request whatever hasNext is, while
    * type 1 checks it first.
    */
   public final void loadList(int type) {
      Integer pageSize = 20;
      switch (type) {
      case 1:
         if (this.hasNext) {
            ApiClient client = this.repository;
            HashMap map = MapUtils.newHashMap(Pair.create("PageIndex", this.pageIndex), Pair.create("PageSize", pageSize));
            ResultCallback callback = new ResultCallback() {
               @Override
               public void onSuccess(Object o) {
                  ApiResult t = (ApiResult) o;
                  LikeNotifyPresenter presenter = LikeNotifyPresenter.this;
                  // The page is shown and hasNext updated only while the like view is attached; if
                  // the view is detached, hasNext keeps its old value.
                  if (presenter.view != null) {
                     LogUtils.d("获取到数据");
                     GiveLikeView likeView = presenter.view;
                     NotificationBean data = (NotificationBean) t.data;
                     ((GiveLikeActivity) likeView).showNotificationData(data);
                     presenter.hasNext = ((NotificationBean) t.data).isHasNext();
                  }
               }

               // On an error reply, the attached like view ends its load-more with false, as
               // opposed to the true passed when no pages remain.
               @Override
               public void onResponseError(ApiResult t) {
                  GiveLikeView likeView = LikeNotifyPresenter.this.view;
                  if (likeView != null) {
                     ((GiveLikeActivity) likeView).finishLoadMore(false);
                  }
               }
            };
            ApiClient.applySchedulers(client.api.queryStarNotification(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
         } else {
            GiveLikeView likeView = this.view;
            if (likeView != null) {
               ((GiveLikeActivity) likeView).finishLoadMore(true);
            }
         }

         // Returning here keeps the like branch from falling through into the comment request.
         return;
      case 2:
         ApiClient client = this.repository;
         HashMap map = MapUtils.newHashMap(Pair.create("PageIndex", this.pageIndex), Pair.create("PageSize", pageSize));
         ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
               ApiResult t = (ApiResult) o;
               LikeNotifyPresenter presenter = LikeNotifyPresenter.this;
               CommentNotifyView notifyView = presenter.commentView;
               if (notifyView != null) {
                  CommentNBean data = (CommentNBean) t.data;
                  ((CommentNotifiyActivity) notifyView).showComments(data);
                  presenter.hasNext = ((CommentNBean) t.data).isHasNext();
               }
            }
         };
         ApiClient.applySchedulers(client.api.queryCommentNotification(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
      }
   }
}
