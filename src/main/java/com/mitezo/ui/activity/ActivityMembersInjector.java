/*
 * Stores presenter objects, and in one case an ApiClient, into fields of screen classes in this
 * package, using one static method per field. Each method takes the target activity and the value,
 * writes that value into one named field and returns. Nothing is checked, so a null argument
 * leaves the field null, and a second call replaces the earlier value. Screens such as
 * HouseActivity, MainActivity, ReportActivity and UserHomePageActivity have more than one field,
 * and each field needs its own call. No two methods write the same field of the same class, and
 * the methods share no state, so the order of calls does not change the result.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.present.AutoPresenter;
import com.mitezo.mvp.present.BindingPresenter;
import com.mitezo.mvp.present.BlackListPresenter;
import com.mitezo.mvp.present.CertificationPresenter;
import com.mitezo.mvp.present.ChatSettingPresenter;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.mvp.present.HomeSearchPresenter;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.mvp.present.LoginPresenter;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.MyTitlePresenter;
import com.mitezo.mvp.present.NonagePresenter;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.mvp.present.RechargePresenter;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.RoomEntryPresenter;
import com.mitezo.mvp.present.ShareListPresenter;
import com.mitezo.mvp.present.SkillFilterPresenter;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.mvp.present.SplashPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.mvp.present.UserRelationPresenter;
import com.mitezo.mvp.present.ValidationPresenter;

import dagger.MembersInjector;
import api.ApiClient;

/**
 * The type parameter is Object and injectMembers has an empty body, so passing an activity to
 * injectMembers leaves all of its fields unset. Callers must invoke the static methods directly,
 * once for each field they want filled.
 */
