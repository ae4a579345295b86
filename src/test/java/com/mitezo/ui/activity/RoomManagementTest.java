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

import androidx.recyclerview.widget.RecyclerView;

import app.chat.support.AesUrlEncoder;
import app.dialog.RoomAdminDialog;
import app.host.AppHost;
import app.room.dialog.RoomManageDialog;
import backend.BackendServer;
import backend.RoomManagement;
import backend.Rooms;
import com.mitezo.mvp.model.RoomManagerBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomAdminBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.activity.game.GameListActivity;
import com.mitezo.ui.activity.game.PrizeRecordActivity;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs C13, C14, C19–C24: running a voice room from its owner's screen, the room's rankings, titles and draw-lots pages. */
@RunWith(RobolectricTestRunner.class)
public class RoomManagementTest {

    /** The voice room and its controller are process singletons: each test's app starts without them, as a new process would. */
    /** The owner of that number signed in on this device and in the own room, as entering it leaves the app. */
    static VoiceActivity ownRoom(String phone) throws Exception {
        BackendServer.User owner = loggedIn(phone);
        Rooms.Room room = new Rooms.Room();
        room.roomId = "33" + phone.substring(5);
        room.ownerId = owner.userID;
        room.name = "房间" + room.roomId;
        room.members.add(owner.userID);
        AppHost.backend.rooms.rooms.put(room.roomId, room);
        UserInfoEntity info = UserInfoEntity.getInstance();
        info.setUserId(owner.userID);
        info.setRole(2);
        info.setRoom(true);
        info.setRoomToken("room-token-" + room.roomId); // what EnterRoom hands out
        AppConfig.getInstance().setImToken("sig-" + owner.userID);
        app.lantaren.LantaRenController.getInstance().loginRoom(result -> { }); // as the app logs in before opening a room
        VoiceActivity.startLantaRen(RuntimeEnvironment.getApplication(), room.name, owner.userID, owner.nickname, "",
                Integer.parseInt(room.roomId), "key", null);
        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, nextIntent()).setup().get();
        waitFor(() -> owner.userID.equals(screen.ownerUserId)); // the owner has taken seat 0
        return screen;
    }

    static Rooms.Room roomOf(VoiceActivity screen) {
        return AppHost.backend.rooms.rooms.get(String.valueOf(screen.roomId));
    }

    /** Another user, signed in elsewhere, who is in the room. */
    static BackendServer.User guest(VoiceActivity screen, String phone) throws Exception {
        signedIn(phone);
        BackendServer.User user = AppHost.backend.usersByPhone.get(phone);
        roomOf(screen).members.add(user.userID);
        return user;
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Opens the room menu (the manage button) and clicks the entry with that tag. */
    static void menu(VoiceActivity screen, String tag) throws InterruptedException {
        Thread.sleep(600); // the room's buttons take one click per 500 ms
        screen.binding.ivGiftIcon.performClick();
        waitFor(() -> screen.roomManageDialog != null && screen.roomManageDialog.bottomDialog.isShowing());
        RoomManageDialog dialog = screen.roomManageDialog;
        List<RoomManagerBean> items = dialog.adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTag().equals(tag)) {
                layOut(dialog.binding.recyclerView);
                dialog.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + tag + " among " + items.size());
    }

    /** Clicks "确定" on the confirmation the room shows. */
    static void confirm(VoiceActivity screen) throws InterruptedException {
        waitFor(() -> screen.confirmDialog != null && screen.confirmDialog.centerDialog.isShowing());
        screen.confirmDialog.binding.thirdText.performClick();
    }

    static List<String> listed(RoomAdminDialog dialog) {
        return dialog.adapter.getData().stream().map(RoomAdminBean::getUserId).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void ownerAppointsAnAdminFromTheUserCardAndRemovesThemFromTheAdminList() throws Exception {
        VoiceActivity screen = ownRoom("13833000001");
        BackendServer.User guest = guest(screen, "13833000002");

        screen.dialogListener.onResult("Admin", guest.userID, true); // the card's 设置管理员
        assertEquals("确定要设置管理员么？", screen.confirmDialog.message);
        confirm(screen);
        waitFor(() -> roomOf(screen).admins.contains(guest.userID));

        menu(screen, "gc");
        RoomAdminDialog admins = screen.micMenuDialog;
        waitFor(() -> listed(admins).equals(List.of(guest.userID)));
        assertEquals("管理员", admins.binding.textView.getText().toString());

        layOut(admins.binding.recyclerView);
        admins.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363979).performClick();
        waitFor(() -> roomOf(screen).admins.isEmpty());
    }

    @Test
    public void ownerMutesAUserAndLiftsTheMuteFromTheMuteList() throws Exception {
        VoiceActivity screen = ownRoom("13833000003");
        BackendServer.User guest = guest(screen, "13833000004");

        screen.dialogListener.onResult("ban", guest.userID, true);
        confirm(screen);
        waitFor(() -> roomOf(screen).silenced.contains(guest.userID));

        menu(screen, "bin");
        RoomAdminDialog muted = screen.micMenuDialog;
        waitFor(() -> listed(muted).equals(List.of(guest.userID)));
        layOut(muted.binding.recyclerView);
        muted.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363979).performClick();
        waitFor(() -> roomOf(screen).silenced.isEmpty());
    }

    @Test
    public void ownerBlacklistsOneUserAndMovesAnotherOut() throws Exception {
        VoiceActivity screen = ownRoom("13833000005");
        BackendServer.User blacklisted = guest(screen, "13833000006");
        BackendServer.User kicked = guest(screen, "13833000007");

        screen.dialogListener.onResult("Black", blacklisted.userID, true);
        confirm(screen);
        waitFor(() -> roomOf(screen).blacklist.contains(blacklisted.userID));
        assertFalse(roomOf(screen).members.contains(blacklisted.userID));

        menu(screen, "black");
        RoomAdminDialog blacklist = screen.micMenuDialog;
        waitFor(() -> listed(blacklist).equals(List.of(blacklisted.userID)));

        screen.dialogListener.onSubmit(kicked.userID, "kick"); // the card's 踢出房间
        confirm(screen);
        waitFor(() -> !roomOf(screen).members.contains(kicked.userID));
        assertTrue(AppHost.backend.roomManagement.movedOutRecently(roomOf(screen).roomId, kicked.userID));
    }

    @Test
    public void anAdminMayNotBlacklistTheOwnerOrAnotherAdmin() throws Exception {
        VoiceActivity screen = ownRoom("13833000008");
        Rooms.Room room = roomOf(screen);
        BackendServer.User admin = guest(screen, "13833000009"), other = guest(screen, "13833000010");
        room.admins.add(admin.userID);
        room.admins.add(other.userID);
        AppConfig.getInstance().setToken(signedIn("13833000009")); // the admin on this device

        screen.dialogListener.onResult("Black", other.userID, true);
        confirm(screen);
        waitFor(() -> "你没有权限哦~".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(600);
        screen.dialogListener.onResult("Black", room.ownerId, true);
        confirm(screen);
        waitFor(() -> "不能对房主操作".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(room.blacklist.isEmpty());
    }

    @Test
    public void ownerMutesThePublicScreenAndCleansIt() throws Exception {
        VoiceActivity screen = ownRoom("13833000011");
        String roomId = roomOf(screen).roomId;

        menu(screen, "ban_message");
        waitFor(() -> Boolean.TRUE.equals(AppHost.backend.roomManagement.publicForbidMsg.get(roomId)));
        waitFor(() -> UserInfoEntity.getInstance().isRoomMessageBan);
        menu(screen, "ban_message");
        waitFor(() -> Boolean.FALSE.equals(AppHost.backend.roomManagement.publicForbidMsg.get(roomId)));

        menu(screen, "close_message");
        waitFor(() -> AppHost.backend.roomManagement.cleanScreens.getOrDefault(roomId, 0) == 1);
    }

    @Test
    public void roomPagesOpenWithTheTokenAndRoomIdWrapped() throws Exception {
        VoiceActivity screen = ownRoom("13833000012");
        String token = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());
        String roomId = AesUrlEncoder.encrypt("" + screen.roomId);

        menu(screen, "glory");
        Intent honour = nextIntent();
        assertEquals(BrowserActivity.class.getName(), honour.getComponent().getClassName());
        assertTrue(honour.getStringExtra("url"), honour.getStringExtra("url").contains("roomHonorList?data=" + token + "&roomId=" + roomId));

        menu(screen, "logcat");
        Intent log = nextIntent();
        assertTrue(log.getStringExtra("url").contains("roomLog?data=" + token + "&rid=" + roomId));

        Thread.sleep(600);
        screen.binding.tvBottomEntry.performClick(); // the contribution list
        Intent contribution = nextIntent();
        assertEquals(WebActivity.class.getName(), contribution.getComponent().getClassName());
        assertTrue(contribution.getStringExtra("url").contains("contributionList?data=" + token + "&rid=" + roomId));
    }

    @Test
    public void giftEffectsTurnOffAndTheAudioEffectPanelOpens() throws Exception {
        VoiceActivity screen = ownRoom("13833000013");

        menu(screen, "tx");
        assertFalse(screen.giftEffectEnabled);
        assertEquals(View.VISIBLE, screen.binding.flEffectOff.getVisibility());

        menu(screen, "tx");
        assertTrue(screen.giftEffectEnabled);
        assertEquals(View.GONE, screen.binding.flEffectOff.getVisibility());

        menu(screen, "yx");
        assertTrue(screen.audioEffectPanel.isShowing());
    }

    @Test
    public void theRankingSheetListsTheRoomsUsersByTheCoinsTheyGave() throws Exception {
        VoiceActivity screen = ownRoom("13833000014");
        BackendServer.User owner = AppHost.backend.usersByPhone.get("13833000014");
        BackendServer.User guest = guest(screen, "13833000015");
        String roomId = roomOf(screen).roomId;
        AppHost.backend.roomManagement.contributed(roomId, guest.userID, 520); // gifts given earlier
        AppHost.backend.roomManagement.contributed(roomId, owner.userID, 10);

        Thread.sleep(600);
        screen.binding.tvRoomUserCount.performClick();
        waitFor(() -> screen.giftRankDialog != null && screen.giftRankDialog.adapter != null
                && screen.giftRankDialog.adapter.getData().size() == 2);
        List<RoomQueryUserListBean> rows = screen.giftRankDialog.adapter.getData();
        assertEquals(guest.userID, rows.get(0).userId);
        assertEquals(Integer.valueOf(2), screen.giftRankDialog.myRank);
        assertEquals(View.VISIBLE, screen.giftRankDialog.binding.rankImage.getVisibility()); // second place: the silver medal
        assertEquals("10", screen.giftRankDialog.binding.contributionText.getText().toString());
    }


    /** The texts a dialog window shows. */
    static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void aRealNamedUserAppliesToJoinTheRoomsHall() throws Exception {
        VoiceActivity screen = ownRoom("13833000016");
        String roomId = roomOf(screen).roomId;
        AppHost.backend.roomManagement.hallOfRoom.put(roomId, "hall-" + roomId);
        AppHost.backend.usersByPhone.get("13833000016").authenticated = true;
        UserInfoEntity.getInstance().isAssociation = true; // as entering a hall's room leaves it
        UserInfoEntity.getInstance().isAuthentication = true;

        menu(screen, "apply_hall");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的加厅申请正在审核中"));
        assertEquals(1, AppHost.backend.roomManagement.hallApplications.stream().filter(a -> a.roomId.equals(roomId) && a.status == 2).count());
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("刷新状态"));
    }

    @Test
    public void applyingToAHallNeedsRealName() throws Exception {
        VoiceActivity screen = ownRoom("13833000017");
        AppHost.backend.roomManagement.hallOfRoom.put(roomOf(screen).roomId, "hall");
        UserInfoEntity.getInstance().isAssociation = true;
        UserInfoEntity.getInstance().isAuthentication = false;

        menu(screen, "apply_hall");
        waitFor(() -> "请先实名认证才能申请加厅哦！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.backend.roomManagement.hallApplications.stream().noneMatch(a -> a.roomId.equals(roomOf(screen).roomId)));
    }

    @Test
    public void aUserWearsATitleFromMyTitlesAndTakesItOff() throws Exception {
        VoiceActivity screen = ownRoom("13833000018");
        BackendServer.User owner = AppHost.backend.usersByPhone.get("13833000018");
        RoomManagement.Title rookie = new RoomManagement.Title("t1", "萌新", "#FF0000"), boss = new RoomManagement.Title("t2", "大佬", "#00FF00");
        AppHost.backend.roomManagement.titles.put(owner.userID, new java.util.ArrayList<>(List.of(rookie, boss))); // earned earlier

        menu(screen, "my_emote");
        Intent intent = nextIntent();
        assertEquals(MyTitleActivity.class.getName(), intent.getComponent().getClassName());
        MyTitleActivity titles = Robolectric.buildActivity(MyTitleActivity.class, intent).setup().get();
        waitFor(() -> titles.adapter.getData().size() == 2);

        layOut(titles.binding.recyclerView);
        titles.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("佩戴", titles.binding.textView.getText().toString());
        titles.binding.textView.performClick();
        waitFor(() -> boss.worn && "大佬".equals(UserInfoEntity.getInstance().titleName));

        waitFor(() -> titles.adapter.getData().size() == 2 && titles.adapter.getData().get(1).status == 1);
        layOut(titles.binding.recyclerView);
        titles.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("卸下", titles.binding.textView.getText().toString());
        Thread.sleep(600);
        titles.binding.textView.performClick();
        waitFor(() -> !boss.worn && UserInfoEntity.getInstance().titleName == null);
    }

    @Test
    public void theDrawLotsRankingAndMyPrizeRecordsOpenFromTheGamePage() throws Exception {
        BackendServer.User me = loggedIn("13833000019");
        signedIn("13833000020");
        BackendServer.User other = AppHost.backend.usersByPhone.get("13833000020");
        long now = System.currentTimeMillis();
        AppHost.backend.roomManagement.draws.add(new RoomManagement.Draw(919, me.userID, "玫瑰", 3, now - 1000)); // drawn earlier
        AppHost.backend.roomManagement.draws.add(new RoomManagement.Draw(919, other.userID, "跑车", 5, now - 500));
        AppHost.backend.roomManagement.draws.add(new RoomManagement.Draw(919, me.userID, "棒棒糖", 1, now));
        app.chat.support.JsBridge page = new app.chat.support.JsBridge(Robolectric.buildActivity(BrowserActivity.class).get());

        page.goRanking("919", "0");
        GameListActivity ranking = Robolectric.buildActivity(GameListActivity.class, nextIntent()).setup().get();
        com.mitezo.ui.fragment.BlindBoxFragment board = (com.mitezo.ui.fragment.BlindBoxFragment) ranking.pagerAdapter.fragments.get(0);
        waitFor(() -> board.adapter != null && board.adapter.getData().size() == 2);
        List<com.mitezo.mvp.model.GameListBean> rows = board.adapter.getData();
        assertEquals(Long.parseLong(other.userID), rows.get(0).userID);
        assertEquals(4, rows.get(1).count);

        page.goRecord("919");
        PrizeRecordActivity records = Robolectric.buildActivity(PrizeRecordActivity.class, nextIntent()).setup().get();
        waitFor(() -> records.adapter.getData().size() == 2);
        assertEquals("棒棒糖", records.adapter.getData().get(0).itemName);
    }


}
