/*
 * Tests running a voice room, mostly from its owner's screen and partly as a member or admin,
 * against the in-process backend. ownRoom signs the owner in, creates the room from the hall
 * through HouseActivity and returns the VoiceActivity once the owner holds seat 0; member and
 * VoiceRoomTest's helpers instead enter a room opened elsewhere. Actions go through the room's own
 * UI: menu picks a manage-dialog entry by tag, onCard opens a user's card from the online list and
 * confirm accepts the confirmation, while ownerDoes plays the owner's acts on another device by
 * calling endpoints directly. Room state lives in the shared AppHost.backend and outlives each
 * test, so @After empties the members of rooms these tests own. Room buttons take one click per
 * 500 ms, hence the 600 ms sleeps before most taps.
 */
package com.mitezo.ui.activity;

import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.support.AesUrlEncoder;
import app.dialog.RoomAdminDialog;
import app.host.AppHost;
import app.room.dialog.RoomManageDialog;
import backend.BackendServer;
import backend.RoomManagement;
import backend.Rooms;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomManagerBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomAdminBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.dialog.RoomMessageDialog;
import com.mitezo.ui.dialog.TrtcUserDialog;
import com.mitezo.widget.EditCodeView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.ui.activity.game.GameListActivity;
import com.mitezo.ui.activity.game.PrizeRecordActivity;
import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs C13–C24 but C17: running a voice room from its owner's screen and as its members see it, the room's rankings, titles and draw-lots pages. */
@RunWith(RobolectricTestRunner.class)
public class RoomManagementTest {

