// The app's click-lambda holder with an owner and one captured value (R8 name): new a_2(n, owner, arg) runs case n.
package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

import android.view.View;

import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.UpdateApp;
import com.mitezo.ui.fragment.MomentDetailCommentFragment;
import com.mitezo.ui.fragment.UserHomePageSkillFragment;

import app.dialog.UpdateAppDialog;

public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            // case 4: the update dialog's title view hands the update on and closes unless it is forced.
            case 4: {
                UpdateAppDialog dialog = (UpdateAppDialog) this.b;
                UpdateApp update = (UpdateApp) this.c;
                dialog.updateListener.onUpdate(update);
                if (!update.isForceUpdate) {
                    dialog.dismiss();
                }
                return;
            }
            // case 6: menu "删除" of one's own comment.
            case 6:
                MomentDetailCommentFragment.deleteComment((MomentDetailCommentFragment) this.b, (MomentCommentBean) this.c);
                return;
            // case 7: menu 删除/举报 of a moment on the user's home page.
            case 7:
                UserHomePageSkillFragment.handleMomentMenuAction((UserHomePageSkillFragment) this.b, (MomentBean) this.c);
                return;
            default:
                throw new IllegalStateException("com.tencent.liteav.trtcvoiceroom.ui.widget.msg.a_2 case " + this.a);
        }
    }
}
