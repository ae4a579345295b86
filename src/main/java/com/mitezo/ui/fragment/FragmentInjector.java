/*
 * Fills presenter and API-client fields of fragments through static methods that each write one
 * argument into one field, with no null check. The instance method injectMembers does nothing, so
 * all wiring goes through the static calls. Some fragments have several such fields and need one
 * call per field: ApproveUploadFragment, MindFragment, MomentFragment, MomentAttentionFragment,
 * TopicDetailMomentFragment and UserHomePageSkillFragment.
 */
package com.mitezo.ui.fragment;

import api.ApiClient;

import com.mitezo.mvp.present.ApprovePresenter;
import com.mitezo.mvp.present.BlindBoxPresenter;
import com.mitezo.mvp.present.EarningsPresenter;
import com.mitezo.mvp.present.HomePresenter;
import com.mitezo.mvp.present.MessagePresenter;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.mvp.present.PropsCardPresenter;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.RechargePresenter;
import com.mitezo.mvp.present.RoomEntryPresenter;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.mvp.present.UserInfoPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.mvp.present.UserRelationPresenter;

import dagger.MembersInjector;

public final class FragmentInjector implements MembersInjector {
    // Members are injected through the static methods.
    @Override
    public void injectMembers(Object instance) {
    }

    /**
     * Both WorkFragment and OrderFragment (see injectOrderPresenter) take an OrderPresenter into
     * their presenter field.
     */
    public static void injectWorkPresenter(WorkFragment instance, OrderPresenter presenter){
        instance.presenter = presenter;
    }

    /**
     * ApproveUploadFragment gets a UserInfoPresenter2 in presenter here. Its queryPresenter gets
     * an ApprovePresenter in injectApproveUploadPresenter.
     */
    public static void injectApproveUploadModel(ApproveUploadFragment instance, UserInfoPresenter2 mPresent){
        instance.presenter = mPresent;
    }

    /**
     * This setter and the three after it share one shape: an EarningsPresenter goes into
     * presenter. They differ only in the fragment type.
     */
    public static void injectEarningsExchangePresenter(EarningsExchangeFragment instance, EarningsPresenter mPresent){
        instance.presenter = mPresent;
    }

    public static void injectEarningsRoomPresenter(EarningsRoomFragment instance, EarningsPresenter mPresent){
        instance.presenter = mPresent;
    }

    public static void injectEarningsRoomRecordPresenter(EarningsRoomRecordFragment instance, EarningsPresenter mPresent){
        instance.presenter = mPresent;
    }

    public static void injectEarningsSettlementPresenter(EarningsSettlementFragment instance, EarningsPresenter mPresent){
        instance.presenter = mPresent;
    }


    /**
     * The ReportPresenter goes into giftPresenter. The same fragment's momentPresenter is set only
     * by injectMomentAttentionPresenter.
     */
    public static void injectMomentAttentionModel(MomentAttentionFragment instance, ReportPresenter giftPresenter){
        instance.giftPresenter = giftPresenter;
    }

    /**
     * MomentFragment keeps a ReportPresenter in pagePresenter. Its MomentPresenter goes into
     * presenter through injectMomentPresenter.
     */
    public static void injectMomentModel(MomentFragment instance, ReportPresenter pagePresenter){
        instance.pagePresenter = pagePresenter;
    }

    /**
     * TopicDetailMomentFragment's presenter field is set separately, by
     * injectTopicDetailMomentPresenter.
     */
    public static void injectTopicDetailMomentModel(TopicDetailMomentFragment instance, ReportPresenter detailPresenter){
        instance.detailPresenter = detailPresenter;
    }


    /**
     * UserHomePageSkillFragment's momentPresenter holds a UserInfoPresenter2, set by
     * injectUserHomePageSkillPresenter. This method only fills userPresenter.
     */
    public static void injectUserHomePageSkillModel(UserHomePageSkillFragment instance, ReportPresenter userPresenter){
        instance.userPresenter = userPresenter;
    }


