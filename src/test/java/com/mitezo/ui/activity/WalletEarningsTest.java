package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.waitFor;
import static com.mitezo.ui.activity.WalletTest.app;
import static com.mitezo.ui.activity.WalletTest.financeChannelLoaded;
import static com.mitezo.ui.activity.WalletTest.shownDialog;

import android.content.Intent;

import app.host.AppHost;
import backend.BackendServer;
import backend.Wallet;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.WithdrawalRecordBean;
import com.mitezo.ui.SignActivity;
import com.mitezo.ui.fragment.EarningsExchangeFragment;
import com.mitezo.ui.fragment.EarningsRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs G4–G10: earnings, room earnings, withdrawal with its gates, the agreement, payout accounts, withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WalletEarningsTest {

    /** A user who passed real-name verification, as MainActivity's user loads leave the app. */
    static BackendServer.User verified(String phone) throws Exception {
        BackendServer.User user = loggedIn(phone);
        user.authenticated = true;
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.realName = "张三";
        account.idCardNumber = "110101199001011234";
        UserInfoEntity.getInstance().isAuthentication = true;
        UserInfoEntity.getInstance().idcardImageUrl = "https://cdn.example/id/" + user.userID + ".jpg";
        financeChannelLoaded();
        return user;
    }

    @Test
    public void earningsShowTheSumsAndTheirHistoryAndAskForRealNameBeforeWithdrawing() throws Exception {
        BackendServer.User user = loggedIn("13877000101");
        financeChannelLoaded();
        AppHost.backend.wallet.earn(user, "收到礼物 玫瑰", 80, false);

        EarningsActivity earnings = Robolectric.buildActivity(EarningsActivity.class,
                new Intent(app(), EarningsActivity.class).putExtra("type", 0)).setup().get();

        waitFor(() -> "80".equals(earnings.binding.textView2.getText().toString()));
        assertEquals("80", earnings.binding.textView1.getText().toString());
        EarningsExchangeFragment exchange = (EarningsExchangeFragment) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarningsExchangeFragment).findFirst().orElseThrow();
        waitFor(() -> exchange.adapter.getData().size() == 1);

        earnings.binding.textView7.performClick();
        shownDialog(com.mitezo.R.id.textView_tip); // the real-name tip
        assertFalse(AppHost.backend.wallet.account(user).signed);
    }

    @Test
    public void roomEarningsShowTheRoomsTakeAndItsEntries() throws Exception {
        BackendServer.User user = loggedIn("13877000102");
        AppHost.backend.wallet.earn(user, "房间流水", 150, true);

        RoomEarningsActivity earnings = Robolectric.buildActivity(RoomEarningsActivity.class,
                new Intent(app(), RoomEarningsActivity.class).putExtra("type", 0)).setup().get();

        waitFor(() -> "150".equals(earnings.binding.textView6.getText().toString()));
        assertEquals("150", earnings.binding.textView1.getText().toString());
        EarningsRoomFragment room = (EarningsRoomFragment) earnings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarningsRoomFragment).findFirst().orElseThrow();
        waitFor(() -> room.adapter.getData().size() == 1);
    }

    @Test
    public void anUnsignedUserSignsTheAgreementAndGoesOnToWithdraw() throws Exception {
        BackendServer.User user = verified("13877000103");
        EarningsActivity earnings = Robolectric.buildActivity(EarningsActivity.class,
                new Intent(app(), EarningsActivity.class).putExtra("type", 0)).setup().get();

        earnings.binding.textView7.performClick();
        Intent signIntent = nextIntent();
        assertEquals(SignActivity.class.getName(), signIntent.getComponent().getClassName());
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, signIntent).setup().get();
        waitFor(() -> "张三".equals(sign.binding.secondText.getText().toString()));
        assertEquals("******1234", sign.binding.firstText.getText().toString());

        sign.binding.thirdText.performClick(); // not yet agreed: nothing is sent
        sign.binding.imageView.performClick();
        waitFor(() -> sign.agreed);
        Thread.sleep(600);
        sign.binding.thirdText.performClick();
        waitFor(() -> AppHost.backend.wallet.account(user).signed);

        Intent withdraw = nextIntent();
        assertEquals(WithdrawalActivity2.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(1, withdraw.getIntExtra("balance", 0));
        assertTrue(AppHost.backend.wallet.account(user).signed);
        assertTrue(sign.isFinishing());
    }

    @Test
    public void withdrawingTakesTheAmountFromTheEarningsAndListsIt() throws Exception {
        BackendServer.User user = verified("13877000104");
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.signed = true;
        account.wechatNickname = "微信昵称"; // bound earlier through the WeChat sign-in
        AppHost.backend.wallet.earn(user, "收到礼物", 500, false);
        WithdrawalActivity2 withdraw = Robolectric.buildActivity(WithdrawalActivity2.class,
                new Intent(app(), WithdrawalActivity2.class).putExtra("balance", 1)).setup().get();
        waitFor(() -> withdraw.wxHolder != null && "50.00".equals(withdraw.balanceText));
        assertEquals("微信昵称", withdraw.wxHolder.titleText.getText().toString());

        withdraw.binding.etAmount.setText("20");
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> "请先阅读提现协议".equals(ShadowToast.getTextOfLatestToast()));
        withdraw.binding.ivAgree.performClick();
        waitFor(() -> withdraw.agreed);
        Thread.sleep(600);
        withdraw.binding.tvWithdraw.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "30.00".equals(withdraw.balanceText));
        assertEquals(300, account.transferCoin);
        assertEquals(1, account.withdrawals.size());

        withdraw.binding.includeTitle.textView1.performClick();
        Intent records = nextIntent();
        WithdrawalRecordActivity list = Robolectric.buildActivity(WithdrawalRecordActivity.class, records).setup().get();
        waitFor(() -> list.adapter.getData().size() == 1);
        WithdrawalRecordBean.DataBean row = (WithdrawalRecordBean.DataBean) list.adapter.getData().get(0);
        assertEquals(2000, row.getMoney());
        assertEquals("微信昵称", row.getTransferInfo().getWechatNickname());
    }

    @Test
    public void withdrawalsOverTheLimitOrTheEarningsAreRefused() throws Exception {
        BackendServer.User user = verified("13877000106");
        Wallet.Account account = AppHost.backend.wallet.account(user);
        account.signed = true;
        account.wechatNickname = "微信昵称";
        AppHost.backend.wallet.earn(user, "收到礼物", 500, false);
        WithdrawalActivity2 withdraw = Robolectric.buildActivity(WithdrawalActivity2.class,
                new Intent(app(), WithdrawalActivity2.class).putExtra("balance", 1)).setup().get();
        waitFor(() -> withdraw.wxHolder != null && "50.00".equals(withdraw.balanceText));
        withdraw.binding.ivAgree.performClick();
        waitFor(() -> withdraw.agreed);

        withdraw.binding.etAmount.setText("6000");
        Thread.sleep(600);
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> "提现金额超过限制".equals(ShadowToast.getTextOfLatestToast()));

        withdraw.binding.etAmount.setText("60");
        Thread.sleep(600);
        withdraw.binding.tvWithdraw.performClick();
        waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, account.transferCoin);
        assertTrue(account.withdrawals.isEmpty());
    }

    @Test
    public void alipayAccountIsBoundWithTheRealNameAndUnbound() throws Exception {
        BackendServer.User user = verified("13877000105");
        BindingActivity binding = Robolectric.buildActivity(BindingActivity.class,
                new Intent(app(), BindingActivity.class).putExtra("type", 2)).setup().get();

        binding.zfbBinding.accountInput.setText("pay@example.com");
        binding.zfbBinding.nameInput.setText("李四");
        binding.zfbBinding.labelTwo.performClick();
        waitFor(() -> "支付宝姓名与实名认证不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppHost.backend.wallet.account(user).alipayAccount);

        binding.zfbBinding.nameInput.setText("张三");
        Thread.sleep(600);
        binding.zfbBinding.labelTwo.performClick();
        waitFor(() -> "pay@example.com".equals(AppHost.backend.wallet.account(user).alipayAccount)
                && binding.zfbBinding.labelOne.getVisibility() == android.view.View.VISIBLE);

        binding.zfbBinding.labelOne.performClick();
        waitFor(() -> AppHost.backend.wallet.account(user).alipayAccount == null
                && binding.zfbBinding.accountInput.getText().length() == 0);
    }
}
