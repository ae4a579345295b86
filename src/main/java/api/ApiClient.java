/*
 * Wraps a Retrofit proxy of LiveRoomApiService so that callers supply only a ResultCallback (and a
 * parameter map for the post* helpers). Every wrapper follows the same path: it computes a
 * signature with RequestSigner and calls one service method to get an Observable. It then routes
 * that Observable through applySchedulers, so the network work runs on the io scheduler and
 * results come back on the Android main thread. Finally it subscribes an observer built from the
 * callback and the shared context: a ResultObserver in most wrappers and an ErrorObserver in two
 * of them. The proxy and the context are fixed at construction and shared by all calls.
 */
package api;

import android.content.Context;

import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.AccostBean;
import com.mitezo.mvp.model.ApproveImgBean;
import com.mitezo.mvp.model.AreaBean;
import com.mitezo.mvp.model.AuthDataBean;
import com.mitezo.mvp.model.AutoBean;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.CertificationTypeBean;
import com.mitezo.mvp.model.CoinMenuBean;
import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.mvp.model.DispositionBean;
import com.mitezo.mvp.model.EarningsSumBean;
import com.mitezo.mvp.model.EmoteBean;
import com.mitezo.mvp.model.FinanceChannelBean;
import com.mitezo.mvp.model.GameBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.HomeNewUserBean;
import com.mitezo.mvp.model.HomeRoomBean;
import com.mitezo.mvp.model.HouseMessageBean;
import com.mitezo.mvp.model.ImSignBean;
import com.mitezo.mvp.model.JobTagBean;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.MainUserBean;
import com.mitezo.mvp.model.MallBean;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentBroadcastBean;
import com.mitezo.mvp.model.OPGBean;
import com.mitezo.mvp.model.RoomHour;
import com.mitezo.mvp.model.RoomTopicsBean;
import com.mitezo.mvp.model.SkillQueryAuthBean;
import com.mitezo.mvp.model.StartBannerBean;
import com.mitezo.mvp.model.TaskCenterBean;
import com.mitezo.mvp.model.TaskDate;
import com.mitezo.mvp.model.TopicQueryBean;
import com.mitezo.mvp.model.TopicRecommentBean;
import com.mitezo.mvp.model.UpdateApp;
import com.mitezo.mvp.model.UserBean;
import com.mitezo.mvp.model.UserEditInfoBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.VipMenuBean;
import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;
import com.mitezo.mvp.model.room.AllTypeGiftBean;
import com.mitezo.mvp.model.room.GiftListBean;
import com.mitezo.mvp.model.room.RoomRankingBean;

import config.AppConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.chat.support.RequestSigner;

public final class ApiClient {

    /**
     * Built once in the constructor, so its base URL and OkHttpClient stay the same for the life
     * of this client.
     */
    public final LiveRoomApiService api;
    /**
     * Handed to every observer this class creates; it is fixed at construction like the proxy.
     */
    public final Context context;

