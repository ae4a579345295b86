/*
 * Shows room chat messages in one list with a row provider per message kind; getItemType hands
 * each bean's type field to the base adapter, which picks the provider registered for that type.
 */
package com.mitezo.ui.adapter.room;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.mitezo.mvp.model.room.MessageBaseBean;

import java.util.List;

import chat.message.AnonymousMessageProvider;
import chat.message.ApplyMicProvider;
import chat.message.DiceMessageProvider;
import chat.message.EmoteAnimationProvider;
import chat.message.MicActionProvider;
import chat.message.ModerationNoticeProvider;
import chat.message.RoomEnterProvider;
import chat.message.TextMessageProvider;
import chat.message.TipsProvider;
import ia.Tracker;

/**
 * Voice-room chat list: one row provider per MessageBaseBean type.
 */
public class RoomChatAdapter extends BaseProviderMultiAdapter<MessageBaseBean> {

    public RoomChatAdapter(List<MessageBaseBean> list, Tracker tracker) {
        super(list);
        addItemProvider(new TipsProvider());
        addItemProvider(new TextMessageProvider());
        // Only this provider receives the tracker's disposables container.
        addItemProvider(new AnonymousMessageProvider(tracker.disposables));
        addItemProvider(new MicActionProvider());
        addItemProvider(new ApplyMicProvider());
        addItemProvider(new ModerationNoticeProvider());
        addItemProvider(new DiceMessageProvider());
        addItemProvider(new EmoteAnimationProvider());
        addItemProvider(new RoomEnterProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends MessageBaseBean> data, int position) {
        // The type comes straight from the bean, so it must equal one of the item types of the
        // providers registered above.
        return data.get(position).type;
    }
}
