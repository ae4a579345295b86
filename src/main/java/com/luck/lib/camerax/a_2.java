// The app's click-lambda holder (R8 name): new a_2(owner, n) runs case n on its owner.
package com.luck.lib.camerax;

import android.app.Dialog;
import android.view.View;

public final class a_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
            case 21: case 22: case 23: case 24: case 27:
                // the close or confirm view of a dialog closes it
                ((Dialog) this.a).dismiss();
                return;
            case 26: {
                // the red-packet list's send button: the list closes and, with the user's coins, the create dialog opens
                app.room.dialog.RewardDialog list = (app.room.dialog.RewardDialog) this.a;
                list.dismiss();
                ((com.mitezo.ui.activity.room.VoiceAnchorActivity) list.activity).presenter.loadMoney();
                return;
            }
            case 25: {
                // the dispatch-order form's confirm: sends the typed order to the room (opgCreate), then closes
                app.room.dialog.RedPacketCreateDialog form = (app.room.dialog.RedPacketCreateDialog) this.a;
                java.util.HashMap<String, Object> order = new java.util.HashMap<>();
                order.put("roomId", com.mitezo.mvp.model.UserInfoEntity.getInstance().getRoomId());
                order.put("category", form.amountInput);
                order.put("gender", form.countInput);
                order.put("notes", form.cachedAmount == null ? "" : form.cachedAmount);
                if (form.listener != null) form.listener.onSubmit(order, "opgCreate");
                form.dismiss();
                return;
            }
            case 2: {
                // the auto-greeting's button: after a refusal (mode 2) it opens the input again,
                // otherwise it sends the typed greeting in for review
                com.mitezo.ui.activity.AutoActivity activity = (com.mitezo.ui.activity.AutoActivity) this.a;
                if (activity.mode == 2) {
                    activity.mode = 1;
                    app.input.InputItemHolder inputHolder = new app.input.InputItemHolder();
                    activity.holder = inputHolder;
                    inputHolder.bindViews(activity, activity, activity.binding.contentFrame, null);
                    inputHolder.callback = new com.mitezo.ui.activity.AutoActivityFinisher(activity);
                    activity.binding.statusText.setText("提交审核");
                    activity.binding.statusText.setEnabled(false);
                } else {
                    activity.presenter.saveGreetText(activity.content);
                }
                return;
            }
            case 6: {
                // the user home page's "举报" entry: asks whether this user may be reported, then closes the menu
                com.mitezo.ui.activity.UserHomePageActivity activity = (com.mitezo.ui.activity.UserHomePageActivity) this.a;
                activity.followPresenter.fetchReportMessage(activity.pageUserId);
                activity.loadingHelper.dismiss();
                return;
            }
            case 3:
                // the moment detail's ⋯ menu: deletes an own moment, reports another's
                com.mitezo.ui.activity.MomentDetailActivity.performMoreAction((com.mitezo.ui.activity.MomentDetailActivity) this.a);
                return;
            case 4: {
                // the add-media sheet's 视频 closes the sheet and picks one video or picture, uploaded as 拍照's and 从相册选择's are
                com.mitezo.ui.activity.MomentPublishActivity activity = (com.mitezo.ui.activity.MomentPublishActivity) this.a;
                activity.actionSheet.dismiss();
                picker.ImagePicker.pickMedia(activity, new com.mitezo.ui.activity.AlbumPickCallback(activity.uploadPresenter));
                return;
            }
            case 5:
                // the skill detail's moment ⋯ menu: deletes an own moment, reports another's
                com.mitezo.ui.activity.SkillDetailActivity.onMoreMenuItemClick((com.mitezo.ui.activity.SkillDetailActivity) this.a);
                return;
            case 7: {
                // a tap on a big picture hands on to the viewer's listener (PictureViewActivity closes)
                com.mitezo.ui.adapter.BigPictureAdapter adapter = (com.mitezo.ui.adapter.BigPictureAdapter) this.a;
                if (adapter.clickListener instanceof action.ActionCallback) ((action.ActionCallback) adapter.clickListener).call(null);
                return;
            }
            case 28: {
                // the wealth ranking's rules
                com.mitezo.ui.dialog.CharmRulesDialog dialog = new com.mitezo.ui.dialog.CharmRulesDialog(((androidx.fragment.app.Fragment) this.a).requireContext(), 1);
                dialog.listener = new com.mitezo.ui.fragment.BossDismissCallback(dialog);
                dialog.show();
                return;
            }
            case 29: {
                // the charm ranking's rules
                com.mitezo.ui.dialog.CharmRulesDialog dialog = new com.mitezo.ui.dialog.CharmRulesDialog(((androidx.fragment.app.Fragment) this.a).requireContext());
                dialog.listener = new com.mitezo.ui.fragment.CharmListDismissCallback(dialog);
                dialog.show();
                return;
            }
            default:
                throw new IllegalStateException("com.luck.lib.camerax.a_2 case " + this.b);
        }
    }
}
