package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.waitFor;

import android.content.Intent;

import app.host.AppHost;
import backend.BackendServer;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.IDCardPictureFragment;
import com.mitezo.ui.fragment.MindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs I1–I5: the real-name centre, face verification, the ID-card reading and the real-name gates. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    static final String NUMBER = "11010519491231002X";

    static MindFragment meTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        main.binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        waitFor(() -> me.adapter != null && me.adapter.getData().size() == 1 && me.adapter.menuAdapter != null);
        return me;
    }

    static CertificationActivity certification(String name, String number) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class);
        intent.putExtra("idcardName", name);
        intent.putExtra("idcardNumber", number);
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.tabLayout.getTabCount() > 0);
        return activity;
    }

    @Test
    public void theRealNameCentreOfAUserWithoutAnIdCardAsksForItsPhoto() throws Exception {
        loggedIn("13888000101");
        MindFragment me = meTab();

        me.onItemClick(me.adapter.menuAdapter, 1);
        Intent intent = nextIntent();
        assertEquals(ApproveCenterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("id_card", intent.getStringExtra("type"));
        ApproveCenterActivity centre = Robolectric.buildActivity(ApproveCenterActivity.class, intent).setup().get();

        waitFor(() -> centre.getSupportFragmentManager().findFragmentById(2131362408) instanceof IDCardPictureFragment);
        waitFor(() -> !UserInfoEntity.getInstance().isRealName);
    }

    @Test
    public void anIdCardPhotoIsReadAndItsNameAndNumberFillTheVerification() throws Exception {
        BackendServer.User user = loggedIn("13888000102");
        AppHost.backend.profiles.identityRegister.put(NUMBER, "张三");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApproveCenterActivity.class);
        intent.putExtra("type", "id_card");
        ApproveCenterActivity centre = Robolectric.buildActivity(ApproveCenterActivity.class, intent).setup().get();
        waitFor(() -> centre.getSupportFragmentManager().findFragmentById(2131362408) instanceof IDCardPictureFragment);

        centre.onPictureSelected(ProfileTest.picture("居民身份证 张三 公民身份号码 " + NUMBER));

        Intent next = nextIntent();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("idcardName"));
        assertEquals(NUMBER, next.getStringExtra("idcardNumber"));
        assertTrue(AppHost.backend.profiles.profile(user).idCardFileId != null);
    }

    @Test
    public void faceVerificationOfTheRegisteredHolderConfirmsTheRealName() throws Exception {
        BackendServer.User user = loggedIn("13888000103");
        AppHost.backend.profiles.identityRegister.put("110105194912310037", "李四");
        CertificationActivity activity = certification("李四", "110105194912310037");

        activity.binding.thirdText.performClick();

        assertEquals(CollectActivity.class.getName(), nextScreen());
        assertTrue(user.authenticated);
        assertEquals("110105194912310037", AppHost.backend.profiles.profile(user).idCardNumber);
    }

    @Test
    public void aNameThatDoesNotMatchTheNumberIsRefused() throws Exception {
        BackendServer.User user = loggedIn("13888000104");
        AppHost.backend.profiles.identityRegister.put("110105194912310053", "王五");
        CertificationActivity activity = certification("赵六", "110105194912310053");

        activity.binding.thirdText.performClick();

        waitFor(() -> "姓名与身份证号码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user.authenticated);
    }

    @Test
    public void creatingAFamilyRoomNeedsARealNameFirst() throws Exception {
        loggedIn("13888000105");
        MindFragment me = meTab();

        me.onItemClick(me.adapter.menuAdapter, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.textView_pay) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_pay).performClick();

        assertEquals(CertificationActivity.class.getName(), nextScreen());
    }
}
