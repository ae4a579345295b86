/*
 * Robolectric tests that drive the order flows through the app's own screens against the
 * in-process backend held by AppHost. Helpers of two kinds work together. call, approvedSkill and
 * order change the backend directly, as another device would. open, meHead, hubEntry, skillPage
 * and buyersOrder reach screens by tapping the views a user taps: each tap's started intent is
 * checked and then built into the next activity. Screens load asynchronously, so every read of a
 * list, dialog or status first polls with waitFor. Each test then checks both what the screen
 * shows and the order, coins or wallet records on the backend.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Orders;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.EarningsExchangeFragment;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.OrderFragment;
import com.mitezo.ui.fragment.RoomFragment;
import com.mitezo.ui.fragment.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs F4–F8: placing and paying an order with coins, the buyer's and the seller's orders, rating; each from where the app offers it. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /** Calls an endpoint as the user of that number does from another device. */
    static Object call(String phone, String path, String... params) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.user = AppHost.backend.usersByPhone.get(phone);
        // Trailing arguments are read as key/value pairs. For example, "orderId", id puts one
        // entry; an odd count throws ArrayIndexOutOfBoundsException at params[i + 1].
        for (int i = 0; i < params.length; i += 2) request.params.put(params[i], params[i + 1]);
        // The handler registered for the path answers directly, with no network in between;
        // callers cast the answer to a Map when they need a field from it.
        return AppHost.backend.endpoints.get(path).answer(request);
    }

    /** A skill the user of that number applied for and the operator approved; returns its userSkillId. */
    static String approvedSkill(String phone, String skillId, int price) throws Exception {
        signedIn(phone);
        // The backend user record is flagged authenticated by hand before the application is sent
        // through the endpoint.
        AppHost.backend.usersByPhone.get(phone).authenticated = true;
        // Form field 1 carries the price per unit, which later totals are computed from; the other
        // two fields hold fixed texts.
        call(phone, "/play/Join/ApplySkill", "json", "{\"SkillId\":\"" + skillId + "\",\"UserSkillId\":\"0\",\"FormFields\":["
                + "{\"FormFieldId\":\"1\",\"FormFieldValues\":[\"" + price + "\"]},"
                + "{\"FormFieldId\":\"2\",\"FormFieldValues\":[\"声音好听\"]},"
                + "{\"FormFieldId\":\"3\",\"FormFieldValues\":[\"王者\"]}]}");
        Orders.UserSkill userSkill = null;
        // Scans every user skill for this seller and skill id; if several match, the last one
        // wins.
        for (Orders.UserSkill s : AppHost.backend.orders.userSkills.values()) {
            if (s.userId.equals(AppHost.backend.usersByPhone.get(phone).userID) && s.skillId.equals(skillId)) userSkill = s;
        }
        // If no skill matched, userSkill is still null here and this line throws
        // NullPointerException. Setting status 1 directly stands in for the operator's approval.
        userSkill.status = 1;
        return userSkill.userSkillId;
    }

    /** An order the buyer placed for the skill, paid when asked; returns its id. */
    static String order(String buyer, String userSkillId, int count, boolean paid) throws Exception {
        // PlaceOrder answers a map from which only the orderId is read; the order starts unpaid.
        String orderId = (String) ((Map<?, ?>) call(buyer, "/order/PlayOrder/PlaceOrder", "userSkillId", userSkillId,
                "count", String.valueOf(count), "playType", "0")).get("orderId");
        if (paid) {
            // The buyer is credited exactly the order's total before paying, so payment leaves the
            // balance where it was. In the seller test, two paid orders of 25 and 50 leave the
            // buyer at 0.
            AppHost.backend.usersByPhone.get(buyer).coins += AppHost.backend.orders.orders.get(orderId).total();
            call(buyer, "/finance/PaymentOrder/PaymentSkillOrder", "orderId", orderId);
        }
        return orderId;
    }

    /** Signs the number in on this device and leaves the user's record as MainActivity loads it on opening. */
    static BackendServer.User session(String phone) throws Exception {
        BackendServer.User user = loggedIn(phone);
        // Screens read the user id from the UserInfoEntity singleton, so it is set to match the
        // backend record.
        UserInfoEntity.getInstance().setUserId(user.userID);
        return user;
    }

    /** The view of that id in the dialog shown last, once that dialog holds it (a loading dialog may show first). */
    static <T extends View> T inLatestDialog(int id) throws InterruptedException {
        // A loading dialog may be the latest dialog first, so waiting only for any showing dialog
        // could return one without the view; the id lookup is part of the condition.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Confirms the popup the screen shows last, as its confirm button does, and returns it. */
    static ConfirmPopupView confirmPopup() throws InterruptedException {
        // The popup sits as the first child of the dialog's content view; the cast on the next
        // line depends on this wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof ConfirmPopupView);
        ConfirmPopupView popup = (ConfirmPopupView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Only the confirm button is exercised; the popup is returned so callers can read its
        // text.
        popup.confirmView.performClick();
        return popup;
    }

    /** The screen a tap on the view starts. */
    static <T extends Activity> T open(Class<T> screen, View view) throws InterruptedException {
        view.performClick();
        // The assertion fails if the tap started any screen other than the one expected, so a
        // wrong navigation is caught here.
        Intent next = nextIntent();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the captured intent passes its extras, such as the order id, and setup
        // runs the activity through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The head of MainActivity's Me tab, once it shows the signed-in user's record. */
    static View meHead() throws InterruptedException {
        // A fresh MainActivity is built on each call, so it loads the current backend state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        // Selecting the navigation_message item shows the Me tab, which is page 2 of the pager
        // adapter.
        main.binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        // The Me list holds exactly one item once loaded: the head row returned below.
        waitFor(() -> me.adapter != null && me.adapter.getData().size() == 1);
        return row(me.binding.recyclerView, 0);
    }

    /** The entry of that name of the play-with hub, which the Me tab opens. */
    static <T extends Activity> T hubEntry(Class<T> screen, String name) throws InterruptedException {
        PlayWithActivity hub = open(PlayWithActivity.class, meHead().findViewById(R.id.view_0465));
        for (int i = 0; i < hub.adapter.getData().size(); i++) {
            // Entries are matched by their displayed name; if no entry matches, an AssertionError
            // is thrown.
            if (hub.adapter.getData().get(i).name.equals(name)) return open(screen, row(hub.binding.recyclerView, i));
        }
        throw new AssertionError("no entry " + name);
    }

    /** A skill's page as a buyer reaches it: the room hall's skill banner (王者荣耀), the filter's list, the skill's row. */
    static SkillDetailActivity skillPage(String userSkillId) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        RoomFragment hall = (RoomFragment) main.pagerAdapter.fragments.get(0);
        waitFor(() -> hall.binding.bannerView.getAdapter() != null);
        // The banner entry tapped is the skill filter, reached through HomeTest's helper.
        HomeTest.tapBanner(hall, "技能筛选");
        Intent next = nextIntent();
        assertEquals(SkillFilterActivity.class.getName(), next.getComponent().getClassName());
        SkillFilterActivity filter = Robolectric.buildActivity(SkillFilterActivity.class, next).setup().get();
        // The seller's user id is what the opened skill page must carry in its "user" extra.
        String seller = AppHost.backend.orders.userSkills.get(userSkillId).userId;
        SkillDetailActivity skill;
        do { // the list may load again while it is read: tap the row that shows that skill
            waitFor(() -> filter.adapter.getData().stream().anyMatch(s -> s.userSkillId.equals(userSkillId)));
            int position = 0;
            while (!filter.adapter.getData().get(position).userSkillId.equals(userSkillId)) position++;
            skill = open(SkillDetailActivity.class, row(filter.binding.recyclerView, position).findViewById(R.id.view_013f));
        } while (!seller.equals(skill.getIntent().getStringExtra("user")));
        // Copied to an effectively final variable so the lambda below may capture it.
        SkillDetailActivity opened = skill;
        waitFor(() -> opened.skillDetail != null);
        return opened;
    }

    /** The detail of the buyer's order at that position of the Me tab's order list. */
    static OrderDetailActivity buyersOrder(int position) throws InterruptedException {
        // The order list page with index 0 is used as the list of all orders.
        OrderFragment all = page(open(OrderActivity.class, meHead().findViewById(R.id.coin_transfer_layout)), OrderFragment.class, f -> f.index == 0);
        // The wait makes sure the row exists before row() looks it up.
        waitFor(() -> all.adapter.getData().size() > position);
        OrderDetailActivity detail = open(OrderDetailActivity.class, row(all.binding.recyclerView, position).findViewById(R.id.view_019a));
        waitFor(() -> detail.orderDetail != null);
        return detail;
    }

    /** The row views of a list, laid out as the screen shows them. */
    static View row(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080 by 1920 so the list creates row views without a
        // real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position outside the laid-out area has no view holder, so the list scrolls there and
        // lays out again; if it is still missing, the next return throws NullPointerException.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The action words a card shows, each with whether a tap on it does something (two views may share one spot). */
    static Map<String, Boolean> actions(View view, Map<String, Boolean> shown) {
        // Walks the view tree recursively; groups are only descended, and only leaf TextViews are
        // counted.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) actions(((ViewGroup) view).getChildAt(i), shown);
        } else if (view instanceof TextView && view.isShown() && java.util.Set.of("私聊", "取消订单", "支付", "确认完成", "申请退款",
                "评价", "再来一单", "删除订单").contains(((TextView) view).getText().toString())) {
            // When two shown views carry the same word, logicalOr makes the entry true if either
            // has a click listener.
            shown.merge(((TextView) view).getText().toString(), view.hasOnClickListeners(), Boolean::logicalOr);
        }
        return shown;
    }

    /**
     * Returns the first fragment of that type the predicate accepts among the activity's support
     * fragments; it throws AssertionError when none does.
     */
    static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type, java.util.function.Predicate<T> which) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && which.test(type.cast(fragment))) return type.cast(fragment);
        }
        throw new AssertionError("no such page");
    }

    @Test
    public void placingAnOrderOpensThePayDialogAndPayingWithCoinsOpensThePaidOrder() throws Exception {
        // Seller prices skill 1 at 20 coins per unit, and the buyer starts with 100 coins.
        String userSkillId = approvedSkill("13866000001", "1", 20);
        BackendServer.User buyer = session("13866000002");
        buyer.coins = 100;
        // The skill page's closeStatusText button opens the order confirmation screen.
        SkillConfirmOrderActivity confirm = open(SkillConfirmOrderActivity.class, skillPage(userSkillId).binding.closeStatusText);
        waitFor(() -> confirm.binding.tvTotalPrice.getText().toString().equals("20"));
        assertEquals("王者荣耀", confirm.binding.tvSkillName.getText().toString());

        // Raising the count from 1 to 2 doubles the total from 20 to 40.
        confirm.binding.tvPlus.performClick();
        waitFor(() -> confirm.binding.tvTotalPrice.getText().toString().equals("40"));
        // Confirming places the order on the backend before the pay dialog appears, so the order
        // can be found unpaid below with status 0.
        confirm.binding.tvConfirm.performClick();
        TextView pay = inLatestDialog(R.id.tv_confirm);
        assertEquals("立即支付", pay.getText().toString());
        Orders.Order order = AppHost.backend.orders.orders.values().stream().filter(o -> o.buyerId.equals(buyer.userID)).findFirst().get();
        assertEquals(0, order.status);
        assertEquals(2, order.count);

        // Paying opens the paid order's detail by its id: status becomes 1 and the buyer keeps 100
        // - 40 = 60 coins.
        pay.performClick();
        Intent next = nextIntent();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.orderId, next.getStringExtra("id"));
        assertEquals(1, order.status);
        assertEquals(60, buyer.coins);
    }

    @Test
    public void payingAnUnpaidOrderWithTooFewCoinsOffersRechargeAndPaysOnceRecharged() throws Exception {
        // The price of 30 exceeds the buyer's 10 coins, so the pay tap offers a recharge instead
        // of payment.
        String userSkillId = approvedSkill("13866000003", "1", 30);
        BackendServer.User buyer = loggedIn("13866000004");
        buyer.coins = 10;
        String orderId = order("13866000004", userSkillId, 1, false);
        OrderDetailActivity detail = buyersOrder(0);
        assertEquals(orderId, detail.orderDetail.orderId);
        assertEquals("待支付", detail.binding.status.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.skillOrder.tvPay.getVisibility());

        detail.binding.skillOrder.tvPay.performClick();
        TextView recharge = inLatestDialog(R.id.tv_confirm);
        assertEquals("立即充值", recharge.getText().toString());
        recharge.performClick();
        assertEquals(RechargeActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Opening the recharge screen leaves the order unpaid.
        assertEquals(0, AppHost.backend.orders.orders.get(orderId).status);

        // Only the backend balance is raised; the detail screen learns it on the next pay tap.
        buyer.coins = 100;
        Thread.sleep(600); // the pay button takes one click per 500 ms
        detail.binding.skillOrder.tvPay.performClick();
        TextView pay = inLatestDialog(R.id.tv_confirm);
        assertEquals("立即支付", pay.getText().toString());
        pay.performClick();
        // After payment the status reads 待接单, and the balance is 100 - 30 = 70.
        waitFor(() -> "待接单".equals(detail.binding.status.getText().toString()));
        assertEquals(1, AppHost.backend.orders.orders.get(orderId).status);
        assertEquals(70, buyer.coins);
    }

    @Test
    public void theBuyerSeesTheOrdersAndCancelsThenDeletesAnUnpaidOne() throws Exception {
        String userSkillId = approvedSkill("13866000005", "3", 15);
        loggedIn("13866000006");
        // A paid order of one unit, then an unpaid order of two units at 15 each.
        String paid = order("13866000006", userSkillId, 1, true);
        String unpaid = order("13866000006", userSkillId, 2, false);
        OrderActivity orders = open(OrderActivity.class, meHead().findViewById(R.id.coin_transfer_layout));
        OrderFragment all = page(orders, OrderFragment.class, f -> f.index == 0);
        waitFor(() -> all.adapter.getData().size() == 2);
        // The order placed later is listed first.
        assertEquals(unpaid, all.adapter.getData().get(0).orderId);
        assertEquals("待支付", all.adapter.getData().get(0).orderStatusText);
        assertEquals(paid, all.adapter.getData().get(1).orderId);

        // The unpaid card offers four actions, each with a listener; delete appears only once the
        // order is cancelled.
        assertEquals(Map.of("私聊", true, "取消订单", true, "支付", true, "再来一单", true), actions(row(all.binding.recyclerView, 0), new java.util.HashMap<>()));
        TextView cancel = row(all.binding.recyclerView, 0).findViewById(R.id.tv_serving_action);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        assertEquals("确定取消该订单吗？", all.dialog.binding.secondText.getText().toString());
        // thirdText confirms the fragment's dialog; the backend marks the order -1 and the card
        // refreshes to 已取消.
        all.dialog.binding.thirdText.performClick();
        waitFor(() -> AppHost.backend.orders.orders.get(unpaid).status == -1);
        waitFor(() -> "已取消".equals(all.adapter.getData().get(0).orderStatusText));

        row(all.binding.recyclerView, 0).findViewById(R.id.view_019a).performClick();
        Intent next = nextIntent();
        assertEquals(unpaid, next.getStringExtra("id"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        waitFor(() -> detail.orderDetail != null);
        // A cancelled order's detail offers chat, reorder and delete, and no longer offers cancel
        // or pay.
        assertEquals(Map.of("私聊", true, "再来一单", true, "删除订单", true), actions(detail.binding.skillOrder.getRoot(), new java.util.HashMap<>()));
        detail.binding.skillOrder.tvDelete.performClick();
        assertEquals("确定删除该订单吗？", confirmPopup().contentView.getText().toString());
        // Deleting finishes the detail screen and flags the order deleted for the buyer only; the
        // list then keeps just the paid order.
        waitFor(detail::isFinishing);
        assertTrue(AppHost.backend.orders.orders.get(unpaid).deletedByBuyer);
        waitFor(() -> all.adapter.getData().size() == 1);
    }

    @Test
    public void theBuyerContactsTheSellerConfirmsTheServedOrderAndRatesIt() throws Exception {
        String userSkillId = approvedSkill("13866000007", "3", 10);
        loggedIn("13866000008");
        // Three units at 10 make a total of 30.
        String orderId = order("13866000008", userSkillId, 3, true);
        // The seller accepts and completes the order through the backend, as from another device,
        // which makes the buyer's confirm button visible.
        call("13866000007", "/order/suom/AcceptOrder", "orderId", orderId);
        call("13866000007", "/order/suom/CompleteOrder", "orderId", orderId);
        OrderDetailActivity detail = buyersOrder(0);
        assertEquals(View.VISIBLE, detail.binding.skillOrder.tvConfirm.getVisibility());
        detail.binding.skillOrder.tvChat.performClick();
        assertEquals(ChatActivity.class.getName(), nextIntent().getComponent().getClassName());

        detail.binding.skillOrder.tvConfirm.performClick();
        // The confirmation dialog is created on the tap, so the test waits for it before
        // confirming.
        waitFor(() -> detail.warningDialog != null);
        detail.warningDialog.binding.thirdText.performClick();
        waitFor(() -> "已完成".equals(detail.binding.status.getText().toString()));
        assertEquals(5, AppHost.backend.orders.orders.get(orderId).status);
        // Confirming sets status 5 and moves the whole total to the seller: 3 × 10 = 30
        // transferCoin.
        assertEquals(30, AppHost.backend.wallet.account(AppHost.backend.usersByPhone.get("13866000007")).transferCoin);

        detail.binding.skillOrder.tvComment.performClick();
        Intent next = nextIntent();
        assertEquals(OrderCommentActivity.class.getName(), next.getComponent().getClassName());
        OrderCommentActivity comment = Robolectric.buildActivity(OrderCommentActivity.class, next).setup().get();
        comment.binding.editText.setText("很好玩");
        // A rating of 4 stars is stored as commentRate 4 when the bottom action submits it.
        comment.binding.ratingBar.setRating(4);
        comment.binding.bottomBinding.actionText.performClick();
        waitFor(comment::isFinishing);
        Orders.Order order = AppHost.backend.orders.orders.get(orderId);
        assertEquals("很好玩", order.commentText);
        assertEquals(4, order.commentRate);
    }

    @Test
    public void theSellerAcceptsAndServesOneOrderAndRefundsAnother() throws Exception {
        String userSkillId = approvedSkill("13866000009", "3", 25);
        loggedIn("13866000009");
        signedIn("13866000010");
        // Two paid orders at 25 coins per unit: one of one unit to serve, one of two units to
        // refund.
        String served = order("13866000010", userSkillId, 1, true);
        String refunded = order("13866000010", userSkillId, 2, true);
        WorkFragment all = page(hubEntry(WorkActivity.class, "我的接单"), WorkFragment.class, f -> f.page == 0);
        waitFor(() -> all.adapter.getData().size() == 2);
        // The later order is listed at row 0, so the served order is at row 1.
        assertEquals(refunded, all.adapter.getData().get(0).orderId);

        // The pending action accepts the order after the dialog is confirmed, moving it to status
        // 2; the serving action then moves it to 4.
        row(all.binding.recyclerView, 1).findViewById(R.id.tv_pending_action).performClick();
        all.dialog.binding.thirdText.performClick();
        waitFor(() -> AppHost.backend.orders.orders.get(served).status == 2);
        waitFor(() -> all.adapter.getData().get(1).orderStatus == 2);
        row(all.binding.recyclerView, 1).findViewById(R.id.tv_serving_action).performClick();
        all.dialog.binding.thirdText.performClick();
        waitFor(() -> AppHost.backend.orders.orders.get(served).status == 4);
        waitFor(() -> all.adapter.getData().get(1).orderStatus == 4);
        WorkOrderDetailActivity detail = open(WorkOrderDetailActivity.class, row(all.binding.recyclerView, 1).findViewById(R.id.view_019a));
        waitFor(() -> "待确认".equals(detail.binding.tvOrderStatus.getText().toString()));
        assertEquals(served, detail.binding.tvOrderId.getText().toString());
        // The view_0789 action is not shown on the detail of an order awaiting the buyer's
        // confirmation.
        assertFalse(detail.binding.itemOrder.getRoot().findViewById(R.id.view_0789).isShown());

        BackendServer.User buyer = AppHost.backend.usersByPhone.get("13866000010");
        // The buyer is at 0 because order() credited exactly each total before paying.
        assertEquals(0, buyer.coins);
        row(all.binding.recyclerView, 0).findViewById(R.id.tv_primary_action).performClick();
        all.dialog.binding.thirdText.performClick();
        // Refunding sets status 6 and returns 2 × 25 = 50 coins to the buyer. The seller's
        // transferCoin stays 0, since the served order is not yet confirmed.
        waitFor(() -> AppHost.backend.orders.orders.get(refunded).status == 6);
        assertEquals(50, buyer.coins);
        assertEquals(0, AppHost.backend.wallet.account(AppHost.backend.usersByPhone.get("13866000009")).transferCoin);
        // The third entry of the buyer's coin history is the refund.
        assertEquals("订单退款", AppHost.backend.wallet.account(buyer).coinHistory.get(2).get("itemName"));
        // A paid and a refunded order add nothing to the buyer's wealth, which counts gifts given.
        assertEquals("0", ((Map<?, ?>) call("13866000010", "/user/Information/GetInformation")).get("wealthTotal"));

        // The buyer confirms the served order: its row on the seller's 我的收益 names that order.
        call("13866000010", "/order/puom/CompleteOrder", "orderId", served);
        // view_079e on the Me head opens the seller's earnings; exactly one settled row follows
        // the buyer's confirmation.
        EarningsActivity earnings = open(EarningsActivity.class, meHead().findViewById(R.id.view_079e));
        EarningsExchangeFragment settled = page(earnings, EarningsExchangeFragment.class, f -> true);
        waitFor(() -> settled.adapter.getData().size() == 1);
        assertEquals("订单编号：" + served, ((TextView) row(settled.binding.recyclerView, 0).findViewById(R.id.view_0836)).getText().toString());
    }

    @Test
    public void payingIsRefusedWhenTheCoinsWereSpentSinceTheScreenLoaded() throws Exception {
        String userSkillId = approvedSkill("13866000011", "1", 20);
        BackendServer.User buyer = session("13866000012");
        buyer.coins = 100;
        SkillConfirmOrderActivity confirm = open(SkillConfirmOrderActivity.class, skillPage(userSkillId).binding.closeStatusText);
        // The screen records the balance it loaded, 100, before the backend balance drops to 5.
        waitFor(() -> confirm.userCoin == 100);
        buyer.coins = 5; // spent on another device meanwhile

        // The pay dialog still shows 立即支付 because the screen decides from its loaded 100 coins;
        // the backend refuses the payment.
        confirm.binding.tvConfirm.performClick();
        TextView pay = inLatestDialog(R.id.tv_confirm);
        assertEquals("立即支付", pay.getText().toString());
        pay.performClick();
        waitFor(() -> app.host.Screens.toastShown("余额不足，请先充值"));
        Orders.Order order = AppHost.backend.orders.orders.values().stream().filter(o -> o.buyerId.equals(buyer.userID)).findFirst().get();
        // The refused payment leaves the order unpaid with status 0 and the balance at 5, and no
        // screen is started.
        assertEquals(0, order.status);
        assertEquals(5, buyer.coins);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOrderTheSellerLeavesUnacceptedIsRefundedAndTheSellerDeletesIt() throws Exception {
        // Price 12 for one unit; order() credits 12 and pays it, so the buyer holds 0 until
        // refunded.
        String userSkillId = approvedSkill("13866000013", "3", 12);
        loggedIn("13866000013");
        signedIn("13866000014");
        String orderId = order("13866000014", userSkillId, 1, true);
        Orders.Order order = AppHost.backend.orders.orders.get(orderId);
        order.paid -= 11 * 60_000; // paid more than ten minutes ago
        WorkFragment all = page(hubEntry(WorkActivity.class, "我的接单"), WorkFragment.class, f -> f.page == 0);
        waitFor(() -> all.adapter.getData().size() == 1);
        // Loading the list shows the overdue order as -1, and the buyer holds the 12 coins again.
        assertEquals(-1, all.adapter.getData().get(0).orderStatus);
        assertEquals(12, AppHost.backend.usersByPhone.get("13866000014").coins);

        // view_0789 on the card leads to a confirm popup. Deleting flags only the seller's copy,
        // so the buyer's flag stays false.
        row(all.binding.recyclerView, 0).findViewById(R.id.view_0789).performClick();
        confirmPopup();
        waitFor(() -> all.adapter.getData().isEmpty());
        assertTrue(order.deletedBySeller);
        assertFalse(order.deletedByBuyer);
    }
}
