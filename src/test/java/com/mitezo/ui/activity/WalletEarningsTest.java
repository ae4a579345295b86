/*
 * Drives the wallet's earnings, withdrawal, agreement and payout-account screens under Robolectric
 * against the in-process backend held by AppHost, then checks what the screens show and what the
 * backend's Wallet.Account recorded. The static helpers build state in layers. verified signs a
 * user in and completes real-name verification on both the backend and the client session, and
 * giftedInChat gives a user earnings through a chat gift. withdrawal combines the two with a
 * signed agreement and a bound WeChat, then opens the withdrawal screen from the Me tab. Tests tap
 * views directly and poll with waitFor for results that arrive later, and each test uses its own
 * phone number so backend accounts do not overlap.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.latestToast;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;
import static com.mitezo.ui.activity.WalletTest.app;
import static com.mitezo.ui.activity.WalletTest.click;
import static com.mitezo.ui.activity.WalletTest.financeChannelLoaded;
import static com.mitezo.ui.activity.WalletTest.meHead;
import static com.mitezo.ui.activity.WalletTest.shownDialog;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Wallet;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.WithdrawalRecordBean;
import com.mitezo.ui.SignActivity;
import com.mitezo.ui.activity.room.AudienceActivity;
import com.mitezo.ui.fragment.EarningsExchangeFragment;
import com.mitezo.ui.fragment.EarningsRoomFragment;
import com.mitezo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** Jobs G4–G10: earnings, room earnings, withdrawal with its gates, the transfer, the agreement, payout accounts, withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WalletEarningsTest {

    /** A user who passed real-name verification with an ID-card photo read, as MainActivity's user loads leave the app. */
    static BackendServer.User verified(String phone) throws Exception {
        BackendServer.User user = loggedIn(phone);
        // The ID number ends with the phone's last four digits, so each test gets its own number;
        // for 13877000103 it ends in 0103, which the sign screen later shows masked as ******0103.
        String number = "11010119900101" + phone.substring(7);
        // Registers the number with the real name in the backend's identity register before the
        // card is recognised, so the recognition has an entry to match.
        AppHost.backend.profiles.identityRegister.put(number, "张三");
        // The request is built by hand and sent straight to the endpoint, with no screen involved,
        // as the user of the request.
        BackendServer.Request card = new BackendServer.Request();
        card.user = user;
        card.headers.put("Content-Type", "multipart/form-data; boundary=b");
        // The file part carries the ID number as its content, between the boundary lines that the
        // Content-Type header names; ISO_8859_1 keeps each character as one byte.
        card.body = ("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"card.jpg\"\r\n\r\n" + number + "\r\n--b--\r\n")
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        // The idCardFileId read from the profile a few lines below is what this upload is expected
        // to have set.
        AppHost.backend.endpoints.get("/user/Certification/RecognizeIdcard").answer(card);
        // The backend user, the wallet account and the client singleton are all set: the account
        // holds the name and number that the sign screen displays, and the singleton holds the
        // flags that the earnings screen reads before a withdrawal.
        user.authenticated = true;
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.realName = "张三";
        account.idCardNumber = number;
        UserInfoEntity.getInstance().isAuthentication = true;
        // The card image URL is rebuilt from the profile's file id, the way the app's own user
        // load would fill it.
        UserInfoEntity.getInstance().idcardImageUrl = AppHost.backend.profiles.url(AppHost.backend.profiles.profile(user).idCardFileId);
        financeChannelLoaded();
        return user;
    }

    /** A user (13878… for the receiver's 13877…) sends the receiver of that number, signed in on another device, the gift in their chat; returns the number. */
    static String giftedInChat(String phone, String gift) throws Exception {
        // The sender's number swaps the receiver's 13877 prefix for 13878 and keeps the rest, so
        // receiver 13877000101 gets sender 13878000101, the number the first test looks up.
        BackendServer.User sender = loggedIn("13878" + phone.substring(5));
        // The wait below compares against this starting amount, so any drop below 520 means the
        // gift was paid for.
        sender.coins = 520;
        // The chat opens on the current device, which loggedIn has just moved to the sender.
        ChatActivity chat = ChatTest.chatWith(new ChatTest.Peer(phone), ChatTest.messagesTab());
        chat.binding.messageLayout.getInputLayout().findViewById(R.id.gift).performClick();
        waitFor(() -> chat.giftDialog != null && chat.giftDialog.bottomDialog.isShowing());
        ChatTest.pickGift(chat, gift);
        withText(chat.giftDialog.rootView, "赠送").performClick();
        // The sender's coins falling is the only signal this helper has that the gift request
        // finished on the backend.
        waitFor(() -> sender.coins < 520);
        return phone;
    }

    /** A verified user who signed the agreement, with WeChat bound and settled earnings (a 跑车 sent in a chat); on the withdrawal screen from the Me tab's earnings. */
    static WithdrawalActivity2 withdrawal(String phone) throws Exception {
        // A 跑车 gives a withdrawable balance of 52.00, which means 520 coins at 10 coins per 1.00;
        // the withdrawal tests count down from these figures.
        BackendServer.User user = verified(giftedInChat(phone, "跑车"));
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.signed = true;
        // Setting the nickname on the account makes the WeChat row show a bound account without
        // running the sign-in flow.
        account.wechatNickname = "微信昵称"; // bound earlier through the WeChat sign-in
        EarningsActivity earnings = click(meHead().findViewById(R.id.view_079e), EarningsActivity.class);
        WithdrawalActivity2 withdraw = click(earnings.binding.textView7, WithdrawalActivity2.class);
        // Waits for both the WeChat row holder and the balance text, so callers can type into
        // wxHolder and rely on 52.00 straight away.
        waitFor(() -> withdraw.wxHolder != null && "52.00".equals(withdraw.balanceText));
        return withdraw;
    }

    /** Picks that channel's row in the withdrawal-method dialog that the view opens. */
    static void chooseChannel(View view, String name) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // not a fast repeat click
        view.performClick();
        // shownDialog waits for a dialog that holds the recycler view, and its rows are polled
        // because the list may fill after the dialog appears.
        RecyclerView rows = shownDialog(R.id.recycler_view).findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() > 0);
        // Every row whose text includes the name is clicked, so the match goes by label and not by
        // row order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), name) != null) rows.getChildAt(i).performClick();
        }
    }

    /**
     * This user is only logged in and not verified, so the withdraw tap ends at the real-name tip
     * and the agreement stays unsigned.
     */
    @Test
    public void earningsShowTheSumsAndTheirHistoryAndAskForRealNameBeforeWithdrawing() throws Exception {
        // The receiver is signed in again after the gift, because giftedInChat leaves the device
        // on the sender.
        BackendServer.User user = loggedIn(giftedInChat("13877000101", "棒棒糖"));
        BackendServer.User sender = AppHost.backend.usersByPhone.get("13878000101");
        financeChannelLoaded();

        EarningsActivity earnings = click(meHead().findViewById(R.id.view_079e), EarningsActivity.class);

        // A 棒棒糖 is worth 10 coins, so after this one gift textView2 and textView1 both read 10.
        waitFor(() -> "10".equals(earnings.binding.textView2.getText().toString()));
        assertEquals("10", earnings.binding.textView1.getText().toString());
        // The exchange fragment is picked out by type, so the test does not rely on the order of
        // the fragment manager's list.
        EarningsExchangeFragment exchange = (EarningsExchangeFragment) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarningsExchangeFragment).findFirst().orElseThrow();
        // One gift gives exactly one history row.
        waitFor(() -> exchange.adapter.getData().size() == 1);
        com.mitezo.mvp.model.EarningsItemBean.DataBean row = (com.mitezo.mvp.model.EarningsItemBean.DataBean) exchange.adapter.getData().get(0);
        assertEquals("收到礼物 棒棒糖", row.getItemName());
        assertTrue(row.getSkillOrderId() != null);
        // The newest entry in the sender's coin history is the 10-coin debit, stored as a negative
        // amount.
        assertEquals(-10, AppHost.backend.wallet.account(sender).coinHistory.get(0).get("coin")); // the sender's coin records

        earnings.binding.textView7.performClick();
        shownDialog(com.mitezo.R.id.textView_tip); // the real-name tip
        assertFalse(AppHost.backend.wallet.account(user).signed);
    }

    /**
     * The gift is sent inside a voice room instead of a chat, so it is counted in roomEarnings;
     * the withdrawal must take from that and leave transferCoin at 0.
     */
    @Test
    public void roomEarningsFromTheWalletAreWithdrawnFromTheRoomsTake() throws Exception {
        // A member gives the room's owner a 棒棒糖 (10 coins) in the room, from the gift button on the owner's seat.
        AudienceActivity screen = VoiceRoomTest.enteredFromTheHall("13877000102", "13878000102");
        // The member gets exactly the gift's price, so reaching 0 coins proves the gift was paid.
        AppHost.backend.usersByPhone.get("13878000102").coins = 10;
        screen.binding.tvAnchorHeat.performClick();
        waitFor(() -> screen.giftDialog != null && VoiceRoomTest.shown(screen.giftDialog));
        ((android.widget.GridView) screen.giftDialog.pageViews.get(0)).performItemClick(null, 1, 1);
        screen.giftDialog.binding.tvBalance.performClick();
        waitFor(() -> AppHost.backend.usersByPhone.get("13878000102").coins == 0);
        // verified logs this device in as the room's owner again once the member's gift has gone
        // through.
        BackendServer.User user = verified("13877000102");
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.wechatNickname = "微信昵称";
        account.signed = true;

        // The wallet reached from coin_freeze_layout leads to room earnings through textView7.
        BurseActivity burse = click(meHead().findViewById(R.id.coin_freeze_layout), BurseActivity.class);
        RoomEarningsActivity earnings = click(burse.binding.textView7, RoomEarningsActivity.class);
        // The 10-coin room gift reads 10 in both textView6 and textView1.
        waitFor(() -> "10".equals(earnings.binding.textView6.getText().toString()));
        assertEquals("10", earnings.binding.textView1.getText().toString());
        EarningsRoomFragment room = (EarningsRoomFragment) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarningsRoomFragment).findFirst().orElseThrow();
        waitFor(() -> room.adapter.getData().size() == 1);
        View row = MomentTest.row(room.binding.recyclerView, 0);
        // Each room-earnings row names the room the gift came from and the giver's user id.
        assertEquals("房间ID:" + VoiceRoomTest.roomOf(screen).roomId, ((android.widget.TextView) row.findViewById(R.id.tv_room_id)).getText().toString());
        assertEquals("用户:" + AppHost.backend.usersByPhone.get("13878000102").userID, ((android.widget.TextView) row.findViewById(R.id.tv_user)).getText().toString());

        WithdrawalActivity2 withdraw = click(earnings.binding.textView4, WithdrawalActivity2.class);
        // 10 room coins give a withdrawable 1.00, at the same 10 coins per 1.00 as chat earnings.
        waitFor(() -> withdraw.wxHolder != null && "1.00".equals(withdraw.balanceText));
        withdraw.wxHolder.inputText.setText("张三");
        // The whole 1.00 is withdrawn, so roomEarnings ends at 0, and the record's room flag marks
        // where it was taken from.
        withdraw.binding.etAmount.setText("1");
        withdraw.binding.ivAgree.performClick();
        waitFor(() -> withdraw.agreed);
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> account.withdrawals.size() == 1);
        assertEquals(0, account.roomEarnings);
        assertEquals(0, account.transferCoin);
        assertEquals(true, account.withdrawals.get(0).get("room"));
    }

    /**
     * The user is verified but has not signed, so the withdraw tap opens SignActivity and not the
     * withdrawal screen.
     */
    @Test
    public void anUnsignedUserSignsTheAgreementAndGoesOnToWithdraw() throws Exception {
        BackendServer.User user = verified("13877000103");
        EarningsActivity earnings = click(meHead().findViewById(R.id.view_079e), EarningsActivity.class);

        earnings.binding.textView7.performClick();
        // nextIntent returns the intent that was started, and the sign screen is then built from
        // it by hand.
        Intent signIntent = nextIntent();
        assertEquals(SignActivity.class.getName(), signIntent.getComponent().getClassName());
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, signIntent).setup().get();
        waitFor(() -> "张三".equals(sign.binding.secondText.getText().toString()));
        // The ID number is shown masked apart from its last four digits.
        assertEquals("******0103", sign.binding.firstText.getText().toString());

        sign.binding.thirdText.performClick(); // not yet agreed: nothing is sent
        sign.binding.imageView.performClick();
        waitFor(() -> sign.agreed);
        // The pause keeps the second tap on thirdText from counting as a fast repeat of the first.
        Thread.sleep(600);
        sign.binding.thirdText.performClick();
        waitFor(() -> AppHost.backend.wallet.account(user).signed);

        // Once signing succeeds, the sign screen goes on to the withdrawal screen and finishes
        // itself.
        Intent withdraw = nextIntent();
        assertEquals(WithdrawalActivity2.class.getName(), withdraw.getComponent().getClassName());
        // The extra's default of 0 is not the asserted 1, so this passes only if the sign screen
        // put the balance extra.
        assertEquals(1, withdraw.getIntExtra("balance", 0));
        assertTrue(AppHost.backend.wallet.account(user).signed);
        assertTrue(sign.isFinishing());
    }

    /**
     * The agreement gate comes first: without ivAgree the tap only shows a toast, and only the
     * later tap withdraws.
     */
    @Test
    public void withdrawingToWeChatTakesTheAmountFromTheEarningsAndListsIt() throws Exception {
        WithdrawalActivity2 withdraw = withdrawal("13877000104");
        Wallet.Account account = AppHost.backend.wallet.account(AppHost.backend.usersByPhone.get("13877000104"));
        assertEquals("微信昵称", withdraw.wxHolder.titleText.getText().toString());

        withdraw.wxHolder.inputText.setText("张三");
        // 20 taken from 52.00 leaves 32.00, and transferCoin drops from 520 to 320.
        withdraw.binding.etAmount.setText("20");
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> app.host.Screens.toastShown("请先阅读提现协议"));
        withdraw.binding.ivAgree.performClick();
        waitFor(() -> withdraw.agreed);
        // The pause keeps the second withdraw tap from counting as a fast repeat.
        Thread.sleep(600);
        withdraw.binding.tvWithdraw.performClick();

        // The wait covers both the dialog that follows a withdrawal and the refreshed balance.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "32.00".equals(withdraw.balanceText));
        assertEquals(320, account.transferCoin);
        assertEquals(1, account.withdrawals.size());

        // The title bar's textView1 opens the withdrawal records.
        withdraw.binding.includeTitle.textView1.performClick();
        Intent records = nextIntent();
        WithdrawalRecordActivity list = Robolectric.buildActivity(WithdrawalRecordActivity.class, records).setup().get();
        waitFor(() -> list.adapter.getData().size() == 1);
        WithdrawalRecordBean.DataBean row = (WithdrawalRecordBean.DataBean) list.adapter.getData().get(0);
        // The record holds money in hundredths, so a withdrawal of 20 is stored as 2000.
        assertEquals(2000, row.getMoney());
        assertEquals("微信昵称", row.getTransferInfo().getWechatNickname());
    }

    /**
     * Two refusals in turn: 6000 is over the withdrawal limit, then 60 is over the 52.00 of
     * earnings; neither changes transferCoin or adds a record.
     */
    @Test
    public void withdrawalsOverTheLimitOrTheEarningsAreRefused() throws Exception {
        WithdrawalActivity2 withdraw = withdrawal("13877000106");
        Wallet.Account account = AppHost.backend.wallet.account(AppHost.backend.usersByPhone.get("13877000106"));
        withdraw.wxHolder.inputText.setText("张三");
        withdraw.binding.ivAgree.performClick();
        waitFor(() -> withdraw.agreed);

        withdraw.binding.etAmount.setText("6000");
        // Each pause keeps the next withdraw tap from counting as a fast repeat.
        Thread.sleep(600);
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> app.host.Screens.toastShown("提现金额超过限制"));

        withdraw.binding.etAmount.setText("60");
        Thread.sleep(600);
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> app.host.Screens.toastShown("可提现金额不足"));
        assertEquals(520, account.transferCoin);
        assertTrue(account.withdrawals.isEmpty());
    }

    @Test
    public void choosingAlipayShowsItsRowWhoseAccountIsBoundWithTheRealNameAndUnbound() throws Exception {
        // Withdrawal type 2 is Alipay here; choosing it creates the Alipay row holder that the
        // wait checks for.
        WithdrawalActivity2 withdraw = withdrawal("13877000105");
        BackendServer.User user = AppHost.backend.usersByPhone.get("13877000105");

        chooseChannel(withdraw.wxHolder.firstLayout, "支付宝");
        waitFor(() -> withdraw.zfbHolder != null && withdraw.withdrawType == 2);
        // The Alipay row's header opens BindingActivity, and the activity is built from the
        // captured intent.
        withdraw.zfbHolder.header.performClick();
        ActivityController<BindingActivity> screen = Robolectric.buildActivity(BindingActivity.class, nextIntent()).setup();
        BindingActivity binding = screen.get();
        assertEquals("绑定支付宝", binding.zfbBinding.titleBar.textView2.getText().toString());

        // Binding needs the Alipay name to equal the verified real name; with a different name
        // only a toast appears and no account is stored.
        binding.zfbBinding.accountInput.setText("pay@example.com");
        binding.zfbBinding.nameInput.setText("李四");
        binding.zfbBinding.labelTwo.performClick();
        waitFor(() -> app.host.Screens.toastShown("支付宝姓名与实名认证不一致"));
        assertNull(AppHost.backend.wallet.account(user).alipayAccount);

        binding.zfbBinding.nameInput.setText("张三");
        Thread.sleep(600);
        binding.zfbBinding.labelTwo.performClick();
        // After a successful bind, labelOne becomes visible, and tapping it unbinds the account
        // and clears the account field.
        waitFor(() -> "pay@example.com".equals(AppHost.backend.wallet.account(user).alipayAccount)
                && binding.zfbBinding.labelOne.getVisibility() == View.VISIBLE);

        binding.zfbBinding.labelOne.performClick();
        waitFor(() -> AppHost.backend.wallet.account(user).alipayAccount == null
                && binding.zfbBinding.accountInput.getText().length() == 0);
        assertTrue(app.host.Screens.toastShown("解绑成功"));
        screen.pause().stop().destroy(); // the user leaves the screen
    }

    /** What WeChat hands the app after the user allowed the sign-in: its answer, sent to the app's WeChat entry. */
    static Intent weChatAnswers(String code) throws InterruptedException {
        // Builds the response WeChat returns for an allowed sign-in, with errCode 0 and the given
        // code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // MMessageActV2.send delivers the bundle to the target package's WeChat entry activity;
        // its content names the app id held in the backend's wallet.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=" + AppHost.backend.wallet.wechatPayAppId;
        args.bundle = bundle;
        MMessageActV2.send(app(), args);
        // The captured intent is returned so the caller can start WXEntryActivity from it, and can
        // start it again to replay the same code.
        return nextIntent();
    }

    /**
     * This covers unbinding with nothing bound, binding through the WeChat sign-in, unbinding, and
     * then a refused replay of the same code.
     */
    @Test
    public void weChatIsBoundThroughItsSignInOnceForACodeAndUnbound() throws Exception {
        BackendServer.User user = verified("13877000107");
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.signed = true;
        EarningsActivity earnings = click(meHead().findViewById(R.id.view_079e), EarningsActivity.class);
        WithdrawalActivity2 withdraw = click(earnings.binding.textView7, WithdrawalActivity2.class);
        waitFor(() -> withdraw.wxHolder != null);
        // The WeChat row's secondLayout opens the WeChat binding screen.
        withdraw.wxHolder.secondLayout.performClick();
        ActivityController<BindingActivity> screen = Robolectric.buildActivity(BindingActivity.class, nextIntent()).setup();
        BindingActivity binding = screen.get();
        assertEquals("绑定微信", binding.wxBinding.titleBar.textView2.getText().toString());
        waitFor(() -> "未绑定".equals(binding.wxBinding.infoText.getText().toString()));
        binding.wxBinding.otherText.performClick(); // unbinding with nothing bound
        waitFor(() -> app.host.Screens.toastShown("请先绑定微信"));

        binding.wxBinding.constraintLayout.performClick(); // asks WeChat to sign in
        // The nickname checked below ends with the code's last four characters, 7f3a.
        Intent answer = weChatAnswers("wx-code-7f3a");
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The entry activity finishes as soon as it has handled the answer.
        assertTrue(entry.isFinishing());
        waitFor(() -> "微信用户7f3a".equals(binding.wxBinding.infoText.getText().toString()));
        assertEquals("微信用户7f3a", account.wechatNickname);

        // The pause keeps the unbind tap from counting as a fast repeat.
        Thread.sleep(600);
        binding.wxBinding.confirmText.performClick();
        waitFor(() -> account.wechatNickname == null && "未绑定".equals(binding.wxBinding.infoText.getText().toString()));
        assertTrue(app.host.Screens.toastShown("解绑成功"));

        Robolectric.buildActivity(WXEntryActivity.class, answer).setup(); // the spent code handed over again
        // The backend accepts a code only once, so the replay ends in a failure toast and no
        // nickname is set.
        waitFor(() -> app.host.Screens.toastShown("微信授权失败"));
        assertNull(account.wechatNickname);
        screen.pause().stop().destroy(); // the user leaves the screen
    }

    /**
     * WithdrawalActivity, opened from textView4, is the transfer screen; it exposes
     * withdrawableAmount and accountType, while WithdrawalActivity2 exposes balanceText and
     * withdrawType.
     */
    @Test
    public void theEarningsTransferMovesTheSettledEarningsToTheChosenWallet() throws Exception {
        BackendServer.User user = verified(giftedInChat("13877000108", "跑车"));
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.signed = true;
        account.wechatNickname = "微信昵称";
        EarningsActivity earnings = click(meHead().findViewById(R.id.view_079e), EarningsActivity.class);

        WithdrawalActivity transfer = click(earnings.binding.textView4, WithdrawalActivity.class);
        waitFor(() -> "52.00".equals(transfer.withdrawableAmount) && "微信昵称".equals(transfer.binding.accountName.getText().toString()));
        transfer.binding.accountInput.setText("张三");
        transfer.binding.amountInput.setText("10");
        // backButton here is the agreement toggle, and withdrawalEnabled going true is the sign
        // that it was accepted.
        transfer.binding.backButton.performClick(); // agrees to the withdrawal agreement
        waitFor(() -> transfer.withdrawalEnabled);
        transfer.binding.submitButton.performClick();

        // 10 taken from 52.00 leaves 42.00, so transferCoin drops from 520 to 420 and roomEarnings
        // stays 0.
        waitFor(() -> "42.00".equals(transfer.withdrawableAmount));
        android.app.Dialog tips = shownDialog(R.id.message_view_08af);
        assertEquals("由于平台审核，提现申请将在24小时内到账。", ((android.widget.TextView) tips.findViewById(R.id.message_view_08af)).getText().toString());
        assertEquals("我知道了", ((android.widget.TextView) tips.findViewById(R.id.second_text_view)).getText().toString());
        assertEquals(420, account.transferCoin);
        assertEquals(0, account.roomEarnings);
        Map<String, Object> row = account.withdrawals.get(0);
        // The record comes from settled earnings, not room earnings, and carries transferType 0.
        assertEquals(false, row.get("room"));
        assertEquals(0, row.get("transferType"));

        // Switching to Alipay with no account bound shows the no-account hint, and submit stays
        // unclickable even with an amount typed.
        chooseChannel(transfer.binding.tipsIcon, "支付宝");
        waitFor(() -> transfer.accountType == 2 && transfer.getString(R.string.no_accountNumber_hint).equals(transfer.binding.accountName.getText().toString()));
        transfer.binding.amountInput.setText("5");
        assertFalse(transfer.binding.submitButton.isClickable()); // no Alipay account is bound to send it to
    }

    /**
     * Checks only navigation: a user with no earnings still reaches the transfer screen from the
     * room earnings button.
     */
    @Test
    public void theRoomEarningsTransferButtonOpensTheTransfer() throws Exception {
        loggedIn("13877000109");
        BurseActivity burse = click(meHead().findViewById(R.id.coin_freeze_layout), BurseActivity.class);
        RoomEarningsActivity earnings = click(burse.binding.textView7, RoomEarningsActivity.class);
        assertEquals("转到钱包", earnings.binding.textView7.getText().toString());
        earnings.binding.textView7.performClick();
        assertEquals(WithdrawalActivity.class.getName(), nextScreen());
    }
}
