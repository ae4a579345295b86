/*
 * Handles the share dialog's result for an invite. onSubmit builds the invite web link from the
 * bean, the current user id and the channel. It hands the link to the share library for the chosen
 * platform with ShareHelper's shared callback, then dismisses the dialog. onCancel only dismisses.
 * The dialog reports the platform as a numeric string in result.
 */
package app.chat.support;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mitezo.mvp.model.ShareInviteBean;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ShareDialog;

import config.AppConfig;
import com.blankj.utilcode.util.MetaDataUtils;

public final class ShareInviteListener implements BaseDialog.ResultListener {

    public final JsBridge jsBridge;

    public final ShareInviteBean shareInviteBean;

    public final ShareDialog shareDialog;

    public ShareInviteListener(JsBridge jsBridge, ShareInviteBean shareInviteBean, ShareDialog shareDialog) {
        this.jsBridge = jsBridge;
        this.shareInviteBean = shareInviteBean;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onResult(String result, Object data, Boolean success) {
    }

    @Override
    public void onSubmit(Object data, String result) {
        // ShareHelper.instance is created lazily on the first submit and checked again inside a
        // lock on ShareHelper.class.
        if (ShareHelper.instance == null) {
            synchronized (ShareHelper.class) {
                if (ShareHelper.instance == null) {
                    ShareHelper.instance = new ShareHelper();
                }
            }
        }
        ShareHelper shareHelper = ShareHelper.instance;
        Activity activity = this.jsBridge.activity;
        // Example: with user id 42 and session channel c1, the link is the share link, then ?data=
        // with the encryption of uid=42, then &platform=Android&channel=c1.
        ShareInviteBean bean = this.shareInviteBean;
        // result must be a decimal integer, or parseInt throws NumberFormatException before
        // anything is shared. Values outside 0 to 3 build the link but share nothing, and the
        // dialog is still dismissed.
        int platform = Integer.parseInt(result);
        // The invite link carries the encoded uid, the platform and the channel
        String link = bean.getShareLink() + "?data=" + AesUrlEncoder.encrypt("uid=" + AppConfig.getInstance().getUserId())
                + "&platform=Android&channel=" + (TextUtils.isEmpty(AppConfig.getInstance().getChannel())
                ? MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") : AppConfig.getInstance().getChannel());
        // An empty or null session channel falls back to the value of MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").
        UMWeb web = new UMWeb(link);
        // Concatenating with an empty string turns a null title into the text "null".
        web.setTitle("" + bean.getShareTitle());
        web.setThumb(new UMImage(activity, bean.getShareThumb()));
        web.setDescription(bean.getShareDescription());
        // Every platform branch uses this same helper listener as its share callback.
        ShareHelper.ShareListener shareCallback = shareHelper.listener;
        // 0: WeChat, 1: WeChat moments, 2: QQ, 3: Qzone
        if (platform == 0) {
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareCallback).share();
        } else if (platform == 1) {
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareCallback).withMedia(web).share();
        } else if (platform == 2) {
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).setCallback(shareCallback).withMedia(web).share();
        } else if (platform == 3) {
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareCallback).withMedia(web).share();
        }
        // Dismisses the dialog after share() returns, whether or not a platform matched.
        this.shareDialog.dismiss();
    }

    @Override
    public void onCancel() {
        this.shareDialog.dismiss();
    }
}
