package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Profiles;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.R;
import com.mitezo.ui.fragment.FocusFragment;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.NonagePasswordFragment;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

/** Jobs H1–H13: the Me tab, editing the profile, tags, album, home pages, follows, visitors, reports, settings, youth mode. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T openNext(Class<T> type) throws InterruptedException {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** A user of that number signed in on another device; returns the user. */
    static BackendServer.User other(String phone) throws Exception {
        signedIn(phone);
        return AppHost.backend.usersByPhone.get(phone);
    }

    /** Calls an endpoint as that user would from their own device. */
    static Object as(BackendServer.User user, String path, String... params) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.user = user;
        for (int i = 0; i < params.length; i += 2) request.params.put(params[i], params[i + 1]);
        return AppHost.backend.endpoints.get(path).answer(request);
    }

    static Profiles.Profile profile(BackendServer.User user) {
        return AppHost.backend.profiles.profile(user);
    }

    static View shownDialogView() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture as the picture selector hands it over: a compressed file on the device. */
    static LocalMedia picture(String content) throws Exception {
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        return media;
    }

    @Test
    public void meTabShowsTheUsersRecordAndOpensTheirFansList() throws Exception {
        BackendServer.User user = loggedIn("13888000001");
        user.coins = 120;
        BackendServer.User fan = other("13888000002");
        as(fan, "/user/Fans/Follow", "otherUserId", user.userID);

        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> main.pagerAdapter != null);
        main.binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        waitFor(() -> me.adapter != null && me.adapter.getData().size() == 1);
        View head = row(me.binding.recyclerView, 0);

        assertEquals(user.nickname, ((TextView) head.findViewById(R.id.user_name_text_view)).getText().toString());
        assertEquals("友玩ID:\t" + user.userID, ((TextView) head.findViewById(R.id.user_id_text)).getText().toString());
        assertEquals("1", ((TextView) head.findViewById(R.id.fans_count_text)).getText().toString());
        assertEquals("120", ((TextView) head.findViewById(R.id.usable_coin_text)).getText().toString());
        head.findViewById(R.id.wealth_layout).performClick();
        Intent list = nextIntent();
        assertEquals(UserListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("index", -1));
    }

    @Test
    public void editingTheProfileSavesTheGenderTheAvatarAndTheNickname() throws Exception {
        BackendServer.User user = loggedIn("13888000003");
        UserInfoActivity edit = open(UserInfoActivity.class, new Intent());
        waitFor(() -> edit.userInfo != null);

        edit.onItemClick(edit.adapter, 2); // 性别
        withText(shownDialogView(), "女").performClick();
        waitFor(() -> profile(user).gender == 0);
        waitFor(() -> edit.userInfo.gender == 0);

        ArrayList<LocalMedia> avatar = new ArrayList<>();
        avatar.add(picture("my-face"));
        new AvatarPickListener(edit).onResult(avatar);
        waitFor(() -> edit.userInfo.headPortraitUrl != null);
        assertEquals("my-face", new String(AppHost.backend.profiles.files.get(profile(user).headPortraitFileId).content, StandardCharsets.UTF_8));

        edit.onItemClick(edit.adapter, 1); // 昵称
        UserNicknameEditActivity nickname = openNext(UserNicknameEditActivity.class);
        assertEquals(user.nickname, nickname.binding.clearEditText.getText().toString());
        nickname.binding.clearEditText.setText("小明同学");
        nickname.binding.includeTitle.textView1.performClick();
        waitFor(nickname::isFinishing);
        assertEquals("小明同学", user.nickname);
    }

    @Test
    public void aNicknameChangeBeyondTheMonthsAllowanceIsRefused() throws Exception {
        BackendServer.User user = loggedIn("13888000004");
        profile(user).nicknameMonth = java.time.LocalDate.now().toString().substring(0, 7);
        profile(user).nicknameChanges = Profiles.NICKNAME_CHANGES_A_MONTH;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserNicknameEditActivity.class);
        intent.putExtra("name", user.nickname);
        UserNicknameEditActivity nickname = open(UserNicknameEditActivity.class, intent);

        nickname.binding.clearEditText.setText("新名字");
        nickname.binding.includeTitle.textView1.performClick();

        waitFor(() -> "本月昵称修改次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nickname.isFinishing());
        assertFalse("新名字".equals(user.nickname));
    }

    @Test
    public void tagsArePickedFromTheCatalogueAndSaved() throws Exception {
        BackendServer.User user = loggedIn("13888000005");
        UserInfoActivity edit = open(UserInfoActivity.class, new Intent());
        waitFor(() -> edit.userInfo != null);

        edit.onItemClick(edit.adapter, 5); // 标签
        UserJobTagActivity tags = openNext(UserJobTagActivity.class);
        waitFor(() -> tags.adapter.getData().size() == AppHost.backend.profiles.tags.size());
        for (int i = 0; i < 3; i++) tags.onItemClick(tags.adapter, i);
        tags.binding.includeBottom.actionText.performClick();

        waitFor(tags::isFinishing);
        assertEquals(new LinkedHashSet<>(tags.selectedIds), new LinkedHashSet<>(profile(user).tagIds));
        assertEquals(3, profile(user).tagIds.size());
    }

    /** A clip of that length as the recorder leaves it: 16 kHz, 16-bit mono WAV. */
    static byte[] wav(int milliseconds) {
        int byteRate = 32000, size = byteRate * milliseconds / 1000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(byteRate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(size);
        return wav.array();
    }

    /** Uploads a file as that user's device does (/host/Upload/UploadFile) and returns its file id. */
    static String uploaded(BackendServer.User user, String name, byte[] content) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.user = user;
        request.headers.put("Content-Type", "multipart/form-data; boundary=b0undary");
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write("\r\n--b0undary--\r\n".getBytes(StandardCharsets.UTF_8));
        request.body = body.toByteArray();
        Object answer = ((java.util.List<?>) AppHost.backend.endpoints.get("/host/Upload/UploadFile").answer(request)).get(0);
        return (String) ((Map<?, ?>) answer).get("fileId");
    }

    @Test
    public void albumPicturesAndTheVoiceIntroductionAreUploadedAndSaved() throws Exception {
        BackendServer.User user = loggedIn("13888000006");
        UserAlbumActivity album = open(UserAlbumActivity.class, new Intent());

        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(picture("picture-one"));
        new AlbumPickRetryCallback(album).onResult(chosen);
        waitFor(() -> album.adapter.getData().size() == 1);
        album.binding.title.textView1.performClick();

        waitFor(album::isFinishing);
        assertEquals(1, profile(user).pictureFileIds.size());
        Profiles.UploadedFile file = AppHost.backend.profiles.files.get(profile(user).pictureFileIds.get(0));
        assertEquals("picture-one", new String(file.content, StandardCharsets.UTF_8));

        String clip = uploaded(user, "voice.wav", wav(3000)); // what the voice screen uploaded before it returned
        UserInfoActivity edit = open(UserInfoActivity.class, new Intent());
        edit.onActivityResult(0x106, Activity.RESULT_OK, new Intent().putExtra("id", clip).putExtra("amount", 3));
        waitFor(() -> clip.equals(profile(user).voiceFileId));
        assertEquals(3000, profile(user).voiceMilliseconds);
        waitFor(() -> edit.userInfo != null && edit.userInfo.voice != null);
        assertEquals("3000", edit.userInfo.voice.totalMilliseconds);
    }

    @Test
    public void aUsersHomePageShowsTheirProfileRecordsTheVisitAndFollows() throws Exception {
        BackendServer.User me = loggedIn("13888000007");
        BackendServer.User her = other("13888000008");
        as(her, "/user/Information/SaveSignature", "text", "你好呀");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class);
        intent.putExtra("id", her.userID);
        UserHomePageActivity page = open(UserHomePageActivity.class, intent);

        waitFor(() -> page.userInfo != null);
        assertEquals(her.nickname, page.binding.tvNickname.getText().toString());
        assertEquals("你好呀", page.binding.tvSignature.getText().toString());
        assertEquals(me.userID, profile(her).visits.get(0).visitorId);
        assertEquals("+ 关注", page.binding.tvFollow.getText().toString());

        page.binding.llFollow.performClick();
        waitFor(() -> "已关注".equals(page.binding.tvFollow.getText().toString()));
        assertTrue(AppHost.backend.home.follows.get(me.userID).contains(her.userID));
    }

    @Test
    public void aGiftOnAUsersHomePageCostsItsCoinsAndTooFewCoinsAreRefused() throws Exception {
        BackendServer.User me = loggedIn("13888000020");
        me.coins = 15;
        BackendServer.User her = other("13888000021");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class);
        intent.putExtra("id", her.userID);
        UserHomePageActivity page = open(UserHomePageActivity.class, intent);
        waitFor(() -> page.userInfo != null);

        page.binding.llShare.performClick();
        waitFor(() -> page.dialog != null && page.giftMenus != null);
        assertEquals(15, page.pageCount);
        page.dialog.selectedGift = page.giftMenus.get(1); // 棒棒糖, 10 coins
        page.dialog.rootView.findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> me.coins == 5);
        assertEquals(Integer.valueOf(1), AppHost.backend.profiles.receivedGifts.get(her.userID).get("2"));
        waitFor(() -> page.pageCount == 5);
        android.widget.Toast sent = ShadowToast.getLatestToast();

        page.dialog.selectedGift = page.giftMenus.get(1);
        page.dialog.rootView.findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, me.coins);
        waitFor(() -> shadowOf(sent).isCancelled()); // the "sent" toast's own timers end with it
    }

    @Test
    public void theFansListShowsFansAndFollowsOneBack() throws Exception {
        BackendServer.User me = loggedIn("13888000009");
        BackendServer.User fan = other("13888000010");
        as(fan, "/user/Fans/Follow", "otherUserId", me.userID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class);
        intent.putExtra("index", 0);
        UserListActivity list = open(UserListActivity.class, intent);

        waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals(fan.userID, list.adapter.getData().get(0).userId);
        assertFalse(list.adapter.getData().get(0).isEach);
        View follow = new View(list);
        follow.setId(R.id.user_follow);
        list.onItemChildClick(list.adapter, follow, 0);

        waitFor(() -> list.adapter.getData().get(0).isEach);
        assertTrue(AppHost.backend.home.follows.get(me.userID).contains(fan.userID));
    }

    @Test
    public void visitorsListsWhoLookedAtTheUsersPage() throws Exception {
        BackendServer.User me = loggedIn("13888000011");
        BackendServer.User visitor = other("13888000012");
        as(visitor, "/user/Information/GetPersonalHomePageUserInfo", "userId", me.userID);

        UserVisitActivity visits = open(UserVisitActivity.class, new Intent());

        waitFor(() -> visits.adapter.getData().size() == 1);
        assertEquals(visitor.userID, ((com.mitezo.mvp.model.UserFollowBean) visits.adapter.getData().get(0)).userId);
        assertEquals(0, profile(me).unreadVisits);
        visits.onItemClick(visits.adapter, 0);
        assertEquals(visitor.userID, nextIntent().getStringExtra("id"));
    }

    @Test
    public void theFocusPageListsWhomTheUserFollows() throws Exception {
        BackendServer.User me = loggedIn("13888000013");
        BackendServer.User followed = other("13888000014");
        as(me, "/user/Fans/Follow", "otherUserId", followed.userID);

        FocusActivity focus = open(FocusActivity.class, new Intent());
        FocusFragment fragment = (FocusFragment) focus.pagerAdapter.getItem(0);

        waitFor(() -> fragment.adapter != null && fragment.adapter.getData().size() == 1);
        assertEquals(followed.userID, fragment.adapter.getData().get(0).userId);
        assertEquals("关注的人", focus.binding.titleSkillDetailBinding.titleText.getText().toString());
    }

    @Test
    public void aReportWithAPhotoIsSentOnceAndASecondIsRefused() throws Exception {
        BackendServer.User me = loggedIn("13888000015");
        BackendServer.User bad = other("13888000016");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class);
        intent.putExtra("id", bad.userID);
        UserHomePageActivity page = open(UserHomePageActivity.class, intent);
        waitFor(() -> page.userInfo != null);
        page.binding.rlBottomBar.performClick();
        withText(shownDialogView(), "举报").performClick();
        ReportActivity report = openNext(ReportActivity.class);

        report.adapter.addData(0, new com.mitezo.mvp.model.ReportBean(1, "", picture("evidence")));
        report.binding.contentEdit.setText("骚扰");
        report.binding.submitText.performClick();

        waitFor(() -> AppHost.backend.profiles.reports.size() > 0
                && AppHost.backend.profiles.reports.get(AppHost.backend.profiles.reports.size() - 1).reporterId.equals(me.userID));
        Profiles.Report sent = AppHost.backend.profiles.reports.get(AppHost.backend.profiles.reports.size() - 1);
        assertEquals(bad.userID, sent.userId);
        assertEquals("其他", sent.type);
        assertEquals("骚扰", sent.text);
        Map<?, ?> again = (Map<?, ?>) as(me, "/user/Report/GetReportInfo", "userId", bad.userID);
        assertEquals(false, again.get("isCanReport"));
    }

    @Test
    public void settingsStoreThePersonalisedAdsChoiceClearTheCacheAndOpenAbout() throws Exception {
        loggedIn("13888000022");
        SetActivity settings = open(SetActivity.class, new Intent());
        boolean before = AppConfig.getInstance().getAdver();

        settings.binding.switchToggle.setChecked(!before);
        assertEquals(!before, AppConfig.getInstance().getAdver());
        File cached = new File(settings.getCacheDir(), "picture.tmp");
        Files.write(cached.toPath(), new byte[4096]);
        settings.binding.rowSix.performClick();
        waitFor(() -> !cached.exists());
        settings.binding.rowSeven.performClick();
        assertEquals(AboutUsActivity.class.getName(), nextScreen());
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() throws Exception {
        loggedIn("13888000017");
        SetActivity settings = open(SetActivity.class, new Intent());

        settings.binding.labelSecond.performClick();
        withText(shownDialogView(), settings.getString(2131886313)).performClick();

        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(AppConfig.getInstance().getToken().isEmpty());
    }

    @Test
    public void deletingTheAccountNeedsTheSmsCodeAndForgetsTheUser() throws Exception {
        BackendServer.User user = loggedIn("13888000018");
        AppConfig.getInstance().setTime("0");
        ValidationActivity validation = open(ValidationActivity.class, new Intent());
        waitFor(() -> AppHost.backend.profiles.deleteCodes.containsKey(user.userID));
        String code = AppHost.backend.smsInbox.get("13888000018");

        validation.binding.codeEditText.setText(code.equals("000000") ? "111111" : "000000");
        validation.binding.submitButton.performClick();
        waitFor(() -> "验证码错误".equals(validation.binding.messageView.getText().toString()));
        assertNotNull(AppHost.backend.usersByPhone.get("13888000018"));

        Thread.sleep(600);
        validation.binding.codeEditText.setText(code);
        validation.binding.submitButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertEquals(null, AppHost.backend.usersByPhone.get("13888000018"));
    }

    @Test
    public void youthModeOpensWithAPasswordEnteredTwiceAndClosesOnlyWithIt() throws Exception {
        BackendServer.User user = loggedIn("13888000019");
        SetActivity settings = open(SetActivity.class, new Intent());
        settings.binding.rowThree.performClick();
        NonageActivity nonage = openNext(NonageActivity.class);
        waitFor(() -> nonage.fragmentManager.findFragmentById(nonage.binding.frameLayout.getId()) != null);

        nonage.onItemClick(1);
        waitFor(() -> nonage.fragmentManager.findFragmentById(nonage.binding.frameLayout.getId()) instanceof NonagePasswordFragment);
        NonagePasswordFragment password = (NonagePasswordFragment) nonage.fragmentManager.findFragmentById(nonage.binding.frameLayout.getId());
        password.binding.codeView.setText("1234");
        password.binding.codeView.setText("1234");
        waitFor(() -> user.teenagerMode == 1);

        Intent closing = new Intent(RuntimeEnvironment.getApplication(), NonageActivity.class);
        closing.putExtra("type", 1);
        NonageActivity gate = open(NonageActivity.class, closing);
        gate.onNonageResult(2, "9999");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.teenagerMode);
        gate.onNonageResult(2, "1234");
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(0, user.teenagerMode);
    }
}