    /**
     * The OkHttpClient comes from whatever is bound to the name api, so connection settings come
     * from that binding and not from this class.
     */
    public ApiClient(@Named("api") OkHttpClient client, Context context) {
        // Both branches build the same Retrofit stack, a Gson converter plus the RxJava2 call
        // adapter, and differ only in the default base URL; a value set in the system property
        // overrides either default.
        if (AppSingleton.getInstance().isDebug) {
            this.context = context;
            // In debug, the default is chosen by AppConfig's own getIsDebug flag: the first
            // literal when it returns true, the second otherwise. For example, AppSingleton debug
            // true with getIsDebug false gives the same default as the release branch.
            api = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(System.getProperty("mitezo.api.base", AppConfig.getInstance().getIsDebug() ? "http://test.server.example:8080" : "https://api.server.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(LiveRoomApiService.class);
        } else {
            this.context = context;
            // Outside debug there is a single default literal and no second flag is read.
            api = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(System.getProperty("mitezo.api.base", "https://api.server.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(LiveRoomApiService.class);
        }

    }

    // 在 io 线程订阅，主线程回调
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        // unsubscribeOn moves disposal of the upstream onto io, so cancelling from the UI does not
        // run the network cancel on the main thread. The chain is static and stateless, so any
        // Observable can be passed through it.
        return observable
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls queryTop3RankingByHour and delivers ApiResult<RoomHour>. As in every wrapper here, the
     * request starts as soon as the method is called and this class keeps no handle for cancelling
     * it.
     */
    public void RoomUser(ResultCallback<ApiResult<RoomHour>> callback) {
        // Signing null means no request parameters take part; the signature is computed afresh on
        // each call, not cached.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryTop3RankingByHour(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls checkVersionStatus; the ApiResult carries an Integer whose values are defined by the
     * server.
     */
    public void audit(ResultCallback<ApiResult<Integer>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.checkVersionStatus(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 解绑微信
     */
    public void bindingRemoveWx(ResultCallback<ApiResult<Boolean>> callback) {
        // Calls unbindWechat and reports an ApiResult<Boolean> through the usual ResultObserver
        // path.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.unbindWechat(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 解绑支付宝
     */
    public void bindingRemoveZfb(ResultCallback<ApiResult<Boolean>> callback) {
        // Calls unbindAlipay; it has the same shape as bindingRemoveWx, and only the service
        // method differs.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.unbindAlipay(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryTypesTopics for a RoomTopicsBean.
     */
    public void chatType(ResultCallback<ApiResult<RoomTopicsBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryTypesTopics(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 关闭游戏
     */
    public void closeGame(ResultCallback<ApiResult<Boolean>> callback) {
        // Calls closeChatRoomMinigames; the signature is the only input sent.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.closeChatRoomMinigames(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 贡献榜
     */
    public void coinsRanking(ResultCallback<ApiResult<RoomRankingBean>> callback) {
        // Calls getCoinsRankingLastWeek, which yields the same RoomRankingBean type as
        // rankingListHouse and rankingListWeeks, so one callback class can serve all three.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getCoinsRankingLastWeek(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 投诉数量
     */
    public void complaintNumber(ResultCallback<ApiResult<Integer>> callback) {
        // Calls countProcessingComplaints; the count arrives as an Integer inside ApiResult.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.countProcessingComplaints(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 收益钱包
     */
    public void earningWallet(ResultCallback<ApiResult<EarningsSumBean>> callback) {
        // Calls queryEarnings for an EarningsSumBean.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryEarnings(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * IM用户签名
     */
    public void getImToken(ResultCallback<ApiResult<ImSignBean>> callback) {
        // Calls getImUserSig for an ImSignBean.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getImUserSig(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 查看用户信息
     */
    public void getInformation(ResultCallback<ApiResult<UserInfoBean>> callback) {
        // Calls the service method of the same name for a UserInfoBean.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getInformation(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getInformationForEdit, which returns a separate UserEditInfoBean type and not the
     * UserInfoBean of getInformation.
     */
    public void getInformationForEdit(ResultCallback<ApiResult<UserEditInfoBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getInformationForEdit(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getAllZones and delivers a List<AreaBean>.
     */
    public void getAllZone(ResultCallback<ApiResult<List<AreaBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getAllZones(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls GetCoinMenu; the capitalised name is used exactly as the service declares it.
     */
    public void getCoinMenu(ResultCallback<ApiResult<List<CoinMenuBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.GetCoinMenu(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getVipMenu for a List<VipMenuBean>.
     */
    public void getVipMenu(ResultCallback<ApiResult<List<VipMenuBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getVipMenu(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * getUserTag, getUserHobbyTag and getUserJob all produce List<JobTagBean>, so one element type
     * covers three tag endpoints.
     */
    public void getUserTag(ResultCallback<ApiResult<List<JobTagBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getUserTag(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getUserHobbyTag.
     */
    public void getUserHobbyTag(ResultCallback<ApiResult<List<JobTagBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getUserHobbyTag(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getUserOccupationTag, not a service method named after this wrapper.
     */
    public void getUserJob(ResultCallback<ApiResult<List<JobTagBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getUserOccupationTag(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getCommentTextMaxLength; the limit comes from the server, not from a local constant.
     */
    public void getCommentTextMaxLength(ResultCallback<ApiResult<Integer>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getCommentTextMaxLength(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls querySkills for a SkillQueryAuthBean.
     */
    public void querySkills(ResultCallback<ApiResult<SkillQueryAuthBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.querySkills(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryHomeRecommendAssociationRoom for a HomeRoomBean.
     */
    public void queryHomeRoom(ResultCallback<ApiResult<HomeRoomBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryHomeRecommendAssociationRoom(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    //家族主页 房间info
    public void queryHouseRoom(ResultCallback<ApiResult<HouseMessageBean>> callback) {
        // Calls queryMyRoom for the HouseMessageBean.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryMyRoom(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryTopicsToSelect for a TopicQueryBean.
     */
    public void queryTopicsToSelect(ResultCallback<ApiResult<TopicQueryBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryTopicsToSelect(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * The post* helpers take a raw HashMap and a raw ResultCallback, so nothing checks the
     * callback's type against what the endpoint returns. The signature is computed from the same
     * map that is then sent. If the map changes between signing and the call, the two no longer
     * match. This one calls getPageLayout.
     */
    public final void postSignedUpload(HashMap params, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.getPageLayout(sign, params))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getGotoSkillChatCondition with the signed map. Subscription happens on the io
     * scheduler, so the request is built after this method returns, and callers must leave params
     * unchanged from then on.
     */
    public final void postSigned(HashMap params, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.getGotoSkillChatCondition(sign, params))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryRoomUsersWealthRanking with the signed map and passes false as the observer's
     * third argument, as most no-argument wrappers do.
     */
    public final void postSignedNoLoading(HashMap params, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.queryRoomUsersWealthRanking(sign, params))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls starMoment with the signed map; from here through postSignedMultipart, each helper
     * passes true as the observer's third argument.
     */
    public final void postSignedRetry(HashMap params, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.starMoment(sign, params))
                .subscribe(new ResultObserver<>(callback, context, true));
    }

    /**
     * Calls deleteMoment; otherwise identical to postSignedRetry.
     */
    public final void postSignedWithLoading(HashMap params, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.deleteMoment(sign, params))
                .subscribe(new ResultObserver<>(callback, context, true));
    }

    /**
     * Calls follow; params is both signed and sent as the request's second argument.
     */
    public final void postSignedFromForm(HashMap params, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.follow(sign, params))
                .subscribe(new ResultObserver<>(callback, context, true));
    }

    /**
     * Here params feeds only the signature; the request to uploadFile carries just body and part,
     * and params itself is not sent.
     */
    public final void postSignedMultipart(HashMap params, RequestBody body, MultipartBody.Part part, ResultCallback callback) {
        String sign = RequestSigner.sign(params);
        this.applySchedulers(api.uploadFile(sign, body, part))
                .subscribe(new ResultObserver<>(callback, context, true));
    }

    /**
     * 每日签到
     */
    public void setDailySignUp(ResultCallback<ApiResult<DailySignBean>> callback) {
        // Calls missionSignin, which returns a DailySignBean, not the Boolean that sigend and
        // querySigend return.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.missionSignin(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    //初始化，用户信息是否完善
    public void setDataPerfect(ResultCallback<ApiResult<Boolean>> callback) {
        // Calls queryAnchorComplete and reports a Boolean.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryAnchorComplete(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls querySignin for a TaskDate; this is a different endpoint from the missionSignin call
     * in setDailySignUp.
     */
    public void setSignUp(ResultCallback<ApiResult<TaskDate>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.querySignin(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getChatReportInfoNoAuth, the counterpart of the getChatReportInfo call in imWechat;
     * both deliver a WeChatBean.
     */
    public void loginType(ResultCallback<ApiResult<WeChatBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getChatReportInfoNoAuth(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Subscribes an ErrorObserver instead of a ResultObserver, one of two wrappers here that do
     * so, so any difference in how results reach the callback comes from that class.
     */
    public void imWechat(ResultCallback<ApiResult<WeChatBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getChatReportInfo(sign))
                .subscribe(new ErrorObserver<>(callback, context, false));
    }

    /**
     * Calls queryMission for a TaskCenterBean.
     */
    public void setTask(ResultCallback<ApiResult<TaskCenterBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryMission(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls setRoomOrderAsRead, so the server side changes.
     */
    public void setUnread(ResultCallback<ApiResult<Boolean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.setRoomOrderAsRead(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls checkVersion for an UpdateApp; this is separate from the checkVersionStatus call in
     * audit.
     */
    public void setUpdate(ResultCallback<ApiResult<UpdateApp>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.checkVersion(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls checkGrabOrders10Minutes.
     */
    public void isCheckCompetition(ResultCallback<ApiResult<Boolean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.checkGrabOrders10Minutes(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryAllTypeGift for an AllTypeGiftBean.
     */
    public void getAllTypeGift(ResultCallback<ApiResult<AllTypeGiftBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryAllTypeGift(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 是否已签到
     */
    public void sigend(ResultCallback<ApiResult<Boolean>> callback) {
        // Calls isSigned; querySigend calls a different method, querySigned, with the same Boolean
        // result type.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.isSigned(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls the service method of the same name and reports a Boolean.
     */
    public void userIsAuthentication(ResultCallback<ApiResult<Boolean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.userIsAuthentication(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getUsableCoin; the balance arrives as an Integer.
     */
    public void queryMoney(ResultCallback<ApiResult<Integer>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getUsableCoin(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls querySigned.
     */
    public void querySigend(ResultCallback<ApiResult<Boolean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.querySigned(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 排行榜
     */
    public void rankingListHouse(ResultCallback<ApiResult<RoomRankingBean>> callback) {
        // Calls queryCoinsRankingByHour for a RoomRankingBean; RoomUser calls
        // queryTop3RankingByHour, which has a different result type.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryCoinsRankingByHour(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * CacheClient offers a method of the same name that uses its own OkHttpClient named apiCache;
     * this one goes through LiveRoomApiService and the client named api.
     */
    public void queryRecommendNewUserList(ResultCallback<ApiResult<List<HomeNewUserBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryRecommendNewUserList(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryCoinsRankingByWeek.
     */
    public void rankingListWeeks(ResultCallback<ApiResult<RoomRankingBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryCoinsRankingByWeek(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getAoaoGamesList for a List<GameBean>.
     */
    public void gameList(ResultCallback<ApiResult<List<GameBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getAoaoGamesList(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getRandomGiftList, whose elements are declared as GameBean, the same type gameList
     * uses.
     */
    public void randomGift(ResultCallback<ApiResult<List<GameBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getRandomGiftList(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls checkFirstSeat and reports a Boolean.
     */
    public void queryLimit(ResultCallback<ApiResult<Boolean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.checkFirstSeat(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 自动招呼
     */

    public void queryAuto(ResultCallback<ApiResult<AutoBean>> callback) {
        // Calls getAutoGreetSettings for an AutoBean.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getAutoGreetSettings(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * 约友招呼
     */
    public void queryUserList(ResultCallback<ApiResult<List<AccostBean>>> callback) {
        // Calls queryCurrentDayImSessionList for a List<AccostBean>.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryCurrentDayImSessionList(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryDecorationAll, whose elements are MallItemBean.
     */
    public void queryAccessoryAll(ResultCallback<ApiResult<List<MallItemBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryDecorationAll(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls sendDeleteCode and, like imWechat, subscribes an ErrorObserver rather than a
     * ResultObserver.
     */
    public void setValidation(ResultCallback<ApiResult<Boolean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.sendDeleteCode(sign))
                .subscribe(new ErrorObserver<>(callback, context, false));
    }

    /**
     * Calls queryStartBanner; queryStartNotLoginBanner calls queryStartBannerNoAuth for the same
     * StartBannerBean type.
     */
    public void queryStartBanner(ResultCallback<ApiResult<StartBannerBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryStartBanner(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryStartBannerNoAuth.
     */
    public void queryStartNotLoginBanner(ResultCallback<ApiResult<StartBannerBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryStartBannerNoAuth(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryOfficialRecommendMoment for a List<MomentBean>.
     */
    public void queryOfficialRecommendMoment(ResultCallback<ApiResult<List<MomentBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryOfficialRecommendMoment(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryDecorationMallType for a List<MallBean>.
     */
    public void queryMallType(ResultCallback<ApiResult<List<MallBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryDecorationMallType(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryAllChatBubbles for a List<BubbleBean>.
     */
    public void queryBubble(ResultCallback<ApiResult<List<BubbleBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryAllChatBubbles(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryEmojiPackAll for a List<EmoteBean>.
     */
    public void queryEmoteAll(ResultCallback<ApiResult<List<EmoteBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryEmojiPackAll(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getGameCode; the payload is a plain String.
     */
    public void queryGameCode(ResultCallback<ApiResult<String>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getGameCode(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getCurrentRewardVideoWatchedCount and reports the count as an Integer.
     */
    public void getVoiceNumber(ResultCallback<ApiResult<Integer>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getCurrentRewardVideoWatchedCount(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getGiftMenu for a GiftUsableCoinBean.
     */
    public void getGiftMenu(ResultCallback<ApiResult<GiftUsableCoinBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getGiftMenu(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryGiftArray for a GiftListBean, a different type from the AllTypeGiftBean of
     * getAllTypeGift.
     */
    public void newAllGift(ResultCallback<ApiResult<GiftListBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryGiftArray(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getAlipayAccount for a WithdrawalZfbBean.
     */
    public void withdrawalZfbAccount(ResultCallback<ApiResult<WithdrawalZfbBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getAlipayAccount(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getWechatAccount for a WithdrawalWxBean.
     */
    public void withdrawalWxAccount(ResultCallback<ApiResult<WithdrawalWxBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getWechatAccount(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getIdAuthInfo for an ApproveImgBean.
     */
    public void queryApprove(ResultCallback<ApiResult<ApproveImgBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getIdAuthInfo(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryWithdrawAuthData for an AuthDataBean.
     */
    public void queryAuthData(ResultCallback<ApiResult<AuthDataBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryWithdrawAuthData(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryFinanceChannel for a FinanceChannelBean.
     */
    public void queryFinanceChannel(ResultCallback<ApiResult<FinanceChannelBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryFinanceChannel(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls getTeenagerModeStatus; the status arrives as an Integer, not a Boolean.
     */
    public void queryNonage(ResultCallback<ApiResult<Integer>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getTeenagerModeStatus(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Passes true to ResultObserver; it is one of only two no-argument wrappers that do, and
     * queryWallet is the other.
     */
    public void queryCertificationType(ResultCallback<ApiResult<CertificationTypeBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryCertificationType(sign))
                .subscribe(new ResultObserver<>(callback, context, true));
    }

    /**
     * Calls getFraudPreventionConfig for a DispositionBean.
     */
    public void queryDisposition(ResultCallback<ApiResult<DispositionBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.getFraudPreventionConfig(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryStickMoment for a List<MomentBroadcastBean>.
     */
    public void queryStickBroadcastMoment(ResultCallback<ApiResult<List<MomentBroadcastBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryStickMoment(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryRecommendTopics for a List<TopicRecommentBean>.
     */
    public void queryRecommendTopics(ResultCallback<ApiResult<List<TopicRecommentBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryRecommendTopics(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryHasUnreadRoomOrders for an OPGBean; the matching call in setUnread is
     * setRoomOrderAsRead.
     */
    public void queryUnreadListOPG(ResultCallback<ApiResult<OPGBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryHasUnreadRoomOrders(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryRandomRoom for a single ListBean; getRoomRandomList calls queryRandomRoomList for
     * a list of them.
     */
    public void getRoomRandom(ResultCallback<ApiResult<ListBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryRandomRoom(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    public void getRoomRandomList(ResultCallback<ApiResult<List<ListBean>>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryRandomRoomList(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryBasic for a UserBean; queryMainUser calls queryBasic2 for a MainUserBean.
     */
    public void queryUser(ResultCallback<ApiResult<UserBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryBasic(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    /**
     * Calls queryBasic2.
     */
    public void queryMainUser(ResultCallback<ApiResult<MainUserBean>> callback) {
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryBasic2(sign))
                .subscribe(new ResultObserver<>(callback, context, false));
    }

    //金钱钱包接口
    public void queryWallet(ResultCallback<ApiResult<WalletOverviewBean>> callback) {
        // Calls queryWallet and passes true to the observer, as queryCertificationType does.
        String sign = RequestSigner.sign(null);
        this.applySchedulers(api.queryWallet(sign))
                .subscribe(new ResultObserver<>(callback, context, true));
    }
}
