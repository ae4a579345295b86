/*
 * Runnable that shows one fixed short toast message each time it runs.
 */
package app.chat.support;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public final class SaveSuccessToast implements Runnable {

    @Override // java.lang.Runnable
    public void run() {
        ToastUtil.toastShortMessage("保存成功");
    }
}
