/*
 * Drives the chat screens against the test backend and the IM client. Each test signs this
 * device's user in with loggedIn and creates Peer users, each with its own logged-in V2TIMManager,
 * to send or receive messages. The helpers build MainActivity, wait for its pager and IM login,
 * open the messages tab, and give recycler views a fixed 1080×1920 layout so rows get clickable
 * view holders. chatWith has the peer send a greeting, clicks that conversation's row and builds
 * ChatActivity from the started intent. Each test then acts through views and asserts on the
 * backend's recorded state, IM conversations, toasts, dialogs or the next started screen.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.host.AppHost;
import app.input.GreetHolder;
import app.input.InputItemHolder;
import backend.BackendServer;
import com.mitezo.R;
import com.mitezo.ui.fragment.MessageFragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs D1–D4, D6 and D8: the conversation list, a chat, gifts in a chat, chat settings, notices, the auto-greeting. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** A user signed in on another device, with that device's IM client. */
    static final class Peer {
        /**
         * The backend's record for the phone; it is looked up after signedIn so that the user
         * already exists.
         */
        final BackendServer.User user;
        /**
         * A separate instance from the V2TIMManager.getInstance() that the app's login check
         * reads, so the peer has its own login.
         */
        final V2TIMManager im;

        Peer(String phone) throws Exception {
            // Registering at the backend first makes usersByPhone hold the user that the next line
            // reads.
            signedIn(phone);
            user = AppHost.backend.usersByPhone.get(phone);
            im = new V2TIMManager();
            im.initSDK(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
            im.login(user.userID, "sig", null);
        }

        /**
         * The returned list is the one the callback fills, so it holds messages only once the
         * manager has answered. Callers poll it inside waitFor, asking for at most 20 messages
         * each time.
         */
        List<V2TIMMessage> history(String with) {
            List<V2TIMMessage> found = new ArrayList<>();
            im.messageManager.getC2CHistoryMessageList(with, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> messages) {
                    found.addAll(messages);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            return found;
        }
    }

    /** MainActivity logged in to IM, on its messages tab. */
    static MessageFragment messagesTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the pager adapter and the singleton's logged-in status must hold before the tab can
        // be switched.
        waitFor(() -> main.pagerAdapter != null && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        main.selectTab(3);
        // After tab 3 is selected, the fragment is taken from the adapter's fragment list at
        // position 1. The cast fails if that position holds another fragment.
        MessageFragment messages = (MessageFragment) main.pagerAdapter.fragments.get(1);
        waitFor(() -> messages.conversationAdapter != null);
        return messages;
    }

    static View row(MessageFragment messages, int position) throws InterruptedException {
        return row(messages.binding.conversationLayout.getConversationList(), position);
    }

    static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView creates view holders only after measure and layout. Exact screen-sized
        // specs give it room to bind the requested position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The adapter may bind rows after posted updates, so the wait repeats until a holder
        // exists. It fails the test if the position never gets one.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static V2TIMConversation conversation(String id) {
        V2TIMConversation[] found = new V2TIMConversation[1];
        // The result is read as soon as the call returns. onError leaves it null, so an error and
        // a deleted conversation both come back as null, and the deletion checks rely on that
        // null.
        V2TIMManager.getConversationManager().getConversation(id, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                found[0] = conversation;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return found[0];
    }

    /** The position of the conversation with that user in the list, once it shows. */
    static int conversationRow(MessageFragment messages, String userId) throws InterruptedException {
        // -1 means not found yet. The loop keeps the last index whose id matches, and the wait
        // repeats until an index is found.
        int[] found = {-1};
        waitFor(() -> {
            for (int i = 0; i < messages.conversationAdapter.getItemCount(); i++) {
                if (messages.conversationAdapter.getItem(i).getId().equals(userId)) found[0] = i;
            }
            return found[0] >= 0;
        });
        return found[0];
    }

    /** The chat with the peer, opened from the conversation list after the peer's greeting. */
    static ChatActivity chatWith(Peer peer, MessageFragment messages) throws InterruptedException {
        // The greeting goes to the user id that loggedIn stored, so this user's conversation list
        // gets a row for the peer.
        peer.im.sendC2CTextMessage("在吗", config.AppConfig.getInstance().getUserId(), null);
        row(messages, conversationRow(messages, peer.user.userID)).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextIntent()).setup().get();
        // imUser being set marks that the chat has loaded the peer.
        waitFor(() -> chat.imUser != null);
        return chat;
    }

    @Test
    public void aNewMessageShowsInTheConversationListAndOpensTheChat() throws Exception {
        BackendServer.User me = loggedIn("13844000001");
        Peer peer = new Peer("13844000002");
        MessageFragment messages = messagesTab();

        peer.im.sendC2CTextMessage("你好", me.userID, null);

        waitFor(() -> messages.conversationAdapter.getItemCount() == 1);
        ConversationInfo info = messages.conversationAdapter.getItem(0);
        assertEquals(peer.user.userID, info.getId());
        ViewGroup row = (ViewGroup) row(messages, 0);
        // The title shows the user id, two spaces, and the unread count in brackets, here (1) for
        // the single message. The second child holds the last message's text.
        assertEquals(peer.user.userID + "  (1)", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("你好", ((TextView) row.getChildAt(1)).getText().toString());
        row.performClick();
        Intent chat = nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives its peer as a serialized ChatInfo under the "detail" extra.
        assertEquals(peer.user.userID, ((ChatInfo) chat.getSerializableExtra("detail")).getId());
    }

    @Test
    public void longPressingAConversationDeletesIt() throws Exception {
        BackendServer.User me = loggedIn("13844000003");
        Peer peer = new Peer("13844000004");
        MessageFragment messages = messagesTab();
        peer.im.sendC2CTextMessage("在吗", me.userID, null);
        waitFor(() -> messages.conversationAdapter.getItemCount() == 1);

        // A long press shows the fragment's loading dialog, whose clear-message view carries the
        // delete label.
        row(messages, 0).performLongClick();
        TextView delete = messages.loadingDialog.contentView.findViewById(R.id.tv_clear_msg);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();

        waitFor(() -> messages.conversationAdapter.getItemCount() == 0);
        // IM conversation ids are the peer's user id prefixed with c2c_.
        assertEquals(null, conversation("c2c_" + peer.user.userID));
    }

    @Test
    public void markingAllReadClearsTheUnreadCount() throws Exception {
        BackendServer.User me = loggedIn("13844000005");
        Peer peer = new Peer("13844000006");
        // A second peer makes two conversations, so that marking all read has to clear both of
        // them.
        Peer other = new Peer("13844000017");
        MessageFragment messages = messagesTab();
        peer.im.sendC2CTextMessage("一", me.userID, null);
        peer.im.sendC2CTextMessage("二", me.userID, null);
        other.im.sendC2CTextMessage("三", me.userID, null);
        // The wait needs the provider, both rows, and the first peer's count at 2 (one for each of
        // its two messages) before the read action.
        waitFor(() -> messages.conversationProvider != null && messages.conversationAdapter.getItemCount() == 2
                && conversation("c2c_" + peer.user.userID).getUnreadCount() == 2);

        // The status text opens a confirm dialog; its button is found by the confirm string and
        // clicked.
        messages.binding.statusText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), messages.getString(R.string.clear_un_read_msg_confirm)).performClick();

        waitFor(() -> conversation("c2c_" + peer.user.userID).getUnreadCount() == 0
                && conversation("c2c_" + other.user.userID).getUnreadCount() == 0);
    }

    @Test
    public void theChatShowsThePeerAndSendsText() throws Exception {
        BackendServer.User me = loggedIn("13844000007");
        // Giving the peer an approved skill first is what makes the skill banner row show in the
        // chat.
        OrderTest.approvedSkill("13844000008", "1", 10);
        Peer peer = new Peer("13844000008");
        ChatActivity chat = chatWith(peer, messagesTab());
        waitFor(() -> chat.binding.thirdRow.getVisibility() == View.VISIBLE); // the peer's skill banner
        assertTrue(chat.binding.chatTitleBar.nicknameView.getText().toString().contains(peer.user.nickname));
        assertEquals("在线", chat.binding.chatTitleBar.onlineStatusView.getText().toString());

        chat.binding.messageLayout.getInputLayout().getInputText().setText("今晚一起玩吗");
        chat.binding.messageLayout.getInputLayout().findViewById(R.id.send_btn).performClick();

        // Polls the peer's history until its first message carries the text that was sent.
        waitFor(() -> "今晚一起玩吗".equals(peer.history(me.userID).get(0).getTextElem().getText()));
    }

    @Test
    public void aGiftInTheChatSpendsCoinsAndTooFewCoinsAreRefused() throws Exception {
        BackendServer.User me = loggedIn("13844000009");
        Peer peer = new Peer("13844000010");
        // With 15 coins, one lollipop at a cost of 10 leaves 5 (15 − 10 = 5). A second one then
        // costs more than the remaining 5 and is refused.
        me.coins = 15;
        ChatActivity chat = chatWith(peer, messagesTab());

        chat.binding.messageLayout.getInputLayout().findViewById(R.id.gift).performClick();
        waitFor(() -> chat.giftDialog != null && chat.giftDialog.bottomDialog.isShowing());
        // The dialog's balance comes from the backend's coins for this user.
        assertEquals(15, chat.giftDialog.balance);
        View send = withText(chat.giftDialog.rootView, "赠送");
        // The send button must actually be laid out, not just present: it has to be shown and have
        // a height above zero.
        assertTrue(send.isShown() && send.getHeight() > 0);
        send.performClick();
        // Sending with no gift selected only shows a toast; it spends no coins.
        waitFor(() -> app.host.Screens.toastShown("请选择要赠送的礼物"));
        pickGift(chat, "棒棒糖");
        withText(chat.giftDialog.rootView, "赠送").performClick();
        // The backend's coins and the dialog's balance must both drop to 5.
        waitFor(() -> me.coins == 5 && chat.giftDialog.balance == 5);
        // The last recorded chat gift must go to the peer.
        assertEquals(peer.user.userID, AppHost.backend.chats.chatGifts.get(AppHost.backend.chats.chatGifts.size() - 1).toUserId);

        chat.binding.messageLayout.getInputLayout().findViewById(R.id.gift).performClick();
        pickGift(chat, "棒棒糖");
        withText(chat.giftDialog.rootView, "赠送").performClick();
        waitFor(() -> app.host.Screens.toastShown("金币不足，请先充值"));
        // The refused gift leaves the backend balance unchanged at 5.
        assertEquals(5, me.coins);

        chat.binding.messageLayout.getInputLayout().findViewById(R.id.gift).performClick();
        // The recharge entry in the gift dialog starts RechargeActivity.
        withText(chat.giftDialog.rootView, "充值").performClick();
        assertEquals(RechargeActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    static void pickGift(ChatActivity chat, String name) {
        // Only the first grid page is searched. The item click listener is called for each
        // matching name, with a new throwaway View as the clicked view.
        com.mitezo.ui.adapter.PresentGiftAdapter page = chat.giftDialog.gridAdapters.get(0);
        for (int i = 0; i < page.getData().size(); i++) {
            if (name.equals(page.getItem(i).name)) page.getOnItemClickListener().onItemClick(page, new View(chat), i);
        }
    }

    @Test
    public void chatSettingsPinTheConversationAndDeleteIt() throws Exception {
        BackendServer.User me = loggedIn("13844000011");
        Peer peer = new Peer("13844000012");
        MessageFragment messages = messagesTab();
        ChatActivity chat = chatWith(peer, messages);
        chat.binding.chatTitleBar.conversationLayout.performClick();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, nextIntent()).setup().get();
        waitFor(() -> settings.imUser != null);
        assertEquals(peer.user.nickname, settings.binding.textView.getText().toString());

        // The first settings row pins the chat. The backend records it in sticks, then IM marks
        // the conversation pinned, and the list puts it on top.
        row(settings.binding.recyclerView, 0).performClick(); // 置顶聊天

        waitFor(() -> AppHost.backend.chats.sticks.getOrDefault(me.userID, java.util.Set.of()).contains(peer.user.userID));
        waitFor(() -> conversation("c2c_" + peer.user.userID).isPinned());
        assertTrue(messages.conversationAdapter.getItem(0).isTop());

        row(settings.binding.recyclerView, 1).performClick(); // 屏蔽消息
        // The second settings row blocks messages. The adapter's item 1 must report its type as
        // set before the peer tries again.
        waitFor(() -> settings.adapter.getItem(1).isType());
        int[] refused = {0};
        peer.im.sendC2CTextMessage("还在吗", me.userID, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
                refused[0] = code;
            }
        });
        // The assertion runs right after the send, so the IM client must report the blacklist
        // error before sendC2CTextMessage returns.
        assertEquals(V2TIMManager.ERR_SVR_FRIENDSHIP_IN_PEER_BLACKLIST, refused[0]);

        Thread.sleep(600); // the settings take one click per 500 ms
        settings.binding.actionLayout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.string_00e9)).performClick();

        // Confirming the delete records it at the backend and removes the IM conversation. Then
        // MainActivity starts and the settings screen finishes.
        waitFor(() -> AppHost.backend.chats.deletedChats.getOrDefault(me.userID, java.util.Set.of()).contains(peer.user.userID));
        assertEquals(null, conversation("c2c_" + peer.user.userID));
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theAutoGreetingSwitchesOnAndItsTextGoesToReview() throws Exception {
        OrderTest.approvedSkill("13844000013", "1", 10); // the play-with hub offers the auto greeting to a skill's server
        BackendServer.User me = loggedIn("13844000013");
        AutoActivity auto = OrderTest.hubEntry(AutoActivity.class, "自动打招呼设置");
        // Before any greeting text is submitted, the screen shows an input holder.
        waitFor(() -> auto.holder instanceof InputItemHolder);

        auto.binding.messageSwitch.setChecked(true);
        // Turning the switch on is sent to the backend and stored as open for this user.
        waitFor(() -> AppHost.backend.chats.autoGreets.get(me.userID).open);

        ((InputItemHolder) auto.holder).input.setText("老板你好，我在线可以接单，欢迎下单一起开黑哦");
        // Once text is entered, the submit action is enabled.
        assertTrue(auto.binding.statusText.isEnabled());
        auto.binding.statusText.performClick();

        // After submission the holder switches to the greeting view. The backend holds the text as
        // auditGreetText, and the submit action is disabled.
        waitFor(() -> auto.holder instanceof GreetHolder);
        assertEquals("老板你好，我在线可以接单，欢迎下单一起开黑哦", AppHost.backend.chats.autoGreets.get(me.userID).auditGreetText);
        assertEquals("老板你好，我在线可以接单，欢迎下单一起开黑哦", ((GreetHolder) auto.holder).greetView.getText().toString());
        assertFalse(auto.binding.statusText.isEnabled());
    }

    @Test
    public void theVoiceSecretaryShowsItsNoticeAndTakesAReply() throws Exception {
        BackendServer.User me = loggedIn("13844000014");
        V2TIMManager secretary = new V2TIMManager();
        secretary.initSDK(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        // The secretary is a separate IM client logged in as user 2, whose conversation row is
        // looked up by that id below.
        secretary.login("2", "sig", null);
        MessageFragment messages = messagesTab();
        // The third fixed row of the second list opens the system notices as ChatInfo id 5, titled
        // 系统通知.
        row(messages.binding.secondRecyclerView, 2).performClick(); // 通知
        Intent system = nextIntent();
        assertEquals(SystemNotificationActivity.class.getName(), system.getComponent().getClassName());
        assertEquals("5", ((ChatInfo) system.getSerializableExtra("detail")).getId());
        assertEquals("系统通知", Robolectric.buildActivity(SystemNotificationActivity.class, system).setup().get().binding.title.textView2.getText().toString());

        // The notice is a custom message of UTF-8 JSON bytes that the notices screen shows as one
        // item.
        secretary.sendC2CCustomMessage("{\"type\":0,\"text\":\"欢迎来到语音房\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8), me.userID, null);
        row(messages, conversationRow(messages, "2")).performClick();
        SystemNotificationActivity notices = Robolectric.buildActivity(SystemNotificationActivity.class, nextIntent()).setup().get();
        // The chat manager must exist and hold exactly the one received custom message.
        waitFor(() -> notices.binding.chatList.getChatManager() != null && notices.binding.chatList.getChatManager().getDataSource().size() == 1);
        assertEquals("语音小秘书", notices.binding.title.textView2.getText().toString());
        assertTrue(new String(notices.binding.chatList.getChatManager().getDataSource().get(0).getTimMessage().getCustomElem().getData(),
                java.nio.charset.StandardCharsets.UTF_8).contains("欢迎来到语音房"));

        notices.binding.chatList.getInputLayout().getInputText().setText("怎么开房间");
        notices.binding.chatList.getInputLayout().findViewById(R.id.send_btn).performClick();

        V2TIMMessage[] got = new V2TIMMessage[1];
        // The history is read once, with no wait, so the secretary's manager must answer before
        // the call returns. An empty history leaves got[0] null.
        secretary.messageManager.getC2CHistoryMessageList(me.userID, 1, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                got[0] = messages.isEmpty() ? null : messages.get(0);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals("怎么开房间", got[0].getTextElem().getText());
    }

    @Test
    public void sendingAPictureWithTooFewCoinsLeadsToRecharge() throws Exception {
        BackendServer.User me = loggedIn("13844000015");
        Peer peer = new Peer("13844000016");
        // With no coins, pressing the photo button shows the condition dialog rather than picking
        // a picture.
        me.coins = 0;
        ChatActivity chat = chatWith(peer, messagesTab());

        chat.binding.messageLayout.getInputLayout().findViewById(R.id.photo).performClick();

        // The wait needs the condition dialog to be set, the latest dialog to be showing, and its
        // recharge button to be present before clicking.
        waitFor(() -> chat.chatConditionDialog != null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值").performClick();
        assertEquals(RechargeActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
