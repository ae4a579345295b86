/*
 * Robolectric tests that drive the home side of the app (room hall, category lists, search, the
 * message tab's random room, room rankings, home pages and one's own room) against the in-process
 * backend held by AppHost. Each test signs a user in, seeds backend state such as rooms, skills,
 * gifts, income or a frozen clock, builds a screen, then taps views or calls listeners and waits
 * on adapter data or on requests recorded by requestsTo. requestsTo swaps an endpoint for a
 * recording wrapper and keeps the original in spied; restoreSpiedEndpoints puts the originals and
 * the system clock back after each test, so spying and midHour belong inside a test. The helpers
 * screen, row and clickable find the next started activity, a drawn list row and the view that
 * handles a tap.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextScreen;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import android.view.View;
import android.widget.TextView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Rooms;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.RoomHourList;
import com.mitezo.ui.fragment.RoomFragment;
import com.mitezo.ui.fragment.RoomListFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs B1–B10 and C3: the room hall, category lists, search, random rooms, rankings, the home pages and one's own room. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Maps each spied path to the endpoint it had before its first spy in this test; a null value
     * records that the path was not served, so the restore step removes the path instead of
     * putting null back.
     */
    private final Map<String, BackendServer.Endpoint> spied = new HashMap<>();

    /**
     * Runs after every test, so a frozen clock or a recording wrapper from one test does not carry
     * over to the next one using the same static AppHost.backend.
     */
    @After
    public void restoreSpiedEndpoints() {
        AppHost.backend.home.clock = java.time.Clock.systemDefaultZone();
        // Restores from the saved originals, not from the wrappers, so a path spied twice in one
        // test still returns to its pre-test endpoint.
        spied.forEach((path, endpoint) -> {
            if (endpoint == null) AppHost.backend.endpoints.remove(path);
            else AppHost.backend.endpoints.put(path, endpoint);
        });
    }

    /** The requests the app makes to path from now on; they are still answered as before (or refused when not served). */
    private List<Map<String, String>> requestsTo(String path) {
        // A copy-on-write list lets the wrapper add calls from whichever thread answers the
        // request while the test thread reads the list inside waitFor.
        List<Map<String, String>> calls = new CopyOnWriteArrayList<>();
        BackendServer.Endpoint original = AppHost.backend.endpoints.get(path);
        // putIfAbsent keeps the first original: on a second spy of the same path, the current
        // entry is already a wrapper and must not be saved as what to restore.
        spied.putIfAbsent(path, original);
        // The wrapper stores a copy of the request params before answering, so later changes to
        // r.params do not alter what the test sees.
        AppHost.backend.endpoints.put(path, r -> {
            calls.add(new HashMap<>(r.params));
            // A call to an unserved path is still recorded before it is refused with
            // IllegalStateException, so a test can see that the app asked for it.
            if (original == null) throw new IllegalStateException("not served: " + path);
            return original.answer(r);
        });
        return calls;
    }

    /** Stops the backend's clock in the middle of this hour, so an hour's ranking cannot roll over during a test. */
    private static java.time.LocalDateTime midHour() {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // Truncates now to the hour and adds 30 minutes, e.g. 14:07 becomes 14:30, leaving half an
        // hour before the hour's ranking would close.
        java.time.LocalDateTime time = java.time.LocalDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS).plusMinutes(30);
        // The fixed Clock replaces the backend's home clock until restoreSpiedEndpoints resets it;
        // the returned time lets a test date income relative to that same instant.
        AppHost.backend.home.clock = java.time.Clock.fixed(time.atZone(zone).toInstant(), zone);
        return time;
    }

    /** A room created earlier by another user, with someone in it. */
    private static Rooms.Room room(String roomId, String name, String typeId, String ownerPhone) throws Exception {
        // The owner comes from userOf, so the phone has a backend user and a userID before the
        // room refers to it.
        BackendServer.User owner = userOf(ownerPhone);
        Rooms.Room room = new Rooms.Room();
        room.roomId = roomId;
        room.name = name;
        room.typeId = typeId;
        room.ownerId = owner.userID;
        // Putting the owner into members makes the room non-empty, which the message tab test
        // checks for every suggested room.
        room.members.add(owner.userID);
        // Rooms are keyed by roomId, so reusing an id replaces the earlier room.
        AppHost.backend.rooms.rooms.put(roomId, room);
        return room;
    }

    private static BackendServer.User userOf(String phone) throws Exception {
        // Screens.signedIn runs first so that usersByPhone holds an entry for the phone when it is
        // read back.
        app.host.Screens.signedIn(phone);
        return AppHost.backend.usersByPhone.get(phone);
    }

    /** The view a tap on view lands on: it or the nearest parent that listens for clicks. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Here view is the first of the argument and its ancestors with a click listener, e.g. a
        // tab label found by withText resolves to the tab around it.
        return view;
    }

    /** The next screen of that type the app starts, started with the app's intent. */
    private static <T extends android.app.Activity> T screen(Class<T> type) throws Exception {
        // Screens.nextIntent yields started intents in order; intents for other activities are
        // consumed and dropped until one names the requested class.
        android.content.Intent intent = app.host.Screens.nextIntent();
        while (!intent.getComponent().getClassName().equals(type.getName())) intent = app.host.Screens.nextIntent();
        // The activity is built with the app's own intent and taken through setup, so it loads as
        // if the app had launched it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row the list draws at that position, once drawn. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        // Scrolling first makes the list lay out a holder for the position; until then an
        // off-screen position has none.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the hall's carousel shows the banner of that title, and taps it. */
    static void tapBanner(RoomFragment hall, String title) throws InterruptedException {
        // The carousel's adapter is cast to BannerImageLoader so that getRealData can turn a
        // page's adapter position into its banner data.
        BannerImageLoader banners = (BannerImageLoader) hall.binding.bannerView.getAdapter();
        // The ViewPager2's first child is its inner RecyclerView, which holds the page views.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) hall.binding.bannerView.getViewPager2().getChildAt(0);
        // The carousel moves between pages, so this waits until the current page is both drawn and
        // showing the banner with the wanted title.
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(hall.binding.bannerView.getViewPager2().getCurrentItem());
            return page != null && title.equals(banners.getRealData(page.getAdapterPosition()).title);
        });
        // The current page is looked up again at tap time rather than kept from the wait.
        pages.findViewHolderForAdapterPosition(hall.binding.bannerView.getViewPager2().getCurrentItem()).itemView.performClick();
    }

    /** A page of HomeFragment (which nothing in the tree starts) on the main screen, built as HomeFragment builds it. */
    private static <T extends androidx.fragment.app.Fragment> T homePage(T page, String describe) {
        // A fresh MainActivity hosts the page, which goes straight into the content view rather
        // than into Main's pager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.os.Bundle arguments = new android.os.Bundle();
        // The page reads its kind from the describe argument; callers pass the value HomeFragment
        // would pass, such as index_recommend or index_accost.
        arguments.putSerializable("describe", describe);
        page.setArguments(arguments);
        // commitNow attaches the page synchronously, so its views exist when the method returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    static RoomFragment roomHall() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main's pager adapter is filled in only after setup returns, hence the wait before
        // reading page 0.
        waitFor(() -> main.pagerAdapter != null);
        RoomFragment hall = (RoomFragment) main.pagerAdapter.fragments.get(0);
        // The hall's category pager and banner adapter come later still; tests read both right
        // after this returns.
        waitFor(() -> hall.pagerAdapter != null && hall.binding.bannerView.getAdapter() != null);
        return hall;
    }

    @Test
    public void roomHallShowsBannersAndCategoriesAndOffersTheSavedLiveRoomAgain() throws Exception {
        // A room owned by someone else is saved in AppConfig as the last room entered, so the
        // loaded hall offers to enter it again.
        loggedIn("13811000001");
        room("811001", "夜聊", "1", "13811000002");
        AppConfig.getInstance().setRoomMessage("{\"roomId\":811001,\"roomName\":\"夜聊\"}");
        // Spying starts before the hall is built so the re-entry request is caught.
        List<Map<String, String>> entries = requestsTo("/live/Room/EnterRoom");

        RoomFragment hall = roomHall();

        assertEquals(View.VISIBLE, hall.binding.bannerView.getVisibility());
        BannerImageLoader banners = (BannerImageLoader) hall.binding.bannerView.getAdapter();
        // Three banners and four category tabs are what the backend serves the hall.
        assertEquals(3, banners.getRealCount());
        assertEquals(4, hall.pagerAdapter.getCount());
        assertNotNull(withText(hall.binding.indicator, "交友"));
        waitFor(() -> hall.confirmDialog != null);
        assertEquals("上次进入的房间正在直播中，是否再次进入？", hall.confirmDialog.binding.fourthText.getText().toString());

        // The skill-filter banner starts SkillFilterActivity, checked through the next started
        // screen's class name.
        tapBanner(hall, "技能筛选");
        assertEquals(SkillFilterActivity.class.getName(), nextScreen());

        // thirdText of the confirm dialog is its accept button; the request that follows must name
        // the saved room 811001.
        hall.confirmDialog.binding.thirdText.performClick();
        waitFor(() -> !entries.isEmpty());
        assertEquals("811001", entries.get(0).get("roomId"));
    }

    @Test
    public void categoryListsItsRoomsAndTheHourTop3AndAClickEntersTheRoom() throws Exception {
        loggedIn("13811000003");
        room("811002", "唱歌房", "2", "13811000004");
        // midHour is called before the income is booked so the 520 coins land in the current,
        // frozen hour.
        midHour();
        // roomReceived credits 520 coins to the room for the hour ranking.
        AppHost.backend.home.roomReceived("811002", 520);
        List<Map<String, String>> entries = requestsTo("/live/Room/EnterRoom");
        RoomFragment hall = roomHall();

        // The tab label itself has no click listener, so clickable climbs to its tab, which is
        // pager position 2.
        clickable(withText(hall.binding.indicator, "娱乐")).performClick();
        // Waits for both the page switch and the page's resume before reading its adapters.
        waitFor(() -> hall.binding.viewPager.getCurrentItem() == 2 && hall.pagerAdapter.getItem(2).isResumed());
        RoomListFragment list = (RoomListFragment) hall.pagerAdapter.getItem(2);
        // The ranking strip must hold exactly three rooms.
        waitFor(() -> list.listAdapter.getData().size() > 0 && list.rankingAdapter.getData().size() == 3);

        ListBean first = list.listAdapter.getItem(0);
        assertEquals("唱歌房", first.getRoomName());
        // Every listed room has type 2, the type given to this category's room.
        for (ListBean room : list.listAdapter.getData()) assertEquals("2", room.getRoomType());
        RoomHourList top = (RoomHourList) list.rankingAdapter.getItem(0);
        assertEquals(View.VISIBLE, list.binding.secondRecyclerView.getVisibility());
        // The top entry need not be 811002, but its coins cannot be below the 520 booked here.
        assertTrue(top.coins >= 520);

        // Calls the adapter's item listener directly, as a tap on row 0 would.
        list.listAdapter.getOnItemClickListener().onItemClick(list.listAdapter, list.binding.recyclerView, 0);
        waitFor(() -> !entries.isEmpty());
        assertEquals("811002", entries.get(0).get("roomId"));
    }

    @Test
    public void searchSuggestsThenFindsUsersToFollowAndRoomsToEnter() throws Exception {
        BackendServer.User me = loggedIn("13811000005");
        BackendServer.User star = userOf("13811000006");
        // The nickname and the room name both contain the query, so both should be suggested.
        star.nickname = "星河811";
        room("811003", "星河811电台", "1", "13811000007");
        List<Map<String, String>> entries = requestsTo("/live/Room/EnterRoom");
        // Search opens from the hall, once Main has signed the user in to IM.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the IM SDK reports this user as logged in before search opens.
        waitFor(() -> me.userID.equals(V2TIMManager.getInstance().getLoginUser()));
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();

        // With no query the right-hand button reads 取消; typing turns it into 搜索.
        assertEquals("取消", search.binding.cancelText.getText().toString());
        search.binding.searchEdit.setText("星河811");
        waitFor(() -> search.vagueAdapter.getData().size() > 0);
        assertEquals(View.VISIBLE, search.binding.vagueRecycler.getVisibility());
        // The suggestions are the nickname followed by the room name, in that order.
        assertEquals(List.of("星河811", "星河811电台"), search.vagueAdapter.getData());
        assertEquals("搜索", search.binding.cancelText.getText().toString());

        // The same button, now reading 搜索, runs the full search, which opens on the users tab.
        search.binding.cancelText.performClick();
        waitFor(() -> search.userAdapter.getData().size() == 1 && search.binding.resultRecycler.findViewHolderForAdapterPosition(0) != null);
        assertEquals(star.userID, search.userAdapter.getItem(0).id);
        View row = search.binding.resultRecycler.findViewHolderForAdapterPosition(0).itemView;
        TextView follow = row.findViewById(com.mitezo.R.id.tv_action);
        assertEquals("+ 关注", follow.getText().toString());

        // Following flips the row's button to 取消关注 and stores the follow under the searcher's id
        // in the backend.
        follow.performClick();
        waitFor(() -> "取消关注".contentEquals(((TextView) search.binding.resultRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(com.mitezo.R.id.tv_action)).getText()));
        assertTrue(AppHost.backend.home.follows.get(me.userID).contains(star.userID));

        assertEquals("用户", search.binding.firstTabText.getText().toString());
        assertEquals("房间", search.binding.secondTabText.getText().toString());
        // On the rooms tab the room adapter's item listener is called with resultRecycler as the
        // list.
        search.binding.secondTabText.performClick();
        waitFor(() -> search.roomAdapter.getData().size() == 1);
        assertEquals("811003", search.roomAdapter.getItem(0).getRoomId());
        search.roomAdapter.getOnItemClickListener().onItemClick(search.roomAdapter, search.binding.resultRecycler, 0);
        waitFor(() -> !entries.isEmpty());
        assertEquals("811003", entries.get(0).get("roomId"));
    }

    @Test
    public void messageTabSuggestsRoomsPeopleAreInAndEntersTheRandomOne() throws Exception {
        BackendServer.User me = loggedIn("13811000008");
        room("811004", "随便聊聊", "3", "13811000009");
        // The user owns 811005, so it must not be suggested.
        Rooms.Room mine = room("811005", "我的房间", "3", "13811000008");
        List<Map<String, String>> entries = requestsTo("/live/Room/EnterRoom");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        com.mitezo.ui.fragment.MessageFragment messages = (com.mitezo.ui.fragment.MessageFragment) main.pagerAdapter.fragments.get(1);

        // listBean is the room behind randomView; roomAdapter lists the suggested rooms.
        waitFor(() -> messages.listBean != null && messages.roomAdapter.getData().size() > 0);
        assertEquals(View.VISIBLE, messages.binding.randomView.getVisibility());
        // Each suggested room belongs to someone else and has at least one member.
        for (ListBean room : messages.roomAdapter.getData()) {
            assertFalse(room.getRoomId().equals(mine.roomId));
            assertFalse(AppHost.backend.rooms.rooms.get(room.getRoomId()).members.isEmpty());
        }
        assertFalse(messages.listBean.getRoomId().equals(mine.roomId));

        // Tapping randomView enters the room held in listBean.
        messages.binding.randomView.performClick();
        waitFor(() -> !entries.isEmpty());
        assertEquals(messages.listBean.getRoomId(), entries.get(0).get("roomId"));
    }

    @Test
    public void roomRankingsOpenedInARoomAddUpTheCoinsAndFollowAndEnterTheRankedRooms() throws Exception {
        // Both rooms are opened by their owners through VoiceRoomTest; top gets the coins and here
        // is where the user will sit.
        Rooms.Room top = VoiceRoomTest.openedByOwner("13811009901"), here = VoiceRoomTest.openedByOwner("13811009902");
        // Freezing mid-hour keeps both gifts and the countdown in one hour.
        java.time.LocalDateTime now = midHour();
        // Two gifts of 100000 and 20000 add up to the 120000 checked on the hour ranking.
        AppHost.backend.home.roomReceived(top.roomId, 100000);
        AppHost.backend.home.roomReceived(top.roomId, 20000);
        // Income dated one week before the frozen time belongs to last week; its 70000 is checked
        // on the third tab.
        AppHost.backend.home.income.add(new backend.Home.Income(top.roomId, 70000, now.minusWeeks(1)));
        for (String phone : new String[]{"13811009903", "13811009904", "13811009905"}) entered(here, phone); // the fullest rooms come first
        BackendServer.User me = loggedIn("13811000010");
        // The user enters here from the hall and opens the rankings from the room's right-hand
        // entry.
        VoiceRoomTest.tap(VoiceRoomTest.hall(), here);
        VoiceRoomTest.audienceScreen(here).binding.tvRightEntry.performClick();

        com.mitezo.ui.activity.room.RoomRankingListActivity rankings = screen(com.mitezo.ui.activity.room.RoomRankingListActivity.class);
        // Page 0 of the rankings pager is the current hour.
        com.mitezo.ui.fragment.RoomRankingListFragment hours = (com.mitezo.ui.fragment.RoomRankingListFragment) rankings.pagerAdapter.getItem(0);
        waitFor(() -> hours.adapter.getData().size() > 0);
        assertEquals(top.roomId, hours.adapter.getItem(0).roomID);
        assertEquals(120000, hours.adapter.getItem(0).coins);
        // The countdown is matched by pattern rather than by value, since it is derived from the
        // time left in the hour.
        waitFor(() -> hours.binding.countText.getText().toString().matches("\\d+分钟\\d+秒后结榜"));
        TextView follow = row(hours.binding.recyclerView, 0).findViewById(com.mitezo.R.id.follow_btn);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // A follow from a ranked room is stored as a follow of that room's owner.
        waitFor(() -> AppHost.backend.home.follows(me, top.ownerId));
        // Polls up to 50 times, each idling the main looper for 100 ms of virtual time and
        // sleeping 20 ms, until row 0 reads 取消.
        for (int i = 0; i < 50 && !"取消".contentEquals(((TextView) row(hours.binding.recyclerView, 0).findViewById(com.mitezo.R.id.follow_btn)).getText()); i++) {
            // the answer updates the row after the backend has stored the follow
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("取消", ((TextView) row(hours.binding.recyclerView, 0).findViewById(com.mitezo.R.id.follow_btn)).getText().toString());

        // Spying starts only now, so the earlier entry into here is not recorded.
        List<Map<String, String>> entries = requestsTo("/live/Room/EnterRoom");
        // The user is already in a room, so tapping a ranked room asks to leave it first;
        // confirming sends the enter request for top.
        row(hours.binding.recyclerView, 0).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定从当前房间退出并重新进入新房间么？") != null);
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> !entries.isEmpty());
        assertEquals(top.roomId, entries.get(0).get("roomId"));

        // Page 2 is last week's ranking.
        rankings.binding.viewPager.setCurrentItem(2);
        com.mitezo.ui.fragment.RoomRankingListFragment lastWeek = (com.mitezo.ui.fragment.RoomRankingListFragment) rankings.pagerAdapter.getItem(2);
        waitFor(() -> lastWeek.adapter != null && lastWeek.adapter.getData().size() > 0);
        com.mitezo.mvp.model.room.RoomRankingListBean entry = null;
        // The entry is found by room id rather than position, since other rooms may also hold last
        // week's income.
        for (com.mitezo.mvp.model.room.RoomRankingListBean bean : lastWeek.adapter.getData()) if (bean.roomID.equals(top.roomId)) entry = bean;
        assertEquals(70000, entry.coins);
        // A closed ranking shows a fixed closing text instead of a countdown.
        assertEquals("已结榜~", lastWeek.binding.countText.getText().toString());
    }

    @Test
    public void aVerifiedVipCreatesTheirRoomFromTheHallAndOpensItAgainFromTheMeTab() throws Exception {
        BackendServer.User me = loggedIn("13811000040");
        me.vip = true; // as a paid VIP order leaves it
        me.authenticated = true; // as a passed real-name verification leaves it
        // RECORD_AUDIO is granted to the application through Robolectric before any room opens.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RoomFragment hall = roomHall();
        // Waits until the cached user info reports VIP, so the hall's create tap takes the VIP
        // path.
        waitFor(() -> com.mitezo.mvp.model.UserInfoEntity.getInstance().isUserIsVip());

        // containerLayout is the hall's create-room entry; for this user it opens HouseActivity.
        hall.binding.containerLayout.performClick();
        HouseActivity house = screen(HouseActivity.class);
        // loadState 1 and an enabled open button mean the form has loaded.
        waitFor(() -> house.loadState == 1 && house.binding.textView3.isEnabled());
        // The ProfileTest helpers drive the picture selector: reset its guard, tap the cover, pick
        // 更换 and hand over a picture whose content is my-cover.
        ProfileTest.freshSelectorGuard();
        house.binding.imageView2.performClick(); // the cover
        withText(ProfileTest.shownDialogView(), "更换").performClick();
        ProfileTest.selectorHandsOver(ProfileTest.picture("my-cover"));
        // Waits until the upload has replaced the cover with the backend's file URL.
        waitFor(() -> house.roomCoverImage.startsWith("https://file.server.example/"));
        house.binding.editText.setText("星光小屋");
        assertEquals("开启房间", house.binding.textView3.getText().toString());
        house.binding.textView3.performClick();
        com.mitezo.ui.activity.room.VoiceActivity room = screen(com.mitezo.ui.activity.room.VoiceActivity.class);
        // The backend keys rooms by the string form of the screen's numeric roomId.
        Rooms.Room created = AppHost.backend.rooms.rooms.get(String.valueOf(room.roomId));
        assertEquals(me.userID, created.ownerId);
        assertEquals("星光小屋", created.name);
        assertEquals("my-cover", new String(AppHost.backend.profiles.files.get(created.coverImage.split("/")[3]).content, java.nio.charset.StandardCharsets.UTF_8));
        waitFor(() -> com.mitezo.mvp.model.UserInfoEntity.getInstance().getRoomId() == room.roomId);
        room.onBackPressed(); // 最小化 leaves the screen
        // Back brings up the confirm fragment; its negative button leaves the screen while the
        // room stays.
        waitFor(() -> room.confirmFragment.getDialog() != null && room.confirmFragment.getDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) room.confirmFragment.getDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(room::isFinishing);

        MainActivity main = (MainActivity) hall.hostActivity;
        // The me tab is selected through navigation_message, and its MindFragment sits at pager
        // index 2.
        main.binding.bottomNavigationView.setSelectedItemId(com.mitezo.R.id.navigation_message);
        com.mitezo.ui.fragment.MindFragment mine = (com.mitezo.ui.fragment.MindFragment) main.pagerAdapter.fragments.get(2);
        // Once the user has a room, the menu holds a single entry.
        waitFor(() -> mine.adapter != null && mine.adapter.getData().size() == 1 && mine.adapter.menuRecyclerView != null);
        View myRoom = row(mine.adapter.menuRecyclerView, 0);
        assertNotNull(withText(myRoom, "我的房间"));
        myRoom.performClick();
        HouseActivity again = screen(HouseActivity.class);
        waitFor(() -> again.loadState == 1);
        // The reopened form is filled with the saved room name.
        assertEquals("星光小屋", again.binding.editText.getText().toString());
        again.binding.textView3.performClick();
        com.mitezo.ui.activity.room.VoiceActivity back = screen(com.mitezo.ui.activity.room.VoiceActivity.class);
        // Opening again returns to the same room id and creates no second room for this owner.
        assertEquals(room.roomId, back.roomId);
        assertEquals(2, com.mitezo.mvp.model.UserInfoEntity.getInstance().getRole());
        assertEquals(1, AppHost.backend.rooms.rooms.values().stream().filter(r -> me.userID.equals(r.ownerId)).count());
    }

    @Test
    public void aVerifiedUserWithoutVipIsOfferedVipInsteadOfARoom() throws Exception {
        // Verified but without VIP, the create entry shows a dialog offering VIP instead of
        // opening HouseActivity.
        loggedIn("13811000041").authenticated = true; // as a passed real-name verification leaves it
        RoomFragment hall = roomHall();

        hall.binding.containerLayout.performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "创建房间需要开通VIP") != null);
        // 去开通 starts VipDredgeActivity; screen consumes started intents until one names that
        // class.
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通").performClick();
        screen(VipDredgeActivity.class);
    }

    /** Someone else entering the room from their own device. */
    private static void entered(Rooms.Room room, String phone) throws Exception {
        // Answers EnterRoom directly as that user, outside the app; here ends up with more members
        // than top.
        BackendServer.Request request = new BackendServer.Request();
        request.user = userOf(phone);
        request.params.put("roomId", room.roomId);
        // The endpoint is fetched at call time, so a spy installed before this call would record
        // it too.
        AppHost.backend.endpoints.get("/live/Room/EnterRoom").answer(request);
    }

    /** An approved skill of the catalogue, as a review leaves it. */
    private static backend.Orders.UserSkill approvedSkill(BackendServer.User seller, String skillId, int price, String rank) {
        backend.Orders.UserSkill skill = new backend.Orders.UserSkill();
        // The id is built from seller and skill, e.g. us-<userID>-3; the recommend test rebuilds
        // it to find the player.
        skill.userSkillId = "us-" + seller.userID + "-" + skillId;
        skill.userId = seller.userID;
        skill.skillId = skillId;
        skill.price = price;
        // status 1 is the approved state that the filters and lists show.
        skill.status = 1;
        // The rank answer goes under input key 3, the same key the skill filter test narrows on.
        if (rank != null) skill.inputs.put("3", List.of(rank));
        // Keyed by userSkillId, so the same seller and skill overwrite an earlier entry.
        AppHost.backend.orders.userSkills.put(skill.userSkillId, skill);
        return skill;
    }

    @Test
    public void classifyOpensASkillsFilterListOfApprovedSellersNarrowedByGenderAndRank() throws Exception {
        loggedIn("13811000012");
        BackendServer.User her = userOf("13811000013"), him = userOf("13811000014");
        // Gender 0 for her and 1 for him; the 只看女生 filter later keeps only her.
        AppHost.backend.profiles.profile(her).gender = 0;
        AppHost.backend.profiles.profile(him).gender = 1;
        approvedSkill(her, "2", 30, "王者");
        approvedSkill(him, "2", 10, "青铜");
        // The 全部分类 banner opens ClassifyActivity.
        tapBanner(roomHall(), "全部分类");
        ClassifyActivity classify = screen(ClassifyActivity.class);
        waitFor(() -> classify.adapter.getData().size() > 0);
        com.mitezo.mvp.model.ClassifyBean section = (com.mitezo.mvp.model.ClassifyBean) classify.adapter.getItem(0);
        // Item 0 is a section header whose name appears in the first drawn row.
        assertTrue(section.isHeader());
        assertEquals(section.name, ((TextView) row(classify.binding.recyclerView, 0).findViewById(com.mitezo.R.id.view_076d)).getText().toString());

        // Finds the last item whose skill is 2; header items have no bean and are skipped, and
        // position stays -1 when nothing matches.
        int position = -1;
        for (int i = 0; i < classify.adapter.getData().size(); i++) {
            com.mitezo.mvp.model.ClassifyBean item = (com.mitezo.mvp.model.ClassifyBean) classify.adapter.getItem(i);
            if (item.bean != null && "2".equals(item.bean.skillID)) position = i;
        }
        row(classify.binding.recyclerView, position).performClick();
        SkillFilterActivity filter = screen(SkillFilterActivity.class);
        assertEquals("和平精英", filter.binding.title.textView2.getText().toString());
        // Both approved sellers of skill 2 are listed, and a set filterPopup means the filter
        // options have loaded.
        waitFor(() -> filter.adapter.getData().size() == 2 && filter.filterPopup != null);
        // Calls the sort popup's listener directly; state 1 sorts by ascending price, putting him
        // at 10 before her at 30.
        filter.sortPopup.listener.onStateSelected(1, "价格升序");
        waitFor(() -> filter.adapter.getData().size() == 2 && him.userID.equals(filter.adapter.getItem(0).userId));

        // State 2 keeps only her, whose price shows as the text 30.
        filter.genderPopup.listener.onStateSelected(2, "只看女生");
        waitFor(() -> filter.adapter.getData().size() == 1);
        assertEquals(her.userID, filter.adapter.getItem(0).userId);
        assertEquals("30", filter.adapter.getItem(0).skillPrice);

        // Clearing the gender filter brings both sellers back before the rank filter is applied.
        filter.genderPopup.listener.onStateSelected(0, "不限性别");
        waitFor(() -> filter.adapter.getData().size() == 2);
        ((SkillFilterListener) filter.filterPopup.listener).updateSearchState("{\"3\":[\"青铜\"]}", false);
        // Narrowing input key 3 to 青铜 keeps only him.
        waitFor(() -> filter.adapter.getData().size() == 1 && him.userID.equals(filter.adapter.getItem(0).userId));
    }

    @Test
    public void newUserListFromTheRecommendPageShowsTheLatestUsersWithTheirSkills() throws Exception {
        BackendServer.User me = loggedIn("13811000015");
        BackendServer.User newcomer = userOf("13811000016");
        // The signature is checked on the new-user list.
        AppHost.backend.profiles.profile(newcomer).signature = "刚来报到";
        approvedSkill(newcomer, "3", 20, null);
        com.mitezo.ui.fragment.HomeRecommendFragment recommend = homePage(new com.mitezo.ui.fragment.HomeRecommendFragment(), "index_recommend");
        waitFor(() -> recommend.binding != null);

        // secondRelativeLayout is the recommend page's entry to the new-user list.
        recommend.binding.secondRelativeLayout.performClick();
        UserNewListActivity list = screen(UserNewListActivity.class);
        // The newcomer signed up last, so it heads the list of latest users.
        waitFor(() -> list.userAdapter.getData().size() > 0);
        com.mitezo.mvp.model.HomePlayerBean first = list.userAdapter.getItem(0);
        assertEquals(newcomer.userID, first.userId);
        assertEquals("刚来报到", first.userSignature);
        // The label "Ta的技能:" and the icon of the one approved skill.
        assertEquals(2, ((android.view.ViewGroup) row(list.binding.recyclerView, 0).findViewById(com.mitezo.R.id.llSkillIconContainer)).getChildCount());
        // The list leaves out the user viewing it.
        for (com.mitezo.mvp.model.HomePlayerBean user : list.userAdapter.getData()) assertFalse(me.userID.equals(user.userId));
    }

    /** A gift given in a chat earlier, as the chat's gift panel gives it. */
    private static void chatGift(BackendServer.User from, BackendServer.User to, String giftId) throws Exception {
        // Answers the chat gift endpoint directly as from, giving one of giftId to to.
        BackendServer.Request request = new BackendServer.Request();
        request.user = from;
        request.params.put("imUserId", to.userID);
        request.params.put("giftId", giftId);
        request.params.put("count", "1");
        AppHost.backend.endpoints.get("/im/IM/ChatGiveGift").answer(request);
    }

    @Test
    public void goddessRankingOrdersWomenByTheGiftsTheyReceived() throws Exception {
        loggedIn("13811000017");
        BackendServer.User giver = userOf("13811000018"), first = userOf("13811000019"), second = userOf("13811000020"), man = userOf("13811000021");
        AppHost.backend.profiles.profile(first).gender = 0;
        AppHost.backend.profiles.profile(second).gender = 0;
        AppHost.backend.profiles.profile(man).gender = 1;
        // The giver gets 2000 coins to pay for the three gifts.
        giver.coins = 2000;
        // second gets gift 2 while first and man get gift 3; the order checked below depends on
        // gift 3 ranking above gift 2.
        chatGift(giver, second, "2");
        chatGift(giver, first, "3");
        chatGift(giver, man, "3");
        // HomeFragment (not started by anything in the tree) builds its girls' page so.
        com.mitezo.ui.fragment.CharmListFragment girls = homePage(new com.mitezo.ui.fragment.CharmListFragment(), "index_girl");

        // Page 0 of the girls' pager is the day ranking.
        waitFor(() -> girls.pagerAdapter != null && girls.pagerAdapter.getItem(0).isResumed());
        com.mitezo.ui.fragment.CharmFragment day = (com.mitezo.ui.fragment.CharmFragment) girls.pagerAdapter.getItem(0);
        waitFor(() -> day.headerView.getData() != null && day.headerView.getData().size() > 0);
        // The ranking is the header's entries followed by the list's, so positions compare across
        // both.
        List<String> ranked = new java.util.ArrayList<>();
        for (com.mitezo.mvp.model.CharmBean bean : day.headerView.getData()) ranked.add(bean.getUserId());
        for (Object bean : day.adapter.getData()) ranked.add(((com.mitezo.mvp.model.CharmBean) bean).getUserId());
        // indexOf gives -1 for a missing user, so the first check keeps an absent first from
        // passing.
        assertTrue(ranked.indexOf(first.userID) >= 0 && ranked.indexOf(first.userID) < ranked.indexOf(second.userID));
        // Men are not ranked, whatever they received.
        assertFalse(ranked.contains(man.userID));
    }

    @Test
    public void recommendPageShowsSkillButtonsNewUsersAndPlayersAndLeadsToTheirLists() throws Exception {
        loggedIn("13811000022");
        BackendServer.User player = userOf("13811000023");
        approvedSkill(player, "3", 20, null);
        // newest is created after player, so it should be first among new users.
        BackendServer.User newest = userOf("13811000024");
        // HomeFragment (not started by anything in the tree) builds its recommend page so.
        com.mitezo.ui.fragment.HomeRecommendFragment recommend = homePage(new com.mitezo.ui.fragment.HomeRecommendFragment(), "index_recommend");

        waitFor(() -> recommend.skillAdapter.getData().size() > 0 && recommend.newUserAdapter.getData().size() > 0
                && recommend.userAdapter.getData().size() > 0);
        assertEquals(newest.userID, recommend.newUserAdapter.getItem(0).userId);
        boolean listed = false;
        // Matches the id approvedSkill built for the player's skill 3.
        for (com.mitezo.mvp.model.HomePlayerBean bean : recommend.userAdapter.getData()) listed |= ("us-" + player.userID + "-3").equals(bean.userSkillId);
        assertTrue(listed);
        int singing = -1;
        // Finds the 唱歌 button by its text.
        for (int i = 0; i < recommend.skillAdapter.getData().size(); i++) if ("唱歌".equals(recommend.skillAdapter.getItem(i).buttonText)) singing = i;

        row(recommend.binding.secondRecyclerView, singing).performClick();
        android.content.Intent filter = app.host.Screens.nextIntent();
        assertEquals(SkillFilterActivity.class.getName(), filter.getComponent().getClassName());
        // The skill button's intent carries skill id 4 as the extra id.
        assertEquals("4", filter.getStringExtra("id"));

        recommend.binding.secondRelativeLayout.performClick();
        assertEquals(UserNewListActivity.class.getName(), nextScreen());
    }

    @Test
    public void accostPageListsUsersToGreetAndAGreetingOpensTheChat() throws Exception {
        BackendServer.User me = loggedIn("13811000025");
        BackendServer.User newcomer = userOf("13811000026");
        // HomeFragment (not started by anything in the tree) builds its accost page so.
        com.mitezo.ui.fragment.HomeAccostFragment2 accost = homePage(new com.mitezo.ui.fragment.HomeAccostFragment2(), "index_accost");

        // The head strip holds four entries.
        waitFor(() -> accost.headAdapter.getData().size() == 4 && accost.accostAdapter.getData().size() > 0);
        app.event.EventPoster.post(new app.event.TypeEvent("accost_tyro")); // as HomeFragment posts a routed tab
        // After the routed tyro tab, the newcomer heads the list.
        waitFor(() -> accost.accostAdapter.getData().size() > 0 && newcomer.userID.equals(accost.accostAdapter.getItem(0).userId));

        View message = new View(accost.requireActivity());
        message.setId(com.mitezo.R.id.iv_right_second_message);
        // onItemChildClick dispatches on the clicked view's id, so a View with the message
        // button's id takes the greeting branch.
        accost.onItemChildClick(accost.accostAdapter, message, 0);
        android.content.Intent chat = app.host.Screens.nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The greeting opens ChatActivity and records the newcomer under the user's greetings.
        assertEquals(List.of(newcomer.userID), AppHost.backend.home.greetings.get(me.userID));
    }

    @Test
    public void chanceMeetingsDrawAgainOnlyForVips() throws Exception {
        loggedIn("13811000027");
        userOf("13811000028");
        com.mitezo.ui.fragment.HomeAccostFragment2 accost = homePage(new com.mitezo.ui.fragment.HomeAccostFragment2(), "index_accost");
        // lastAccostList holds the most recent list the page received.
        waitFor(() -> accost.lastAccostList != null);

        app.event.EventPoster.post(new app.event.TypeEvent("accost_list"));
        // The accost_list event leads to a type 3 list, shown with the redraw button visible.
        waitFor(() -> accost.lastAccostList.type == 3 && accost.accostAdapter.getData().size() > 0);
        assertEquals(View.VISIBLE, accost.binding.textView.getVisibility());
        assertFalse(AppConfig.getInstance().isUserVip());

        accost.binding.textView.performClick();
        // The redraw tap for a non-VIP is done once showVipDialog is back to false.
        waitFor(() -> !accost.showVipDialog);
        // The VIP offer (its confirm opens VipDredgeActivity) is built with the refusal's message.
        assertEquals("开通会员即可换一批", accost.pendingUserId);
    }

}
