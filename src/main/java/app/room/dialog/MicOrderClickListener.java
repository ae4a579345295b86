/*
 * Handles the two clicks on the mic-queue dialog. Action 0 toggles the current user's place in the
 * queue through the owning MicQueueDialog. Any other action opens the queue rules page in a
 * browser screen.
 */
package app.room.dialog;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.ui.activity.BrowserActivity;

public final class MicOrderClickListener implements View.OnClickListener {

    public final int action;
    public final MicQueueDialog owner;

    public MicOrderClickListener(MicQueueDialog owner, int v) {
        this.action = v;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                if (this.owner.listener != null) {
                    if (this.owner.joined) {
                        this.owner.binding.textView.setText("我要排麦");
                        ToastUtils.showShort("已取消排麦");
                        this.owner.removeSelf();
                    } else {
                        this.owner.binding.textView.setText("取消排麦");
                        ToastUtils.showShort("申请成功");
                    }
                    // joined is flipped after the label and list are updated and before onSubmit,
                    // so the listener gets the new state. For example, a user not in the queue
                    // clicks and onSubmit receives true.
                    this.owner.joined = !this.owner.joined;
                    this.owner.listener.onSubmit(this.owner.joined, "speech");
                    return;
                }
                return;
            default:
                BrowserActivity.start(this.owner.getContext(), "https://m.lantaren.example/#/pages/notice/microphoneSortNotice", "排麦规则");
                return;
        }
    }
}
