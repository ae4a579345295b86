/*
 * Shows the signed-in user's editable profile as a RecyclerView of rows and routes each row tap to
 * an editor screen, a picker or a status dialog. Profile data comes from presenter3.loadEditInfo,
 * which runs on every resume and returns through showEditInfo into userInfo and the adapter. Zone
 * data comes from presenter3.loadAllZones through showZones into parallel province and city name
 * lists, which the area picker reads. Rows whose value is under review, or was rejected with a
 * failMsg, open an AuditStatusDialog instead of an editor. presenter3 must be injected, with its
 * view references set, before init or onResume call it.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import contract.EditTextView;
import contract.EditInfoView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import entity.UserInfoItem;
import app.event.EventMarker;
import app.event.UserChangeEvent;
import listener.OnItemClickListener;
import picker.ImagePicker;
import pickeroptions.PickerConfig;
import pickerview.FirstWheelSelectedListener;
import pickerview.OptionWheels;
import pickerview.OptionsPicker;
import pickerview.SecondWheelSelectedListener;
import pickerview.TimePicker;
import wheeladapter.ListWheelAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.mitezo.base.ApiResult;
import com.mitezo.base.UploadBaseActivity;
import com.mitezo.base.UploadBaseActivity_MembersInjector;
import com.mitezo.databinding.ActivityUserInfoBinding;
import com.mitezo.mvp.model.AreaBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.model.AreaChildBean;
import com.mitezo.mvp.model.StateBean;
import com.mitezo.mvp.model.UserEditInfoBean;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserInfoAdapter;
import com.mitezo.ui.dialog.AuditStatusDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.chat.support.NumberUtils;
import app.chat.support.TagTextUtils;

@EventMarker
public class UserInfoActivity extends UploadBaseActivity implements EditInfoView, EditTextView, OnItemClickListener {

    /**
     * Set in createContentView; every view lookup below goes through this binding.
     */
    public ActivityUserInfoBinding binding;

    public static final int ZERO = 0;

    /**
     * Static accessor for the presenter field inherited from UploadBaseActivity, the one
     * injectDependencies fills from the component's uploadPresenter, so code holding only the
     * activity can reach it.
     */
    public static com.mitezo.mvp.present.UploadPresenter presenterOf(UserInfoActivity activity) {
        return activity.presenter;
    }

    /**
     * Filled by ActivityMembersInjector in injectDependencies, which also registers this activity
     * as both of its views.
     */
    @Inject
    UserInfoPresenter2 presenter3;

    /**
     * Null until the first showEditInfo, then replaced on every reload; several click branches
     * read its fields directly, so they expect a load to have finished first.
     */
    public UserEditInfoBean userInfo;

    /**
     * Reassigned to the exact list passed to showZones, so it is not a separate copy.
     */
    public List<AreaBean> areaList = new ArrayList<>();
    /**
     * Entry i holds the child AreaChildBean objects of province i, in the same order as
     * cityNames.get(i).
     */
    public final ArrayList<List<AreaChildBean>> cityBeans = new ArrayList<>();
    public OptionsPicker areaPicker;
    /**
     * Parallel to cityNames: provinceNames.get(i) is the name of area i, and cityNames.get(i)
     * lists its children's names, so one index serves both wheels.
     */
    public final ArrayList<String> provinceNames = new ArrayList<>();
    public final ArrayList<List<String>> cityNames = new ArrayList<>();

    /**
     * Built in init; showEditInfo sets its userEditInfo and redraws every row.
     */
    public UserInfoAdapter adapter;
    /**
     * Rebuilt on each gender tap; the two menu items pass 0 and 1 to UserInfoClickListener.
     */
    public BottomMenuDialog genderDialog;
    /**
     * Last list handed to showZones; the area branch treats null or empty as zones not loaded yet.
     */
    public List<AreaBean> areas;


    /**
     * Starts the screen with no extras; all data is loaded by the presenter once it is open.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    public View createContentView() {
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(R.layout.activity_user_info, null, false);
        binding = ActivityUserInfoBinding.bind(inflate);
        return binding.getRoot();
    }

    /**
     * Throttled title-bar clicks and adapter child-view clicks both go to a
     * UserInfoActionCallback; adapter must already exist when this runs, because init is where it
     * is created.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void initListeners() {
        throttleClicksDefault(binding.includeTitle.layoutB)
                .subscribe(new UserInfoActionCallback(this));

        adapter.setOnItemChildClickListener(new UserInfoActionCallback(this));

    }

    @Override
    public void injectDependencies() {
        // Injects the upload presenter into the base-class field and presenter3 into this class,
        // then hands presenter3 its two view references before super runs, so they are set before
        // any later step can use the presenter.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        UploadBaseActivity_MembersInjector.injectPresenter(this, component.uploadPresenter());
        ActivityMembersInjector.injectUserInfoPresenter(this, component.userInfoPresenter());

        presenter3.editInfoView = this;
        presenter3.infoEditView = this;
        super.injectDependencies();
    }


    @Override
    public void init() {
        // Loading layout stays at status 4 until showEditInfo switches it to 0.
        binding.loadingLayout.setStatus(4);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        binding.includeTitle.textView2.setText(R.string.string_0360);


        RxPermissions rxPermissions = new RxPermissions(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row order on screen: avatar, nickname, gender, real-name check, birthday, tags, hobbies,
        // signature, voice signature, album, occupation, area. onItemClick picks a branch by
        // titleRes alone, so each title resource must appear only once in this list.
        ArrayList<UserInfoItem> items = new ArrayList<>();
        items.add(new UserInfoItem(2, R.string.string_05cc));
        items.add(new UserInfoItem(1, R.string.string_05d3));
        items.add(new UserInfoItem(1, R.string.string_05cf));
        items.add(new UserInfoItem(1, R.string.string_05d4));
        items.add(new UserInfoItem(1, R.string.string_05cd));
        items.add(new UserInfoItem(1, R.string.string_05d7));
        items.add(new UserInfoItem(1, R.string.string_05d8));
        items.add(new UserInfoItem(1, R.string.string_05d6));
        items.add(new UserInfoItem(1, R.string.string_05da));
        items.add(new UserInfoItem(3, R.string.string_05cb));
        items.add(new UserInfoItem(1, R.string.string_05d2));
        items.add(new UserInfoItem(1, R.string.string_05ce));
        adapter = new UserInfoAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // These child ids are what route taps on a row's text views to the child-click callback
        // set in initListeners, rather than to onItemClick.
        adapter.addChildClickViewIds(R.id.text1, R.id.text2, R.id.text3);
        adapter.setOnItemClickListener(this);

        // Zones are requested once here; the area branch requests them again if a tap comes before
        // they have arrived.
        presenter3.loadAllZones();

        // The seek bar only displays profile completion, so user input on it is switched off.
        binding.seekBar.setClickable(false);
        binding.seekBar.setEnabled(false); // 禁用控件
        binding.seekBar.setFocusable(false);// 防止控件获得焦点

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are detached after super so presenter3 stops calling back into a destroyed
        // activity.
        presenter3.detachViews();
    }

    @Override
    public void onSaveRefresh() {
        // Reloads edit info after a save so the rows show the new values.
        presenter3.loadEditInfo();
    }

    @Override
    public final void onInfoUpdated(ApiResult<Boolean> result) {
        // Profile-update results go through the same inherited onImageSaved handling as image
        // saves.
        onImageSaved(result);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made in the child screens (nickname, tags, voice
        // and so on) show up on return.
        presenter3.loadEditInfo();
    }

    @Override
    public void showEditInfo(UserEditInfoBean userEditInfoBean) {
        // Example: progress 100 fills the bar with no thumb and shows "100%"; progress 60 keeps
        // the thumb and shows "60%".
        binding.loadingLayout.setStatus(0);
        this.userInfo = userEditInfoBean;
        adapter.userEditInfo = userEditInfoBean;
        adapter.notifyDataSetChanged();

        binding.seekBar.setProgress(userEditInfoBean.progress);

        if (userEditInfoBean.progress == 100) {
            binding.seekBar.setThumb(null);
        } else {
            binding.seekBar.setThumb(ContextCompat.getDrawable(this, R.mipmap.mipmap_020f));
        }

        //设置文字
        binding.textView.setText(userEditInfoBean.progress + "%");

    }

    /**
     * modifyStatus true means the item is under review, with an empty dialogText; false means it
     * was rejected, with failMsg as dialogText. type names the item: 0 avatar, 1 nickname, 2
     * signature, 3 voice. UserInfoEditCallback receives the same flag and text.
     */
    public void showEditDialog(String message, String dialogText, int type, boolean modifyStatus) {
        AuditStatusDialog dialog2 = new AuditStatusDialog(this, modifyStatus, message, type, dialogText);

        dialog2.listener = new UserInfoEditCallback(this, modifyStatus, dialogText);
        dialog2.show();
    }

    /**
     * Branches on the tapped row's title resource, read from this.adapter rather than the adapter
     * argument.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, int position) {
        UserInfoItem item = this.adapter.getData().get(position);
        // Nickname state: under review shows the pending name; no failMsg opens the editor only
        // when informationEditTimeInfo exists, passing the monthly modify count; a failMsg shows
        // the rejection dialog. No nickname state opens the editor with an empty name and a count
        // of 3.
        if (item.titleRes == R.string.string_05d3) { // 昵称
            StateBean nickname = userInfo.nickname;
            if (nickname != null) {
                if (nickname.isReview) {
                    String newname = TextUtils.isEmpty(nickname.reviewNickname) ? "" : nickname.reviewNickname;
                    showEditDialog(newname, "",
                            1, true);
                } else {
                    if (TextUtils.isEmpty(nickname.failMsg)) {
                        String name = userInfo.nickname.nickname == null ? "获取失败" : userInfo.nickname.nickname;
                        if (userInfo.informationEditTimeInfo != null) {
                            UserNicknameEditActivity.start(this, TextUtils.isEmpty(name) ? "" : name,
                                    userInfo.informationEditTimeInfo.nickname_month_modify_count);
                        }
                    } else {
                        showEditDialog(nickname.reviewNickname, nickname.failMsg, 1, false);
                    }
                }
            } else {
                //为null的时候，直接点击昵称
                UserNicknameEditActivity.start(this, "", 3);
            }
        } else if (item.titleRes == R.string.string_05cf) { // 性别
            // Two-item bottom menu; UserInfoClickListener receives 0 for the first item and 1 for
            // the second.
            BottomMenuDialog.MenuBuilder dialogBuilder = new BottomMenuDialog.MenuBuilder(UserInfoActivity.this);
            dialogBuilder.addItem("男", new UserInfoClickListener(this, 0));
            dialogBuilder.addItem("女",  new UserInfoClickListener(this, 1));
            genderDialog = dialogBuilder.build();
            genderDialog.show();
        } else if (item.titleRes == R.string.string_05cd) { // 生日
            Calendar selectedDate = Calendar.getInstance();

            // A stored birthday such as "1995-06-20 00:00:00" is parsed to preset the wheels; if
            // parsing fails the date stays today. With no birthday the preset is 2000-01-01
            // (Calendar months start at 0).
            if (userInfo != null && !TextUtils.isEmpty(userInfo.birthday)) {
                String dateString = userInfo.birthday;
                DateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    selectedDate.setTime(date);
                }
            } else {
                // 默认日期为2000-01-01
                selectedDate.set(2000, 0, 1);
            }
            //时间选择器

            Calendar instance = Calendar.getInstance();//开始日期
            // The allowed range runs from 1960-01-01 to the current moment (instance2).
            instance.set(1960, 0, 1);

            UserInfoPickerListener userInfoPickerListener = new UserInfoPickerListener(this);
            PickerConfig pvCustomTime = new PickerConfig(2);
            pvCustomTime.context = this;
            pvCustomTime.timeSelectListener = userInfoPickerListener;
            Calendar instance2 = Calendar.getInstance();
            pvCustomTime.startDate = instance;
            pvCustomTime.endDate = instance2;

            TimePicker build = new TimePicker(pvCustomTime);

            // The preset date goes into the built picker's config and applyDate pushes it to the
            // wheels before show, so the picker opens on the saved date.
            build.config.date = selectedDate;

            build.applyDate();
            build.show();


        } else if (item.titleRes == R.string.string_05d7) { // 标签
            UserEditInfoBean userEditInfoBean = this.userInfo;
            // Tag ids are taken from the current tags string, or an empty list before the profile
            // loads; the mode argument to UserJobTagActivity is 0 for tags, 1 for hobbies and 2
            // for occupation.
            ArrayList<String> tempIds = userEditInfoBean != null ? TagTextUtils.extractIds(userEditInfoBean.tags) : new ArrayList<>();
            UserJobTagActivity.start(UserInfoActivity.this, 0, tempIds);
        } else if (item.titleRes == R.string.string_05d8) { // 爱好
            UserEditInfoBean userEditInfoBean = this.userInfo;
            ArrayList<String> tempIds = userEditInfoBean != null ? TagTextUtils.extractIds(userEditInfoBean.hobbys) : new ArrayList<>();
            UserJobTagActivity.start(UserInfoActivity.this, 1, tempIds);
        } else if (item.titleRes == R.string.string_05d6) { // 个性签名
            // Same review, reject and edit pattern as the nickname; the editor opens with the
            // current signature, or with empty text when there is no signature state.
            StateBean signature = userInfo.signature;
            if (signature != null) {
                if (signature.isReview) {
                    showEditDialog(signature.reviewSignature, "", 2, true);
                } else {
                    if (TextUtils.isEmpty(signature.failMsg)) {
                        EditTextActivity.start(this, 0, 1, getString(R.string.string_036d), "50", "10", getString(R.string.string_03a4),
                                TextUtils.isEmpty(userInfo.signature.signature) ? "" : userInfo.signature.signature);
                    } else {
                        showEditDialog(signature.reviewSignature, signature.failMsg, 2, false);
                    }
                }
            } else {
                EditTextActivity.start(this, 0, 1, getString(R.string.string_036d), "50", "10", getString(R.string.string_03a4), "");
            }
        } else if (item.titleRes == R.string.string_05d2) { // 职业
            ArrayList<String> tagIds = new ArrayList<>();
            // Occupation is a single id, so the list holds at most one entry and is empty when
            // none is set.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.occupationId)) {
                tagIds.add(userInfo.occupationId);
            }
            UserJobTagActivity.start(UserInfoActivity.this, 2, tagIds);
        } else if (item.titleRes == R.string.string_05ce) { // 地区
            // With no zones yet, a tap only starts a reload and returns. The user has to tap again
            // once showZones has filled the lists.
            if (areas == null || areas.isEmpty()) {
                presenter3.loadAllZones();
                return;
            }
            // Builds the area options picker as a dialog with the province layout, whose views
            // UserInfoDialogBinder wires up; the chosen option goes to UserInfoPickerListener.
            UserInfoPickerListener userInfoPickerListener = new UserInfoPickerListener(this);
            PickerConfig builder = new PickerConfig(1);
            builder.context = this;
            builder.optionsSelectListener = userInfoPickerListener;
            UserInfoDialogBinder userInfoDialogBinder = new UserInfoDialogBinder(this);
            builder.layoutRes = R.layout.pickerview_province;
            builder.customLayoutListener = userInfoDialogBinder;
            builder.isDialog = true;
            builder.dividerColor = ColorUtils.getColor(R.color.color_0269);
            builder.contentTextSize = 20;
            areaPicker = new OptionsPicker<>(builder);

            // 填充省份和城市滚轮
            OptionWheels wheels = areaPicker.wheelOptions;
            wheels.firstItems = provinceNames;
            wheels.secondItems = cityNames;
            wheels.thirdItems = null;
            WheelView firstWheel = wheels.firstWheel;
            firstWheel.setAdapter(new ListWheelAdapter(provinceNames));
            firstWheel.setCurrentItem(0);
            List secondItems = wheels.secondItems;
            WheelView secondWheel = wheels.secondWheel;
            if (secondItems != null) {
                secondWheel.setAdapter(new ListWheelAdapter((List) secondItems.get(0)));
            }
            secondWheel.setCurrentItem(secondWheel.getCurrentItem());
            List thirdItems = wheels.thirdItems;
            WheelView thirdWheel = wheels.thirdWheel;
            if (thirdItems != null) {
                thirdWheel.setAdapter(new ListWheelAdapter((List) ((List) thirdItems.get(0)).get(0)));
            }
            thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
            firstWheel.setIsOptions(true);
            secondWheel.setIsOptions(true);
            thirdWheel.setIsOptions(true);
            if (wheels.secondItems == null) {
                secondWheel.setVisibility(View.GONE);
            } else {
                secondWheel.setVisibility(View.VISIBLE);
            }
            if (wheels.thirdItems == null) {
                thirdWheel.setVisibility(View.GONE);
            } else {
                thirdWheel.setVisibility(View.VISIBLE);
            }
            FirstWheelSelectedListener firstWheelListener = new FirstWheelSelectedListener(wheels);
            wheels.secondWheelSelectedListener = new SecondWheelSelectedListener(wheels);
            if (provinceNames != null) {
                firstWheel.setOnItemSelectedListener(firstWheelListener);
            }
            if (cityNames != null) {
                secondWheel.setOnItemSelectedListener(wheels.secondWheelSelectedListener);
            }
            // The picker's current items are reset once with default selections, then again after
            // firstSelection and secondSelection are set, so the wheels open on the user's saved
            // area.
            areaPicker.resetCurrentItems();


            if (userInfo != null && !TextUtils.isEmpty(userInfo.province)) {
                // Example: province at index 3 and city at index 5 of cityNames.get(3) select 3
                // and 5; a city name that is not found gives indexOf -1, which is passed on as is.
                // An unknown province leaves the defaults.
                int provinceIndex = provinceNames.indexOf(userInfo.province);
                if (provinceIndex >= 0) {
                    int cityIndex = cityNames.get(provinceIndex).indexOf(userInfo.city);
                    areaPicker.config.firstSelection = provinceIndex;
                    areaPicker.config.secondSelection = cityIndex;
                    areaPicker.resetCurrentItems();
                }
            }
            areaPicker.show();
        } else if (item.titleRes == R.string.string_05da) { // 语音签名
            // Under review shows the status dialog with no message; a failMsg shows the rejection
            // dialog; otherwise, or when there is no voice state, the recorder opens.
            StateBean voiceSignature = userInfo.voice;
            if (voiceSignature != null) {
                if (voiceSignature.isReview) {
                    showEditDialog(null, "", 3, true);
                } else {
                    if (TextUtils.isEmpty(voiceSignature.failMsg)) {
                        openVoiceRecord();
                    } else {
                        showEditDialog(null, userInfo.voice.failMsg, 3, false);
                    }
                }
            } else {
                openVoiceRecord();
            }
        } else if (item.titleRes == R.string.string_05d4) { // 实名认证
            // Already-verified users get a message instead of the certification screen.
            if (userInfo.isAuthentication) {
                showMessage("你已经实名认证过了");
            } else {
                CertificationActivity.start(this);
            }
        } else if (item.titleRes == R.string.string_05cc) { // 头像
            // One image is picked through AvatarPickListener unless the avatar is under review or
            // rejected; with no profile or no avatar state loaded, picking goes ahead directly.
            if (userInfo != null) {
                StateBean avatar = userInfo.headPortraitUrl;
                if (avatar != null) {
                    if (avatar.isReview) {
                        showEditDialog(null, "", 0, true);
                    } else {
                        if (TextUtils.isEmpty(avatar.failMsg)) {
                            ImagePicker.pick(this, 1, new AvatarPickListener(this));
                        } else {
                            showEditDialog(null, userInfo.headPortraitUrl.failMsg, 0, false);
                        }
                    }
                } else {
                    ImagePicker.pick(this, 1, new AvatarPickListener(this));
                }
            } else {
                ImagePicker.pick(this, 1, new AvatarPickListener(this));
            }

        } else if (item.titleRes == R.string.string_05cb) { // 相册
            startActivity(new Intent(this, UserAlbumActivity.class));
        }
    }

    @Override
    public void onImagesUploaded(List<UploadBean> uploadBeans) {

    }

    @Subscribe
    public void userChange(UserChangeEvent change) {
    }

    @Override
    public void showZones(List<AreaBean> areas) {
        // Example: areas [A{c1,c2}, B{c3}] gives provinceNames [A,B], cityNames [[c1,c2],[c3]] and
        // cityBeans holding the same child objects. Every AreaBean must have a non-null children
        // list, and the shared lists are cleared before refilling so a reload does not append
        // duplicates.
        this.areas = areas;
        areaList.clear();
        cityBeans.clear();
        cityNames.clear();
        provinceNames.clear();
        areaList = areas;
        //省份数据
        for (int i = 0; i < areaList.size(); i++) {
            provinceNames.add(areaList.get(i).name);
        }
        for (int i = 0; i < areaList.size(); i++) {
            List<AreaChildBean> areaChildBeans = new ArrayList<>();//城市
            List<String> childCityNames = new ArrayList<>(); //城市名字
            for (int j = 0; j < areas.get(i).children.size(); j++) {
                areaChildBeans.add(areas.get(i).children.get(j));
                childCityNames.add(areas.get(i).children.get(j).name);
            }
            cityBeans.add(areaChildBeans);
            cityNames.add(childCityNames);
        }
    }

    /**
     * Every path starts VoiceRecordActivity with request code 0x106. Length limits come from
     * informationEditTimeInfo, or "2" and "15" when it is absent. With no voice state,
     * startWithRange opens an empty recorder; this path still reads
     * userInfo.informationEditTimeInfo, so it expects the profile to be loaded.
     */
    @SuppressLint("CheckResult")
    public void openVoiceRecord() {
        if (userInfo != null && userInfo.voice != null) {
            if (userInfo.informationEditTimeInfo != null) {
                // With a failMsg present, the pending recording is shown: reviewUrl and
                // reviewTotalMilliseconds (for example "8000", which parseIntSafe turns into
                // 8000), and the last argument is 2 instead of 1.
                if (!TextUtils.isEmpty(userInfo.voice.failMsg)) {
                    String url = userInfo.voice.isReview ? userInfo.voice.reviewUrl : (TextUtils.isEmpty(userInfo.voice.failMsg) ? userInfo.voice.url : userInfo.voice.reviewUrl);
                    int audioDuration = NumberUtils.parseIntSafe(userInfo.voice.isReview ? userInfo.voice.reviewTotalMilliseconds : (TextUtils.isEmpty(userInfo.voice.failMsg) ? userInfo.voice.totalMilliseconds : userInfo.voice.reviewTotalMilliseconds));
                    VoiceRecordActivity.start3(UserInfoActivity.this, 0x106, url, audioDuration, userInfo.informationEditTimeInfo.voice_signature_min_seconds, userInfo.informationEditTimeInfo.voice_signature_max_seconds,2);
                } else {
                    // No failMsg: the reviewed recording is used if isReview is set, otherwise the
                    // current url and duration.
                    String url = userInfo.voice.isReview ? userInfo.voice.reviewUrl : userInfo.voice.url;
                    int audioDuration = NumberUtils.parseIntSafe(userInfo.voice.isReview ? userInfo.voice.reviewTotalMilliseconds : userInfo.voice.totalMilliseconds);
                    VoiceRecordActivity.start3(UserInfoActivity.this, 0x106, url, audioDuration, userInfo.informationEditTimeInfo.voice_signature_min_seconds, userInfo.informationEditTimeInfo.voice_signature_max_seconds,1);
                }
            } else {
                // Without informationEditTimeInfo the same url choice applies, using the fallback
                // limits and mode 1.
                String url = userInfo.voice.isReview ? userInfo.voice.reviewUrl : (TextUtils.isEmpty(userInfo.voice.failMsg) ? userInfo.voice.url : userInfo.voice.reviewUrl);
                int audioDuration = NumberUtils.parseIntSafe(userInfo.voice.isReview ? userInfo.voice.reviewTotalMilliseconds : (TextUtils.isEmpty(userInfo.voice.failMsg) ? userInfo.voice.totalMilliseconds : userInfo.voice.reviewTotalMilliseconds));
                VoiceRecordActivity.start3(UserInfoActivity.this, 0x106, url, audioDuration, "2", "15",1); // 默认时长范围
            }
        } else {
            if (userInfo.informationEditTimeInfo != null) {
                VoiceRecordActivity.startWithRange(UserInfoActivity.this, 0x106, userInfo.informationEditTimeInfo.voice_signature_min_seconds, userInfo.informationEditTimeInfo.voice_signature_max_seconds);
            } else {
                VoiceRecordActivity.startWithRange(UserInfoActivity.this, 0x106, "2", "15");
            }

        }
    }

}