    public static void injectBlindBoxPresenter(BlindBoxFragment instance, BlindBoxPresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectApproveUploadPresenter(ApproveUploadFragment instance, ApprovePresenter mPresent){
        instance.queryPresenter = mPresent;
    }

    public static void injectRoomBPresenter(RoomBFragment instance, RoomEntryPresenter presenter){
        instance.presenter = presenter;
    }


    /**
     * An ApiClient is stored in MindFragment's loginManager field. Its HomePresenter arrives
     * separately through injectMindPresenter.
     */
    public static void injectMindModel(MindFragment instance, ApiClient mPresent){
        instance.loginManager = mPresent;
    }


    public static void injectCoinDetailPresenter(CoinDetailFragment instance, RechargePresenter mPresent){
        instance.presenter = mPresent;
    }

    public static void injectFocusModel(FocusFragment instance, UserRelationPresenter presenter){
        instance.presenter = presenter;
    }

    /**
     * A HomePresenter goes into accostPresenter for the three accost fragments. For
     * HomeRecommendFragment and both Mind fragments it goes into presenter.
     */
    public static void injectHomeAccostPresenter2(HomeAccostFragment2 instance, HomePresenter accostPresenter){
        instance.accostPresenter = accostPresenter;
    }


    public static void injectHomeAccostPresenter(HomeAccostFragment instance, HomePresenter accostPresenter){
        instance.accostPresenter = accostPresenter;
    }

    public static void injectHomeAccostListPresenter(HomeAccostListFragment instance, HomePresenter accostPresenter){
        instance.accostPresenter = accostPresenter;
    }

    public static void injectHomeRecommendPresenter(HomeRecommendFragment instance, HomePresenter presenter){
        instance.presenter = presenter;
    }

    /**
     * MessageFragment stores its presenter under imPresenter rather than presenter.
     */
    public static void injectMessagePresenter(MessageFragment instance, MessagePresenter imPresenter){
        instance.imPresenter = imPresenter;
    }


    public static void injectMindPresenter2(MindFragment2 instance, HomePresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectMindPresenter(MindFragment instance, HomePresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectMomentAttentionPresenter(MomentAttentionFragment instance, MomentPresenter presenter){
        instance.momentPresenter = presenter;
    }


    public static void injectMomentDetailCommentPresenter(MomentDetailCommentFragment instance, MomentPresenter momentPresenter){
        instance.momentPresenter = momentPresenter;
    }


    public static void injectMomentDetailGiftPresenter(MomentDetailGiftFragment instance, MomentPresenter giftPresenter){
        instance.momentPresenter = giftPresenter;
    }


    public static void injectMomentPresenter(MomentFragment instance, MomentPresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectMomentHomePresenter(MomentHomeFragment instance, MomentPresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectMomentTopicPresenter(MomentTopicFragment instance, MomentPresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectOrderPresenter(OrderFragment instance, OrderPresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectPropsCardPresenter(PropsCardFragment instance, PropsCardPresenter presenter){
        instance.presenter = presenter;
    }

    public static void injectSkillManagerPresenter(SkillManagerFragment instance, SkillPresenter skillPresenter){
        instance.skillPresenter = skillPresenter;
    }


    /**
     * SquareFragment receives a UserInfoPresenter under squarePresenter.
     */
    public static void injectSquarePresenter(SquareFragment instance, UserInfoPresenter squarePresenter){
        instance.squarePresenter = squarePresenter;
    }


    public static void injectTopicDetailMomentPresenter(TopicDetailMomentFragment instance, MomentPresenter presenter){
        instance.presenter = presenter;
    }


    public static void injectTopicPresenter(TopicFragment instance, MomentPresenter presenter){
        instance.presenter = presenter;
    }

    public static void injectUserHomePageGiftPresenter(UserHomePageGiftFragment instance, UserInfoPresenter2 presenter){
        instance.presenter = presenter;
    }


    public static void injectUserHomePageSkillPresenter(UserHomePageSkillFragment instance, UserInfoPresenter2 momentPresenter){
        instance.momentPresenter = momentPresenter;
    }


}
