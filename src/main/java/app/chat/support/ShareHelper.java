/*
 * Holds a listener for the social share SDK that reports share outcomes as short toasts: success,
 * failure with the throwable's message, and cancel, while the start of a share is ignored. Each
 * ShareHelper instance creates its own ShareListener.
 */
package app.chat.support;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareHelper {

    public static ShareHelper instance = null;
    public final ShareListener listener = new ShareListener();

    public static final class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.toastShortMessage("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // String concatenation turns a null message into the text "null", so the toast still
            // shows.
            ToastUtil.toastShortMessage("分享失败\t失败原因"+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.toastShortMessage("分享取消");
        }
    }
}