public final class ActivityMembersInjector
implements MembersInjector<Object> {
    // Members are injected through the static methods.
    @Override
    public void injectMembers(Object instance) {
    }

    public static void injectAutoPresenter(AutoActivity autoActivity, AutoPresenter autoPresenter) {
        autoActivity.presenter = autoPresenter;
    }

    public static void injectBlackListPresenter(BlackListActivity blackListActivity, BlackListPresenter blackListPresenter) {
        blackListActivity.presenter = blackListPresenter;
    }

    /**
     * ClassifyActivity takes a SkillPresenter. VoiceRecordActivity, SkillCommentActivity,
     * SkillDetailActivity, SkillFormActivity and SkillQueryActivity take the same type, though not
     * always in a field named presenter.
     */
    public static void injectClassifyPresenter(ClassifyActivity classifyActivity, SkillPresenter skillPresenter) {
        classifyActivity.presenter = skillPresenter;
    }

    /**
     * EarningsPresenter is the parameter type for four screens: this one, EarningsActivity,
     * RoomEarningsActivity and WithdrawalRecordActivity. In each of them it goes into a field
     * named presenter.
     */
    public static void injectEarningsExchangePresenter(EarningsExchangeActivity earningsExchangeActivity, EarningsPresenter earningsPresenter) {
        earningsExchangeActivity.presenter = earningsPresenter;
    }

    public static void injectEarningsPresenter(EarningsActivity earningsActivity, EarningsPresenter earningsPresenter) {
        earningsActivity.presenter = earningsPresenter;
    }

    /**
     * HouseActivity keeps its RoomPresenter in presenter2. Its helper field is set separately by
     * injectHousePresenter.
     */
    public static void injectHouseAltPresenter(HouseActivity houseActivity, RoomPresenter housePresenter) {
        houseActivity.presenter2 = housePresenter;
    }

    /**
     * Despite the method name, this stores a UserInfoPresenter2, not a RoomPresenter, and it goes
     * into the helper field.
     */
    public static void injectHousePresenter(HouseActivity houseActivity, UserInfoPresenter2 userInfoPresenter2) {
        houseActivity.helper = userInfoPresenter2;
    }

    /**
     * MomentDetailActivity.userPresenter takes a ReportPresenter. The activity's presenter
     * is set by injectMomentDetailMomentPresenter.
     */
    public static void injectMomentDetailPresenter(MomentDetailActivity momentDetailActivity, ReportPresenter reportPresenter) {
        momentDetailActivity.userPresenter = reportPresenter;
    }

    /**
     * ReportActivity has two fields. Its uploadPresenter is set by injectReportUserPresenter.
     */
    public static void injectReportPresenter(ReportActivity reportActivity, ReportPresenter reportPresenter) {
        reportActivity.presenter = reportPresenter;
    }

    public static void injectRoomEarningsPresenter(RoomEarningsActivity roomEarningsActivity, EarningsPresenter earningsPresenter) {
        roomEarningsActivity.presenter = earningsPresenter;
    }

    /**
     * SkillDetailActivity has two fields. Here relationPresenter takes a ReportPresenter, while
     * skillPresenter is filled by injectSkillDetailSkillPresenter, so both calls are needed to
     * fill the activity.
     */
    public static void injectSkillDetailPresenter(SkillDetailActivity skillDetailActivity, ReportPresenter reportPresenter) {
        skillDetailActivity.relationPresenter = reportPresenter;
    }

    /**
     * UserHomePageActivity gets three fields: userPresenter here, dataPresenter in
     * injectUserHomePageHelper and followPresenter in injectUserHomePageReportPresenter. All three
     * must be called to fill it.
     */
    public static void injectUserHomePagePresenter(UserHomePageActivity userHomePageActivity, UserInfoPresenter2 userInfoPresenter2) {
        userHomePageActivity.userPresenter = userInfoPresenter2;
    }

    /**
     * UserInfoActivity keeps its presenter in presenter3. Across the screens that take a
     * UserInfoPresenter2, the receiving field varies: presenter, presenter3, helper, userPresenter
     * or uploadPresenter. Check the method for each screen rather than assuming the field is
     * presenter.
     */
    public static void injectUserInfoPresenter(UserInfoActivity userInfoActivity, UserInfoPresenter2 userInfoPresenter2) {
        userInfoActivity.presenter3 = userInfoPresenter2;
    }

    public static void injectUserJobTagPresenter(UserJobTagActivity userJobTagActivity, UserInfoPresenter2 userInfoPresenter2) {
        userJobTagActivity.presenter = userInfoPresenter2;
    }

    /**
     * UserRelationPresenter serves UserListActivity, UserNewListActivity and UserVisitActivity,
     * and each of them receives it in a field named presenter.
     */
    public static void injectUserListPresenter(UserListActivity userListActivity, UserRelationPresenter userRelationPresenter) {
        userListActivity.presenter = userRelationPresenter;
    }

    public static void injectUserMomentPresenter(UserMomentActivity userMomentActivity, UserInfoPresenter2 userInfoPresenter2) {
        userMomentActivity.presenter = userInfoPresenter2;
    }

    public static void injectUserNewListPresenter(UserNewListActivity userNewListActivity, UserRelationPresenter userRelationPresenter) {
        userNewListActivity.presenter = userRelationPresenter;
    }

    public static void injectUserNicknameEditPresenter(UserNicknameEditActivity userNicknameEditActivity, UserInfoPresenter2 userInfoPresenter2) {
        userNicknameEditActivity.presenter = userInfoPresenter2;
    }

    public static void injectUserSkillsPresenter(UserSkillsActivity userSkillsActivity, UserInfoPresenter2 userInfoPresenter2) {
        userSkillsActivity.presenter = userInfoPresenter2;
    }

    public static void injectUserVisitPresenter(UserVisitActivity userVisitActivity, UserRelationPresenter userRelationPresenter) {
        userVisitActivity.presenter = userRelationPresenter;
    }

    /**
     * VoiceRecordActivity names its field mPresenter, unlike the presenter field that most other
     * screens here use.
     */
    public static void injectVoiceRecordPresenter(VoiceRecordActivity voiceRecordActivity, SkillPresenter skillPresenter) {
        voiceRecordActivity.mPresenter = skillPresenter;
    }

    /**
     * WorkOrderDetailActivity keeps its OrderPresenter in orderPresenter. OrderCommentActivity,
     * OrderDetailActivity and SkillConfirmOrderActivity hold the same type in a field named
     * presenter.
     */
    public static void injectWorkOrderDetailPresenter(WorkOrderDetailActivity workOrderDetailActivity, OrderPresenter orderPresenter) {
        workOrderDetailActivity.orderPresenter = orderPresenter;
    }

    public static void injectMyTitlePresenter(MyTitleActivity myTitleActivity, MyTitlePresenter myTitlePresenter) {
        myTitleActivity.presenter = myTitlePresenter;
    }

    public static void injectBindingPresenter(BindingActivity bindingActivity, BindingPresenter bindingPresenter) {
        bindingActivity.presenter = bindingPresenter;
    }

    /**
     * ChatActivity, ChatSettingActivity and SystemNotificationActivity all receive a
     * ChatSettingPresenter, each in its presenter field.
     */
    public static void injectChatPresenter(ChatActivity chatActivity, ChatSettingPresenter chatUserPresenter) {
        chatActivity.presenter = chatUserPresenter;
    }

    /**
     * ChatSettingActivity keeps chat work in presenter. Its chatPresenter (a ReportPresenter) is set by
     * injectChatSettingReportPresenter.
     */
    public static void injectChatSettingPresenter(ChatSettingActivity chatSettingActivity, ChatSettingPresenter chatUserPresenter) {
        chatSettingActivity.presenter = chatUserPresenter;
    }

    public static void injectNonagePresenter(NonageActivity nonageActivity, NonagePresenter nonagePresenter) {
        nonageActivity.presenter = nonagePresenter;
    }

    /**
     * MainActivity gets roomPresenter here and mainPresenter in injectMainPresenter.
     */
    public static void injectMainRoomEntryPresenter(MainActivity mainActivity, RoomEntryPresenter roomEntryPresenter) {
        mainActivity.roomPresenter = roomEntryPresenter;
    }

    public static void injectSharePresenter(ShareActivity shareActivity, ShareListPresenter shareListPresenter) {
        shareActivity.presenter = shareListPresenter;
    }

    /**
     * RoomActivity takes a RoomEntryPresenter, the same type MainActivity holds in roomPresenter.
     * It does not take the RoomPresenter that HouseActivity and HomeSearchActivity use.
     */
    public static void injectRoomPresenter(RoomActivity roomActivity, RoomEntryPresenter roomEntryPresenter) {
        roomActivity.presenter = roomEntryPresenter;
    }

    public static void injectSystemNotificationPresenter(SystemNotificationActivity systemNotificationActivity, ChatSettingPresenter chatUserPresenter) {
        systemNotificationActivity.presenter = chatUserPresenter;
    }

    /**
     * HomeSearchActivity holds a RoomPresenter in roomPresenter here and a HomeSearchPresenter in
     * searchPresenter, which is set by injectHomeSearchPresenter. Both calls are needed to fill
     * it.
     */
    public static void injectHomeSearchHousePresenter(HomeSearchActivity homeSearchActivity, RoomPresenter housePresenter) {
        homeSearchActivity.roomPresenter = housePresenter;
    }

    public static void injectValidationPresenter(ValidationActivity validationActivity, ValidationPresenter validationPresenter) {
        validationActivity.presenter = validationPresenter;
    }

    public static void injectWithdrawalRecordPresenter(WithdrawalRecordActivity withdrawalRecordActivity, EarningsPresenter earningsPresenter) {
        withdrawalRecordActivity.presenter = earningsPresenter;
    }

    /**
     * The ApiClient is the only injected value here that is not a presenter.
     */
    public static void injectUserHomePageHelper(UserHomePageActivity userHomePageActivity, ApiClient apiClient) {
        userHomePageActivity.dataPresenter = apiClient;
    }

    /**
     * ReportPresenter also goes to MomentDetailActivity.userPresenter, ReportActivity.presenter,
     * SkillDetailActivity.relationPresenter and UserHomePageActivity.followPresenter, so the name
     * of the receiving field differs from screen to screen.
     */
    public static void injectChatSettingReportPresenter(ChatSettingActivity chatSettingActivity, ReportPresenter reportPresenter) {
        chatSettingActivity.chatPresenter = reportPresenter;
    }

    public static void injectApproveCenterPresenter(ApproveCenterActivity approveCenterActivity, UserInfoPresenter2 userInfoPresenter2) {
        approveCenterActivity.presenter = userInfoPresenter2;
    }

    /**
     * Like the other two UserHomePageActivity methods, this one writes only its own field, so the
     * three calls can come in any order.
     */
    public static void injectUserHomePageReportPresenter(UserHomePageActivity userHomePageActivity, ReportPresenter reportPresenter) {
        userHomePageActivity.followPresenter = reportPresenter;
    }

    /**
     * BurseActivity and RechargeActivity both take a RechargePresenter in presenter, so the two
     * methods differ only in the activity type.
     */
    public static void injectBursePresenter(BurseActivity burseActivity, RechargePresenter rechargePresenter) {
        burseActivity.presenter = rechargePresenter;
    }

    /**
     * This writes only uploadPresenter and leaves the ReportPresenter in presenter untouched, so a
     * ReportActivity filled by just one of its two methods keeps the other field unset.
     */
    public static void injectReportUserPresenter(ReportActivity reportActivity, UserInfoPresenter2 userInfoPresenter2) {
        reportActivity.uploadPresenter = userInfoPresenter2;
    }

    public static void injectCertificationPresenter(CertificationActivity certificationActivity, CertificationPresenter certificationPresenter) {
        certificationActivity.presenter = certificationPresenter;
    }

    public static void injectEditTextPresenter(EditTextActivity editTextActivity, UserInfoPresenter2 userInfoPresenter2) {
        editTextActivity.presenter = userInfoPresenter2;
    }

    public static void injectHomeSearchPresenter(HomeSearchActivity homeSearchActivity, HomeSearchPresenter homeSearchPresenter) {
        homeSearchActivity.searchPresenter = homeSearchPresenter;
    }

    public static void injectLoginPresenter(LoginActivity loginActivity, LoginPresenter loginPresenter) {
        loginActivity.presenter = loginPresenter;
    }

    /**
     * This pairs with injectMainRoomEntryPresenter. Each writes a separate MainActivity field, so
     * calling one never clears the other.
     */
    public static void injectMainPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.mainPresenter = mainPresenter;
    }

    /**
     * MomentPresenter also feeds MomentPublishActivity and TopicDetailActivity through their
     * presenter fields. Here it goes into MomentDetailActivity.presenter, alongside the
     * ReportPresenter held in userPresenter.
     */
    public static void injectMomentDetailMomentPresenter(MomentDetailActivity momentDetailActivity, MomentPresenter momentPresenter) {
        momentDetailActivity.presenter = momentPresenter;
    }

    public static void injectMomentPublishPresenter(MomentPublishActivity momentPublishActivity, MomentPresenter momentPresenter) {
        momentPublishActivity.presenter = momentPresenter;
    }

    public static void injectOrderCommentPresenter(OrderCommentActivity orderCommentActivity, OrderPresenter orderPresenter) {
        orderCommentActivity.presenter = orderPresenter;
    }

    public static void injectOrderDetailPresenter(OrderDetailActivity orderDetailActivity, OrderPresenter orderPresenter) {
        orderDetailActivity.presenter = orderPresenter;
    }

    public static void injectRechargePresenter(RechargeActivity rechargeActivity, RechargePresenter rechargePresenter) {
        rechargeActivity.presenter = rechargePresenter;
    }

    public static void injectSkillCommentPresenter(SkillCommentActivity skillCommentActivity, SkillPresenter skillPresenter) {
        skillCommentActivity.presenter = skillPresenter;
    }

    public static void injectSkillConfirmOrderPresenter(SkillConfirmOrderActivity skillConfirmOrderActivity, OrderPresenter orderPresenter) {
        skillConfirmOrderActivity.presenter = orderPresenter;
    }

    /**
     * This completes SkillDetailActivity together with injectSkillDetailPresenter. The fields
     * skillPresenter and relationPresenter take different types, SkillPresenter and
     * ReportPresenter, so neither call can fill the other's field.
     */
    public static void injectSkillDetailSkillPresenter(SkillDetailActivity skillDetailActivity, SkillPresenter skillPresenter) {
        skillDetailActivity.skillPresenter = skillPresenter;
    }

    public static void injectSkillFilterPresenter(SkillFilterActivity skillFilterActivity, SkillFilterPresenter skillFilterPresenter) {
        skillFilterActivity.presenter = skillFilterPresenter;
    }

    public static void injectSkillFormPresenter(SkillFormActivity skillFormActivity, SkillPresenter skillPresenter) {
        skillFormActivity.presenter = skillPresenter;
    }

    public static void injectSkillQueryPresenter(SkillQueryActivity skillQueryActivity, SkillPresenter skillPresenter) {
        skillQueryActivity.presenter = skillPresenter;
    }

    public static void injectSplashPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }

    public static void injectTopicDetailPresenter(TopicDetailActivity topicDetailActivity, MomentPresenter momentPresenter) {
        topicDetailActivity.presenter = momentPresenter;
    }

    public static void injectUserAlbumPresenter(UserAlbumActivity userAlbumActivity, UserInfoPresenter2 userInfoPresenter2) {
        userAlbumActivity.presenter = userInfoPresenter2;
    }
}
