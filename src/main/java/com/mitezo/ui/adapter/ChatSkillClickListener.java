/*
 * Click handler for a skill card in the chat banner. It reads the adapter's select listener, casts
 * it to the chat screen's banner listener, and opens the skill detail screen for the clicked skill
 * from that chat activity.
 */
package com.mitezo.ui.adapter;

import android.view.View;

import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.adapter.ChatBannerAdapter.BannerSelectListener;

public final class ChatSkillClickListener implements View.OnClickListener {
    public final ChatBannerAdapter adapter;
    public final ChatSkillBean skill;

    public ChatSkillClickListener(ChatBannerAdapter adapter, ChatSkillBean skill) {
        this.adapter = adapter;
        this.skill = skill;
    }

    @Override
    public final void onClick(View v) {
        // When the adapter has no select listener, the click does nothing.
        if (adapter.selectListener != null) {
            ChatSkillBean userSkillBean = skill;
            BannerSelectListener selectListener = adapter.selectListener;
            String userSkillId = userSkillBean.userSkillId;
            ChatActivity.ChatBannerClickListener listener = (ChatActivity.ChatBannerClickListener) selectListener;
            if (userSkillId != null) {
                ChatActivity activity = listener.chatActivity;
                // The chat id passed is the activity's chatInfo id, or "0" when that id is null. A
                // skill with a null userSkillId opens nothing.
                SkillDetailActivity.start(activity, 3, userSkillId, activity.chatInfo.getId() != null ? listener.chatActivity.chatInfo.getId() : "0");
            }
        }
    }
}