    /**
     * The owner of that number signed in on this device, in their own room: a verified VIP taps 开房间 in the hall
     * (MainActivity) and opens the room from HouseActivity, then takes seat 0.
     */
    static VoiceActivity ownRoom(String phone) throws Exception {
        BackendServer.User owner = loggedIn(phone);
        owner.vip = true; // as a paid VIP order leaves it
        owner.authenticated = true; // as a passed real-name verification leaves it
        // The microphone permission is granted before the room opens, as the owner goes on to take
        // seat 0.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        com.mitezo.ui.fragment.RoomFragment hall = (com.mitezo.ui.fragment.RoomFragment) main.pagerAdapter.fragments.get(0);
        // The test waits until the app's own UserInfoEntity reports VIP, not just the backend
        // record, before tapping in the hall.
        waitFor(() -> hall.pagerAdapter != null && UserInfoEntity.getInstance().isUserIsVip());

        // Tapping containerLayout starts HouseActivity, which is then built from that intent.
        hall.binding.containerLayout.performClick();
        HouseActivity house = Robolectric.buildActivity(HouseActivity.class, next(HouseActivity.class)).setup().get();
        // The room form is ready once loadState is 1 and the open button is enabled.
        waitFor(() -> house.loadState == 1 && house.binding.textView3.isEnabled());
        // The room's name takes the phone's digits from index 7 on: "13833000001" gives "房间0001".
        house.binding.editText.setText("房间" + phone.substring(7));
        house.binding.textView3.performClick(); // 开启房间
        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, next(VoiceActivity.class)).setup().get();
        waitFor(() -> owner.userID.equals(screen.ownerUserId)); // the owner has taken seat 0
        return screen;
    }

    /** The intent of the next screen of that type the app starts. */
    static Intent next(Class<?> type) throws InterruptedException {
        Intent intent = nextIntent();
        while (!intent.getComponent().getClassName().equals(type.getName())) intent = nextIntent();
        return intent;
    }

    /**
     * Everyone leaves each test's rooms when it ends: the hall lists twenty rooms a page, the fullest first, and
     * later tests look for theirs there.
     */
    @After
    public void leaveRooms() {
        // Only members are cleared; admins, blacklists, passwords and orders stay on the room.
        for (Rooms.Room room : AppHost.backend.rooms.rooms.values()) {
            // userById may give null, and such rooms are left alone.
            BackendServer.User owner = AppHost.backend.userById(room.ownerId);
            // Owners from ownRoom and member both have phones starting "1383300", as "13833000001"
            // and "13833000501"; the extra "1383301…" and "1383302…" members that member() adds
            // are cleared with their room.
            if (owner != null && owner.phone.startsWith("1383300")) room.members.clear();
        }
    }

    static Rooms.Room roomOf(VoiceActivity screen) {
        // Backend rooms are keyed by the decimal string of the screen's numeric roomId.
        return AppHost.backend.rooms.rooms.get(String.valueOf(screen.roomId));
    }

    /** Another user, signed in elsewhere, who is in the room. */
    static BackendServer.User guest(VoiceActivity screen, String phone) throws Exception {
        signedIn(phone);
        BackendServer.User user = AppHost.backend.usersByPhone.get(phone);
        // The user goes straight into the room's members on the backend, without any screen of
        // theirs, so the owner's online list can show them.
        roomOf(screen).members.add(user.userID);
        return user;
    }

    static void layOut(RecyclerView list) {
        // Forcing a 1080×4000 px layout binds view holders for every row that fits, so
        // findViewHolderForAdapterPosition is non-null for them; rows beyond that height stay
        // unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Opens the room menu (the manage button) and clicks the entry with that tag. */
    static void menu(com.mitezo.ui.activity.room.VoiceAnchorActivity screen, String tag) throws InterruptedException {
        Thread.sleep(600); // the room's buttons take one click per 500 ms
        // ivGiftIcon is the button that opens the manage dialog.
        screen.binding.ivGiftIcon.performClick();
        waitFor(() -> screen.roomManageDialog != null && screen.roomManageDialog.bottomDialog.isShowing());
        RoomManageDialog dialog = screen.roomManageDialog;
        List<RoomManagerBean> items = dialog.adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            // Entries are matched by tag, not text; adapter index i is the recycler position
            // clicked.
            if (items.get(i).getTag().equals(tag)) {
                layOut(dialog.binding.recyclerView);
                dialog.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // A tag the dialog does not offer, as when a role hides it, fails with the number of
        // entries shown.
        throw new AssertionError("no menu entry " + tag + " among " + items.size());
    }

    /** Clicks "确定" on the confirmation the room shows. */
    static void confirm(VoiceActivity screen) throws InterruptedException {
        waitFor(() -> screen.confirmDialog != null && screen.confirmDialog.centerDialog.isShowing());
        // thirdText is the confirm button; the wait requires the dialog to be showing, not merely
        // created.
        screen.confirmDialog.binding.thirdText.performClick();
    }

    /** Opens that user's card as the room offers it (the online count's user list, the user's avatar) and taps that button on it. */
    static void onCard(com.mitezo.ui.activity.room.VoiceAnchorActivity screen, BackendServer.User user, java.util.function.Function<TrtcUserDialog, View> button) throws InterruptedException {
        Thread.sleep(600);
        // tvRoomUserCount opens giftRankDialog, the room's user list.
        screen.binding.tvRoomUserCount.performClick();
        // The list may load before the user is in it, so it is polled until the user's row
        // appears.
        waitFor(() -> screen.giftRankDialog != null && screen.giftRankDialog.adapter != null
                && screen.giftRankDialog.adapter.getData().stream().anyMatch(row -> user.userID.equals(row.userId)));
        int row = 0;
        while (!user.userID.equals(screen.giftRankDialog.adapter.getItem(row).userId)) row++;
        layOut(screen.giftRankDialog.binding.recyclerView);
        // Tapping iv_avatar in that row opens userCardDialog.
        screen.giftRankDialog.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_avatar).performClick();
        // Matching the nickname makes sure the card is this user's and not one still showing from
        // an earlier call.
        waitFor(() -> screen.userCardDialog != null && VoiceRoomTest.shown(screen.userCardDialog)
                && user.nickname.equals(screen.userCardDialog.binding.tvNickname.getText().toString()));
        // The caller picks which view of the card is tapped.
        button.apply(screen.userCardDialog).performClick();
    }

    static List<String> listed(RoomAdminDialog dialog) {
        // The dialog's order is kept, so equals(List.of(id)) means exactly that one user.
        return dialog.adapter.getData().stream().map(RoomAdminBean::getUserId).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void ownerAppointsAnAdminFromTheUserCardAndRemovesThemFromTheAdminList() throws Exception {
        VoiceActivity screen = ownRoom("13833000001");
        BackendServer.User guest = guest(screen, "13833000002");

        onCard(screen, guest, card -> card.binding.tvAdmin);
        // The card's tvAdmin offers appointment, and tapping it prepares this confirmation
        // message.
        assertEquals("设置管理员", screen.userCardDialog.binding.tvAdmin.getText().toString());
        assertEquals("确定要设置管理员么？", screen.confirmDialog.message);
        confirm(screen);
        // Confirming adds the guest to the backend room's admins.
        waitFor(() -> roomOf(screen).admins.contains(guest.userID));

        // Tag "gc" opens the admin list in micMenuDialog.
        menu(screen, "gc");
        RoomAdminDialog admins = screen.micMenuDialog;
        waitFor(() -> listed(admins).equals(List.of(guest.userID)));
        assertEquals("管理员", admins.binding.textView.getText().toString());

        layOut(admins.binding.recyclerView);
        // view_088b in an admin row removes that admin.
        admins.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_088b).performClick();
        waitFor(() -> roomOf(screen).admins.isEmpty());
        waitFor(() -> app.host.Screens.toastShown("取消管理员成功"));
    }

    @Test
    public void ownerMutesAUserAndLiftsTheMuteFromTheMuteList() throws Exception {
        VoiceActivity screen = ownRoom("13833000003");
        BackendServer.User guest = guest(screen, "13833000004");

        onCard(screen, guest, card -> card.binding.tvMute); // 禁言
        confirm(screen);
        // The confirmed mute lands in the room's silenced set.
        waitFor(() -> roomOf(screen).silenced.contains(guest.userID));

        // Tag "bin" lists muted users; the same view_088b lifts the mute.
        menu(screen, "bin");
        RoomAdminDialog muted = screen.micMenuDialog;
        waitFor(() -> listed(muted).equals(List.of(guest.userID)));
        layOut(muted.binding.recyclerView);
        muted.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_088b).performClick();
        waitFor(() -> roomOf(screen).silenced.isEmpty());
    }

    @Test
    public void ownerBlacklistsOneUserAndMovesAnotherOut() throws Exception {
        VoiceActivity screen = ownRoom("13833000005");
        BackendServer.User blacklisted = guest(screen, "13833000006");
        BackendServer.User kicked = guest(screen, "13833000007");

        onCard(screen, blacklisted, card -> card.binding.tvBlacklist); // 拉黑
        confirm(screen);
        waitFor(() -> roomOf(screen).blacklist.contains(blacklisted.userID));
        // Blacklisting also takes the user out of the members.
        assertFalse(roomOf(screen).members.contains(blacklisted.userID));

        // Tag "black" opens the blacklist.
        menu(screen, "black");
        RoomAdminDialog blacklist = screen.micMenuDialog;
        waitFor(() -> listed(blacklist).equals(List.of(blacklisted.userID)));

        onCard(screen, kicked, card -> card.binding.tvKick); // 踢出房间
        confirm(screen);
        // Kicking records a recent move-out for that room and user and drops the user from the
        // members.
        waitFor(() -> AppHost.backend.roomManagement.movedOutRecently(roomOf(screen).roomId, kicked.userID));
        assertFalse(roomOf(screen).members.contains(kicked.userID));
    }

    @Test
    public void anAdminsCardOfTheOwnerOrAnotherAdminOffersNoManagement() throws Exception {
        // The room is opened by its owner through VoiceRoomTest.openedByOwner; this device only
        // joins it.
        Rooms.Room room = VoiceRoomTest.openedByOwner("13833000008");
        signedIn("13833000009");
        signedIn("13833000010");
        BackendServer.User admin = AppHost.backend.usersByPhone.get("13833000009"), other = AppHost.backend.usersByPhone.get("13833000010");
        room.admins.add(admin.userID); // appointed earlier
        room.admins.add(other.userID);
        // Only the other admin is added as a member, which puts them in the online list for
        // onCard.
        room.members.add(other.userID);
        loggedIn("13833000009");
        VoiceRoomTest.tap(VoiceRoomTest.hall(), room);
        AudienceActivity screen = VoiceRoomTest.audienceScreen(room);
        // Role 1 is what the app holds for this user, appointed admin above.
        assertEquals(1, UserInfoEntity.getInstance().getRole());

        // tvNickname is tapped only to have some view to click; what is checked is the card's
        // flowManage row.
        onCard(screen, other, card -> card.binding.tvNickname);
        assertEquals(View.GONE, screen.userCardDialog.binding.flowManage.getVisibility());
        onCard(screen, AppHost.backend.userById(room.ownerId), card -> card.binding.tvNickname);
        // Neither another admin's card nor the owner's shows the management row.
        assertEquals(View.GONE, screen.userCardDialog.binding.flowManage.getVisibility());
    }

    @Test
    public void ownerMutesThePublicScreenAndCleansIt() throws Exception {
        VoiceActivity screen = ownRoom("13833000011");
        String roomId = roomOf(screen).roomId;

        menu(screen, "ban_message");
        // The first "ban_message" tap sets the room's public-message ban on the backend and the
        // app's isRoomMessageBan flag; the second tap clears the backend flag.
        waitFor(() -> Boolean.TRUE.equals(AppHost.backend.roomManagement.publicForbidMsg.get(roomId)));
        waitFor(() -> UserInfoEntity.getInstance().isRoomMessageBan);
        menu(screen, "ban_message");
        waitFor(() -> Boolean.FALSE.equals(AppHost.backend.roomManagement.publicForbidMsg.get(roomId)));

        menu(screen, "close_message");
        // "close_message" cleans the public screen, counted once for the room on the backend.
        waitFor(() -> AppHost.backend.roomManagement.cleanScreens.getOrDefault(roomId, 0) == 1);
    }

    @Test
    public void roomPagesOpenWithTheTokenAndRoomIdWrapped() throws Exception {
        VoiceActivity screen = ownRoom("13833000012");
        // Both values are wrapped with AesUrlEncoder, so the page URLs can be checked by
        // substring.
        String token = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());
        String roomId = AesUrlEncoder.encrypt("" + screen.roomId);

        // "glory" opens the honour list in BrowserActivity and "logcat" the room log; each URL
        // carries data for the token and roomId or rid for the room.
        menu(screen, "glory");
        Intent honour = nextIntent();
        assertEquals(BrowserActivity.class.getName(), honour.getComponent().getClassName());
        assertTrue(honour.getStringExtra("url"), honour.getStringExtra("url").contains("roomHonorList?data=" + token + "&roomId=" + roomId));

        menu(screen, "logcat");
        Intent log = nextIntent();
        assertTrue(log.getStringExtra("url").contains("roomLog?data=" + token + "&rid=" + roomId));

        // The hourly entry reads a place such as "小时排行榜3名" or "小时排行榜100+"; waiting for it shows
        // the room's rank has loaded.
        waitFor(() -> screen.binding.tvRightEntry.getText().toString().matches("小时排行榜(\\d+名|100\\+)")); // the room's place this hour
        Thread.sleep(600);
        // tvBottomEntry opens the contribution list in WebActivity.
        screen.binding.tvBottomEntry.performClick(); // the contribution list
        Intent contribution = nextIntent();
        assertEquals(WebActivity.class.getName(), contribution.getComponent().getClassName());
        assertTrue(contribution.getStringExtra("url").contains("contributionList?data=" + token + "&rid=" + roomId));
    }

    @Test
    public void giftEffectsTurnOffAndTheAudioEffectPanelOpens() throws Exception {
        VoiceActivity screen = ownRoom("13833000013");

        // "tx" toggles gift effects: off shows flEffectOff, on again hides it.
        menu(screen, "tx");
        assertFalse(screen.giftEffectEnabled);
        assertEquals(View.VISIBLE, screen.binding.flEffectOff.getVisibility());

        menu(screen, "tx");
        assertTrue(screen.giftEffectEnabled);
        assertEquals(View.GONE, screen.binding.flEffectOff.getVisibility());

        // "yx" shows the audio effect panel.
        menu(screen, "yx");
        assertTrue(screen.audioEffectPanel.isShowing());
    }

    @Test
    public void theRankingSheetListsTheRoomsUsersByTheCoinsTheyGave() throws Exception {
        VoiceActivity screen = ownRoom("13833000014");
        BackendServer.User owner = AppHost.backend.usersByPhone.get("13833000014");
        BackendServer.User guest = guest(screen, "13833000015");
        String roomId = roomOf(screen).roomId;
        // Contributions are booked directly on the backend: 520 from the guest, 10 from the owner.
        AppHost.backend.roomManagement.contributed(roomId, guest.userID, 520); // gifts given earlier
        AppHost.backend.roomManagement.contributed(roomId, owner.userID, 10);

        Thread.sleep(600);
        screen.binding.tvRoomUserCount.performClick();
        waitFor(() -> screen.giftRankDialog != null && screen.giftRankDialog.adapter != null
                && screen.giftRankDialog.adapter.getData().size() == 2);
        List<RoomQueryUserListBean> rows = screen.giftRankDialog.adapter.getData();
        // Rows are ordered by coins given, so the guest's 520 leads.
        assertEquals(guest.userID, rows.get(0).userId);
        // myRank is the viewer's place: the owner with 10 is second, which shows the rank image,
        // and contributionText holds the owner's own 10.
        assertEquals(Integer.valueOf(2), screen.giftRankDialog.myRank);
        assertEquals(View.VISIBLE, screen.giftRankDialog.binding.rankImage.getVisibility()); // second place: the silver medal
        assertEquals("10", screen.giftRankDialog.binding.contributionText.getText().toString());
    }


    /** The texts a dialog window shows. */
    static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // Any TextView subclass counts, buttons and edit fields included; children are visited
        // depth-first, so texts come in view-tree order.
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** A member of the room its owner opened on another device, entered from the hall on this one (with two others already in it). */
    static AudienceActivity member(String ownerPhone, String phone) throws Exception {
        // The owner opens the room elsewhere through VoiceRoomTest.openedByOwner.
        Rooms.Room room = VoiceRoomTest.openedByOwner(ownerPhone);
        // Two extra members are named after the owner's last four digits: owner "13833000501"
        // gives "13833010501" and "13833020501".
        for (String other : new String[]{"1383301" + ownerPhone.substring(7), "1383302" + ownerPhone.substring(7)}) {
            signedIn(other);
            room.members.add(AppHost.backend.usersByPhone.get(other).userID); // so the room is among the hall's first
        }
        // The member signs in on this device only after the room is set up, then enters it from
        // the hall.
        loggedIn(phone);
        VoiceRoomTest.tap(VoiceRoomTest.hall(), room);
        return VoiceRoomTest.audienceScreen(room);
    }

    /** The owner acts on their own device: a backend call as that user. */
    static void ownerDoes(Rooms.Room room, String path, String... params) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.user = AppHost.backend.userById(room.ownerId);
        // roomId goes in first, so a "roomId" pair in params would overwrite it.
        request.params.put("roomId", room.roomId);
        for (int i = 0; i < params.length; i += 2) request.params.put(params[i], params[i + 1]);
        // The endpoint's answer is dropped; tests look at its effect on the room and on this
        // device's screen.
        AppHost.backend.endpoints.get(path).answer(request);
    }

    static boolean offered(com.mitezo.ui.activity.room.VoiceAnchorActivity screen, String tag) throws InterruptedException {
        Thread.sleep(600);
        screen.binding.ivGiftIcon.performClick();
        waitFor(() -> screen.roomManageDialog != null && screen.roomManageDialog.bottomDialog.isShowing());
        // Only the tag's presence is checked; the dialog is dismissed so the next menu or offered
        // call opens it afresh.
        boolean found = screen.roomManageDialog.adapter.getData().stream().anyMatch(item -> item.getTag().equals(tag));
        screen.roomManageDialog.dismiss();
        return found;
    }

    @Test
    public void aMemberInTheRoomIsMutedAndTheirScreenCleanedWhenTheOwnerActs() throws Exception {
        AudienceActivity screen = member("13833000501", "13833000502");
        Rooms.Room room = VoiceRoomTest.roomOf(screen);
        // A member who just entered starts without the message ban.
        assertFalse(UserInfoEntity.getInstance().isRoomMessageBan);

        ownerDoes(room, "/live/RoomSilent/SetPublicForbidMsg", "isPublicForbidMsg", "true");
        // The owner's ban reaches this device and sets isRoomMessageBan.
        waitFor(() -> UserInfoEntity.getInstance().isRoomMessageBan);
        Thread.sleep(600);
        // While banned, llTopAction refuses with a toast instead of opening the input.
        screen.binding.llTopAction.performClick(); // the member would say something
        waitFor(() -> app.host.Screens.toastShown("当前房间暂时无法发言哦！"));
        ownerDoes(room, "/live/RoomSilent/SetPublicForbidMsg", "isPublicForbidMsg", "false");
        waitFor(() -> !UserInfoEntity.getInstance().isRoomMessageBan);

        Thread.sleep(600);
        screen.binding.llTopAction.performClick();
        // With the ban lifted, the same tap opens the input dialog.
        waitFor(() -> screen.getInputMsgDialog() != null && screen.getInputMsgDialog().isShowing());
        // The text is set, then the send button, found as the second child of the content's first
        // child, is tapped, which puts the message in chatAdapter.
        screen.getInputMsgDialog().setText("大家晚上好");
        ((android.view.ViewGroup) ((android.view.ViewGroup) screen.getInputMsgDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> !screen.chatAdapter.getData().isEmpty());
        ownerDoes(room, "/live/RoomAdmin/RoomCleanScreen");
        // The owner's clean-screen call empties this member's chat list.
        waitFor(() -> screen.chatAdapter.getData().isEmpty());
    }

    @Test
    public void aRealNamedMemberAppliesToJoinTheHallTheRoomJoined() throws Exception {
        // The member is signed in first only so they can be marked verified before member() signs
        // them in here.
        signedIn("13833000504");
        AppHost.backend.usersByPhone.get("13833000504").authenticated = true; // verified earlier
        AudienceActivity screen = member("13833000503", "13833000504");
        Rooms.Room room = VoiceRoomTest.roomOf(screen);
        // Before the room joins a hall, the menu does not offer "apply_hall".
        assertFalse(offered(screen, "apply_hall"));

        // joinHall is called on the backend directly; the room's hall membership then reaches the
        // app as isAssociation.
        AppHost.backend.roomManagement.joinHall(room.roomId, "hall-" + room.roomId); // the operator's act
        waitFor(() -> UserInfoEntity.getInstance().isAssociation);
        menu(screen, "apply_hall");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的加厅申请正在审核中"));
        // Exactly one application for this room is stored, with status 2, alongside the pending
        // dialog, which also offers a refresh.
        assertEquals(1, AppHost.backend.roomManagement.hallApplications.stream().filter(a -> a.roomId.equals(room.roomId) && a.status == 2).count());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("刷新状态"));
    }

    @Test
    public void applyingToAHallNeedsRealName() throws Exception {
        AppHost.backend.roomManagement.hallOfRoom.put("220505", "hall"); // the room 13833000505 opens belongs to a hall
        AudienceActivity screen = member("13833000505", "13833000506");
        assertTrue(UserInfoEntity.getInstance().isAssociation); // as EnterRoom told

        menu(screen, "apply_hall");
        // An unverified member is refused with a toast, and no application is stored.
        waitFor(() -> app.host.Screens.toastShown("请先实名认证才能申请加厅哦！"));
        assertTrue(AppHost.backend.roomManagement.hallApplications.stream().noneMatch(a -> a.roomId.equals(VoiceRoomTest.roomOf(screen).roomId)));
    }

    @Test
    public void theOwnerLocksTheRoomWithAPasswordAndUnlocksIt() throws Exception {
        VoiceActivity screen = ownRoom("13833000507");

        menu(screen, "roomLock");
        // The lock dialog is recognised by its codeInput view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.codeInput) != null);
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        ((EditCodeView) asked.findViewById(R.id.codeInput)).setText("2580");
        // firstTextView submits the password; the backend room keeps "2580" and the app's
        // isRoomLock turns "2".
        asked.findViewById(R.id.firstTextView).performClick();
        waitFor(() -> "2580".equals(roomOf(screen).password));
        waitFor(() -> "2".equals(UserInfoEntity.getInstance().isRoomLock));

        menu(screen, "roomLock"); // a locked room opens at once
        waitFor(() -> roomOf(screen).password == null);
        waitFor(() -> app.host.Screens.toastShown("开锁成功！"));
        // After unlocking, the password is null and isRoomLock is "1".
        assertEquals("1", UserInfoEntity.getInstance().isRoomLock);
    }

    @Test
    public void theOwnerRenamesTheRoomAndPicksANewCover() throws Exception {
        VoiceActivity screen = ownRoom("13833000508");

        menu(screen, "roomgc");
        RoomMessageDialog info = screen.getRoomMessageDialog();
        waitFor(() -> info.bottomDialog.isShowing());
        // imageView opens the picture selector; its result is played by calling the selector
        // config's listener with one compressed picture whose bytes are "new-cover".
        info.binding.imageView.performClick(); // the cover: the picture selector opens
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        java.io.File file = java.io.File.createTempFile("cover", ".png");
        java.nio.file.Files.write(file.toPath(), "new-cover".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        LocalMedia picture = new LocalMedia();
        picture.setPath(file.getPath());
        picture.setCompressed(true);
        picture.setCompressPath(file.getPath());
        chosen.add(picture);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen); // the picture chosen there
        // uploadBean is set once the cover upload is answered; only then is the rename sent, so
        // the save carries the new cover's url.
        waitFor(() -> info.uploadBean != null);

        info.binding.editText.setText("新的房间");
        // textView saves name and cover together.
        info.binding.textView.performClick();
        waitFor(() -> "新的房间".equals(roomOf(screen).name));
        assertEquals(info.uploadBean.url, roomOf(screen).coverImage);
        waitFor(() -> "新的房间".equals(screen.binding.tvRoomTitle.getText().toString())); // the room message that followed
    }

    @Test
    public void theOwnerEditsTheRoomNoticeAndSeesTheRoomBackgrounds() throws Exception {
        VoiceActivity screen = ownRoom("13833000509");
        String roomId = roomOf(screen).roomId;
        // An approved background is stored for this room on the backend.
        AppHost.backend.roomManagement.backgrounds.put(roomId, "https://img.example/bg-" + roomId + ".png"); // approved earlier

        Thread.sleep(600);
        // ivTopDecor opens the notice bubble, whose actionButton reads "编辑", then "保存" while
        // editing.
        screen.binding.ivTopDecor.performClick(); // the notice
        waitFor(() -> screen.bubbleWidget.actionButton != null && "编辑".contentEquals(screen.bubbleWidget.actionButton.getText()));
        screen.bubbleWidget.actionButton.performClick();
        waitFor(() -> "保存".contentEquals(screen.bubbleWidget.actionButton.getText()));
        screen.bubbleWidget.editText.setText("欢迎来到本房间，请文明聊天");
        screen.bubbleWidget.actionButton.performClick();
        waitFor(() -> "欢迎来到本房间，请文明聊天".equals(roomOf(screen).notification));
        // After saving, the backend holds the new notice and the button reads "审核中".
        waitFor(() -> "审核中".contentEquals(screen.bubbleWidget.actionButton.getText()));

        menu(screen, "background");
        // The background popup lists two entries, the approved one at index 1.
        waitFor(() -> screen.roomBackgroundPopup.adapter.getData().size() == 2);
        assertEquals("https://img.example/bg-" + roomId + ".png", ((RoomBackgroundBean) screen.roomBackgroundPopup.adapter.getData().get(1)).backImgUrl);
    }

    @Test
    public void theOwnerSendsADispatchOrderFromItsPanelAndTakesIt() throws Exception {
        VoiceActivity screen = ownRoom("13833000510");
        String roomId = roomOf(screen).roomId;

        // "orderOfGoods" shows the order panel.
        menu(screen, "orderOfGoods");
        waitFor(() -> screen.orderPanel != null && screen.orderPanel.getVisibility() == View.VISIBLE);
        layOut(screen.orderPanel.recyclerView);
        // With no order open, the panel offers "发派单", found by its text.
        app.host.Screens.withText(screen.orderPanel, "发派单").performClick(); // no order is open
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.thirdEditText) != null);
        // The form maps thirdEditText to category, secondEditText to gender and firstEditText to
        // notes, and secondTextView sends it.
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.thirdEditText)).setText("王者荣耀");
        ((EditText) form.findViewById(R.id.secondEditText)).setText("女");
        ((EditText) form.findViewById(R.id.firstEditText)).setText("会打野的来");
        form.findViewById(R.id.secondTextView).performClick();

        waitFor(() -> AppHost.backend.roomManagement.roomOrders.stream().anyMatch(o -> o.roomId.equals(roomId)));
        // The first order stored for this room is the one just sent.
        RoomManagement.RoomOrder order = AppHost.backend.roomManagement.roomOrders.stream().filter(o -> o.roomId.equals(roomId)).findFirst().get();
        assertEquals("王者荣耀", order.fields.get("category"));
        assertEquals("会打野的来", order.fields.get("notes"));
        waitFor(() -> screen.orderPanel.adapter.getData().size() == 1); // the panel shows it

        layOut(screen.orderPanel.recyclerView);
        // take in the order's row sets status "1" with the owner as taker.
        screen.orderPanel.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.take).performClick();
        waitFor(() -> "1".equals(order.status));
        assertEquals(roomOf(screen).ownerId, order.takenBy);
        waitFor(() -> screen.orderPanel.getVisibility() == View.GONE); // none open: the panel closes
    }

    @Test
    public void aCancelledDispatchOrderIsNoLongerTheRoomsCurrentOne() throws Exception {
        VoiceActivity screen = ownRoom("13833000511");
        Rooms.Room room = roomOf(screen);
        // The order is sent on the backend as the owner, with empty notes.
        ownerDoes(room, "/live/RoomOrder/SendRoomOrder", "category", "和平精英", "gender", "男", "notes", ""); // sent earlier

        menu(screen, "orderOfGoods");
        waitFor(() -> screen.orderPanel != null && screen.orderPanel.adapter.getData().size() == 1);
        layOut(screen.orderPanel.recyclerView);
        // cancel in its row removes it from the panel and sets the stored status to "2".
        screen.orderPanel.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel).performClick();
        waitFor(() -> screen.orderPanel.adapter.getData().isEmpty());
        assertEquals("2", AppHost.backend.roomManagement.roomOrders.stream().filter(o -> o.roomId.equals(room.roomId)).findFirst().get().status);
    }

    @Test
    public void aUserWearsATitleFromMyTitlesAndTakesItOff() throws Exception {
        VoiceActivity screen = ownRoom("13833000018");
        BackendServer.User owner = AppHost.backend.usersByPhone.get("13833000018");
        // The titles are stored for the owner on the backend; the worn flag lives on these
        // objects, so the test can poll them.
        RoomManagement.Title rookie = new RoomManagement.Title("t1", "萌新", "#FF0000"), boss = new RoomManagement.Title("t2", "大佬", "#00FF00");
        AppHost.backend.roomManagement.titles.put(owner.userID, new java.util.ArrayList<>(List.of(rookie, boss))); // earned earlier

        menu(screen, "my_emote");
        Intent intent = nextIntent();
        assertEquals(MyTitleActivity.class.getName(), intent.getComponent().getClassName());
        MyTitleActivity titles = Robolectric.buildActivity(MyTitleActivity.class, intent).setup().get();
        waitFor(() -> titles.adapter.getData().size() == 2);

        layOut(titles.binding.recyclerView);
        // Selecting row 1, the second title, makes textView offer "佩戴".
        titles.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("佩戴", titles.binding.textView.getText().toString());
        titles.binding.textView.performClick();
        // Wearing sets the title's worn flag and the app's titleName.
        waitFor(() -> boss.worn && "大佬".equals(UserInfoEntity.getInstance().titleName));

        // The list reloads with the worn title at status 1; selecting it again offers "卸下".
        waitFor(() -> titles.adapter.getData().size() == 2 && titles.adapter.getData().get(1).status == 1);
        layOut(titles.binding.recyclerView);
        titles.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("卸下", titles.binding.textView.getText().toString());
        // The button takes one click per 500 ms.
        Thread.sleep(600);
        titles.binding.textView.performClick();
        // Taking the title off clears both worn and titleName.
        waitFor(() -> !boss.worn && UserInfoEntity.getInstance().titleName == null);
    }

    @Test
    public void theDrawLotsRankingAndMyPrizeRecordsOpenFromTheRoomsPage() throws Exception {
        VoiceActivity screen = ownRoom("13833000019");
        BackendServer.User me = AppHost.backend.usersByPhone.get("13833000019");
        signedIn("13833000020");
        BackendServer.User other = AppHost.backend.usersByPhone.get("13833000020");
        long now = System.currentTimeMillis();
        long game = screen.roomId; // the page knows the room (rid) alone: a room's draw lots go by its id
        // The draws are stamped now - 1000, now - 500 and now, so "棒棒糖" is the newest.
        AppHost.backend.roomManagement.draws.add(new RoomManagement.Draw(game, me.userID, "玫瑰", 3, now - 1000)); // drawn earlier
        AppHost.backend.roomManagement.draws.add(new RoomManagement.Draw(game, other.userID, "跑车", 5, now - 500));
        AppHost.backend.roomManagement.draws.add(new RoomManagement.Draw(game, me.userID, "棒棒糖", 1, now));
        Thread.sleep(600);
        assertEquals("贡献榜", screen.binding.tvBottomEntry.getText().toString());
        screen.binding.tvBottomEntry.performClick(); // the room's H5 page; its script calls the bridge
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next(WebActivity.class)).setup().get();
        // The page's bridge is the object registered as the WebView's "android" JavaScript
        // interface; calling its methods plays the page's script.
        app.chat.support.JsBridge page = (app.chat.support.JsBridge) org.robolectric.Shadows.shadowOf(web.agentWeb.webView).getJavascriptInterface("android");

        // goRanking with the room's id and "0" opens the ranking; its first fragment lists one row
        // per user.
        page.goRanking(String.valueOf(game), "0");
        GameListActivity ranking = Robolectric.buildActivity(GameListActivity.class, next(GameListActivity.class)).setup().get();
        com.mitezo.ui.fragment.BlindBoxFragment board = (com.mitezo.ui.fragment.BlindBoxFragment) ranking.pagerAdapter.fragments.get(0);
        waitFor(() -> board.adapter != null && board.adapter.getData().size() == 2);
        List<com.mitezo.mvp.model.GameListBean> rows = board.adapter.getData();
        assertEquals(Long.parseLong(other.userID), rows.get(0).userID);
        assertEquals(4, rows.get(1).count);
        // The screen is laid out at phone size so both rows bind, shown by a non-null holder at
        // position 1.
        phoneSize(ranking.getWindow().getDecorView());
        assertTrue(board.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);

        // goRecord opens my prize records: my two draws only, newest first.
        page.goRecord(String.valueOf(game));
        PrizeRecordActivity records = Robolectric.buildActivity(PrizeRecordActivity.class, next(PrizeRecordActivity.class)).setup().get();
        waitFor(() -> records.adapter.getData().size() == 2);
        assertEquals("棒棒糖", records.adapter.getData().get(0).itemName);
        phoneSize(records.getWindow().getDecorView());
        assertTrue(records.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
    }

    /** Lays the screen out as a phone's (360x780dp). */
    static void phoneSize(View root) {
        // dp are scaled by the display density: at density 2.0 the screen becomes 720×1560 px.
        float density = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (780 * density), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, (int) (360 * density), (int) (780 * density));
    }


}
