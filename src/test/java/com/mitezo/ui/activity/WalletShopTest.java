/*
 * Exercises the paid and reward features reached from the wallet and the room: ordering VIP,
 * buying and equipping mounts, claiming chat bubbles, props cards, the task centre's daily
 * sign-in, and invitations with sharing. Helpers prepare the ways in. user puts the signed-in
 * user's id into the client session, shop opens a dress-up shop from an owned room's menu, and
 * tapRoute briefly replaces the hall's banners to jump to an app route. Tests act on the screens
 * and then assert on the backend's Wallet records, such as orders, mounts, bubbles, coin history
 * and sign-in days, together with the user's coins.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.withText;
import static app.host.Screens.waitFor;
import static com.mitezo.ui.activity.WalletTest.app;
import static com.mitezo.ui.activity.WalletTest.financeChannelLoaded;
import static com.mitezo.ui.activity.WalletTest.shownDialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.support.JsBridge;
import app.host.AppHost;
import backend.BackendServer;
import backend.Wallet;
import com.mitezo.R;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.PropsCardBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.mall.DressUpMallActivity;
import com.mitezo.ui.activity.mall.MallActivity;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.fragment.PropsCardFragment;
import com.mitezo.ui.fragment.mall.MallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs G11–G16: VIP, the dress-up mall, chat bubbles, props cards, the task centre's sign-in, invitations and sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the lists below the screens' other views show their rows
public class WalletShopTest {

    /** A signed-in user as MainActivity's user load leaves the app (its id in the session). */
    static BackendServer.User user(String phone) throws Exception {
        BackendServer.User user = loggedIn(phone);
        // Screens that read the user id from the session singleton then see this user.
        UserInfoEntity.getInstance().setUserId(user.userID);
        financeChannelLoaded();
        return user;
    }

    /** The list's row at that position once it is drawn. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the list has laid out that position,
        // which is why the class asks for a tall screen.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shop of the kind at that row of the dress-up mall, as the owner's room menu ("装扮商城") opens it. */
    static DressUpMallActivity shop(String phone, int kind) throws Exception {
        // The room is one the user owns, and the mall is opened from its menu entry.
        VoiceActivity room = RoomManagementTest.ownRoom(phone);
        RoomManagementTest.menu(room, "mall");
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, RoomManagementTest.next(MallActivity.class)).setup().get();
        // The mall lists two kinds; row 0 opens the car shop and row 1 the bubble shop, as the
        // tests check through the intent's name extra.
        waitFor(() -> mall.adapter.getData().size() == 2);
        row(mall.binding.recyclerView, kind).performClick();
        return Robolectric.buildActivity(DressUpMallActivity.class, RoomManagementTest.next(DressUpMallActivity.class)).setup().get();
    }

    /** Taps the hall's banner the operator has set (from the console, for a while) to open that route of the app. */
    static void tapRoute(String title, String route) throws Exception {
        java.util.Map<String, java.util.List<backend.Home.Banner>> banners = AppHost.backend.home.banners;
        // Map.put returns the list it replaced, possibly null, and the finally block puts it back
        // so later tests see the hall's own banners.
        java.util.List<backend.Home.Banner> before = banners.put("chatRoom", java.util.List.of(new backend.Home.Banner(title, 1, route, null)));
        try {
            HomeTest.tapBanner(HomeTest.roomHall(), title);
        } finally {
            banners.put("chatRoom", before);
        }
    }

    /**
     * Ordering stops at the payment app: the order is created unpaid, and VIP only counts after
     * the test marks the order paid.
     */
    @Test
    public void vipIsOrderedUpToThePaymentAppAndABoughtVipShowsInTheRecords() throws Exception {
        BackendServer.User user = user("13877000201");
        VipDredgeActivity vip = WalletTest.click(WalletTest.meHead().findViewById(R.id.vip_open_text), VipDredgeActivity.class);
        waitFor(() -> vip.adapter.getData().size() == 2 && "开通会员".equals(vip.binding.firstTextView.getText().toString()));

        // Choosing row 1 of the two plans gives the order itemId 2.
        row(vip.binding.recyclerView, 1).performClick();
        vip.binding.firstTextView.performClick();
        shownDialog(R.id.textView_pay).findViewById(R.id.textView_pay).performClick();

        // wxApi being set shows that the screen got as far as handing the order to the payment
        // app.
        waitFor(() -> vip.wxApi != null);
        Wallet.Order order = AppHost.backend.wallet.orders.values().stream()
                .filter(o -> o.userId.equals(user.userID)).findFirst().orElseThrow();
        assertEquals("vip", order.kind);
        assertEquals("2", order.itemId);
        assertFalse(order.paid);
        assertFalse(AppHost.backend.wallet.vip(user));

        order.paid = true; // as the payment service's notice would confirm it
        // The records list and vip(user) both depend on order.paid, which is set just above.
        vip.binding.includeTitleVip.tvRight.performClick();
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class, nextIntent()).setup().get();
        waitFor(() -> records.adapter.getData().size() == 1);
        assertTrue(AppHost.backend.wallet.vip(user));
    }

    @Test
    public void aMountIsBoughtWithCoinsThenEquipped() throws Exception {
        DressUpMallActivity shop = shop("13877000202", 0);
        BackendServer.User user = AppHost.backend.usersByPhone.get("13877000202");
        assertEquals("car", shop.getIntent().getStringExtra("name"));
        // 150 coins against the 100-coin, 7-day mount leaves 50.
        user.coins = 150;
        MallFragment onSale = (MallFragment) shop.pagerAdapter.fragments.get(0);
        waitFor(() -> onSale.mountAdapter.getData().size() == 2);

        View first = row(onSale.binding.productList, 0);
        assertEquals("100/7天", ((TextView) first.findViewById(R.id.view_0804)).getText().toString());
        first.performClick();
        assertEquals("购买", onSale.binding.tvBuy.getText().toString());
        onSale.binding.firstText.performClick();
        shownDialog(R.id.second_text_view).findViewById(R.id.second_text_view).performClick(); // the confirm of GiftMallDialog

        waitFor(() -> AppHost.backend.wallet.account(user).mounts.size() == 1);
        assertEquals(50, user.coins);
        // The purchase is logged as a 100-coin debit at the head of the coin history.
        assertEquals(-100, AppHost.backend.wallet.account(user).coinHistory.get(0).get("coin"));

        // The second page lists owned items and was filled before the purchase, so refreshAdapter
        // reloads it.
        MallFragment mine = (MallFragment) shop.pagerAdapter.fragments.get(1);
        mine.refreshAdapter();
        waitFor(() -> mine.mountAdapter.getData().size() == 1);
        row(mine.binding.productList, 0).performClick();
        assertEquals("使用", mine.binding.tvUse.getText().toString());
        mine.binding.fifthText.performClick();
        // Equipping sets the owned mount's status to 1.
        waitFor(() -> AppHost.backend.wallet.account(user).mounts.get(0).get("status").equals(1));
    }

    /**
     * 20 coins is below the 100-coin price, so the confirm opens the recharge offer, and neither
     * the coins nor the mounts change.
     */
    @Test
    public void aMountCostingMoreThanTheCoinsIsRefusedWithAnOfferToRecharge() throws Exception {
        DressUpMallActivity shop = shop("13877000203", 0);
        BackendServer.User user = AppHost.backend.usersByPhone.get("13877000203");
        user.coins = 20;
        MallFragment onSale = (MallFragment) shop.pagerAdapter.fragments.get(0);
        waitFor(() -> onSale.mountAdapter.getData().size() == 2);

        row(onSale.binding.productList, 0).performClick();
        onSale.binding.firstText.performClick();
        shownDialog(R.id.second_text_view).findViewById(R.id.second_text_view).performClick(); // the confirm of GiftMallDialog

        waitFor(() -> onSale.confirmDialog != null && "您当前账户的币不足,无法购买,是否去充值营地币?".equals(onSale.confirmDialog.title));
        assertEquals(20, user.coins);
        assertTrue(AppHost.backend.wallet.account(user).mounts.isEmpty());
    }

    @Test
    public void aBubbleIsClaimedThenSwitchedOnForTheRoom() throws Exception {
        DressUpMallActivity shop = shop("13877000204", 1);
        BackendServer.User user = AppHost.backend.usersByPhone.get("13877000204");
        assertEquals("bubble", shop.getIntent().getStringExtra("name"));
        MallFragment store = (MallFragment) shop.pagerAdapter.fragments.get(0);
        waitFor(() -> store.productAdapter.getData().size() == 2);

        // Row 1 of the bubble shop shows 领取 instead of a purchase label, and tapping it both
        // stores bubble 22 and switches it on for the current room.
        row(store.binding.productList, 1).performClick();
        assertEquals("领取", store.binding.tvBuy.getText().toString());
        store.binding.firstText.performClick();
        // bubbleByRoom is keyed by the room id as a string, taken from the session.
        String room = String.valueOf(UserInfoEntity.getInstance().getRoomId());
        waitFor(() -> "22".equals(AppHost.backend.wallet.account(user).bubbleByRoom.get(room)));
        assertEquals("22", AppHost.backend.wallet.account(user).bubbles.get(0).get("chatBubbleId"));

        MallFragment mine = (MallFragment) shop.pagerAdapter.fragments.get(1);
        mine.refreshAdapter();
        waitFor(() -> mine.productAdapter.getData().size() == 1);
        row(mine.binding.productList, 0).performClick();
        // tvInUse being visible shows that the claimed bubble is already on.
        assertEquals(android.view.View.VISIBLE, mine.binding.tvInUse.getVisibility());
        mine.binding.fourthText.performClick(); // switches it off
        waitFor(() -> !AppHost.backend.wallet.account(user).bubbleByRoom.containsKey(room));
    }

    @Test
    public void propsCardsAreListedByStatus() throws Exception {
        BackendServer.User user = user("13877000205");
        // Two identical cards are granted and the second is set to status 1, so tab 0 and tab 1
        // should each list one card whose status equals the tab's index.
        AppHost.backend.wallet.grantCard(user, "动态置顶卡", 7);
        AppHost.backend.wallet.grantCard(user, "动态置顶卡", 7);
        AppHost.backend.wallet.account(user).propsCards.get(1).put("status", 1);

        tapRoute("置顶卡", "top_card");
        PropsCardActivity cards = Robolectric.buildActivity(PropsCardActivity.class, RoomManagementTest.next(PropsCardActivity.class)).setup().get();

        PropsCardFragment[] tabs = new PropsCardFragment[3];
        // Tabs are collected by their index field, since fragments may attach in any order, and
        // the wait ends once both lists have filled.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : cards.getSupportFragmentManager().getFragments()) {
                if (f instanceof PropsCardFragment) tabs[((PropsCardFragment) f).index] = (PropsCardFragment) f;
            }
            return tabs[0] != null && tabs[1] != null && tabs[0].adapter.getData().size() == 1 && tabs[1].adapter.getData().size() == 1;
        });
        assertEquals(0, ((PropsCardBean) tabs[0].adapter.getItem(0)).status);
        assertEquals(1, ((PropsCardBean) tabs[1].adapter.getItem(0)).status);
    }

    @Test
    public void dailySignInGivesTheDaysCoinsOnce() throws Exception {
        BackendServer.User user = user("13877000206");
        tapRoute("任务中心", "task_center");
        TaskCenterActivity2 tasks = Robolectric.buildActivity(TaskCenterActivity2.class, RoomManagementTest.next(TaskCenterActivity2.class))
                .setup().windowFocusChanged(true).get();
        // The task centre expects seven sign-in days and two missions from the backend.
        waitFor(() -> tasks.signInAdapter.getData().size() == 7 && tasks.missionAdapter.getData().size() == 2);
        assertEquals("签到领取友玩币", tasks.binding.textViewFirst.getText().toString());
        assertEquals("我的钱包", tasks.binding.textViewThird.getText().toString());
        tasks.binding.textViewThird.performClick();
        assertEquals(BurseActivity.class.getName(), nextScreen());
        // Row 1 of the missions is the moment-posting task, and tapping it opens the publish
        // screen.
        View moment = row(tasks.binding.recyclerViewSecond, 1);
        assertEquals("发布一条动态", ((TextView) withText(moment, "发布一条动态")).getText().toString());
        moment.performClick();
        assertEquals(MomentPublishActivity.class.getName(), nextScreen());

        // One sign-in gives 5 coins and records one day.
        tasks.binding.textViewFirst.performClick();
        waitFor(() -> "今日已签到".equals(tasks.binding.textViewFirst.getText().toString()));
        assertEquals(5, user.coins);
        assertEquals(1, AppHost.backend.wallet.account(user).signinDays.size());

        // The pause keeps the repeat tap from counting as a fast repeat, so what is tested is the
        // already-signed state.
        Thread.sleep(600);
        tasks.binding.textViewFirst.performClick(); // already signed today: nothing more is asked
        waitFor(() -> true);
        assertEquals(5, user.coins);
        assertEquals(1, AppHost.backend.wallet.account(user).signinDays.size());
    }

    @Test
    public void invitedFriendsAreListedAndAnInvitationGoesToTheShareChooser() throws Exception {
        // The friend logs in first so that it has a user id; user then moves the device to the
        // inviter.
        BackendServer.User friend = loggedIn("13877000207");
        BackendServer.User user = user("13877000208");
        AppHost.backend.wallet.account(user).invited.add(friend.userID);
        tapRoute("邀请好友", "invite");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, RoomManagementTest.next(ShareActivity.class)).setup().get();
        waitFor(() -> share.adapter.getData().size() == 1);
        assertTrue(((com.mitezo.mvp.model.ShareListBean) share.adapter.getData().get(0)).getRegisterTime() > 0); // not 1970/01/01

        // the invitation page, a web banner of the hall, shares through the bridge its page registered
        java.util.List<backend.Home.Banner> hallBanners = AppHost.backend.home.banners.put("chatRoom",
                java.util.List.of(new backend.Home.Banner("邀请有礼", 2, "https://m.voiceapp.example/invite", null)));
        // The hall banners are restored in finally, the same as in tapRoute.
        try {
            HomeTest.tapBanner(HomeTest.roomHall(), "邀请有礼");
        } finally {
            AppHost.backend.home.banners.put("chatRoom", hallBanners);
        }
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, RoomManagementTest.next(BrowserActivity.class)).setup().get();
        ((JsBridge) org.robolectric.Shadows.shadowOf(page.agentWeb.webView).getJavascriptInterface("android")).share_click("share",
                "{\"shareLink\":\"https://m.voiceapp.example/invite\",\"shareTitle\":\"来玩\",\"shareDescription\":\"一起语音\",\"shareThumb\":\"\"}");
        // The first row of the share dialog is chosen as the target.
        row(shownDialog(R.id.recyclerView).findViewById(R.id.recyclerView), 0).performClick();

        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the invitation link with a data query added.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://m.voiceapp.example/invite?data="));
    }
}
