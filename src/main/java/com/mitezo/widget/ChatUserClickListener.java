/*
 * One click listener class serves two views of a ChatUserMessageLayout, told apart by the type
 * given at construction. Type 0 opens GroupInfoActivity for the layout's group, or toasts a
 * message when no group info is loaded. Any other type opens GroupApplyManagerActivity.
 */
package com.mitezo.widget;

import com.mitezo.R;
import android.content.Intent;
import android.view.View;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyManagerActivity;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public final class ChatUserClickListener implements View.OnClickListener {
    public final int type;
    public final ChatUserMessageLayout layout;

    public ChatUserClickListener(ChatUserMessageLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // groupInfo is checked here because its id is read for the "group_id" extra.
                if (this.layout.groupInfo != null) {
                    Intent intent = new Intent(this.layout.getContext(), GroupInfoActivity.class);
                    intent.putExtra("group_id", this.layout.groupInfo.getId());
                    this.layout.getContext().startActivity(intent);
                } else {
                    ToastUtil.toastLongMessage(TUIKit.getAppContext().getString(R.string.string_05f4));
                }
                break;
            default: {
                // This branch passes the whole groupInfo object under "groupInfo", without the
                // null check done for type 0.
                Intent intent = new Intent(this.layout.getContext(), GroupApplyManagerActivity.class);
                intent.putExtra("groupInfo", this.layout.groupInfo);
                this.layout.getContext().startActivity(intent);
            }
        }
    }
}
