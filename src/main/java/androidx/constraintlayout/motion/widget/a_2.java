// The app's delayed-task lambda holder (R8 name): new a_2(n, owner, arg) runs case n.
package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.app.Dialog;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7:
                // three seconds after a successful report: close the result dialog and the screen
                ((Dialog) this.c).dismiss();
                ((Activity) this.b).finish();
                return;
            case 8:
            case 9: {
                // AudienceActivity/VoiceActivity.onAllTypeGifts: the gift panel for the chosen seats, with the usable coins
                com.mitezo.ui.activity.room.VoiceAnchorActivity room = (com.mitezo.ui.activity.room.VoiceAnchorActivity) this.b;
                com.mitezo.mvp.model.room.AllTypeGiftBean gifts = (com.mitezo.mvp.model.room.AllTypeGiftBean) this.c;
                room.userCount = gifts.userUsableCoin;
                if (room.giftDialog == null) {
                    room.giftDialog = new app.dialog.GiftDialog(room, room.selectedSeats, new java.util.ArrayList<>(gifts.list), gifts.userUsableCoin);
                } else {
                    room.giftDialog.onGiftsUpdated(room.selectedSeats, gifts.userUsableCoin, gifts.list);
                }
                room.giftDialog.listener6 = this.a == 8
                        ? new com.mitezo.ui.activity.room.RoomActionCallback((com.mitezo.ui.activity.room.AudienceActivity) room)
                        : new com.mitezo.ui.activity.room.RoomActionCallback((com.mitezo.ui.activity.room.VoiceActivity) room);
                room.giftDialog.show();
                return;
            }
            case 10: {
                // six seconds after a gift row was shown: the room's handler drops it once its time is up
                android.os.Message message = new android.os.Message();
                message.what = 3;
                message.getData().putSerializable("bean", (java.io.Serializable) this.c);
                ((com.mitezo.ui.activity.room.VoiceAnchorActivity) this.b).uiHandler.sendMessage(message);
                return;
            }
            case 11: {
                // VoiceAnchorActivity.postChatMessage: the message joins the room's public chat, scrolled into view
                com.mitezo.ui.activity.room.VoiceAnchorActivity room = (com.mitezo.ui.activity.room.VoiceAnchorActivity) this.b;
                room.chatAdapter.addData((com.mitezo.mvp.model.room.MessageBaseBean) this.c);
                room.binding.rvChat.scrollToPosition(room.chatAdapter.getItemCount() - 1);
                return;
            }
            case 16: {
                // JsBridge.share_click("share", json): the platform choice shares the invitation page
                app.chat.support.JsBridge bridge = (app.chat.support.JsBridge) this.b;
                com.mitezo.ui.dialog.ShareDialog dialog = new com.mitezo.ui.dialog.ShareDialog(bridge.activity);
                dialog.listener = new app.chat.support.ShareInviteListener(bridge, (com.mitezo.mvp.model.ShareInviteBean) this.c, dialog);
                dialog.show();
                return;
            }
            case 18:
                // ten seconds after GiftBanner.show lit a banner, as its slide ends: the banner leaves its container
                ((android.widget.FrameLayout) this.c).removeAllViews();
                return;
            default:
                throw new IllegalStateException("androidx.constraintlayout.motion.widget.a_2 case " + this.a);
        }
    }
}
