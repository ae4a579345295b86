/*
 * Drives the profile side of the app under Robolectric against the in-process backend reached
 * through AppHost.backend, and checks both what each screen shows and what the backend records
 * afterwards. A test signs a user in with loggedIn and sets up other users and their acts by
 * calling endpoints directly (other, as). It then walks from the Me tab to the screen under test
 * and taps real views. Screens are opened from the queue of started intents (openNext,
 * nextIntent), so helpers must run in the order the app starts screens. Loads are asynchronous, so
 * every expectation on loaded data is polled with waitFor rather than asserted at once. Picture
 * picking is played by calling the selector config's result listener.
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
import static app.host.Screens.signedIn;
import static app.host.Screens.settle;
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
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.R;
import com.mitezo.ui.fragment.FocusFragment;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.NonageOpenFragment;
import com.mitezo.ui.fragment.NonagePasswordFragment;
import com.zlw.main.recorderlib.recorder.RecordService;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;

/** Jobs H1–H13: the Me tab, editing the profile, tags, album, home pages, follows, visitors, reports, settings, youth mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class ProfileTest {

    /**
     * Robolectric's setup() runs the activity through create, start, resume and visible, so its
     * views and bindings exist when it returns; it receives the intent the app built.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The next started intent is taken as it stands: if the app started some other screen first,
     * the class-name assertion fails instead of skipping it, unlike RoomManagementTest.next.
     */
    static <T extends Activity> T openNext(Class<T> type) throws InterruptedException {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** A user of that number signed in on another device; returns the user. */
    static BackendServer.User other(String phone) throws Exception {
        // The record is looked up by phone after signedIn, so the map lookup gives null for a
        // number that signedIn did not put there.
        signedIn(phone);
        return AppHost.backend.usersByPhone.get(phone);
    }

    /** Calls an endpoint as that user would from their own device. */
    static Object as(BackendServer.User user, String path, String... params) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.user = user;
        // Params are read as name, value pairs: ("otherUserId", id) puts one entry, and an odd
        // count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) request.params.put(params[i], params[i + 1]);
        // The endpoint answers synchronously on the test thread with the given user as caller; an
        // unknown path makes get return null and the call throw NullPointerException.
        return AppHost.backend.endpoints.get(path).answer(request);
    }

    static Profiles.Profile profile(BackendServer.User user) {
        // Tests both read this record for expectations and write its fields to set up state, as
        // the nickname-allowance test does.
        return AppHost.backend.profiles.profile(user);
    }

    static View shownDialogView() throws InterruptedException {
        // Only the latest dialog counts, so a dialog still showing from an earlier step is ignored
        // once a newer one opens; the decor view is returned so withText can search the whole
        // window.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView binds holders only for laid-out positions, so the list is scrolled first
        // and the holder polled for until layout has bound it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture as the picture selector hands it over: a compressed file on the device. */
    static LocalMedia picture(String content) throws Exception {
        // The picture is plain text in a temp file with a .png suffix; those bytes let a test
        // compare the uploaded file's content with the string it passed.
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Marked compressed, with compressPath equal to path, the same bytes arrive whichever of
        // the two paths the app reads.
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        return media;
    }

    /** Opens the Me tab of MainActivity as the signed-in user reaches it. */
    static MindFragment meTab() throws InterruptedException {
        // Built with an empty intent, as a launch without extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        // Selecting navigation_message brings up the tab whose fragment sits at index 2 of
        // pagerAdapter.fragments; the cast fails if that order changes.
        main.binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        // The Me tab's adapter holds a single item, the head row at position 0, and its menu
        // adapter must exist too before fromHead or menuRow can tap anything.
        waitFor(() -> me.adapter != null && me.adapter.getData().size() == 1 && me.adapter.menuAdapter != null);
        return me;
    }

    /** Taps that entry of the Me tab's head and opens the screen it starts. */
    static <T extends Activity> T fromHead(MindFragment me, int id, Class<T> type) throws InterruptedException {
        // Position 0 of the Me tab's list is the head row; id chooses which of its entries is
        // tapped.
        row(me.binding.recyclerView, 0).findViewById(id).performClick();
        return openNext(type);
    }

    /** Taps that row of the Me tab's menu (我的房间, 认证中心, 客服反馈, 设置). */
    static void menuRow(MindFragment me, int position) throws InterruptedException {
        // Positions follow the order listed above, so settings() passes 3.
        row(me.adapter.menuRecyclerView, position).performClick();
    }

    /** The picture selector's guard against double taps starts afresh, as in a new process. */
    @org.junit.Before
    public void freshPictureSelector() throws Exception {
        // DoubleUtils keeps its last click time in a static field that outlives a test, so a
        // selector opened shortly before in another test could make the next open look like a
        // double tap.
        freshSelectorGuard();
    }

    static void freshSelectorGuard() throws Exception {
        // The field is private and static, hence getDeclaredField, setAccessible and a null
        // target; 0 puts the last click far enough back that any next click passes.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** A second passes, as between a user's taps. */
    static void aMomentLater() throws InterruptedException {
        // The sleep lets wall-clock time pass for guards that read it, and idleFor advances the
        // paused main looper by one second so delayed main-thread work posted meanwhile runs.
        Thread.sleep(1100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The picture selector that the app opened hands back these pictures. */
    static void selectorHandsOver(LocalMedia... chosen) throws InterruptedException {
        // The assertion checks that the app really started a screen of the picture selector
        // package before its result is faked; the listener gets a fresh mutable ArrayList holding
        // the chosen items.
        assertTrue(nextScreen().startsWith("com.luck.picture.lib"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(chosen)));
    }

    /** The text of that view in the row shown at that position, or null while the row is not shown. */
    static String shownText(RecyclerView list, int position, int id) {
        // Returning null instead of throwing lets waitFor conditions poll a row that is not yet
        // bound; row(), by contrast, scrolls and waits.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : text(holder.itemView, id);
    }

    static String text(View row, int id) {
        // The view must exist and be a TextView, else this throws NullPointerException or
        // ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheUsersRecordAndItsFansListFollowsOneBack() throws Exception {
        BackendServer.User user = loggedIn("13888000001");
        // Coins are set on the backend record before the Me tab loads, which is why the head later
        // reads "120".
        user.coins = 120;
        BackendServer.User fan = other("13888000002");
        // The fan follows the user through the endpoint, giving the user the one fan the head
        // counts.
        as(fan, "/user/Fans/Follow", "otherUserId", user.userID);

        MindFragment me = meTab();
        View head = row(me.binding.recyclerView, 0);
        assertEquals(user.nickname, text(head, R.id.user_name_text_view));
        // Label and id are joined by a tab character, so the expected text must match it exactly.
        assertEquals("友玩ID:\t" + user.userID, text(head, R.id.user_id_text));
        assertEquals("1", text(head, R.id.fans_count_text));
        assertEquals("120", text(head, R.id.usable_coin_text));

        // The head entry wealth_layout opens the fans list; its title confirms which list it is.
        UserListActivity fans = fromHead(me, R.id.wealth_layout, UserListActivity.class);
        assertEquals("我的粉丝", fans.binding.includeTitle.textView2.getText().toString());
        View fanRow = row(fans.binding.recyclerView, 0);
        assertEquals(fan.nickname, text(fanRow, R.id.item_user_list_nickname_tv));
        // While only the fan follows, the row's next_step label is "关注".
        assertEquals("关注", text(fanRow, R.id.next_step));
        fanRow.findViewById(R.id.user_follow).performClick();
        // The adapter's isEach flag flips once the follow-back is answered; only then is the
        // backend follow map, keyed by follower id, checked.
        waitFor(() -> fans.adapter.getData().get(0).isEach);
        assertTrue(AppHost.backend.home.follows.get(user.userID).contains(fan.userID));
        // shownText re-reads the bound row on each poll, since rebinding can replace the holder's
        // views.
        waitFor(() -> "互相关注".equals(shownText(fans.binding.recyclerView, 0, R.id.next_step)));
        row(fans.binding.recyclerView, 0).findViewById(R.id.home_head_icon_avatar).performClick();
        // The avatar tap starts a screen whose "id" extra is the tapped user's id.
        assertEquals(fan.userID, nextIntent().getStringExtra("id"));
    }

    @Test
    public void editingTheProfileShowsItsValuesAndSavesTheGenderTheAvatarAndTheNickname() throws Exception {
        BackendServer.User user = loggedIn("13888000003");
        // Awards are keyed by field name and set before the editor loads them, so each row can
        // show its own.
        AppHost.backend.profiles.informationAwards.put("nickname", "+10金币");
        AppHost.backend.profiles.informationAwards.put("gender", "+5金币");
        // round_view is the head entry that opens the profile editor.
        UserInfoActivity edit = fromHead(meTab(), R.id.round_view, UserInfoActivity.class);
        waitFor(() -> edit.userInfo != null);
        RecyclerView rows = edit.binding.recyclerView;
        // Row positions used below: 0 avatar, 1 nickname, 2 gender, 3 real-name verification, 5
        // tags, 6 hobbies, 7 signature, 8 voice, 9 album, 11 region.
        assertEquals("昵称", text(row(rows, 1), R.id.item_personal_2_type_hint_text_l));
        // The nickname arrives with the loaded user info, so it is polled for.
        waitFor(() -> user.nickname.equals(shownText(rows, 1, R.id.item_personal_2_un_fill_hint_text_l)));
        assertEquals("+10金币", shownText(rows, 1, R.id.item_personal_2_edit_hint_des_text)); // each row its own award
        assertEquals("+5金币", shownText(rows, 2, R.id.item_personal_2_edit_hint_des_text));

        row(rows, 2).performClick(); // 性别
        // The gender dialog is searched by visible text; picking "女" is expected to store gender 0
        // on the backend.
        withText(shownDialogView(), "女").performClick();
        waitFor(() -> profile(user).gender == 0);
        waitFor(() -> "女".equals(shownText(rows, 2, R.id.item_personal_2_un_fill_hint_text_l)));

        row(rows, 0).performClick(); // 头像
        selectorHandsOver(picture("my-face"));
        // headPortraitUrl appears once the avatar upload is answered; the profile's
        // headPortraitFileId then names a stored file whose bytes are the picture's text.
        waitFor(() -> edit.userInfo.headPortraitUrl != null);
        assertEquals("my-face", new String(AppHost.backend.profiles.files.get(profile(user).headPortraitFileId).content, StandardCharsets.UTF_8));

        row(rows, 7).performClick(); // 个性签名
        EditTextActivity signature = openNext(EditTextActivity.class);
        assertEquals("个性签名", signature.binding.titleBinding.textView2.getText().toString());

        row(rows, 3).performClick(); // 实名认证
        // The verification screen is only checked by name, not opened.
        assertEquals(CertificationActivity.class.getName(), nextScreen());

        // The area list loads asynchronously; the region row is tapped only once it is there.
        waitFor(() -> edit.areas != null);
        row(rows, 11).performClick(); // 地区
        // The picker's buttons carry the ids view_0592 and view_0593 and are checked by their
        // texts.
        assertEquals("取消", ((TextView) shownDialogView().findViewById(R.id.view_0592)).getText().toString());
        TextView sure = shownDialogView().findViewById(R.id.view_0593);
        assertEquals("确定", sure.getText().toString());
        sure.performClick();
        // Confirming the picker without moving it saves provinceId "11".
        waitFor(() -> "11".equals(profile(user).provinceId));

        row(rows, 1).performClick(); // 昵称
        UserNicknameEditActivity nickname = openNext(UserNicknameEditActivity.class);
        // The nickname editor starts filled with the current nickname.
        assertEquals(user.nickname, nickname.binding.clearEditText.getText().toString());
        nickname.binding.clearEditText.setText("小明同学");
        // textView1 of the title bar saves; the screen finishing marks the save as answered, after
        // which the backend user carries the new name.
        nickname.binding.includeTitle.textView1.performClick();
        waitFor(nickname::isFinishing);
        assertEquals("小明同学", user.nickname);
    }

    @Test
    public void aNicknameChangeBeyondTheMonthsAllowanceIsRefused() throws Exception {
        BackendServer.User user = loggedIn("13888000004");
        // nicknameMonth holds year and month as the first seven characters of an ISO date, so this
        // marks the current month as the one being counted.
        profile(user).nicknameMonth = java.time.LocalDate.now().toString().substring(0, 7);
        // With the count already at the monthly limit, the next change is the one beyond it.
        profile(user).nicknameChanges = Profiles.NICKNAME_CHANGES_A_MONTH;
        UserInfoActivity edit = fromHead(meTab(), R.id.round_view, UserInfoActivity.class);
        waitFor(() -> edit.userInfo != null);
        row(edit.binding.recyclerView, 1).performClick();
        UserNicknameEditActivity nickname = openNext(UserNicknameEditActivity.class);

        // A single space is refused with the prompt to enter a nickname, before the real attempt.
        nickname.binding.clearEditText.setText(" ");
        nickname.binding.includeTitle.textView1.performClick();
        waitFor(() -> app.host.Screens.toastShown("请输入昵称"));
        Thread.sleep(600); // the save button takes one click per 500 ms
        nickname.binding.clearEditText.setText("新名字");
        nickname.binding.includeTitle.textView1.performClick();

        waitFor(() -> app.host.Screens.toastShown("本月昵称修改次数已用完"));
        // After the refusal the screen stays open and the backend nickname is unchanged.
        assertFalse(nickname.isFinishing());
        assertFalse("新名字".equals(user.nickname));
    }

    @Test
    public void tagsArePickedFromTheCatalogueAndSaved() throws Exception {
        BackendServer.User user = loggedIn("13888000005");
        UserInfoActivity edit = fromHead(meTab(), R.id.round_view, UserInfoActivity.class);
        waitFor(() -> edit.userInfo != null);

        // Hobbies and tags open the same UserJobTagActivity, told apart only by title; the hobbies
        // screen is opened and left as it is.
        row(edit.binding.recyclerView, 6).performClick(); // 爱好
        assertEquals("选择爱好", openNext(UserJobTagActivity.class).binding.includeTitle.textView2.getText().toString());
        row(edit.binding.recyclerView, 5).performClick(); // 标签
        UserJobTagActivity tags = openNext(UserJobTagActivity.class);
        assertEquals("选择标签", tags.binding.includeTitle.textView2.getText().toString());
        // All catalogue tags must be listed before the first three rows are tapped.
        waitFor(() -> tags.adapter.getData().size() == AppHost.backend.profiles.tags.size());
        for (int i = 0; i < 3; i++) row(tags.binding.recyclerView, i).performClick();
        // includeBottom's actionText saves the selection and finishes the screen.
        tags.binding.includeBottom.actionText.performClick();

        waitFor(tags::isFinishing);
        // Comparing as sets ignores order and duplicates; the size check then shows that three
        // distinct ids were saved.
        assertEquals(new LinkedHashSet<>(tags.selectedIds), new LinkedHashSet<>(profile(user).tagIds));
        assertEquals(3, profile(user).tagIds.size());
    }

    /** A clip of that length as the recorder leaves it: 16 kHz, 16-bit mono WAV. */
    static byte[] wav(int milliseconds) {
        // 32000 bytes a second is 16000 samples × 2 bytes × 1 channel, so 3000 ms gives 96000 data
        // bytes; the product is int arithmetic and overflows beyond about 67108 ms.
        int byteRate = 32000, size = byteRate * milliseconds / 1000;
        // 44 header bytes come before the data; allocate zero-fills, so the samples are silence,
        // and WAV fields are little-endian.
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size 36 + data size, fmt chunk size 16, PCM format 1, 1
        // channel, 16000 Hz, byte rate, block align 2, 16 bits, then the data chunk's size.
        wav.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(byteRate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(size);
        return wav.array();
    }

    /** The recorder's service, which the app started last, runs its start command as the system runs it. */
    static Intent recorderServiceRuns() {
        Intent intent;
        // Started services are drained in order until the recorder's; if the queue runs out first,
        // getNextStartedService returns null and getComponent throws.
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!intent.getComponent().getClassName().equals(RecordService.class.getName()));
        // Robolectric does not run started services by itself, so the service is built with the
        // app's own intent, created and given one start command with flags 0 and start id 1.
        Robolectric.buildService(RecordService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    @Test
    public void albumPicturesAreAddedOneAfterAnotherAndTheVoiceIntroductionIsSaved() throws Exception {
        BackendServer.User user = loggedIn("13888000006");
        UserInfoActivity edit = fromHead(meTab(), R.id.round_view, UserInfoActivity.class);
        waitFor(() -> edit.userInfo != null);
        row(edit.binding.recyclerView, 9).performClick(); // 相册
        UserAlbumActivity album = openNext(UserAlbumActivity.class);

        for (String content : new String[]{"picture-one", "picture-two"}) {
            // Each round taps the header, picks from the album and waits for the count to reach 1,
            // then 2.
            album.headerView.performClick();
            withText(shownDialogView(), "从相册选择").performClick();
            selectorHandsOver(picture(content));
            // count is a separate final local so the lambda can capture it.
            int count = content.equals("picture-one") ? 1 : 2;
            waitFor(() -> album.adapter.getData().size() == count);
            aMomentLater(); // the header takes one tap a second
        }
        // Counting the header row at position 0, position 2 is the second picture's row, which
        // must show an image view.
        assertTrue(row(album.binding.recyclerView, 2).findViewById(R.id.media_image) instanceof android.widget.ImageView);
        // title's textView1 saves the album; the profile then holds two picture ids, the second
        // being "picture-two", so upload order is kept.
        album.binding.title.textView1.performClick();
        waitFor(album::isFinishing);
        assertEquals(2, profile(user).pictureFileIds.size());
        Profiles.UploadedFile file = AppHost.backend.profiles.files.get(profile(user).pictureFileIds.get(1));
        assertEquals("picture-two", new String(file.content, StandardCharsets.UTF_8));

        // The voice row's intent is kept because the recorder's result is later delivered back
        // against it.
        row(edit.binding.recyclerView, 8).performClick(); // 语音签名
        Intent recording = nextIntent();
        VoiceRecordActivity voice = open(VoiceRecordActivity.class, recording);
        // The permission is granted with the recorder screen open, before its first tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View record = voice.findViewById(R.id.sound_layout);
        record.performClick(); // records: the recorder's service runs, and the microphone fills its file
        Intent started = recorderServiceRuns();
        // The service's "path" extra names the file the recorder writes; the test fills it with
        // three seconds of WAV.
        Files.write(new File(started.getStringExtra("path")).toPath(), wav(3000));
        record.performClick(); // stops
        // The stop tap starts the service again, and it has to run for the recording to end.
        recorderServiceRuns();
        record.performClick(); // confirms: the clip is uploaded and handed back
        waitFor(voice::isFinishing);
        // Activities built separately are not linked, so the recorder's result code and intent are
        // handed to the editor by hand, paired with the original request intent.
        shadowOf(edit).receiveResult(recording, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        String clip = shadowOf(voice).getResultIntent().getStringExtra("id");
        waitFor(() -> clip.equals(profile(user).voiceFileId));
        // 3000 ms matches the clip: 96000 data bytes at 32000 bytes a second.
        assertEquals(3000, profile(user).voiceMilliseconds);
        waitFor(() -> edit.userInfo != null && edit.userInfo.voice != null);
        // The editor shows the reloaded duration as the string "3000".
        assertEquals("3000", edit.userInfo.voice.totalMilliseconds);
    }

    /** Her home page as I reach it: she looked at mine, so she heads my visitors list. */
    static UserHomePageActivity herPageFromMyVisitors(BackendServer.User her) throws Exception {
        // visitors_layout is the head entry for the visitors list.
        UserVisitActivity visits = fromHead(meTab(), R.id.visitors_layout, UserVisitActivity.class);
        // Exactly one visitor must be listed; callers set up her visit by calling
        // GetPersonalHomePageUserInfo as her for my id.
        waitFor(() -> visits.adapter.getData().size() == 1);
        row(visits.binding.recyclerView, 0).performClick();
        UserHomePageActivity page = openNext(UserHomePageActivity.class);
        waitFor(() -> page.userInfo != null);
        // pageUserId shows that the page opened is hers, not mine.
        assertEquals(her.userID, page.pageUserId);
        return page;
    }

    @Test
    public void theVisitorsListOpensAUsersHomePageWhichShowsTheirProfileAndFollows() throws Exception {
        BackendServer.User me = loggedIn("13888000007");
        BackendServer.User her = other("13888000008");
        // Her signature is saved and her visit to my page recorded through the endpoints, as her
        // own device would do it.
        as(her, "/user/Information/SaveSignature", "text", "你好呀");
        as(her, "/user/Information/GetPersonalHomePageUserInfo", "userId", me.userID);

        UserHomePageActivity page = herPageFromMyVisitors(her);
        // Opening the visitors list brings my unread visits count down to 0.
        assertEquals(0, profile(me).unreadVisits);
        assertEquals(her.nickname, page.binding.tvNickname.getText().toString());
        assertEquals("你好呀", page.binding.tvSignature.getText().toString());
        // My opening her page records me as her visitor at index 0.
        assertEquals(me.userID, profile(her).visits.get(0).visitorId);
        assertEquals(View.VISIBLE, page.binding.rlBottomBar.getVisibility());
        assertEquals("私聊", page.binding.bottomUser.tvGift.getText().toString());
        // The follow label starts as "+ 关注" and turns "已关注" once the follow is answered; the
        // backend then lists her under my follows.
        assertEquals("+ 关注", page.binding.tvFollow.getText().toString());

        page.binding.llFollow.performClick();
        waitFor(() -> "已关注".equals(page.binding.tvFollow.getText().toString()));
        assertTrue(AppHost.backend.home.follows.get(me.userID).contains(her.userID));
    }

    @Test
    public void aGiftOnAUsersHomePageCostsItsCoinsAndTooFewCoinsAreRefused() throws Exception {
        BackendServer.User me = loggedIn("13888000020");
        // 15 coins buys one 10-coin gift and leaves too few for a second.
        me.coins = 15;
        BackendServer.User her = other("13888000021");
        as(her, "/user/Information/GetPersonalHomePageUserInfo", "userId", me.userID);
        UserHomePageActivity page = herPageFromMyVisitors(her);

        assertEquals("送礼物", page.binding.bottomUser.tvChat.getText().toString());
        page.binding.bottomUser.tvChat.performClick();
        // The gift dialog and its pages load asynchronously.
        waitFor(() -> page.dialog != null && page.dialog.pages != null);
        // pageCount shows the balance on this page: 15 before the gift, 5 after.
        assertEquals(15, page.pageCount);
        // Row 1 of the first gift page is the 10-coin gift.
        row((RecyclerView) page.dialog.pages.get(0), 1).performClick(); // 棒棒糖, 10 coins
        withText(page.dialog.rootView, "赠送").performClick();
        // The gift takes 10 coins from me, counts one gift of id "2" received by her, adds 10 to
        // her transferCoin and heads my coin history with its name.
        waitFor(() -> me.coins == 5);
        assertEquals(Integer.valueOf(1), AppHost.backend.profiles.receivedGifts.get(her.userID).get("2"));
        assertEquals(10, AppHost.backend.wallet.account(her).transferCoin);
        assertEquals("送出礼物 棒棒糖", AppHost.backend.wallet.account(me).coinHistory.get(0).get("itemName"));
        waitFor(() -> page.pageCount == 5);
        android.widget.Toast sent = ShadowToast.getLatestToast();
        // The confirmation is a toast with a custom view whose live_title text names the gift.
        assertEquals("你送了一个棒棒糖", ((TextView) sent.getView().findViewById(R.id.live_title)).getText().toString());

        Thread.sleep(1100); // the button takes one tap a second
        // The second try costs 10 against a balance of 5, so it is refused with the recharge
        // prompt and the balance stays at 5.
        page.binding.bottomUser.tvChat.performClick();
        row((RecyclerView) page.dialog.pages.get(0), 1).performClick();
        withText(page.dialog.rootView, "赠送").performClick();
        waitFor(() -> app.host.Screens.toastShown("余额不足，请先充值"));
        assertEquals(5, me.coins);
        waitFor(() -> shadowOf(sent).isCancelled()); // the "sent" toast's own timers end with it

        // Her charm and my wealth are what the gift came to, on her home page and on my Me tab.
        UserHomePageActivity again = herPageFromMyVisitors(her);
        // Charm and wealth labels are found by text, both at 10, the gift's price.
        waitFor(() -> withText(again.binding.richCharmVipView, "魅:10") != null);
        assertNotNull(withText(row(meTab().binding.recyclerView, 0), "财:10"));
    }

    @Test
    public void theFocusPageListsWhomTheUserFollowsAndOpensTheirPage() throws Exception {
        BackendServer.User me = loggedIn("13888000013");
        BackendServer.User followed = other("13888000014");
        // The follow is set up on the backend before the page loads.
        as(me, "/user/Fans/Follow", "otherUserId", followed.userID);

        // charm_layout is the head entry that opens the follows page.
        FocusActivity focus = fromHead(meTab(), R.id.charm_layout, FocusActivity.class);
        // The pager's first page lists whom the user follows.
        FocusFragment fragment = (FocusFragment) focus.pagerAdapter.getItem(0);
        waitFor(() -> fragment.adapter != null && fragment.adapter.getData().size() == 1);
        assertEquals("关注的人", focus.binding.titleSkillDetailBinding.titleText.getText().toString());
        View followedRow = row(fragment.binding.recyclerView, 0);
        assertEquals(followed.nickname, text(followedRow, R.id.item_user_list_nickname_tv));
        // For a followed user the row's label is "取消关注".
        assertEquals("取消关注", text(followedRow, R.id.next_step));
        followedRow.findViewById(R.id.home_head_icon_avatar).performClick();
        assertEquals(followed.userID, nextIntent().getStringExtra("id"));
    }

    @Test
    public void aReportNeedsAPhotoIsSentOnceAndASecondIsRefused() throws Exception {
        BackendServer.User me = loggedIn("13888000015");
        BackendServer.User bad = other("13888000016");
        // Her visit puts her at the head of my visitors list, so herPageFromMyVisitors can reach
        // her page.
        as(bad, "/user/Information/GetPersonalHomePageUserInfo", "userId", me.userID);
        UserHomePageActivity page = herPageFromMyVisitors(bad);
        // Tapping rlBottomBar opens the menu whose "举报" entry starts the report screen.
        page.binding.rlBottomBar.performClick();
        withText(shownDialogView(), "举报").performClick();
        ReportActivity report = openNext(ReportActivity.class);

        report.binding.contentEdit.setText("骚扰");
        // Submitting with text alone is refused: a picture proof is required.
        report.binding.submitText.performClick();
        waitFor(() -> app.host.Screens.toastShown("请上传图片凭证"));
        // Slot 0 of imageRecycler is the add-picture entry; its constraint view opens the source
        // dialog.
        row(report.binding.imageRecycler, 0).findViewById(R.id.constraint).performClick();
        withText(shownDialogView(), "从相册选择").performClick();
        selectorHandsOver(picture("evidence"));
        // After the pick the list holds two items, the picture (type 1) at position 0 and one more
        // after it.
        waitFor(() -> report.adapter.getData().size() == 2 && report.adapter.getData().get(0).getItemType() == 1);
        assertNotNull(row(report.binding.imageRecycler, 0).findViewById(R.id.iv_pic));
        Thread.sleep(1100); // the button takes one tap a second
        report.binding.submitText.performClick();

        // The last report filed is waited for and matched by reporter, so a report from another
        // test is not taken.
        waitFor(() -> AppHost.backend.profiles.reports.size() > 0
                && AppHost.backend.profiles.reports.get(AppHost.backend.profiles.reports.size() - 1).reporterId.equals(me.userID));
        Profiles.Report sent = AppHost.backend.profiles.reports.get(AppHost.backend.profiles.reports.size() - 1);
        assertEquals(bad.userID, sent.userId);
        // No type was picked in this flow, and the report goes out as "其他".
        assertEquals("其他", sent.type);
        assertEquals("骚扰", sent.text);
        // photos is a bracketed, quoted list: dropping brackets, quotes and spaces and splitting
        // on commas turns ["x", "y"] into x and y, and the first names the stored evidence file.
        assertEquals("evidence", new String(AppHost.backend.profiles.files.get(sent.photos.replaceAll("[\\[\\]\" ]", "").split(",")[0]).content, StandardCharsets.UTF_8));
        Map<?, ?> again = (Map<?, ?>) as(me, "/user/Report/GetReportInfo", "userId", bad.userID);
        assertEquals(false, again.get("isCanReport"));
    }

    /** The settings screen as the Me tab's 设置 row opens it. */
    static SetActivity settings() throws InterruptedException {
        // Row 3 of the Me tab's menu is 设置.
        menuRow(meTab(), 3);
        return openNext(SetActivity.class);
    }

    @Test
    public void settingsShowTheirWordsStoreThePersonalisedAdsChoiceClearTheCacheAndOpenAboutWithItsServiceNumber() throws Exception {
        loggedIn("13888000022");
        SetActivity settings = settings();
        assertNotNull(withText(settings.binding.rowSix, "清除缓存"));
        assertNotNull(withText(settings.binding.rowFour, "账号与安全"));
        assertEquals("退出登录", settings.binding.labelSecond.getText().toString());
        // The ads choice is read before the toggle, so the test holds from either starting value.
        boolean before = AppConfig.getInstance().getAdver();

        settings.binding.switchToggle.performClick();
        // One toggle flips the value stored in AppConfig at once.
        assertEquals(!before, AppConfig.getInstance().getAdver());
        File cached = new File(settings.getCacheDir(), "picture.tmp");
        // A 4096-byte file in the cache directory gives the clear-cache row something to delete.
        Files.write(cached.toPath(), new byte[4096]);
        settings.binding.rowSix.performClick();
        // The clearing may finish after the tap, so the file's disappearance is polled.
        waitFor(() -> !cached.exists());
        settings.binding.rowSeven.performClick();
        AboutUsActivity about = openNext(AboutUsActivity.class);
        about.binding.phoneText.performClick();
        // The about screen's phone text starts an intent whose data is a tel: URI of the service
        // number.
        assertEquals("tel:4000000000", nextIntent().getDataString());
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() throws Exception {
        loggedIn("13888000017");
        SetActivity settings = settings();

        settings.binding.labelSecond.performClick();
        // The confirm button is found by the text of resource string_00e9.
        withText(shownDialogView(), settings.getString(R.string.string_00e9)).performClick();

        assertEquals(LoginActivity.class.getName(), nextScreen());
        // Logging out leaves an empty token and starts the login screen.
        assertTrue(AppConfig.getInstance().getToken().isEmpty());
        settle(); // the Me tab's loads sent before the logout are answered within this test
    }

    @Test
    public void deletingTheAccountNeedsTheSmsCodeAndForgetsTheUser() throws Exception {
        BackendServer.User user = loggedIn("13888000018");
        AppConfig.getInstance().setTime("0");
        SetActivity settings = settings();
        settings.binding.rowFour.performClick();
        AccountSecurityActivity security = openNext(AccountSecurityActivity.class);
        // rowFour opens account and security, whose secondOption is account deletion.
        assertNotNull(withText(security.binding.secondOption, "注销账号"));
        security.binding.secondOption.performClick();
        LogoutActivity logout = openNext(LogoutActivity.class);
        assertEquals("确认注销", logout.binding.textView1.getText().toString());
        logout.binding.textView1.performClick();
        ValidationActivity validation = openNext(ValidationActivity.class);
        // The code is issued on the backend once the validation screen opens; the SMS inbox holds
        // the text sent to that number.
        waitFor(() -> AppHost.backend.profiles.deleteCodes.containsKey(user.userID));
        String code = AppHost.backend.smsInbox.get("13888000018");

        // The wrong code is six digits other than the real one: "000000", or "111111" if the real
        // code happens to be "000000".
        validation.binding.codeEditText.setText(code.equals("000000") ? "111111" : "000000");
        validation.binding.submitButton.performClick();
        waitFor(() -> "验证码错误".equals(validation.binding.messageView.getText().toString()));
        // A wrong code leaves the account in place.
        assertNotNull(AppHost.backend.usersByPhone.get("13888000018"));

        // The submit button takes one tap per 500 ms.
        Thread.sleep(600);
        validation.binding.codeEditText.setText(code);
        validation.binding.submitButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The right code deletes the user, so the phone maps to no user, and the app returns to
        // login.
        assertEquals(null, AppHost.backend.usersByPhone.get("13888000018"));
        settle();
    }

    /** The youth-mode screen's current fragment. */
    static androidx.fragment.app.Fragment shown(NonageActivity nonage) {
        // The screen swaps fragments in frameLayout, so the one held there is the current step.
        return nonage.fragmentManager.findFragmentById(nonage.binding.frameLayout.getId());
    }

    @Test
    public void youthModeOpensWithAPasswordEnteredTwiceAndClosesOnlyWithIt() throws Exception {
        BackendServer.User user = loggedIn("13888000019");
        SetActivity settings = settings();
        // rowThree opens the youth-mode screen.
        settings.binding.rowThree.performClick();
        NonageActivity nonage = openNext(NonageActivity.class);
        waitFor(() -> shown(nonage) instanceof NonageOpenFragment);
        ((NonageOpenFragment) shown(nonage)).binding.actionText.performClick();
        waitFor(() -> shown(nonage) instanceof NonagePasswordFragment);
        NonagePasswordFragment password = (NonagePasswordFragment) shown(nonage);
        // The first prompt's button text is kept to show that the flow returns to it after a
        // mismatch.
        String ask = password.binding.submitText.getText().toString();
        // Each four-digit setText counts as one entry of the password.
        password.binding.codeView.setText("1234");
        password.binding.codeView.setText("1243"); // a slip: both entries are asked for again
        assertEquals(ask, password.binding.submitText.getText().toString());
        password.binding.codeView.setText("1234");
        password.binding.codeView.setText("1234");
        // Two matching entries turn youth mode on for the user.
        waitFor(() -> user.teenagerMode == 1);

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // screens started so far
        // With the started screens drained, the splash set up here as a fresh start leads to
        // NonageActivity, which now offers closing.
        Robolectric.buildActivity(SplashActivity.class).setup(); // the app starts again
        NonageActivity gate = openNext(NonageActivity.class);
        waitFor(() -> shown(gate) instanceof NonageOpenFragment);
        NonageOpenFragment closing = (NonageOpenFragment) shown(gate);
        assertEquals("关闭青少年模式", closing.binding.actionText.getText().toString());
        closing.binding.actionText.performClick();
        waitFor(() -> shown(gate) instanceof NonagePasswordFragment);
        NonagePasswordFragment closingPassword = (NonagePasswordFragment) shown(gate);
        // A wrong password is refused with a toast and the mode stays on.
        closingPassword.binding.codeView.setText("9999");
        waitFor(() -> app.host.Screens.toastShown("密码错误"));
        assertEquals(1, user.teenagerMode);
        closingPassword.binding.codeView.setText("1234");
        // The right password turns youth mode off and returns to MainActivity.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(0, user.teenagerMode);
    }
}
