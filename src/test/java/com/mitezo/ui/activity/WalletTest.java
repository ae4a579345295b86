/*
 * Robolectric tests that drive the signed-in user's wallet screens against the test backend in
 * AppHost.backend. They check what the screens show and also what the backend recorded, such as
 * orders and coins. meHead opens MainActivity on its Me tab and returns the head row. click
 * presses a view, checks which screen the app started, and builds that screen from the same
 * intent. shownDialog waits for a dialog that holds a given view. financeChannelLoaded copies the
 * backend's payment and withdrawal switches into AppConfig and the preferences, for tests that
 * don't wait for MainActivity's own load.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.settle;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.host.AppHost;
import backend.BackendServer;
import backend.Wallet;
import com.mitezo.R;
import com.mitezo.ui.fragment.CoinDetailFragment;
import com.mitezo.ui.fragment.MindFragment;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs G1–G3: the wallet, recharging coins up to the payment app, and the coin history; the finance switches Main loads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so that the lists below the screens' other views show their rows
public class WalletTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The dialog in front once it shows that view. */
    static Dialog shownDialog(int viewId) throws InterruptedException {
        // Waiting on the view as well as on a showing dialog keeps an earlier dialog that is still
        // the latest from being returned; the caller then clicks inside the returned dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The Me tab's head row, as the signed-in user opens MainActivity and picks the Me tab. */
    static View meHead() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // pagerAdapter may still be null right after setup, so the tab is picked only once it
        // exists.
        waitFor(() -> main.pagerAdapter != null);
        main.binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        // Index 2 of the pager's fragments is the Me tab, the page that navigation_message selects
        // (WebTest checks the same pairing).
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        // Waiting for the view holder as well as for the single row of data makes sure the row is
        // laid out before its itemView is used; the tall h2000dp screen lets it be.
        waitFor(() -> me.adapter != null && me.adapter.getData().size() == 1
                && me.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return me.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Clicks the view and opens the screen the app starts for it. */
    static <T extends Activity> T click(View view, Class<T> type) throws InterruptedException {
        view.performClick();
        // nextIntent takes the intent the click started, so this fails if the click opened another
        // screen or none.
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the screen from that same intent carries over any extras the app put on it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The payment and withdrawal switches as MainActivity leaves them after QueryFinanceChannel. */
    static void financeChannelLoaded() {
        Wallet wallet = AppHost.backend.wallet;
        // Each switch is copied by hand from the backend's Wallet into AppConfig, so the recharge
        // screen finds the channels set without MainActivity's query having run.
        AppConfig.getInstance().setWxPaymentOpen(wallet.wechatPaymentOpen);
        AppConfig.getInstance().setAlipayPaymentOpen(wallet.alipayPaymentOpen);
        AppConfig.getInstance().setWxWithdrawOpen(wallet.wechatWithdrawOpen);
        AppConfig.getInstance().setAlipayWithdrawOpen(wallet.alipayWithdrawOpen);
        // NeedSig is kept in the preferences named "Test" plus the user id, opened with mode 0
        // (private); commit writes synchronously, so a read right after already sees it.
        app().getSharedPreferences("Test" + AppConfig.getInstance().getUserId(), 0).edit()
                .putBoolean("NeedSig", wallet.withdrawNeedSigned).commit();
    }

    @Test
    public void mainLoadsThePaymentAndWithdrawalSwitches() throws Exception {
        loggedIn("13877000001");
        // These two switches are changed here, and alipayWithdrawOpen is set back to true before
        // the test ends, because the backend's wallet carries over into later tests.
        AppHost.backend.wallet.wechatPaymentOpen = true;
        AppHost.backend.wallet.alipayWithdrawOpen = false;

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup().windowFocusChanged(true);

        // The switches arrive asynchronously, so the test polls until both changed values show in
        // AppConfig.
        waitFor(() -> AppConfig.getInstance().isWxPaymentOpen() && !AppConfig.getInstance().isAlipayWithdrawOpen());
        assertEquals(AppHost.backend.wallet.wechatPayAppId, AppConfig.getInstance().getWxAppid());
        // The read defaults to false, so true here can only come from the NeedSig value the load
        // wrote for this user.
        assertTrue(app().getSharedPreferences("Test" + AppConfig.getInstance().getUserId(), 0).getBoolean("NeedSig", false));
        AppHost.backend.wallet.alipayWithdrawOpen = true;
        settle(); // Main's other loads land in this test, not in the next one's hall
    }

    @Test
    public void walletFromTheMeTabShowsTheBalancesAndOpensEachOfThem() throws Exception {
        BackendServer.User user = loggedIn("13877000002");
        // The four figures (120, 35, 80, 60) all differ, so a figure shown in the wrong field
        // fails the checks below.
        user.coins = 120;
        AppHost.backend.wallet.account(user).freezeCoin = 35;
        AppHost.backend.wallet.account(user).transferCoin = 80;
        AppHost.backend.wallet.account(user).roomEarnings = 60;

        BurseActivity burse = click(meHead().findViewById(R.id.coin_freeze_layout), BurseActivity.class);

        // The balance turning to 120 marks that the wallet data has arrived.
        waitFor(() -> "120".equals(burse.binding.textView1.getText().toString()));
        View[] amounts = {burse.binding.textView1, burse.binding.textView4, burse.binding.textView6, burse.binding.textView7};
        String[] labels = {"金币余额", "结算中收益", "可提现收益", "房间收益"};
        // Each amount sits in a group whose first child is its label, so this ties textView1, 4, 6
        // and 7 to coins, settling, withdrawable and room earnings, in that order.
        for (int i = 0; i < 4; i++) assertEquals(labels[i], ((android.widget.TextView) ((android.view.ViewGroup) amounts[i].getParent()).getChildAt(0)).getText().toString());
        // Settling earnings show freezeCoin, withdrawable earnings show transferCoin, and room
        // earnings show roomEarnings.
        assertEquals("35", burse.binding.textView4.getText().toString());
        assertEquals("80", burse.binding.textView6.getText().toString());
        assertEquals("60", burse.binding.textView7.getText().toString());
        burse.binding.textView1.performClick();
        assertEquals(RechargeActivity.class.getName(), nextScreen());
        Thread.sleep(600);
        burse.binding.textView4.performClick();
        Intent exchange = nextIntent();
        assertEquals(EarningsExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        // The exchange screen is handed the settling figure as the string "35" under "balance",
        // not as a number.
        assertEquals("35", exchange.getStringExtra("balance"));
        Thread.sleep(600);
        burse.binding.textView6.performClick();
        assertEquals(EarningsActivity.class.getName(), nextScreen());
        Thread.sleep(600);
        burse.binding.textView7.performClick();
        assertEquals(RoomEarningsActivity.class.getName(), nextScreen());
    }

    @Test
    public void rechargeOrdersTheChosenPackageAndLeavesTheCoinsUntilPaid() throws Exception {
        BackendServer.User user = loggedIn("13877000003");
        user.coins = 7;
        // The channel switches are set before the recharge screen opens, because nothing here
        // waits for MainActivity to load them.
        financeChannelLoaded();
        RechargeActivity recharge = click(meHead().findViewById(R.id.view_0010), RechargeActivity.class);
        waitFor(() -> recharge.adapter.getData().size() == 3 && "7".equals(recharge.binding.firstText.getText().toString()));

        // The second row (index 1) is the package priced at 30 yuan, which the backend records as
        // item "2".
        WalletShopTest.row(recharge.binding.recyclerView, 1).performClick();
        assertEquals("支付30元", recharge.binding.bottomBar.actionText.getText().toString());
        recharge.binding.bottomBar.actionText.performClick();
        // With no channel picked, the pay button pays by WeChat, as the order's channel below
        // shows.
        shownDialog(R.id.textView_pay).findViewById(R.id.textView_pay).performClick();

        // wxApi being set marks that the app got the order back and reached the WeChat payment
        // step.
        waitFor(() -> recharge.wxApi != null);
        Wallet.Order order = AppHost.backend.wallet.orders.values().stream()
                .filter(o -> o.userId.equals(user.userID)).findFirst().orElseThrow();
        assertEquals("coin", order.kind);
        assertEquals("2", order.itemId);
        assertEquals("wechat", order.channel);
        // Placing an order neither marks it paid nor adds coins, so the balance stays at 7.
        assertFalse(order.paid);
        assertEquals(7, user.coins);
    }

    @Test
    public void rechargeByAlipayShowsThePaymentFailedWhenTheSdkAnswersUnpaid() throws Exception {
        BackendServer.User user = loggedIn("13877000005");
        financeChannelLoaded();
        RechargeActivity recharge = click(meHead().findViewById(R.id.view_0010), RechargeActivity.class);
        waitFor(() -> recharge.adapter.getData().size() == 3);

        // No row is picked, so the default package is ordered, which the backend records as item
        // "1".
        recharge.binding.bottomBar.actionText.performClick();
        Dialog choice = shownDialog(R.id.layout_zfb_pay);
        // Picking the Alipay layout switches the channel before the same pay button is pressed.
        choice.findViewById(R.id.layout_zfb_pay).performClick();
        choice.findViewById(R.id.textView_pay).performClick();

        waitFor(() -> app.host.Screens.toastShown("支付失败"));
        Wallet.Order order = AppHost.backend.wallet.orders.values().stream()
                .filter(o -> o.userId.equals(user.userID)).findFirst().orElseThrow();
        assertEquals("alipay", order.channel);
        assertEquals("1", order.itemId);
        // The order string handed to the SDK holds the backend's order id, which ties the SDK call
        // to this order.
        assertTrue(recharge.orderInfo.contains(order.id));
        assertFalse(order.paid);
        // A new user starts with 0 coins, and a failed payment adds none.
        assertEquals(0, user.coins);
    }

    @Test
    public void coinHistoryListsAllIncomeAndSpendingOnTheirTabs() throws Exception {
        WalletEarningsTest.giftedInChat("13877000004", "棒棒糖"); // the user 13878000004 spends 10 coins on a gift in a chat
        BackendServer.User user = AppHost.backend.usersByPhone.get("13878000004");
        WalletShopTest.tapRoute("任务中心", "task_center");
        // RoomManagementTest.next gives the intent that the route started for TaskCenterActivity2.
        TaskCenterActivity2 tasks = Robolectric.buildActivity(TaskCenterActivity2.class, RoomManagementTest.next(TaskCenterActivity2.class))
                .setup().windowFocusChanged(true).get();
        waitFor(() -> tasks.signInAdapter.getData().size() == 7);
        tasks.binding.textViewFirst.performClick(); // and gets 5 for the day's sign-in
        // 515 is the 510 left after the 10-coin gift plus the 5 for signing in.
        waitFor(() -> user.coins == 515);

        RechargeActivity recharge = click(meHead().findViewById(R.id.view_0010), RechargeActivity.class);
        CoinDetailActivity detail = click(recharge.binding.title.textView1, CoinDetailActivity.class);

        // Tabs are stored by their own index field, since the fragment manager's order need not
        // match the tab order.
        CoinDetailFragment[] tabs = new CoinDetailFragment[3];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof CoinDetailFragment) tabs[((CoinDetailFragment) f).index] = (CoinDetailFragment) f;
            }
            // The wait ends only when all three tabs exist and each has rows.
            for (CoinDetailFragment tab : tabs) if (tab == null || tab.adapter.getData().isEmpty()) return false;
            return true;
        });
        // Tab 0 lists all records, both the sign-in and the gift, with the newer sign-in first.
        assertEquals(2, tabs[0].adapter.getData().size());
        assertEquals("每日签到", ((com.mitezo.mvp.model.CoinHistoryBean) tabs[0].adapter.getData().get(0)).itemName);
        // Tab 1 holds income, led by the sign-in's +5.
        assertEquals("+5", ((com.mitezo.mvp.model.CoinHistoryBean) tabs[1].adapter.getData().get(0)).moneyText);
        // Tab 2 holds spending: only the gift.
        assertEquals(1, tabs[2].adapter.getData().size());
        assertEquals("送出礼物 棒棒糖", ((com.mitezo.mvp.model.CoinHistoryBean) tabs[2].adapter.getData().get(0)).itemName);
    }
}
