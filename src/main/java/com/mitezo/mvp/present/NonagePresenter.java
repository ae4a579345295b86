/*
 * Submits a teenager-mode status change with a password and drives NonageActivity's screens from
 * the reply. On success, type 0 records the nonage time in shared data, opens MainActivity at
 * index 1 and closes the activity. On success, type 1 replaces the container's fragment with a new
 * NonageOpenFragment whose type argument is 2. An error reply with a nonzero code is shown in a
 * tips dialog, but only when the password fragment is the current fragment.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.share.ShareData;
import com.mitezo.ui.activity.MainActivity;
import com.mitezo.ui.activity.NonageActivity;
import com.mitezo.ui.fragment.NonageOpenFragment;
import com.mitezo.ui.fragment.NonagePasswordFragment;

import java.util.HashMap;

import javax.inject.Inject;

import config.AppConfig;
import contract.ActivityClickListener;
import app.dialog.TipsDialog;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.chat.support.RequestSigner;

public final class NonagePresenter {
   /**
    * Both callbacks cast this to NonageActivity, so only that activity may be assigned; when it is
    * null, the reply is ignored.
    */
   public ActivityClickListener view;

   @Inject
   ApiClient repository;

   @Inject
   public NonagePresenter() {
   }

   /**
    * type is both the status sent to the server and the switch for what happens on success. Values
    * other than 0 and 1 are still sent but change nothing when the reply succeeds.
    */
   public final void submitNonageStatus(int type, String password) {
      ApiClient client = this.repository;
      HashMap map = MapUtils.newHashMap(Pair.create("status", type), Pair.create("password", password));
      ResultCallback callback = new ResultCallback() {
         @Override
         public void onResponseError(ApiResult t) {
            // An error reply whose code is zero produces no dialog.
            if (t.errorCode == 0) {
               return;
            }
            ActivityClickListener listener = NonagePresenter.this.view;
            if (listener != null) {
               String msg = t.msg;
               FragmentManager fragmentManager = ((NonageActivity) listener).fragmentManager;
               if (fragmentManager != null) {
                  Fragment fragment = fragmentManager.findFragmentById(R.id.nonage_fragment);
                  if (fragment instanceof NonagePasswordFragment) {
                     NonagePasswordFragment passwordFragment = (NonagePasswordFragment) fragment;
                     // The dialog is created once and kept on the fragment, so later errors reuse
                     // the same instance and only change its text.
                     if (passwordFragment.tipsDialog == null) {
                        passwordFragment.tipsDialog = new TipsDialog(passwordFragment.getContext());
                     }
                     passwordFragment.tipsDialog.show();
                     passwordFragment.tipsDialog.binding.secondTextView.setText(msg);
                  }
               }
            }
         }

         @Override
         public void onSuccess(Object o) {
            ApiResult t = (ApiResult) o;
            ActivityClickListener listener = NonagePresenter.this.view;
            if (listener != null) {
               Boolean result = (Boolean) t.data;
               NonageActivity activity = (NonageActivity) listener;
               if (type != 0) {
                  if (type == 1) {
                     // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry with the
                     // stored transaction id is removed as well as those above it.
                     activity.fragmentManager.popBackStack(activity.transactionId, 1);
                     activity.type = 1;
                     activity.binding.titleBinding.layoutB.setVisibility(View.GONE);
                     FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
                     int id = activity.binding.frameLayout.getId();
                     Fragment fragment = new NonageOpenFragment();
                     Bundle bundle = new Bundle();
                     bundle.putInt("type", 2);
                     fragment.setArguments(bundle);
                     // commit's return value replaces transactionId, which is the id the next
                     // popBackStack call uses.
                     activity.transactionId = transaction.replace(id, fragment, "nonage").setReorderingAllowed(true).commit();
                  }
               } else {
                  // The nonage time is set to the current epoch milliseconds before the app moves
                  // to the main screen.
                  ShareData shareData = AppConfig.getShareData();
                  shareData.setNonageTime(System.currentTimeMillis());
                  MainActivity.startWithIndex(activity, 1);
                  activity.finish();
               }
            }
         }
      };
      ApiClient.applySchedulers(client.api.changeTeenagerModeStatus(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
   }
}
