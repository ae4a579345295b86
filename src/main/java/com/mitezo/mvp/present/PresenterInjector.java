/*
 * Wires an ApiClient into presenters by hand: each static method takes one presenter and assigns
 * the client to that presenter's field, whose name differs between presenters (api, apiService,
 * repository or model). injectMembers has an empty body and get returns null, so a presenter gets
 * its client only when one of the static methods is called on it.
 */
package com.mitezo.mvp.present;

import api.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector, Provider {
  /**
   * OrderPresenter stores the client as apiService; the field named here must exist on the
   * presenter type, or the method will not compile.
   */
  public static void injectOrderPresenter(OrderPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectPrizeRecordPresenter(PrizeRecordPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectPropsCardPresenter(PropsCardPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectReportPresenter(ReportPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectRewardPresenter(RewardPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  /**
   * RoomPresenter has two client fields, api and apiService, and both are set to the same instance
   * here.
   */
  public static void injectRoomPresenter(RoomPresenter presenter, ApiClient api) {
    presenter.api = api;
    presenter.apiService = api;
  }

  public static void injectRoomRankingPresenter(RoomRankingPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectShareListPresenter(ShareListPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectSignPresenter(SignPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectSkillFilterPresenter(SkillFilterPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectSkillPresenter(SkillPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectSplashPresenter(SplashPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectUserInfoPresenter(UserInfoPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectUploadPresenter(UploadPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectUserRelationPresenter(UserRelationPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  /**
   * UserInfoPresenter2 keeps its client in a field named model, unlike UserInfoPresenter above,
   * which uses api.
   */
  public static void injectUserInfoPresenter2(UserInfoPresenter2 presenter, ApiClient api) {
    presenter.model = api;
  }

  public static void injectVipPresenter(VipPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectWithdrawPresenter(WithdrawPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  /**
   * The parameter type is the class named net, used as it stands; its api field receives the
   * client.
   */
  public static void injectNet(net presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectTaskCenterPresenter(TaskCenterPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectValidationPresenter(ValidationPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectRoomEntryPresenter(RoomEntryPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectApprovePresenter(ApprovePresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectAutoPresenter(AutoPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectBlackListPresenter(BlackListPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectDataPresenter(DataPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectRechargePresenter(RechargePresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectCertificationPresenter(CertificationPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectCharmRankPresenter(CharmRankPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  /**
   * The method name says ChatUser, but the parameter is a ChatSettingPresenter, whose repository
   * field is set.
   */
  public static void injectChatUserPresenter(ChatSettingPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectLookingFriendPresenter(LookingFriendPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  /**
   * Every request method of EarningsPresenter dereferences this api field, so the field must be
   * set before any load call.
   */
  public static void injectEarningsPresenter(EarningsPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectBlindBoxPresenter(BlindBoxPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectHomePresenter(HomePresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectHomeSearchPresenter(HomeSearchPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  /**
   * Also takes a RoomPresenter, but sets only apiService and leaves api as it was, whereas
   * injectRoomPresenter sets both.
   */
  public static void injectHousePresenter(RoomPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectLoginPresenter(LoginPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectMainPresenter(MainPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectMallPresenter(MallPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectMessagePresenter(MessagePresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  /**
   * Takes a MomentPresenter, although the method name says MomentDetail.
   */
  public static void injectMomentDetailPresenter(MomentPresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectMyTitlePresenter(MyTitlePresenter presenter, ApiClient api) {
    presenter.api = api;
  }

  public static void injectNonagePresenter(NonagePresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectLikeNotifyPresenter(LikeNotifyPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  // Members are injected through the static methods above.
  @Override
  public void injectMembers(Object object) {
  }

  /**
   * Returns null, so anything that resolves a presenter through this Provider receives null
   * instead of an instance.
   */
  @Override
  public Object get() {
    return null;
  }
}
