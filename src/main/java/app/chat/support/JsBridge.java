/*
 * Exposes methods to JavaScript in a WebView. Each @JavascriptInterface method runs on a WebView
 * background thread, so closing the page and showing toasts are posted with runOnUiThread.
 * Navigation methods parse ids from strings and start activities. share_click and
 * uploadBgImg_click hand off to routers, the picker and the event bus. saveQRcode downloads an
 * image on its own thread before saving it. The activity must be a BaseActivity for the methods
 * that close it, or the cast throws ClassCastException.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.event.EventPoster;
import picker.ImagePicker;
import config.AppConfig;
import strings.JsStringBuilder;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.BaseActivity;
import com.mitezo.mvp.model.ShareInviteBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.game.GameListActivity;
import com.mitezo.ui.activity.game.PrizeRecordActivity;

import java.util.concurrent.ExecutionException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;

public final class JsBridge {
    public final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void back_click() {
        String str = "不需要ID";
        LogUtils.d(str);
        this.activity.runOnUiThread(new ActivityTaskRunnable((BaseActivity) this.activity, 1));
    }

    @JavascriptInterface
    public void finishReading(Boolean isReading) {
        // The flag is stored as TRUE whatever isReading holds, under key "isReading" in a
        // preference file keyed by the current user id, and then the page is closed.
        PreferenceWriter.putPreference(
                this.activity,
                UserInfoEntity.getInstance().getUserId(),
                "isReading",
                Boolean.TRUE
        );
        goback();
    }

    @JavascriptInterface
    public void goPersonalCard(String userId) {
        this.activity.runOnUiThread(new ActivityTaskRunnable((BaseActivity) this.activity, 0));
        // Closes the page on the UI thread and posts an empty JsStringBuilder event; userId is not
        // passed along.
        EventPoster.post(new JsStringBuilder());
    }

    @JavascriptInterface
    public void goRanking(String gameId, String rankId) {
        // A non-numeric id makes parseLong throw NumberFormatException, which is not caught here.
        long did = Long.parseLong(gameId);
        long pid = Long.parseLong(rankId);
        final int i = GameListActivity._DEFAULT_TYPE;
        Intent intent = new Intent(this.activity, GameListActivity.class);
        // Both values go in as long extras: "id" for the game and "index" for the rank.
        intent.putExtra("id", did);
        intent.putExtra("index", pid);
        this.activity.startActivity(intent);
    }

    @JavascriptInterface
    public void goRecharge() {
        RechargeActivity.start(this.activity, 0);
    }

    @JavascriptInterface
    public void goRecord(String gameId) {
        LogUtil.log("游戏ID" + gameId);
        long did = Long.parseLong(gameId);
        Intent intent = new Intent(this.activity, PrizeRecordActivity.class);
        intent.putExtra("id", did);
        // The record screen is opened with the fixed type 2 alongside the game id.
        intent.putExtra("type", 2);
        this.activity.startActivity(intent);
    }

    @JavascriptInterface
    public void goback() {
        this.activity.runOnUiThread(new ActivityTaskRunnable((BaseActivity) this.activity, 2));
    }

    @JavascriptInterface
    public void saveQRcode(final String code) {
        // A separate thread is needed because get() blocks until Glide has loaded the bitmap.
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image is
                    // decoded at full size. save2Album returning null counts as a failure.
                    java.io.File saved = ImageUtils.save2Album(com.bumptech.glide.Glide
                                    .with(JsBridge.this.activity)
                                    .asBitmap()
                                    .load(code)
                                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get(),
                            Bitmap.CompressFormat.PNG);
                    if (saved == null) {
                        showSaveFailed();
                    } else {
                        JsBridge.this.activity.runOnUiThread(new SaveSuccessToast());
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    showSaveFailed();
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                    showSaveFailed();
                }
            }
        }).start();
    }

    /**
     * Failure toasts from the worker thread are posted to the UI thread.
     */
    private void showSaveFailed() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    @JavascriptInterface
    public void setUserActivity(String otherId) {
        UserHomePageActivity.start(this.activity, otherId, 0);
    }

    @JavascriptInterface
    public void share_click(String type, String json) {
        // Without a stored token the call stops after a login toast.
        if (TextUtils.isEmpty(AppConfig.getInstance().getToken())) {
            ToastUtils.showShort("您并未登录，请重新登录");
            return;
        }
        LogUtil.log("参数为" + type);
        // type must be non-null, or equals throws. A "share" call with JSON is parsed into a
        // ShareInviteBean through ShareInviteType and handed to a_2 on the UI thread. Every other
        // type, or "share" with null JSON, goes to ActionRouter.
        if (type.equals("share") && json != null) {
            this.activity.runOnUiThread(new androidx
                    .constraintlayout.motion.widget.a_2(16, this, (ShareInviteBean) (
                    GsonUtils.fromJson(json, new ShareInviteType().getType())
            )));
        } else {
            ActionRouter.route(this.activity, type, null);
        }
    }

    @JavascriptInterface
    public void uploadBgImg_click() {
        // Picks one image; PictureResultListener posts the first result as a MediaSelectEvent.
        ImagePicker.pick(this.activity, 1, new PictureResultListener());
    }
}
