/*
 * Robolectric tests that drive the app's voice-room screens against the in-process backend held by
 * AppHost and check what the backend records. openedByOwner builds a room the way an owner's phone
 * would: it makes the backend room, then logs a separate TRTCLantaRenImpl device in, creates the
 * room and takes seat 0. A member then logs in, and tap and audienceScreen carry them from the
 * hall into the room. The tests click views, wait for the asynchronous results, and assert on
 * backend fields such as members, coins and micQueue. The static ownerDevice is shared state, so
 * saysInTheRoom only works after openedByOwner has run.
 */
package com.mitezo.ui.activity;

import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.settle;
import static app.host.Screens.waitFor;
import static app.host.Screens.latestToast;
import static app.host.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Rooms;
import com.mitezo.R;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.MessageBaseBean;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.ui.fragment.RoomFragment;
import com.mitezo.ui.fragment.RoomListFragment;
import com.mitezo.widget.EditCodeView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.impl.TRTCLantaRenImpl;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.lantaren.LantaRenController;

/** Jobs C1–C12, C15–C17: voice rooms as their members use them. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {

    /** The owner's device of the room openedByOwner opened last. */
    static TRTCLantaRenImpl ownerDevice;

    /** Signs in on another device as the app does: the backend hands out the IM signature. */
    static String imSignature(BackendServer.User user) throws Exception {
        // The request carries the user so the endpoint answers for that user; the cast expects the
        // answer to be a map holding "userSig".
        BackendServer.Request request = new BackendServer.Request();
        request.user = user;
        return (String) ((java.util.Map<?, ?>) AppHost.backend.endpoints.get("/im/User/GetImUserSig").answer(request)).get("userSig");
    }

    /** A room its owner opened on another device: the backend's room and the IM group, the owner on seat 0. */
    static Rooms.Room openedByOwner(String phone) throws Exception {
        // The owner signs in first, so the loggedIn call that callers make afterwards leaves the
        // app's current user as the member.
        signedIn(phone);
        BackendServer.User owner = AppHost.backend.usersByPhone.get(phone);
        Rooms.Room room = new Rooms.Room();
        // The id is "22" plus the last four digits of the phone, e.g. "13822000001" gives "0001"
        // and the id "220001"; each test uses its own phone, so each test gets its own room id.
        room.roomId = "22" + phone.substring(7);
        room.ownerId = owner.userID;
        room.name = "房间" + room.roomId;
        room.typeId = "1";
        // The owner counts as a member, so a later room.members.isEmpty() means the owner has gone
        // as well.
        room.members.add(owner.userID);
        // Putting the room in the backend's map is what lets the hall list it and lets roomOf find
        // it.
        AppHost.backend.rooms.rooms.put(room.roomId, room);
        // A device with its own IM manager and TRTCCloud plays the owner's phone; keeping it in
        // ownerDevice lets saysInTheRoom send from it later.
        TRTCLantaRenImpl device = ownerDevice = new TRTCLantaRenImpl(RuntimeEnvironment.getApplication(), new V2TIMManager(), new TRTCCloud());
        // The callbacks are empty, so a failed login or a failed call is not noticed here; later
        // waits simply do not succeed.
        device.login(0, owner.userID, imSignature(owner), (code, msg) -> { });
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.roomName = room.name;
        param.seatCount = 9;
        // The numeric form of the room id, e.g. 220001, is the value audienceScreen later compares
        // with UserInfoEntity's room id.
        device.createRoom(Integer.parseInt(room.roomId), param, "", false, (code, msg) -> { });
        // Taking seat 0 is what audienceScreen waits for through screen.seatEntity.userId.
        device.enterSeat(0, (code, msg) -> { });
        return room;
    }

    /** The room hall of the main screen, its category of every room listed. */
    static RoomListFragment hall() throws Exception {
        // The adapters are filled after setup returns, so each level waits before it reads the
        // next one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        // Page 0 of the main pager is the room hall, and page 0 of the hall's pager is the list of
        // every room.
        RoomFragment hall = (RoomFragment) main.pagerAdapter.fragments.get(0);
        waitFor(() -> hall.pagerAdapter != null);
        RoomListFragment list = (RoomListFragment) hall.pagerAdapter.getItem(0);
        // This also waits for at least one listed room; with no rooms on the backend the wait
        // would not succeed.
        waitFor(() -> list.listAdapter != null && list.listAdapter.getData().size() > 0);
        return list;
    }

    /**
     * Scans only the rows loaded so far and matches by string room id; returns -1 while the room
     * sits on a page that is not loaded yet.
     */
    static int positionOf(RoomListFragment list, Rooms.Room room) {
        for (int i = 0; i < list.listAdapter.getData().size(); i++) {
            if (((ListBean) list.listAdapter.getItem(i)).getRoomId().equals(room.roomId)) return i;
        }
        return -1;
    }

    /** Taps the room in the hall's list, scrolling on (the next pages load) until it shows. */
    static void tap(RoomListFragment list, Rooms.Room room) throws Exception {
        // Loads one page after another until the room appears in the adapter's data.
        while (positionOf(list, room) < 0) {
            int shown = list.listAdapter.getData().size();
            // Stops an endless loop: with 20 rows shown and 25 rooms another page is loaded, but
            // with 25 of 25 shown and the room still missing the test fails.
            assertTrue(shown < AppHost.backend.rooms.rooms.size());
            // Starts the adapter's load-more as scrolling to the end would, which fetches the next
            // page.
            list.listAdapter.getLoadMoreModule().loadMoreToLoading();
            // shown is fixed before the load, so the wait ends only once the new page's rows have
            // been added.
            waitFor(() -> list.listAdapter.getData().size() > shown);
        }
        int position = positionOf(list, room);
        // Calls the list's click listener with the row's position, which is the same path a real
        // tap takes.
        list.listAdapter.getOnItemClickListener().onItemClick(list.listAdapter, list.binding.recyclerView, position);
    }

    /** The room screen the app opens next, started as the app starts it, once it is in the room. */
    static AudienceActivity audienceScreen(Rooms.Room room) throws Exception {
        // nextIntent hands out the started intents in order, and any other screens started first
        // are skipped.
        Intent intent = nextIntent();
        while (!intent.getComponent().getClassName().equals(AudienceActivity.class.getName())) intent = nextIntent();
        // The activity is built from that intent, so it gets the same extras the app gave it.
        AudienceActivity screen = Robolectric.buildActivity(AudienceActivity.class, intent).setup().get();
        // Entering is finished once the global room id matches the room and the owner's seat data
        // has arrived from seat 0.
        waitFor(() -> UserInfoEntity.getInstance().getRoomId() == Integer.parseInt(room.roomId) && room.ownerId.equals(screen.seatEntity.userId));
        return screen;
    }

    /**
     * The order matters: the owner's room has to exist before the member logs in and looks at the
     * hall.
     */
    static AudienceActivity enteredFromTheHall(String ownerPhone, String phone) throws Exception {
        Rooms.Room room = openedByOwner(ownerPhone);
        loggedIn(phone);
        tap(hall(), room);
        return audienceScreen(room);
    }

    /** Whether one of the dialog's windows shows. */
    static boolean shown(CommonDialog dialog) {
        // A CommonDialog can hold any one of three windows; the ones that are null are skipped.
        for (Dialog window : new Dialog[]{dialog.bottomDialog, dialog.centerDialog, dialog.sideDialog}) {
            if (window != null && window.isShowing()) return true;
        }
        return false;
    }

    /**
     * The backend's rooms are keyed by string, and the screen's numeric id turns back into the
     * same key because these ids have no leading zero.
     */
    static Rooms.Room roomOf(AudienceActivity screen) {
        return AppHost.backend.rooms.rooms.get(String.valueOf(screen.roomId));
    }

    /** The voice-room service is a singleton of the process; each test is a fresh start of the app. */
    @Test
    public void tappingARoomInTheHallEntersItAsAudience() throws Exception {
        // The member logs in after the room is opened, so the hall is read as the member.
        Rooms.Room room = openedByOwner("13822000001");
        BackendServer.User me = loggedIn("13822000002");

        tap(hall(), room);
        AudienceActivity screen = audienceScreen(room);

        // Entering adds the member on the backend; role 0 and a false isAnchor are what this test
        // takes as joining as audience.
        assertTrue(room.members.contains(me.userID));
        assertEquals(0, UserInfoEntity.getInstance().getRole());
        assertEquals(room.roomId, String.valueOf(screen.roomId));
        assertFalse(LantaRenController.getInstance().isAnchor);
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndRefusesAWrongOne() throws Exception {
        Rooms.Room room = openedByOwner("13822000003");
        // The password is set on the backend's room object after it opens, so the hall reports the
        // room as locked when it is tapped.
        room.password = "4321";
        BackendServer.User me = loggedIn("13822000004");
        RoomListFragment list = hall();

        tap(list, room);
        // Waits for a dialog that holds the code input, which is the password prompt.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.codeInput) != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        ((EditCodeView) asked.findViewById(R.id.codeInput)).setText("1111");
        // firstTextView submits the code; the wrong code gives the error toast and does not make
        // the user a member.
        asked.findViewById(R.id.firstTextView).performClick();
        waitFor(() -> app.host.Screens.toastShown("房间密码错误"));
        assertFalse(room.members.contains(me.userID));

        tap(list, room);
        // Requires a different dialog from the first one, so the old prompt is not typed into a
        // second time.
        waitFor(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().findViewById(R.id.codeInput) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditCodeView) again.findViewById(R.id.codeInput)).setText("4321");
        again.findViewById(R.id.firstTextView).performClick();
        // With the right code the app opens the room screen, and audienceScreen waits until the
        // member is in the room.
        audienceScreen(room);
        assertTrue(room.members.contains(me.userID));
    }

    @Test
    public void aGiftToTheOwnerSpendsCoinsAndTooFewCoinsOfferARecharge() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000005", "13822000006");
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000006");
        // The balance is set after entering, so the gift dialog has to show 15 from a fresh read.
        me.coins = 15;
        Rooms.Room room = roomOf(screen);

        screen.binding.tvAnchorHeat.performClick();
        waitFor(() -> screen.giftDialog != null && shown(screen.giftDialog));
        assertEquals("15", screen.giftDialog.binding.tvCharge.getText().toString());
        assertEquals(AppHost.backend.userById(room.ownerId).nickname, screen.giftDialog.binding.usernameTv.getText().toString());
        GridView gifts = (GridView) screen.giftDialog.pageViews.get(0);
        // Position 1 is the 10-coin gift, so 15 coins become 5 after sending.
        gifts.performItemClick(null, 1, 1); // 棒棒糖, 10 coins
        // tvBalance is the dialog's send button; the charge label then follows the backend balance
        // down to 5.
        screen.giftDialog.binding.tvBalance.performClick();
        waitFor(() -> me.coins == 5);
        waitFor(() -> "5".equals(screen.giftDialog.binding.tvCharge.getText().toString()));
        // Only checks that some toast was shown, not its wording.
        assertFalse("".equals(latestToast()));
        // The backend credits the whole 10 coins to the owner's gift value for the room.
        assertEquals(Integer.valueOf(10), room.giftValues.get(room.ownerId));

        Thread.sleep(600);
        // A second 10-coin gift with 5 coins left is refused: the recharge question is shown and
        // the balance stays at 5.
        screen.giftDialog.binding.tvBalance.performClick();
        waitFor(() -> screen.confirmDialog != null && shown(screen.confirmDialog));
        assertEquals("币不足，是否充值？", screen.confirmDialog.message);
        assertEquals(5, me.coins);
        // Submitting with a null view and empty text stands for the confirm tap, and the next
        // screen started is RechargeActivity.
        screen.confirmDialog.listener.onSubmit(null, "");
        assertEquals(RechargeActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageTypedInTheRoomJoinsItsPublicChat() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000007", "13822000008");

        // The top action bar opens the message input dialog.
        screen.binding.llTopAction.performClick();
        waitFor(() -> screen.getInputMsgDialog().isShowing());
        screen.getInputMsgDialog().setText("大家晚上好");
        // The content's first child is the input bar, and its second child is the send button, so
        // changing the bar's layout order breaks this lookup.
        ViewGroup bar = (ViewGroup) ((ViewGroup) screen.getInputMsgDialog().findViewById(android.R.id.content)).getChildAt(0);
        bar.getChildAt(1).performClick();

        // Rows without a base message bean are not chat text and are skipped; the wait ends once
        // the typed text appears in the room's chat.
        waitFor(() -> {
            for (MessageBaseBean message : screen.chatAdapter.getData()) {
                if (message.getBaseMessageBean() != null && "大家晚上好".equals(message.getBaseMessageBean().msgContent)) return true;
            }
            return false;
        });
    }

    @Test
    public void leavingTheRoomClosesItsScreenAndResetsTheRoomService() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000009", "13822000010");

        // Back does not leave at once: the exit confirmation has to be accepted with its positive
        // button.
        screen.onBackPressed();
        waitFor(() -> screen.exitConfirmDialog.getDialog() != null && screen.exitConfirmDialog.getDialog().isShowing());
        ((AlertDialog) screen.exitConfirmDialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(screen::isFinishing);
        // Leaving sets the global room id back to 0 and empties the controller's seat list.
        assertEquals(0, UserInfoEntity.getInstance().getRoomId());
        assertEquals(0, LantaRenController.getInstance().seatList.size());
        // The backend drops the member asynchronously, so this waits instead of asserting.
        waitFor(() -> !roomOf(screen).members.contains(AppHost.backend.usersByPhone.get("13822000010").userID));
        settle(); // leaving also takes the member off the mic queue, with no error shown
        assertFalse(app.host.Screens.toastShown("你不在这个房间里"));
    }

    /** Whether the hall's first page of every room lists that room. */
    static boolean inTheHall(Rooms.Room room) throws Exception {
        // tagId 0, tagType 0, page 1 and a page size of 1000 ask for one page large enough for
        // every room of these tests.
        BackendServer.Request request = new BackendServer.Request();
        request.params.put("tagId", "0");
        request.params.put("tagType", "0");
        request.params.put("PageIndex", "1");
        request.params.put("PageSize", "1000");
        // The answer is serialized with Gson and searched for the string field roomId; this relies
        // on Gson's compact output without spaces and on the id being a string.
        return new com.google.gson.Gson().toJson(AppHost.backend.endpoints.get("/live/RoomQuery/QueryRoomList").answer(request)).contains("\"roomId\":\"" + room.roomId + "\"");
    }

    @Test
    public void theOwnerClosesTheRoomFromItsCloseButtonAndTheHallNoLongerListsIt() throws Exception {
        // ownRoom opens a room as its owner and returns the owner's VoiceActivity.
        VoiceActivity screen = RoomManagementTest.ownRoom("13822000031");
        Rooms.Room room = RoomManagementTest.roomOf(screen);
        assertTrue(inTheHall(room));

        Thread.sleep(600);
        screen.binding.btnClose.performClick();
        // The close button opens a popup that offers both minimising and closing the room.
        waitFor(() -> screen.popupHelper.popupWindow != null && screen.popupHelper.popupWindow.isShowing());
        assertNotNull(withText(screen.popupHelper.contentView, "最小化"));
        withText(screen.popupHelper.contentView, "关闭房间").performClick();
        waitFor(screen::isFinishing);
        // Closing the room empties its members, and after that the hall query no longer contains
        // its id.
        waitFor(() -> room.members.isEmpty());
        assertFalse(inTheHall(room));
    }

    @Test
    public void theOwnersCardShowsAndFollowsThem() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000011", "13822000012");
        Rooms.Room room = roomOf(screen);
        BackendServer.User owner = AppHost.backend.userById(room.ownerId);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000012");

        // Tapping the owner's avatar at the top opens their card, which shows follow while the
        // member does not follow them yet.
        screen.binding.headAvatar.performClick();
        waitFor(() -> screen.userCardDialog != null && shown(screen.userCardDialog));
        assertEquals(owner.nickname, screen.userCardDialog.binding.tvNickname.getText().toString());
        assertEquals("+关注", screen.userCardDialog.binding.tvFollow.getText().toString());

        screen.userCardDialog.binding.tvFollow.performClick();
        // The follow button records the follow on the backend for this member and the owner.
        waitFor(() -> AppHost.backend.home.follows(me, owner.userID));
    }

    @Test
    public void theMysteriousManModeNeedsTheRightAndThenTurnsOn() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000013", "13822000014");
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000014");

        // Without an entry in mysteriousMan the menu item only shows the no-permission toast.
        RoomManagementTest.menu(screen, "anonymity");
        waitFor(() -> app.host.Screens.toastShown("暂时还没有神秘人权限哦，联系客服开启吧~"));

        // With "1" stored for the member, the same menu item asks for confirmation, and confirming
        // changes the stored value to "2".
        AppHost.backend.rooms.mysteriousMan.put(me.userID, "1");
        RoomManagementTest.menu(screen, "anonymity");
        waitFor(() -> screen.confirmDialog != null && shown(screen.confirmDialog));
        assertEquals("你是否要开启神秘人状态？", screen.confirmDialog.message);
        assertEquals("取消", screen.confirmDialog.cancelText);
        screen.confirmDialog.listener.onSubmit(null, "");
        waitFor(() -> "2".equals(AppHost.backend.rooms.mysteriousMan.get(me.userID)));
    }

    @Test
    public void aRedPacketOfTheRoomIsListedAndGrabbedOnce() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000015", "13822000016");
        Rooms.Room room = roomOf(screen);
        BackendServer.User owner = AppHost.backend.userById(room.ownerId);
        // The owner starts with 100 coins; a 60-coin packet leaves them 40.
        owner.coins = 100;
        ownerSendsRedPacket(room, 60, 3);
        assertEquals(40, owner.coins);

        RoomManagementTest.menu(screen, "reward");
        waitFor(() -> screen.rewardDialog != null && shown(screen.rewardDialog));
        // The list shows exactly this one packet and its 60 coins.
        assertEquals(1, screen.rewardDialog.rewardList.size());
        assertEquals(60, screen.rewardDialog.rewardList.get(0).coin);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000016");
        Rooms.RedPacket packet = room.redPackets.get(0);

        View title = withText(screen.rewardDialog.binding.getRoot(), owner.nickname + "发出的红包");
        assertNotNull(title);
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        waitFor(() -> packet.grabbed.containsKey(me.userID));
        // The member's balance ends up equal to the amount grabbed.
        assertEquals((int) packet.grabbed.get(me.userID), me.coins);
        // Three shares of at least 1 coin each from 60 leave at most 60 - 2 = 58 coins for any one
        // share.
        assertTrue(me.coins >= 1 && me.coins <= 58);
    }

    @Test
    public void theMicQueueTakesAnApplicationAndItsCancellation() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000017", "13822000018");
        Rooms.Room room = roomOf(screen);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000018");

        // The "arrage" menu item opens the mic queue, which starts empty.
        RoomManagementTest.menu(screen, "arrage");
        waitFor(() -> screen.micQueueDialog != null && shown(screen.micQueueDialog));
        assertEquals(0, screen.micQueueDialog.adapter.getData().size());

        // The same button applies and cancels: after applying, the member is in the backend queue,
        // one row shows, and the label switches to cancel.
        screen.micQueueDialog.binding.textView.performClick();
        waitFor(() -> room.micQueue.contains(me.userID));
        waitFor(() -> screen.micQueueDialog.adapter.getData().size() == 1);
        assertEquals("取消排麦", screen.micQueueDialog.binding.textView.getText().toString());

        // The second tap removes the member from the queue and empties the list.
        screen.micQueueDialog.binding.textView.performClick();
        waitFor(() -> !room.micQueue.contains(me.userID));
        assertEquals(0, screen.micQueueDialog.adapter.getData().size());
    }

    /** The owner sends a red packet into the room from their device. */
    static void ownerSendsRedPacket(Rooms.Room room, int coin, int count) throws Exception {
        // The packet is created straight through the backend endpoint as the owner;
        // StartAfterSeconds 0 makes it start at once, and the totals are passed as strings.
        BackendServer.Request create = new BackendServer.Request();
        create.user = AppHost.backend.userById(room.ownerId);
        create.params.put("RoomId", room.roomId);
        create.params.put("StartAfterSeconds", "0");
        create.params.put("TotalCoin", "" + coin);
        create.params.put("TotalCount", "" + count);
        AppHost.backend.endpoints.get("/RedEnvelope/RedEnvelope/Create").answer(create);
    }

    @Test
    public void aRedPacketIsSentFromThePacketListWithAWholeHundredOfCoins() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000022", "13822000023");
        Rooms.Room room = roomOf(screen);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000023");
        // The member has 500 coins, and the owner has 100 to pay for the first 60-coin packet, so
        // the list already holds one packet.
        me.coins = 500;
        AppHost.backend.userById(room.ownerId).coins = 100;
        ownerSendsRedPacket(room, 60, 3);

        RoomManagementTest.menu(screen, "reward");
        waitFor(() -> screen.rewardDialog != null && shown(screen.rewardDialog));
        screen.rewardDialog.binding.imageView.performClick(); // the list's send button
        waitFor(() -> screen.redPacketDialog != null && shown(screen.redPacketDialog));
        app.room.dialog.RedPacketDialog create = screen.redPacketDialog;
        assertEquals("余额：500", create.binding.balanceText.getText().toString());
        create.binding.countEdit.editText.setText("3");
        // 150 is not a multiple of 100, so the alert shows and sending stays disabled.
        create.binding.amountEdit.editText.setText("150");
        assertEquals("红包总金额需为100的整数倍", create.binding.alertText.getText().toString());
        assertFalse(create.binding.sendButton.isEnabled());

        // 300 is accepted: the member goes from 500 to 200 coins, and the new packet is the second
        // one in the room's list.
        create.binding.amountEdit.editText.setText("300");
        create.binding.sendButton.performClick();
        waitFor(() -> room.redPackets.size() == 2);
        assertEquals(200, me.coins);
        assertEquals(300, room.redPackets.get(1).coin);
        assertEquals(3, room.redPackets.get(1).count);
    }

    /** A chat message of the room, as a member's app sends it from their device (type 1). */
    static void saysInTheRoom(BackendServer.User user, String text) {
        // The insertion-ordered maps keep the JSON keys in the order they are put.
        java.util.Map<String, Object> message = new java.util.LinkedHashMap<>();
        message.put("userId", user.userID);
        message.put("userNickname", user.nickname);
        message.put("msgContent", text);
        // isHost is true when the user owns any room on the backend.
        message.put("isHost", AppHost.backend.rooms.rooms.values().stream().anyMatch(r -> r.ownerId.equals(user.userID)));
        java.util.Map<String, Object> envelope = new java.util.LinkedHashMap<>();
        envelope.put("type", 1);
        // msgJson holds the message as a JSON string nested inside the envelope's JSON.
        envelope.put("msgJson", new com.google.gson.Gson().toJson(message));
        // The message always goes out from ownerDevice, whoever the user is, so openedByOwner must
        // have run first.
        ownerDevice.sendRoomTextMsg(new com.google.gson.Gson().toJson(envelope), null);
    }

    @Test
    public void aChatSendersAvatarOpensTheirCardWhoseButtonsGiveAndReport() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000024", "13822000025");
        Rooms.Room room = roomOf(screen);
        BackendServer.User owner = AppHost.backend.userById(room.ownerId);
        saysInTheRoom(owner, "欢迎光临");
        // Waits until the owner's message reaches the member's chat, then finds its first row.
        waitFor(() -> screen.chatAdapter.getData().stream().anyMatch(m -> m.getBaseMessageBean() != null && "欢迎光临".equals(m.getBaseMessageBean().msgContent)));
        int row = 0;
        while (!"欢迎光临".equals(screen.chatAdapter.getItem(row).getBaseMessageBean().msgContent)) row++;

        // The recycler view is laid out so that a view holder exists for the row.
        RoomManagementTest.layOut(screen.binding.rvChat);
        // Tapping the sender's avatar in that row opens the sender's card.
        screen.binding.rvChat.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.avatar_0336).performClick();
        waitFor(() -> screen.userCardDialog != null && shown(screen.userCardDialog));
        com.mitezo.ui.dialog.TrtcUserDialog card = screen.userCardDialog;
        assertEquals(owner.nickname, card.binding.tvNickname.getText().toString());
        assertEquals("举报", card.binding.tvReport.getText().toString());
        assertEquals("资料", card.binding.tvInfo.getText().toString());

        // tvHandUp is the card's gift button here; it opens the gift dialog aimed at the owner,
        // which is closed before the report button is tried.
        card.binding.tvHandUp.performClick(); // 送礼物
        waitFor(() -> screen.giftDialog != null && shown(screen.giftDialog));
        assertEquals(owner.nickname, screen.giftDialog.binding.usernameTv.getText().toString());
        screen.giftDialog.dismiss();

        card.binding.tvReport.performClick();
        Intent report = nextIntent();
        while (!report.getComponent().getClassName().equals(ReportActivity.class.getName())) report = nextIntent();
        // Reporting opens ReportActivity and passes the owner's id in the "id" extra.
        assertEquals(owner.userID, report.getStringExtra("id"));
    }

    @Test
    public void minimisingKeepsTheRoomAndTheHallOffersItOnceMore() throws Exception {
        // Grants the app the record-audio permission before the room is entered.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        AudienceActivity screen = enteredFromTheHall("13822000026", "13822000027");
        Rooms.Room room = roomOf(screen);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000027");

        screen.onBackPressed();
        waitFor(() -> screen.exitConfirmDialog.getDialog() != null && screen.exitConfirmDialog.getDialog().isShowing());
        AlertDialog asked = (AlertDialog) screen.exitConfirmDialog.getDialog();
        assertEquals("最小化", asked.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button is minimise: the screen finishes, but the room id stays set, the
        // seat list keeps 8 entries and the backend still counts the member.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Integer.parseInt(room.roomId), UserInfoEntity.getInstance().getRoomId());
        assertEquals(8, LantaRenController.getInstance().seatList.size());
        assertTrue(room.members.contains(me.userID));

        // The app's main screen opens again: the hall offers the room left open and enters it once more.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the main screen again makes the hall ask whether to re-enter the room still
        // open; thirdText accepts, and the room screen starts again.
        waitFor(() -> main.pagerAdapter != null);
        RoomFragment hall = (RoomFragment) main.pagerAdapter.fragments.get(0);
        waitFor(() -> hall.confirmDialog != null && shown(hall.confirmDialog));
        assertEquals("上次进入的房间正在直播中，是否再次进入？", hall.confirmDialog.binding.fourthText.getText().toString());
        hall.confirmDialog.binding.thirdText.performClick();
        audienceScreen(room);
    }

    @Test
    public void aGiftToEveryoneGoesToTheOwnerAndEachSeatedMember() throws Exception {
        AudienceActivity screen = enteredFromTheHall("13822000028", "13822000029");
        Rooms.Room room = roomOf(screen);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822000029");
        me.coins = 100;
        // seatedElsewhere puts another user on seat 1, and that user shows as the first entry of
        // the seat adapter.
        BackendServer.User seated = VoiceRoomSeatTest.seatedElsewhere(room, "13822000030", 1);
        waitFor(() -> seated.nickname.equals(screen.userAdapter.getItem(0).userName));
        assertEquals(AppHost.backend.userById(room.ownerId).nickname, screen.seatEntity.userName);

        Thread.sleep(600);
        // The bottom menu opens the gift dialog for everyone: one 10-coin gift to the owner and
        // one to the seated user take 100 down to 80.
        screen.binding.ivBottomMenu.performClick();
        waitFor(() -> screen.giftDialog != null && shown(screen.giftDialog));
        ((GridView) screen.giftDialog.pageViews.get(0)).performItemClick(null, 1, 1); // 棒棒糖, 10 coins
        screen.giftDialog.binding.tvBalance.performClick();
        waitFor(() -> me.coins == 80);
        settle();
        assertFalse("".equals(latestToast()));
        assertEquals(Integer.valueOf(10), room.giftValues.get(room.ownerId));
        // Each recipient is credited with 10 coins.
        assertEquals(Integer.valueOf(10), room.giftValues.get(seated.userID));
    }

    @Test
    public void creatingARoomFirstAsksForRealNameVerification() throws Exception {
        loggedIn("13822000020");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        RoomFragment hall = (RoomFragment) main.pagerAdapter.fragments.get(0);
        waitFor(() -> hall.pagerAdapter != null);

        // Tapping the create area first shows a dialog; submitting it leads to
        // ApproveCenterActivity, and the loop skips any other screens started before it.
        hall.binding.containerLayout.performClick();
        waitFor(() -> hall.dialog != null && shown(hall.dialog));
        hall.dialog.listener.onSubmit(null, "");
        Intent next = nextIntent();
        while (!next.getComponent().getClassName().equals(ApproveCenterActivity.class.getName())) next = nextIntent();
    }

    @Test
    public void minimisingTheOwnersRoomClosesTheScreenAndKeepsTheRoom() throws Exception {
        VoiceActivity screen = RoomManagementTest.ownRoom("13822000021");
        Rooms.Room room = RoomManagementTest.roomOf(screen);

        // For the owner, back opens confirmFragment, whose negative button is minimise.
        screen.onBackPressed();
        waitFor(() -> screen.confirmFragment.getDialog() != null && screen.confirmFragment.getDialog().isShowing());
        AlertDialog asked = (AlertDialog) screen.confirmFragment.getDialog();
        assertEquals("最小化", asked.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Minimising keeps the global room id and the owner's membership, and leaves the
        // controller's context null.
        waitFor(screen::isFinishing);
        assertEquals(room.roomId, String.valueOf(UserInfoEntity.getInstance().getRoomId()));
        assertEquals(null, LantaRenController.getInstance().context);
        assertTrue(room.members.contains(room.ownerId));
    }

    @Test
    public void theOwnerLeavesWithBackAndTheRoomCloses() throws Exception {
        // The owner's room is opened the same way as in the close-button test.
        VoiceActivity screen = RoomManagementTest.ownRoom("13822000032");
        Rooms.Room room = RoomManagementTest.roomOf(screen);

        screen.onBackPressed();
        waitFor(() -> screen.confirmFragment.getDialog() != null && screen.confirmFragment.getDialog().isShowing());
        ((AlertDialog) screen.confirmFragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        waitFor(() -> room.members.isEmpty());
        assertFalse(inTheHall(room));
    }
}
