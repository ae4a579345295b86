/*
 * Dispatches settings-screen callbacks for a SetActivity by action code. Codes 0 and 1 open web
 * pages in BrowserActivity, 2 finishes, 3 and 6 start AccountSecurityActivity and AboutUsActivity,
 * 4 opens the app's store listing and 5 clears caches. Code 7 builds a logout confirmation popup,
 * and any other code opens NonageActivity. Code 7 creates a second instance with code 9 and hands
 * it to the popup; the onConfirm method of that instance, the n4.b method, calls
 * LogoutHelper.logoutOrLeaveRoom.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.lxj.xpopup.impl.ConfirmPopupView;
import action.ActionCallback;
import app.popup.PopupConfig;
import app.chat.support.CacheUtils;
import app.chat.support.LogoutHelper;

public final class SetActivityAction implements ActionCallback, n4.b {
    public final int action;
    public final SetActivity activity;


    public SetActivityAction(SetActivity setActivity, int actionId) {
        this.action = actionId;
        this.activity = setActivity;
    }

    @Override
    public void call(Object returnValue) {
        int actionId = this.action;
        SetActivity activity = this.activity;
        switch (actionId) {
            case 0:
                Void unused = (Void) returnValue;
                activity.getClass();
                BrowserActivity.start(activity, "https://app.example/information.html", "个人信息收集清单");
                return;
            case 1:
                Void unused3 = (Void) returnValue;
                activity.getClass();
                BrowserActivity.start(activity, "https://app.example/joinSDKNotice.html", "第三方信息数据共享");
                return;
            case 2:
                Void unused5 = (Void) returnValue;
                activity.finish();
                return;
            case 3:
                Void unused7 = (Void) returnValue;
                activity.getClass();
                activity.startActivity(new Intent(activity, AccountSecurityActivity.class));
                return;
            case 4:
                Void unused9 = (Void) returnValue;
                activity.getClass();
                try {
                    // The market scheme plus this package name asks an installed store app for
                    // this app's page; when nothing can handle it, startActivity throws and the
                    // exception is only printed.
                    Uri parse = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // NEW_TASK starts the store screen in its own task instead of stacking it on
                    // this activity's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                Void unused11 = (Void) returnValue;
                activity.getClass();
                try {
                    // The internal cache is always deleted, but the external one only when storage
                    // reports the mounted state, because getExternalCacheDir can return null when
                    // shared storage is unavailable.
                    CacheUtils.deleteDir(activity.getCacheDir());
                    if (Environment.getExternalStorageState().equals("mounted")) {
                        CacheUtils.deleteDir(activity.getExternalCacheDir());
                    }
                    // The label is refreshed from a new size measurement taken after both
                    // deletions; if any step throws, the label and the success message are both
                    // skipped.
                    activity.binding.labelFirst.setText(CacheUtils.totalCacheSize(activity));
                    activity.showMessage("清除缓存成功");
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 6:
                Void unused13 = (Void) returnValue;
                activity.getClass();
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return;
            case 7:
                Void unused15 = (Void) returnValue;
                activity.getClass();
                PopupConfig popupConfig = new PopupConfig();
                Boolean bool = Boolean.TRUE;
                popupConfig.enabled = bool;
                popupConfig.autoDismiss = bool;
                popupConfig.destroyOnDismiss = true;
                String cancelText = activity.getString(R.string.string_00e8);
                String confirmText = activity.getString(R.string.string_00e9);
                // A separate instance with code 9 is created for the popup, and it is that
                // object's onConfirm that reaches LogoutHelper, so logout waits for the
                // confirmation.
                SetActivityAction confirmAction = new SetActivityAction(activity, 9);
                ConfirmPopupView popupView = new ConfirmPopupView(activity);
                popupView.z = "退出登录";
                popupView.A = "确定要退出登录吗？";
                popupView.B = null;
                popupView.C = cancelText;
                popupView.D = confirmText;
                popupView.u = confirmAction;
                popupView.H = false;
                popupView.a = popupConfig;
                popupView.m();
                return;
            default:
                Void unused17 = (Void) returnValue;
                activity.getClass();
                int i = NonageActivity.DEFAULT_INDEX;
                Intent intent2 = new Intent(activity, NonageActivity.class);
                // NonageActivity receives type 0 as its only extra.
                intent2.putExtra("type", 0);
                activity.startActivity(intent2);
                return;
        }
    }

    @Override
    public void onConfirm() {
        this.activity.getClass();
        LogoutHelper.logoutOrLeaveRoom();
    }
}
