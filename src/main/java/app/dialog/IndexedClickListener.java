// The room user card's buttons (TrtcUserDialog): new IndexedClickListener(dialog, n) sends button n's event to the card's listener.
package app.dialog;

import android.view.View;

import com.mitezo.mvp.model.room.RoomUserBean;
import com.mitezo.ui.dialog.TrtcUserDialog;

public final class IndexedClickListener implements View.OnClickListener {
    public final TrtcUserDialog dialog;
    public final int index;

    public IndexedClickListener(TrtcUserDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        RoomUserBean user = dialog.roomUser;
        switch (index) {
            case 0: // +关注
                dialog.notifyResult(user.userId, "focus");
                return;
            case 1: // 拉黑 / 取消拉黑
                dialog.notifyChanged("Black", user.userId, !user.managerInfo.isBlacklist);
                return;
            case 2: // 设置管理员 / 取消管理员
                dialog.notifyChanged("Admin", user.userId, user.managerInfo.role == 0);
                return;
            case 3: // 下麦 (own seat)
                dialog.notifyChanged("live", user, false);
                return;
            case 4: // +陪伴 sends status false (code 1), 移除陪伴 sends true (code 0)
                dialog.notifyChanged("status", user, user.companyStatus != 0);
                return;
            case 5: // the guard area: the user's guardians (守护榜) open once the backend answers who may see them
                ((com.mitezo.ui.activity.room.VoiceAnchorActivity) dialog.activity).presenter.loadAccompanyInfo(user.userId);
                return;
            case 6: // the titles: the titles screen
                dialog.activity.startActivity(new android.content.Intent(dialog.activity, com.mitezo.ui.activity.MyTitleActivity.class));
                return;
            case 7: // @TA
                dialog.notifyResult("@" + user.userNickname + " ", "userClick");
                return;
            case 8:
            case 9: // the user's home page
                dialog.notifyResult(user.userId, "userMessage");
                return;
            case 10: // 举报
                dialog.dismiss();
                com.mitezo.ui.activity.ReportActivity.start(dialog.activity, user.userId, user.userNickname, user.userAvatar);
                return;
            case 11: { // 送礼物: the gift panel for this user
                com.mitezo.mvp.model.room.LantaRenSeatEntity seat = new com.mitezo.mvp.model.room.LantaRenSeatEntity();
                seat.userId = user.userId;
                seat.userName = user.userNickname;
                seat.userAvatar = user.userAvatar;
                seat.index = user.index;
                dialog.notifyResult(seat, "userGift");
                return;
            }
            case 12: { // 私聊
                com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo chat = new com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo();
                chat.setType(1);
                chat.setId(user.userId);
                chat.setChatName(user.userNickname);
                dialog.notifyResult(chat, "userChat");
                return;
            }
            case 13: // 邀请上麦 / 下麦
                dialog.notifyChanged("live", user, user.index <= 0);
                return;
            case 14: // 踢出房间
                dialog.notifyResult(user.userId, "kick");
                return;
            case 15: // 禁言 / 取消禁言
                dialog.notifyChanged("ban", user.userId, user.managerInfo.silentFlags == 0);
                return;
            default:
                throw new IllegalStateException("IndexedClickListener case " + index);
        }
    }
}
