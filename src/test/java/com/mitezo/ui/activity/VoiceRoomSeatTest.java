/*
 * Robolectric tests of seat handling in a voice room, where the screen under test shares the room
 * with other devices, each a TRTCLantaRenImpl logged in to the same in-process backend. Helpers
 * set those devices up: one makes the owner's device accept every takeSeat invitation, one seats a
 * member directly, and one has a member ask the owner first by invitation and then by a type-5
 * chat message. Their delegates are dynamic proxies that act on the few callbacks they need and
 * return a default for the rest. Tests then poll the screen's seat adapter until the change
 * arrives. Methods run in name order so the tests entering from the hall come before the owner's
 * own room.
 */
package com.mitezo.ui.activity;

import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.host.AppHost;
import app.lantaren.LantaRenController;
import backend.BackendServer;
import backend.Rooms;
import com.mitezo.R;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.model.impl.TRTCLantaRenImpl;
import com.tencent.trtc.TRTCCloud;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

/** Job C6 (seats) and C13's kick off a seat: members on their seats, the owner's device on the other side. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the owner's own room last: the hall's entries come first
public class VoiceRoomSeatTest {

    /** The owner's device lets every member who asks sit, as the owner taps 同意 on the request there; counts the requests. */
    static int[] ownerAcceptsSeatRequests() {
        // A one-element array lets the delegate lambda count requests while the caller reads the
        // count afterwards.
        int[] requests = new int[1];
        TRTCLantaRenImpl owner = VoiceRoomTest.ownerDevice;
        owner.setDelegate((TRTCVoiceRoomDelegate) Proxy.newProxyInstance(TRTCVoiceRoomDelegate.class.getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (proxy, method, args) -> {
                    // Only invitations whose third argument is takeSeat are counted and accepted;
                    // the first argument is passed back to acceptInvitation.
                    if (method.getName().equals("onReceiveNewInvitation") && "takeSeat".equals(args[2])) {
                        requests[0]++;
                        // The acceptance is posted to the main looper, so it runs after the
                        // delegate callback has returned rather than inside it.
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> owner.acceptInvitation((String) args[0], null));
                    }
                    // Every callback answers with a default for its return type, false for
                    // boolean, 0 for int and null otherwise, since a proxy returning null for a
                    // primitive return type throws.
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                }));
        return requests;
    }

    /** Another member on their own device, in the room and sitting on that seat (1-based after the owner's). */
    static BackendServer.User seatedElsewhere(Rooms.Room room, String phone, int seat) throws Exception {
        signedIn(phone);
        BackendServer.User user = AppHost.backend.usersByPhone.get(phone);
        // The user is added to room.members before their device enters the room.
        room.members.add(user.userID);
        // Each member gets fresh IM and TRTC objects of its own, so the device acts as a separate
        // client in the room.
        TRTCLantaRenImpl device = new TRTCLantaRenImpl(RuntimeEnvironment.getApplication(), new V2TIMManager(), new TRTCCloud());
        device.login(0, user.userID, VoiceRoomTest.imSignature(user), (code, msg) -> { });
        // The seat is taken only once enterRoom's callback fires; the index is one above the
        // screen's adapter position, so seat 4 shows at position 3.
        device.enterRoom(Integer.parseInt(room.roomId), "", (code, msg) -> device.enterSeat(seat, (c, m) -> { }));
        return user;
    }

    /**
     * A member on their own device in the room asks for that seat as the member's app does for 申请上麦: the invitation to
     * the owner, then the request in the room's chat (type 5); once the owner agrees, the member sits. Returns the seats as that device sees them.
     */
    @SuppressWarnings("unchecked")
    static List<TRTCVoiceRoomDef.SeatInfo>[] asksForSeatElsewhere(Rooms.Room room, String phone, int seat) throws Exception {
        signedIn(phone);
        BackendServer.User user = AppHost.backend.usersByPhone.get(phone);
        room.members.add(user.userID);
        TRTCLantaRenImpl device = new TRTCLantaRenImpl(RuntimeEnvironment.getApplication(), new V2TIMManager(), new TRTCCloud());
        // Holds the latest seat list reported to this device; the caller reads it through the
        // array once the owner has agreed.
        List<TRTCVoiceRoomDef.SeatInfo>[] seats = new List[1];
        device.setDelegate((TRTCVoiceRoomDelegate) Proxy.newProxyInstance(TRTCVoiceRoomDelegate.class.getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (proxy, method, args) -> {
                    // When the owner accepts the invitation, this member takes the seat they asked
                    // for.
                    if (method.getName().equals("onInviteeAccepted")) device.enterSeat(seat, (c, m) -> { });
                    if (method.getName().equals("onSeatListChange")) seats[0] = (List<TRTCVoiceRoomDef.SeatInfo>) args[0];
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                }));
        device.login(0, user.userID, VoiceRoomTest.imSignature(user), (code, msg) -> { });
        // The chat message wraps an inner JSON string, so its quotes are escaped twice;
        // microphoneIndex carries the seat asked for and isCut is false.
        String request = "{\"type\":5,\"msgJson\":\"{\\\"userId\\\":\\\"" + user.userID + "\\\",\\\"userNickname\\\":\\\"" + user.nickname
                + "\\\",\\\"microphoneIndex\\\":" + seat + ",\\\"isCut\\\":false,\\\"type\\\":2}\"}";
        device.enterRoom(Integer.parseInt(room.roomId), "", (code, msg) -> { });
        waitFor(() -> LantaRenController.getInstance().memberMap.containsKey(user.userID)); // the owner's app sees them come in
        // The chat request is sent from the invitation's callback, so the owner gets the
        // invitation first and the type-5 message after it.
        device.sendInvitation("takeSeat", room.ownerId, "" + seat, (c, m) -> device.sendRoomTextMsg(request, null));
        return seats;
    }

    static View seatHead(com.mitezo.ui.activity.room.VoiceAnchorActivity screen, int position) {
        // The RecyclerView is laid out first so a view holder exists for the position; avatar_iv
        // is the seat's head.
        RoomManagementTest.layOut(screen.binding.rvSeat);
        return screen.binding.rvSeat.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.avatar_iv);
    }

    /** Taps the free seat's head and picks that word in the sheet the room shows. */
    static void askForSeat(AudienceActivity screen, int position, String word) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a member may ask once in five seconds
        // After tapping the head, waits for the room's bottom sheet and taps the entry with the
        // given text, such as 申请上麦 or 切换麦位.
        seatHead(screen, position).performClick();
        waitFor(() -> screen.bottomDialog != null && screen.bottomDialog.isShowing());
        withText(screen.bottomDialog.getWindow().getDecorView(), word).performClick();
    }

    static LantaRenSeatEntity seat(com.mitezo.ui.activity.room.VoiceAnchorActivity screen, int position) {
        // Reads the seat straight from the screen's userAdapter, so it reflects what the screen
        // shows.
        return screen.userAdapter.getItem(position);
    }

    @Test
    public void aMemberAsksForASeatTheOwnerLetsThemSitAndTheyMoveAndLeave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudienceActivity screen = VoiceRoomTest.enteredFromTheHall("13822100901", "13822100902");
        Rooms.Room room = VoiceRoomTest.roomOf(screen);
        BackendServer.User me = AppHost.backend.usersByPhone.get("13822100902");
        // The owner's device is set to accept before the member asks.
        int[] requests = ownerAcceptsSeatRequests();

        askForSeat(screen, 1, "申请上麦");
        // Adapter position 1 here is seat index 2 in the seat calls, one above it.
        waitFor(() -> me.userID.equals(seat(screen, 1).userId));
        app.host.Screens.settle();
        assertEquals(1, requests[0]); // one tap asks once
        assertEquals(me.nickname, seat(screen, 1).userName);
        // roomState must read 20 while the user holds a seat; after leaving it must read 21.
        assertEquals(20, LantaRenController.getInstance().roomState);

        // Seat 4 on the other device shows at adapter position 3, one lower, and this screen must
        // show that member's id and nickname there.
        BackendServer.User other = seatedElsewhere(room, "13822100903", 4);
        waitFor(() -> other.userID.equals(seat(screen, 3).userId) && other.nickname.equals(seat(screen, 3).userName));

        askForSeat(screen, 2, "切换麦位"); // from seat 2 to seat 3
        waitFor(() -> me.userID.equals(seat(screen, 2).userId));
        // Moving must also clear the position the user left.
        waitFor(() -> seat(screen, 1).userId == null);
        assertEquals(20, LantaRenController.getInstance().roomState);

        seatHead(screen, 2).performClick(); // my own card: 下麦
        waitFor(() -> screen.userCardDialog != null && VoiceRoomTest.shown(screen.userCardDialog));
        assertEquals(View.VISIBLE, screen.userCardDialog.binding.tvLeaveSeat.getVisibility());
        screen.userCardDialog.binding.tvLeaveSeat.performClick();
        waitFor(() -> seat(screen, 2).userId == null);
        // Leaving the seat empties position 2 and roomState changes to 21.
        assertEquals(21, LantaRenController.getInstance().roomState);
    }

    @Test
    public void theOwnerMutesAndLocksSeatsOnTheirDevice() throws Exception {
        AudienceActivity screen = VoiceRoomTest.enteredFromTheHall("13822100904", "13822100905");
        // The other member takes seat index 1, which this screen shows at adapter position 0.
        BackendServer.User other = seatedElsewhere(VoiceRoomTest.roomOf(screen), "13822100906", 1);
        waitFor(() -> other.userID.equals(seat(screen, 0).userId));

        // Muting index 1 and closing index 2 on the owner's device must mark adapter positions 0
        // and 1 as muted and closed.
        VoiceRoomTest.ownerDevice.muteSeat(1, true, null);
        VoiceRoomTest.ownerDevice.closeSeat(2, true, null);
        waitFor(() -> seat(screen, 0).isSeatMute && seat(screen, 1).isClose);
        RoomManagementTest.layOut(screen.binding.rvSeat);
        View muted = screen.binding.rvSeat.findViewHolderForAdapterPosition(0).itemView;
        // The mute icon on the seated member's view must be visible.
        assertEquals(View.VISIBLE, muted.findViewById(R.id.iv_mute).getVisibility());

        seatHead(screen, 1).performClick(); // a locked seat is refused
        // No seat sheet may be showing: bottomDialog is either null or hidden.
        assertTrue(screen.bottomDialog == null || !screen.bottomDialog.isShowing());
    }

    @Test
    public void theOwnerAgreesToSeatRequestsInTheChatAndOnTheSeatSheetAndLocksASeat() throws Exception {
        VoiceActivity screen = RoomManagementTest.ownRoom("13822100910");
        Rooms.Room room = RoomManagementTest.roomOf(screen);
        List<TRTCVoiceRoomDef.SeatInfo>[] seen = asksForSeatElsewhere(room, "13822100911", 2);
        BackendServer.User member = AppHost.backend.usersByPhone.get("13822100911");
        // The member's type-5 request shows up in the owner's chat list; the loop below finds the
        // first row of that type.
        waitFor(() -> screen.chatAdapter.getData().stream().anyMatch(m -> m.type == 5));
        int row = 0;
        while (screen.chatAdapter.getItem(row).type != 5) row++;
        RoomManagementTest.layOut(screen.binding.rvChat);
        // In a request row, iv_apply_mic is the agree button, labelled 同意.
        TextView agree = screen.binding.rvChat.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_apply_mic);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        waitFor(() -> member.userID.equals(seat(screen, 1).userId));
        // The member's own device must also see itself at index 2 of its seat list.
        waitFor(() -> seen[0] != null && member.userID.equals(seen[0].get(2).userId));

        asksForSeatElsewhere(room, "13822100912", 3);
        BackendServer.User second = AppHost.backend.usersByPhone.get("13822100912");
        // The second request shows in the invitation sheet's list as a type-2 entry for that
        // member.
        waitFor(() -> screen.invitationView.adapter.getData().stream().anyMatch(m -> second.userID.equals(m.userId) && m.type == 2));
        seatHead(screen, 2).performClick(); // the free seat: its sheet
        waitFor(() -> screen.invitationView.isShowing());
        int asked = 0;
        while (!second.userID.equals(screen.invitationView.adapter.getItem(asked).userId)) asked++;
        RoomManagementTest.layOut(screen.invitationView.adapter.getRecyclerView());
        View agreeOnSheet = screen.invitationView.adapter.getRecyclerView().findViewHolderForAdapterPosition(asked).itemView.findViewById(R.id.btn_agree);
        assertEquals("同意", ((TextView) agreeOnSheet).getText().toString());
        agreeOnSheet.performClick();
        waitFor(() -> second.userID.equals(seat(screen, 2).userId));

        seatHead(screen, 3).performClick();
        waitFor(() -> screen.invitationView.isShowing());
        // On a free seat's sheet the owner can also close it with 封闭麦位; position 3 is seat index
        // 4, which the member's device must then see as STATUS_CLOSE.
        withText(screen.invitationView.getWindow().getDecorView(), "封闭麦位").performClick();
        waitFor(() -> seat(screen, 3).isClose);
        waitFor(() -> seen[0].get(4).status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE);
    }

    /** An admin on their device asks to take a member off seat 1 (a type-8 message); the owner's device kicks them off and says so. */
    @Test
    public void theOwnersDeviceCarriesOutAnAdminsKickOffASeat() throws Exception {
        VoiceActivity screen = RoomManagementTest.ownRoom("13822100907");
        waitFor(() -> app.host.Screens.toastShown("上麦成功")); // the owner took seat 0
        Rooms.Room room = RoomManagementTest.roomOf(screen);
        BackendServer.User seated = seatedElsewhere(room, "13822100908", 1);
        waitFor(() -> seated.userID.equals(seat(screen, 0).userId));

        signedIn("13822100909");
        BackendServer.User admin = AppHost.backend.usersByPhone.get("13822100909");
        // The admin is put into both the members and the admins of the room before their device
        // enters.
        room.members.add(admin.userID);
        room.admins.add(admin.userID);
        TRTCLantaRenImpl adminDevice = new TRTCLantaRenImpl(RuntimeEnvironment.getApplication(), new V2TIMManager(), new TRTCCloud());
        adminDevice.login(0, admin.userID, VoiceRoomTest.imSignature(admin), (code, msg) -> { });
        String[] kickAnnounced = new String[1];
        adminDevice.setDelegate((TRTCVoiceRoomDelegate) Proxy.newProxyInstance(TRTCVoiceRoomDelegate.class.getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (proxy, method, args) -> {
                    // Records the latest chat message containing "type":4, which this test takes
                    // as the owner's device announcing the kick.
                    if (method.getName().equals("onRecvRoomTextMsg") && ((String) args[0]).contains("\"type\":4")) kickAnnounced[0] = (String) args[0];
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                }));
        adminDevice.enterRoom(Integer.parseInt(room.roomId), "", (code, msg) -> { });
        // what the admin's app sends for 下麦 on the member's card (sendMicrophoneStatus(1, false, member))
        adminDevice.sendRoomTextMsg("{\"type\":8,\"msgJson\":\"{\\\"userId\\\":\\\"" + seated.userID
                + "\\\",\\\"userNickname\\\":\\\"" + seated.nickname + "\\\",\\\"microphoneIndex\\\":1,\\\"type\\\":0}\"}", null);

        // microphoneIndex 1 in the request is the seat at adapter position 0, which the owner's
        // device must empty.
        waitFor(() -> seat(screen, 0).userId == null);
        waitFor(() -> kickAnnounced[0] != null);
        // The announcement must name the member who was taken off.
        assertTrue(kickAnnounced[0].contains(seated.userID));
        assertNull(seat(screen, 0).userId);
    }
}
