/*
 * Robolectric tests for real-name verification on a phone-sized screen, reaching each screen the
 * way a user does from the Me tab through helpers borrowed from ProfileTest. The backend's
 * identityRegister maps ID numbers to the names that count as matching; each test seeds it, drives
 * the screens, then checks the backend user's authenticated flag, profile fields and the screens
 * started. The certification helper builds CertificationActivity from the intent the app itself
 * started and waits for its tabs, and submit fills in name and number and taps the button. Pauses
 * between taps are needed because the buttons ignore repeat clicks within a short window.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.host.Screens.latestToast;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import app.host.AppHost;
import backend.BackendServer;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.ApproveFragment;
import com.mitezo.ui.fragment.IDCardPictureFragment;
import com.mitezo.ui.fragment.MindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs I1–I5: the real-name centre, face and Alipay verification, the ID-card reading and the real-name gates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class VerificationTest {
    /**
     * The ID number registered under 张三 in the first test and read back from the ID-card picture.
     */
    static final String NUMBER = "11010519491231002X";

    @org.junit.Before
    public void freshPictureSelector() throws Exception {
        // Calls ProfileTest.freshSelectorGuard before each test; the ID-card test also hands its
        // picture over to the selector through ProfileTest.
        ProfileTest.freshSelectorGuard();
    }

    static MindFragment meTab() throws InterruptedException {
        return ProfileTest.meTab();
    }

    /** The real-name centre as the Me tab's 认证中心 row opens it. */
    static ApproveCenterActivity centre() throws InterruptedException {
        // Taps row 1 of the Me tab's menu and builds the ApproveCenterActivity that the tap
        // started.
        ProfileTest.menuRow(meTab(), 1);
        return ProfileTest.openNext(ApproveCenterActivity.class);
    }

    /** The verification screen as the profile's 实名认证 row opens it. */
    static ActivityController<CertificationActivity> certificationFromProfile() throws InterruptedException {
        // Opens the profile editor from the Me tab's round_view head and waits for its userInfo,
        // which arrives after setup, before tapping row 3 of its list.
        UserInfoActivity edit = ProfileTest.fromHead(meTab(), R.id.round_view, UserInfoActivity.class);
        waitFor(() -> edit.userInfo != null);
        ProfileTest.row(edit.binding.recyclerView, 3).performClick();
        // nextIntent gives the intent the tap started, so the screen is built with the same extras
        // the app passed.
        return certification(nextIntent());
    }

    static ActivityController<CertificationActivity> certification(Intent intent) throws InterruptedException {
        // Fails at once if the tap started any screen other than CertificationActivity.
        assertEquals(CertificationActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CertificationActivity> controller = Robolectric.buildActivity(CertificationActivity.class, intent).setup();
        // The tabs are filled in after setup, so callers get the screen only once at least one tab
        // exists; the Alipay test needs the tabs to switch to its own.
        waitFor(() -> controller.get().binding.tabLayout.getTabCount() > 0);
        return controller;
    }

    /** Types the name and number as the user does and taps the button. */
    static void submit(CertificationActivity activity, String name, String number) {
        // The name goes into secondText and the number into firstText; the click on thirdText
        // submits them.
        activity.binding.secondText.setText(name);
        activity.binding.firstText.setText(number);
        activity.binding.thirdText.performClick();
    }

    @Test
    public void theCentreReadsTheIdCardThenItsRowOpensTheVerificationAndAVerifiedUserIsToldSo() throws Exception {
        BackendServer.User user = loggedIn("13888000101");
        // Registers NUMBER under 张三 so that submitting this name with it later counts as a match.
        AppHost.backend.profiles.identityRegister.put(NUMBER, "张三");
        ApproveCenterActivity first = centre();
        // With no ID-card photo on file yet, the centre is expected to show IDCardPictureFragment
        // first.
        waitFor(() -> first.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof IDCardPictureFragment);
        IDCardPictureFragment photo = (IDCardPictureFragment) first.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        photo.binding.pickLayer.performClick();
        // The picture is made from this text; the name and number read from it must come back as
        // the idcardName and idcardNumber extras of the next intent.
        ProfileTest.selectorHandsOver(ProfileTest.picture("居民身份证 张三 公民身份号码 " + NUMBER));
        photo.binding.submitTextView.performClick();
        Intent read = nextIntent();
        assertEquals("张三", read.getStringExtra("idcardName"));
        assertEquals(NUMBER, read.getStringExtra("idcardNumber"));
        // Submitting the photo also stores it: the user's profile must now hold an idCardFileId.
        assertNotNull(AppHost.backend.profiles.profile(user).idCardFileId);

        ApproveCenterActivity again = centre(); // with the photo on file the centre lists 实名认证
        waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ApproveFragment);
        ApproveFragment approve = (ApproveFragment) again.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ProfileTest.row(approve.binding.recyclerView, 0).performClick();
        CertificationActivity verification = certification(nextIntent()).get();
        // The registered pair sends the user on to CollectActivity and must mark the backend user
        // authenticated.
        submit(verification, "张三", NUMBER);
        assertEquals(CollectActivity.class.getName(), nextScreen());
        assertTrue(user.authenticated);

        ApproveCenterActivity verified = centre();
        // Waits both for the local UserInfoEntity to report the user as authenticated and for the
        // list fragment, so the tap below takes the already-verified branch.
        waitFor(() -> UserInfoEntity.getInstance().isAuthentication
                && verified.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ApproveFragment);
        ApproveFragment row = (ApproveFragment) verified.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // screens started so far
        ProfileTest.row(row.binding.recyclerView, 0).performClick();
        waitFor(() -> app.host.Screens.toastShown("你已经实名认证过了"));
        // No new screen may start for a verified user; the toast is the only response.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void faceVerificationOfTheRegisteredHolderConfirmsTheRealName() throws Exception {
        BackendServer.User user = loggedIn("13888000103");
        // Registers this number under 李四 so the face check below matches.
        AppHost.backend.profiles.identityRegister.put("110105194912310038", "李四");
        CertificationActivity activity = certificationFromProfile().get();
        // The default tab's button reads 开始刷脸认证, so submit on this tab goes through face
        // verification.
        assertEquals("开始刷脸认证", activity.binding.thirdText.getText().toString());

        submit(activity, "李四", "110105194912310038");

        assertEquals(CollectActivity.class.getName(), nextScreen());
        assertTrue(user.authenticated);
        // A passed check also stores the verified number in the user's profile.
        assertEquals("110105194912310038", AppHost.backend.profiles.profile(user).idCardNumber);
    }

    @Test
    public void aNameThatDoesNotMatchTheNumberIsRefused() throws Exception {
        BackendServer.User user = loggedIn("13888000104");
        AppHost.backend.profiles.identityRegister.put("110105194912310054", "王五");
        CertificationActivity activity = certificationFromProfile().get();

        // An empty name is refused with 请输入真实姓名 before anything else is checked.
        submit(activity, "", "110105194912310054");
        waitFor(() -> app.host.Screens.toastShown("请输入真实姓名"));
        Thread.sleep(600); // the button takes one click per 500 ms
        // With a name but no number the screen asks for a valid ID number instead.
        submit(activity, "赵六", "");
        waitFor(() -> app.host.Screens.toastShown("请输入正确的身份证号"));
        Thread.sleep(600);
        // 赵六 is not the name registered for this number, so the check refuses the pair and the
        // user stays unauthenticated.
        submit(activity, "赵六", "110105194912310054");

        waitFor(() -> app.host.Screens.toastShown("姓名与身份证号码不一致"));
        assertFalse(user.authenticated);
    }

    @Test
    public void alipayVerificationHandsAlipayItsUrlAndItsReturnConfirmsOnlyAFinishedOne() throws Exception {
        BackendServer.User user = loggedIn("13888000106");
        AppHost.backend.profiles.identityRegister.put("110105194912310062", "孙七");
        ActivityController<CertificationActivity> controller = certificationFromProfile();
        CertificationActivity activity = controller.get();
        ((ViewGroup) activity.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick(); // 支付宝实名
        // Switching to the Alipay tab relabels the button 下一步.
        assertEquals("下一步", activity.binding.thirdText.getText().toString());

        submit(activity, "孙七", "110105194912310062"); // Alipay is not installed yet
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否下载并安装支付宝完成认证?"));
        ShadowDialog.getLatestDialog().dismiss();

        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntrance";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), alipay);
        Thread.sleep(1100); // the button takes one tap a second
        submit(activity, "孙七", "110105194912310070"); // a number not of that name
        waitFor(() -> app.host.Screens.toastShown("姓名与身份证号码不一致"));
        Thread.sleep(1100);
        submit(activity, "孙七", "110105194912310062");
        Intent toAlipay = nextIntent();
        assertEquals("alipays", toAlipay.getData().getScheme());
        // bizId holds the certify id of this attempt; the url handed to Alipay must carry it and
        // the encoded return link.
        String certifyId = activity.bizId;
        assertTrue(toAlipay.getData().getQueryParameter("url").contains(certifyId));
        assertTrue(toAlipay.getData().getQueryParameter("url").contains(Uri.encode("exampleapp://app.example/certification/alipay")));

        // The return link Alipay opens must resolve through the manifest to CertificationActivity.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/certification/alipay"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
        assertEquals(CertificationActivity.class.getName(), target.activityInfo.name);
        controller.newIntent(back); // returned before finishing in Alipay
        Intent unfinished = nextIntent();
        assertEquals(CertificationResultActivity.class.getName(), unfinished.getComponent().getClassName());
        // The result screen gets status false for an unfinished check, and the backend user stays
        // unverified.
        assertFalse(unfinished.getBooleanExtra("status", true));
        assertFalse(user.authenticated);

        AppHost.backend.profiles.alipayPassed.add(certifyId); // finished in Alipay
        controller.newIntent(back);
        assertEquals(ApproveCenterActivity.class.getName(), nextScreen()); // started after the result screen
        // The result screen's intent, popped after ApproveCenterActivity, must carry status true,
        // and the backend user is now verified.
        assertTrue(nextIntent().getBooleanExtra("status", false));
        assertTrue(user.authenticated);
    }

    @Test
    public void creatingAFamilyRoomNeedsARealNameFirst() throws Exception {
        loggedIn("13888000105");
        // Row 0 of the Me tab's menu shows a dialog; once its textView_pay button appears it is
        // tapped, and a user without a real name must be sent to CertificationActivity.
        ProfileTest.menuRow(meTab(), 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.textView_pay) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_pay).performClick();

        assertEquals(CertificationActivity.class.getName(), nextScreen());
    }
}
