/*
 * Declares, as one Retrofit service interface, the app's HTTP endpoints for live rooms, chat,
 * moments, skills and orders, wallet and withdrawal, profile editing, login and remote
 * configuration. Retrofit generates the implementation: each method only describes a request
 * (verb, path, Sign header, form fields, query map or multipart parts) and the type that ApiResult
 * wraps, and the caller supplies the signature string and the parameter map. The interface holds
 * no state, and every method returns an RxJava Observable that sends nothing until it is
 * subscribed. Several paths are declared twice with different parameter shapes or payload types,
 * so the two declarations must stay in step.
 */
package api;

import com.mitezo.mvp.model.AccessoryBean;
import com.mitezo.mvp.model.AccompanyBean;
import com.mitezo.mvp.model.AccostBean;
import com.mitezo.mvp.model.AccostListBean;
import com.mitezo.mvp.model.ApproveImgBean;
import com.mitezo.mvp.model.AreaBean;
import com.mitezo.mvp.model.AuthDataBean;
import com.mitezo.mvp.model.AutoBean;
import com.mitezo.mvp.model.BlackListBean;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.BubbleListBean;
import com.mitezo.mvp.model.BubbleStatusBean;
import com.mitezo.mvp.model.CertificationBean;
import com.mitezo.mvp.model.CertificationTypeBean;
import com.mitezo.mvp.model.CharmListBean;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.mvp.model.CoinHistoryBean;
import com.mitezo.mvp.model.CoinMenuBean;
import com.mitezo.mvp.model.CommentNBean;
import com.mitezo.mvp.model.CompanyDaysBean;
import com.mitezo.mvp.model.CompetitionBean;
import com.mitezo.mvp.model.CreateOrderBean;
import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.mvp.model.DispositionBean;
import com.mitezo.mvp.model.EarningsItemBean;
import com.mitezo.mvp.model.EarningsSumBean;
import com.mitezo.mvp.model.EmoteBean;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.mvp.model.FaceVerify;
import com.mitezo.mvp.model.FieldBasicBean;
import com.mitezo.mvp.model.FieldBean;
import com.mitezo.mvp.model.FinanceChannelBean;
import com.mitezo.mvp.model.GameBean;
import com.mitezo.mvp.model.GameListBean;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.GiftRandom;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.GrabRewardMessageBean;
import com.mitezo.mvp.model.HasNetBean;
import com.mitezo.mvp.model.HasNetEntity;
import com.mitezo.mvp.model.HomeNewUserBean;
import com.mitezo.mvp.model.HomePlayerBean;
import com.mitezo.mvp.model.HomeRoomBean;
import com.mitezo.mvp.model.HouseMessageBean;
import com.mitezo.mvp.model.IdCardBean;
import com.mitezo.mvp.model.ImSettingBean;
import com.mitezo.mvp.model.ImSignBean;
import com.mitezo.mvp.model.ImUser;
import com.mitezo.mvp.model.ImUserBean;
import com.mitezo.mvp.model.JobTagBean;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.ListSettingBean;
import com.mitezo.mvp.model.MainUserBean;
import com.mitezo.mvp.model.MallBean;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentBroadcastBean;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.mvp.model.MomentCommentSuccessBean;
import com.mitezo.mvp.model.MomentGiftBean;
import com.mitezo.mvp.model.MomentPublishBean;
import com.mitezo.mvp.model.MyTitleBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.NextPageStickBean;
import com.mitezo.mvp.model.NotificationBean;
import com.mitezo.mvp.model.OPGBean;
import com.mitezo.mvp.model.OrderCommentBean;
import com.mitezo.mvp.model.OrderDetailBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.PayWxBean;
import com.mitezo.mvp.model.PrizeRecordBean;
import com.mitezo.mvp.model.PromotionBubbleBean;
import com.mitezo.mvp.model.PropsCardBean;
import com.mitezo.mvp.model.PropsCardUnusedBean;
import com.mitezo.mvp.model.QueueEntity;
import com.mitezo.mvp.model.ReportMe;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.mvp.model.RewardBean;
import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.mvp.model.RewardMessageBean;
import com.mitezo.mvp.model.RoomApplyStatusBean;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomGiftListItemBean;
import com.mitezo.mvp.model.RoomHour;
import com.mitezo.mvp.model.RoomListBean;
import com.mitezo.mvp.model.RoomNoticeBean;
import com.mitezo.mvp.model.RoomTopicsBean;
import com.mitezo.mvp.model.SearchUserBean;
import com.mitezo.mvp.model.ShareListBean;
import com.mitezo.mvp.model.SkillCommentBean;
import com.mitezo.mvp.model.SkillConfirmOrderBean;
import com.mitezo.mvp.model.SkillDetailBean;
import com.mitezo.mvp.model.SkillFilterBean;
import com.mitezo.mvp.model.SkillFormBean;
import com.mitezo.mvp.model.SkillManagerBean;
import com.mitezo.mvp.model.SkillOrderBean;
import com.mitezo.mvp.model.SkillQueryAuthBean;
import com.mitezo.mvp.model.SkillSingleBean;
import com.mitezo.mvp.model.StartBannerBean;
import com.mitezo.mvp.model.TaskCenterBean;
import com.mitezo.mvp.model.TaskDate;
import com.mitezo.mvp.model.ToChatBean;
import com.mitezo.mvp.model.TokenBean;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.mvp.model.TopicQueryBean;
import com.mitezo.mvp.model.TopicRecommentBean;
import com.mitezo.mvp.model.UpdateApp;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.model.UserBean;
import com.mitezo.mvp.model.UserEditInfoBean;
import com.mitezo.mvp.model.UserFollowBean;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserMomentBean;
import com.mitezo.mvp.model.UserSkillBean;
import com.mitezo.mvp.model.ValidationBean;
import com.mitezo.mvp.model.VipMenuBean;
import com.mitezo.mvp.model.VipOrderBean;
import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.mvp.model.WithdrawalRecordBean;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;
import com.mitezo.mvp.model.room.AllTypeGiftBean;
import com.mitezo.mvp.model.room.GainAdminBean;
import com.mitezo.mvp.model.room.GiftListBean;
import com.mitezo.mvp.model.room.GiftMoneyBean;
import com.mitezo.mvp.model.room.RoomAdminBean;
import com.mitezo.mvp.model.room.RoomCreateBean;
import com.mitezo.mvp.model.room.RoomEarningsBean;
import com.mitezo.mvp.model.room.RoomGiftBean;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomRankingBean;
import com.mitezo.mvp.model.room.RoomRankingListBean;
import com.mitezo.mvp.model.room.RoomUserBean;

import com.mitezo.base.ApiResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface LiveRoomApiService {

    //获取主页电台筛选列表
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/QuerySkillFilter")
    Observable<ApiResult<FieldBasicBean<FieldBean>>> querySkillFilter(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //魅力排行榜
    @FormUrlEncoded
    @POST("/user/CharmRankings/HandsomeRankings")
    Observable<ApiResult<CharmListBean>> queryHandsomeRankings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询直播间座驾列表
    @GET("/live/RoomMall/QueryDecorationMall")
    Observable<ApiResult<HasNetBean>> queryDecorationMall(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取座驾种类
    @GET(" /live/RoomMall/QueryDecorationMallType")
    Observable<ApiResult<List<MallBean>>> queryDecorationMallType(@Header("Sign") String sign);

    //购买直播间座驾
    @FormUrlEncoded
    @POST("/live/RoomMall/PurchaseDecoration")
    Observable<ApiResult<Boolean>> purchaseDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取我的座驾列表
    @GET("/live/RoomMall/QueryMyDecoration")
    Observable<ApiResult<AccessoryBean>> queryMyDecoration(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //穿戴我的直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/UseMyDecoration")
    Observable<ApiResult<Boolean>> useMyDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消佩戴我的直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/DisboardMyDecoration")
    Observable<ApiResult<Boolean>> disboardMyDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除我的直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/DeleteMyDecoration")
    Observable<ApiResult<Boolean>> deleteMyDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //续费直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/RenewDecoration")
    Observable<ApiResult<Boolean>> renewDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取座驾商城装扮详情
    @GET(" /live/RoomMall/QueryDecorationAll")
    Observable<ApiResult<List<MallItemBean>>> queryDecorationAll(@Header("Sign") String sign);

    //修改个人信息之编辑头像
    @FormUrlEncoded
    @POST("/user/Information/SaveHeadPortrait")
    Observable<ApiResult<Boolean>> saveHeadPortrait(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之保存标签
    @FormUrlEncoded
    @POST("/user/Information/SaveTag")
    Observable<ApiResult<Boolean>> saveTag(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑昵称
    @FormUrlEncoded
    @POST("/user/Information/SaveNickname")
    Observable<ApiResult<Boolean>> saveNickname(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑性别
    @FormUrlEncoded
    @POST("/user/Information/SaveGender")
    Observable<ApiResult<Boolean>> saveGender(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑语音介绍
    @FormUrlEncoded
    @POST("/user/Information/SaveVoice")
    Observable<ApiResult<Boolean>> saveVoice(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑照片墙
    @FormUrlEncoded
    @POST("/user/Information/SavePictures")
    Observable<ApiResult<Boolean>> savePictures(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑所在地区
    @FormUrlEncoded
    @POST("/user/Information/SaveArea")
    Observable<ApiResult<Boolean>> saveArea(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑生日
    @FormUrlEncoded
    @POST("/user/Information/SaveBirthday")
    Observable<ApiResult<Boolean>> saveBirthday(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑职业
    @FormUrlEncoded
    @POST("/user/Information/SaveOccupation")
    Observable<ApiResult<Boolean>> saveOccupation(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑兴趣爱好
    @FormUrlEncoded
    @POST("/user/Information/SaveHobby")
    Observable<ApiResult<Boolean>> saveHobby(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑个人签名
    @FormUrlEncoded
    @POST("/user/Information/SaveSignature")
    Observable<ApiResult<Boolean>> saveSignature(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取职业等标签内容
    @POST("/host/General/GetUserTag")
    Observable<ApiResult<List<JobTagBean>>> getUserTag(@Header("Sign") String sign);

    //职业列表
    @POST("/host/General/GetUserOccupationTag")
    Observable<ApiResult<List<JobTagBean>>> getUserOccupationTag(@Header("Sign") String sign);

    //兴趣爱好列表
    @POST("/host/General/GetUserHobbyTag")
    Observable<ApiResult<List<JobTagBean>>> getUserHobbyTag(@Header("Sign") String sign);

    //查询主播余额
    @POST("/finance/Wallet/QueryWallet")
    Observable<ApiResult<WalletOverviewBean>> queryWallet(@Header("Sign") String sign);

    //查询主播收益
    @POST("/finance/Wallet/QueryEarnings")
    Observable<ApiResult<EarningsSumBean>> queryEarnings(@Header("Sign") String sign);

    //冻结收益
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryFreezeCoinHistory")
    Observable<ApiResult<EarningsItemBean>> queryFreezeCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //空闲收益
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryUsableCoinHistory")
    Observable<ApiResult<NextPageBean<CoinHistoryBean>>> queryUsableCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询线上转账记录
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryTransferCoinHistory")
    Observable<ApiResult<EarningsItemBean>> queryTransferCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天室收益记录
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryChatRoomEarnings")
    Observable<ApiResult<RoomEarningsBean>> queryChatRoomEarnings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //提现通道信息
    @POST("/host/General/QueryFinanceChannel")
    Observable<ApiResult<FinanceChannelBean>> queryFinanceChannel(@Header("Sign") String sign);

    //获取支付宝绑定信息
    @POST("/finance/Withdraw/GetAlipayAccount")
    Observable<ApiResult<WithdrawalZfbBean>> getAlipayAccount(@Header("Sign") String sign);

    //获取微信绑定信息
    @POST("/finance/Withdraw/GetWechatAccount")
    Observable<ApiResult<WithdrawalWxBean>> getWechatAccount(@Header("Sign") String sign);

    //绑定支付宝
    @FormUrlEncoded
    @POST("/finance/Withdraw/BindAlipay")
    Observable<ApiResult<Boolean>> bindAlipay(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消绑定支付宝
    @POST("/finance/Withdraw/UnbindAlipay")
    Observable<ApiResult<Boolean>> unbindAlipay(@Header("Sign") String sign);

    //绑定微信
    @FormUrlEncoded
    @POST("/finance/Withdraw/BindWechat")
    Observable<ApiResult<Boolean>> bindWechat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消绑定微信
    @POST("/finance/Withdraw/UnbindWechat")
    Observable<ApiResult<Boolean>> unbindWechat(@Header("Sign") String sign);

    //获取绑定兑换信息
    @POST("/finance/Withdraw/QueryAuthData")
    Observable<ApiResult<AuthDataBean>> queryWithdrawAuthData(@Header("Sign") String sign);

    //提现
    @FormUrlEncoded
    @POST("/finance/Withdraw/ApplyCashV2")
    Observable<ApiResult<Boolean>> applyCashV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //提现记录
    @FormUrlEncoded
    @POST("/finance/Withdraw/GetWithdrawList")
    Observable<ApiResult<WithdrawalRecordBean>> getWithdrawList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //道具卡记录
    @FormUrlEncoded
    @POST("/user/PropsCard/QueryPropsCard")
    Observable<ApiResult<NextPageBean<PropsCardBean>>> queryPropsCard(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //未使用的道具卡
    @FormUrlEncoded
    @POST("/user/PropsCard/QueryUnusedPropsCard")
    Observable<ApiResult<PropsCardUnusedBean>> queryUnusedPropsCard(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取所有礼物
    @POST("/host/General/QueryAllTypeGift")
    Observable<ApiResult<AllTypeGiftBean>> queryAllTypeGift(@Header("Sign") String sign);

    //微信支付充值
    @FormUrlEncoded
    @POST("/finance/WechatPay/PaymentCoin")
    Observable<ApiResult<PayWxBean>> paymentCoinByWechat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //支付宝支付充值
    @FormUrlEncoded
    @POST("/finance/Alipay/PaymentCoin")
    Observable<ApiResult<String>> paymentCoinByAlipay(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //消息免打扰
    @FormUrlEncoded
    @POST("/im/Friend/RecordMute")
    Observable<ApiResult<Boolean>> recordMute(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //置顶聊天
    @FormUrlEncoded
    @POST("/im/Friend/RecordStick")
    Observable<ApiResult<Boolean>> recordStick(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除聊天记录
    @FormUrlEncoded
    @POST("/im/Friend/RecordDeleteChat")
    Observable<ApiResult<Boolean>> recordDeleteChat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询黑名单
    @FormUrlEncoded
    @POST("/im/Friend/QueryIMBlacklitUsers")
    Observable<ApiResult<List<BlackListBean>>> queryImBlacklistUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is a form POST under /im/IM whose payload is a single Boolean. It has the same shape as
     * orderToChat below, and the two differ only in the last path segment, so nothing in these
     * declarations shows that a field map built for one also suits the other. Every entry in the
     * map becomes a form field, with its value sent as text. The Boolean arrives only after the
     * response has been converted, and a failed HTTP call reaches the subscriber through onError,
     * not as false.
     */
    @FormUrlEncoded
    @POST("/im/IM/SkillToChat")
    Observable<ApiResult<Boolean>> skillToChat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This takes the same inputs as skillToChat: the Sign header and a form map, returning a
     * Boolean. With Retrofit's RxJava adapter a non-2xx status arrives as an HttpException in
     * onError, so a server that answers false and a request that fails are two separate paths the
     * caller has to handle. Because the Observable is cold, subscribing twice, for example after a
     * retry or a re-subscribe on rotation, posts the request twice.
     */
    @FormUrlEncoded
    @POST("/im/IM/OrderToChat")
    Observable<ApiResult<Boolean>> orderToChat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //送礼
    @FormUrlEncoded
    @POST("/user/Gift/Present")
    Observable<ApiResult<GiveGiftBean>> presentGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);
    
    //获取用户收到的礼物
    @FormUrlEncoded
    @POST("/user/Gift/GetUserReceivedGifts")
    Observable<ApiResult<List<GiftMenuBean>>> getUserReceivedGifts(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间 -> 是否为首次上麦
    @POST("/live/RoomEvent/CheckFirstSeat")
    Observable<ApiResult<Boolean>> checkFirstSeat(@Header("Sign") String sign);

    //主播端查询接单信息
    @GET("/order/GrabOrders/Search")
    Observable<ApiResult<CompetitionBean>> queryOrders(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取单个技能
    @FormUrlEncoded
    @POST("/play/SkillManager/GetSingleSkill")
    Observable<ApiResult<SkillSingleBean>> getSingleSkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * GET with no parameters other than the Sign header. The payload is a boxed Boolean (true: the
     * user may post again), as ApiClient.isCheckCompetition and its callers read it. The digits in
     * the method name come from the path segment as written and must stay as they are in the path string.
     */
    @GET("/order/GrabOrders/Check10Minutes")
    Observable<ApiResult<Boolean>> checkGrabOrders10Minutes(@Header("Sign") String sign);

    //接单大厅创建
    @FormUrlEncoded
    @POST("/order/GrabOrders/Create")
    Observable<ApiResult<Boolean>> createGrabOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //接单大厅删除
    @FormUrlEncoded
    @POST("/order/GrabOrders/Delete")
    Observable<ApiResult<Boolean>> deleteGrabOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //申请技能
    @FormUrlEncoded
    @POST("/play/Join/ApplySkill")
    Observable<ApiResult<Boolean>> applySkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天赠送礼物
    @FormUrlEncoded
    @POST("/im/IM/ChatGiveGift")
    Observable<ApiResult<GiveGiftBean>> chatGiveGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //上传多个文件
    @Multipart
    @POST("/host/Upload/UploadFile")
    Observable<ApiResult<List<UploadBean>>> uploadFileList(@Header("Sign") String sign, @Part("fileType") RequestBody fileType, @Part List<MultipartBody.Part> files);

    //上传文件
    @Multipart
    @POST("/host/Upload/UploadFile2")
    Observable<ApiResult<List<UploadBean>>> uploadFile2(@Header("Sign") String sign, @Part("param") RequestBody param, @Part MultipartBody.Part file);

    //上传图片
    @Multipart
    @POST("/host/Upload/UploadFile")
    Observable<ApiResult<List<UploadBean>>> uploadFile(@Header("Sign") String sign, @Part("fileType") RequestBody fileType, @Part MultipartBody.Part file);

    //获取用户信息
    @GET("/user/Information/QueryBasic2")
    Observable<ApiResult<MainUserBean>> queryBasic2(@Header("Sign") String sign);

    //查询聊天用户设置
    @FormUrlEncoded
    @POST("/im/Friend/QueryChatUserSetting")
    Observable<ApiResult<ImSettingBean>> queryChatUserSetting(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This POST has no body and no form annotation. No field or query parameter names a user, so
     * the server alone decides whose data comes back. Profile data is also served by queryBasic
     * (UserBean), queryBasic2 (GET, MainUserBean) and getInformationForEdit (UserEditInfoBean),
     * and each path has its own payload type. Moving a screen from one of these calls to another
     * therefore means changing the bean the screen reads, not just the method it calls.
     */
    @POST("/user/Information/GetInformation")
    Observable<ApiResult<UserInfoBean>> getInformation(@Header("Sign") String sign);

    //支付宝购买会员
    @FormUrlEncoded
    @POST("/finance/Alipay/PaymentVip")
    Observable<ApiResult<String>> paymentVipByAlipay(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询用户接入im信息
    @FormUrlEncoded
    @POST("/im/IM/QueryIMUserInfo")
    Observable<ApiResult<ImUser>> queryImUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询用户接入im信息 list
    @FormUrlEncoded
    @POST("/im/IM/QueryIMListUserInfo")
    Observable<ApiResult<List<ImUserBean>>> queryImListUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is the one method whose payload is declared as Object. The converter alone fixes the
     * runtime shape of the data, and the compiler checks nothing about it, so callers must test
     * its type before casting and read it defensively. Apart from that it is a plain form POST
     * under /im/IM carrying the map's entries as fields, alongside queryImUserInfo and
     * queryImListUserInfo, which return typed beans.
     */
    @FormUrlEncoded
    @POST("/im/IM/QueryIMUserStatus")
    Observable<ApiResult<Object>> getImUserStatus(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询生效的聊天气泡
    @FormUrlEncoded
    @POST(" /im/ChatBubble/QueryEffectChatBubble")
    Observable<ApiResult<BubbleBean>> queryEffectChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除气泡
    @FormUrlEncoded
    @POST("/im/ManagerChatBubble/DeleteMyChatBubble")
    Observable<ApiResult<Boolean>> deleteMyChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询所有气泡
    @POST("/im/ChatBubble/QueryAllChatBubble")
    Observable<ApiResult<List<BubbleBean>>> queryAllChatBubbles(@Header("Sign") String sign);

    //开关聊天气泡
    @FormUrlEncoded
    @POST("/im/ChatBubble/OnOffChatBubble")
    Observable<ApiResult<BubbleStatusBean>> toggleChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询用户购买的气泡
    @FormUrlEncoded
    @POST("/im/ManagerChatBubble/QueryMyChatBubble")
    Observable<ApiResult<List<BubbleBean>>> queryMyChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询接入即时通信的用户技能列表
    @FormUrlEncoded
    @POST("/play/SkillList/IMUserSkillList")
    Observable<ApiResult<List<ChatSkillBean>>> queryImUserSkillList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询气泡售卖列表
    @FormUrlEncoded
    @POST("/im/ChatBubble/QueryChatBubbleStore")
    Observable<ApiResult<BubbleListBean>> queryChatBubbleStore(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //置顶动态
    @POST("/moment/MomentQueryV2/QueryStickMoment")
    Observable<ApiResult<List<MomentBroadcastBean>>> queryStickMoment(@Header("Sign") String sign);

    //动态置顶列表
    @FormUrlEncoded
    @POST("/moment/MomentQueryV2/QueryStickMomentList")
    Observable<ApiResult<NextPageBean<MomentBean>>> queryStickMomentList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //最新动态
    @FormUrlEncoded
    @POST("/moment/MomentQueryV2/QueryNewestMomentV2")
    Observable<ApiResult<NextPageStickBean<MomentBean>>> queryNewestMomentV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询某个用户所有动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryUserMoment")
    Observable<ApiResult<UserMomentBean>> queryUserMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //发布动态
    @FormUrlEncoded
    @POST("/moment/Moment/PublishMoment")
    Observable<ApiResult<MomentPublishBean>> publishMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //动态评论
    @FormUrlEncoded
    @POST("/moment/MomentComment/CommentMoment")
    Observable<ApiResult<MomentCommentSuccessBean<MomentCommentBean>>> commentMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询动态评论
    @FormUrlEncoded
    @POST("/moment/MomentComment/QueryMomentComment")
    Observable<ApiResult<NextPageBean<MomentCommentBean>>> queryMomentComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询点赞通知
    @FormUrlEncoded
    @POST("/moment/MomentNotification/QueryStarNotification")
    Observable<ApiResult<NotificationBean>> queryStarNotification(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //赠送动态礼物
    @FormUrlEncoded
    @POST("/moment/MomentGift/GiveGift")
    Observable<ApiResult<GiveGiftBean>> giveMomentGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询评论回复
    @FormUrlEncoded
    @POST("/moment/MomentComment/QueryMomentCommentReply")
    Observable<ApiResult<NextPageBean<MomentCommentReplyBean>>> queryMomentCommentReply(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询评论通知
    @FormUrlEncoded
    @POST("/moment/MomentNotification/QueryCommentNotification")
    Observable<ApiResult<CommentNBean>> queryCommentNotification(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //动态详情
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryMomentDetail")
    Observable<ApiResult<MomentBean>> queryMomentDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除发表过的动态
    @FormUrlEncoded
    @POST("/moment/Moment/DeleteMoment")
    Observable<ApiResult<Boolean>> deleteMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除评论
    @FormUrlEncoded
    @POST("/moment/MomentComment/DeleteMomentComment")
    Observable<ApiResult<Boolean>> deleteMomentComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除回复
    @FormUrlEncoded
    @POST("/moment/MomentComment/DeleteMomentCommentReply")
    Observable<ApiResult<Boolean>> deleteMomentCommentReply(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //评论回复
    @FormUrlEncoded
    @POST("/moment/MomentComment/ReplyMomentComment")
    Observable<ApiResult<MomentCommentSuccessBean<MomentCommentReplyBean>>> replyMomentComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //点赞动态
    @FormUrlEncoded
    @POST("/moment/Moment/StarMoment")
    Observable<ApiResult<Boolean>> starMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询推荐动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryRecommendMoment")
    Observable<ApiResult<NextPageBean<MomentBean>>> queryRecommendMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询当天的IM会话列表
    @POST("/im/IM/QueryCurrentDayIMSessionList")
    Observable<ApiResult<List<AccostBean>>> queryCurrentDayImSessionList(@Header("Sign") String sign);

    //进入直播间
    @FormUrlEncoded
    @POST("/live/Room/EnterRoom")
    Observable<ApiResult<EnterBean>> enterRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/live/RoomEvent/CheckFirstSeat")
    Observable<ApiResult<Boolean>> checkFirstSeatWithParams(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪打招呼
    @FormUrlEncoded
    @POST("/moment/Accost/Greetings")
    Observable<ApiResult<ToChatBean>> greetings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪列表(活跃)
    @FormUrlEncoded
    @POST("/moment/Accost/QueryAccostListByAnimate")
    Observable<ApiResult<AccostListBean>> queryAccostListByAnimate(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //刷新搭讪列表
    @FormUrlEncoded
    @POST("/moment/Accost/RefreshAccostList")
    Observable<ApiResult<AccostListBean>> refreshAccostList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪列表(新人)
    @FormUrlEncoded
    @POST("/moment/Accost/QueryAccostListByNew")
    Observable<ApiResult<AccostListBean>> queryAccostListByNew(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪列表(话痨推荐)
    @FormUrlEncoded
    @POST("/moment/Accost/QueryAccostListByChatterbox")
    Observable<ApiResult<AccostListBean>> queryAccostListByChatterbox(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询动态礼物
    @FormUrlEncoded
    @POST("/moment/MomentGift/QueryMomentGift")
    Observable<ApiResult<NextPageBean<MomentGiftBean>>> queryMomentGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //关注用户的动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryAttentionUserMoment")
    Observable<ApiResult<NextPageBean<MomentBean>>> queryAttentionUserMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取房间token
    @FormUrlEncoded
    @POST("/live/RoomAdmin/GetRoomToken")
    Observable<ApiResult<GainAdminBean>> getRoomToken(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置管理员
    @FormUrlEncoded
    @POST("/live/RoomAdmin/SetAdmin")
    Observable<ApiResult<Boolean>> setAdmin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //管理员列表
    @FormUrlEncoded
    @POST(" /live/RoomAdmin/QueryAdminUsers")
    Observable<ApiResult<List<RoomAdminBean>>> queryAdminUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除管理员
    @FormUrlEncoded
    @POST("/live/RoomAdmin/RepealAdmin")
    Observable<ApiResult<Boolean>> repealAdmin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询聊天室黑名单列表
    @FormUrlEncoded
    @POST("/live/RoomBlacklist/QueryBlacklistUsers")
    Observable<ApiResult<List<RoomAdminBean>>> queryBlacklistUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置黑名单
    @FormUrlEncoded
    @POST("/live/RoomBlacklist/SetBlacklist")
    Observable<ApiResult<Boolean>> setBlacklist(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //撤销黑名单
    @FormUrlEncoded
    @POST("/live/RoomBlacklist/RepealBlacklist")
    Observable<ApiResult<Boolean>> repealBlacklist(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询聊天室禁言列表
    @FormUrlEncoded
    @POST("/live/RoomSilent/QuerySilentUsers")
    Observable<ApiResult<List<RoomAdminBean>>> querySilentUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //全员禁言
    @FormUrlEncoded
    @POST("/live/RoomSilent/SetPublicForbidMsg")
    Observable<ApiResult<Boolean>> setPublicForbidMsg(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置禁言
    @FormUrlEncoded
    @POST("/live/RoomSilent/SetForbidMsg")
    Observable<ApiResult<Boolean>> setForbidMsg(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //撤销禁言
    @FormUrlEncoded
    @POST("/live/RoomSilent/RepealForbidMsg")
    Observable<ApiResult<Boolean>> repealForbidMsg(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天室强制清屏
    @FormUrlEncoded
    @POST("/live/RoomAdmin/RoomCleanScreen")
    Observable<ApiResult<Boolean>> roomCleanScreen(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询房间公告
    @GET("/live/Room/QueryNotification")
    Observable<ApiResult<RoomNoticeBean>> queryNotification(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //聊天室列表查询
    @FormUrlEncoded
    @POST("/live/RoomQuery/QueryRoomList")
    Observable<ApiResult<RoomListBean>> queryRoomList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //关注列表
    @FormUrlEncoded
    @POST("/user/Fans/GetFollowUsers")
    Observable<ApiResult<NextPageBean<UserFollowBean>>> getFollowUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is a form POST under /live/RoomUser that returns a Boolean. It shares that prefix with
     * movedOut, queryRoomUserInfoV2, queryRoomUsersWealthRanking, getRoomMembersPage and joinRoom.
     * getCompanyDays lives under /user/Information instead and posts its own map. The two share
     * only a word in their names, and nothing in this interface links their parameters or results,
     * so a change to one does not carry over to the other.
     */
    @FormUrlEncoded
    @POST("/live/RoomUser/ChangeCompany")
    Observable<ApiResult<Boolean>> changeCompany(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置神秘人状态
    @FormUrlEncoded
    @POST("/live/RoomQuery/SetUserMysteriousManStatus")
    Observable<ApiResult<Boolean>> setUserMysteriousManStatus(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取神秘人状态
    @GET("/live/RoomQuery/QueryUserMysteriousManStatus")
    Observable<ApiResult<String>> queryUserMysteriousManStatus(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取随机礼物列表
    @GET("/drawLots/DrawLots/GetRandomGiftList")
    Observable<ApiResult<GiftRandom>> getRandomGiftList(@Header("Sign") String sign);

    //发送随机礼物
    @FormUrlEncoded
    @POST("/drawLots/DrawLots/SendRandomGift")
    Observable<ApiResult<RewardBean>> sendRandomGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //中奖记录
    @GET("/drawLots/DrawLots/GetWinRecords")
    Observable<ApiResult<List<PrizeRecordBean>>> getWinRecords(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //抽奖排行榜
    @GET("/drawLots/DrawLots/GetDrawLotsRanking")
    Observable<ApiResult<List<GameListBean>>> getDrawLotsRanking(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //游戏列表
    @GET("/Games/SudApi/GetAoaoGamesList")
    Observable<ApiResult<List<GameBean>>> getAoaoGamesList(@Header("Sign") String sign);

    //用户游戏鉴权
    @GET("/Games/LukUser/GetCode")
    Observable<ApiResult<String>> getGameCode(@Header("Sign") String sign);

    //我的订单
    @FormUrlEncoded
    @POST("/order/puom/QueryOrders")
    Observable<ApiResult<NextPageBean<SkillOrderBean>>> queryPuomOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This returns the same paged NextPageBean of SkillOrderBean as queryPuomOrders, but from the
     * /order/suom group. The two groups expose different actions. Only suom has AcceptOrder and
     * RefundOrder, only puom has CancelOrder, and both have QueryOrderDetail, DeleteOrder and
     * CompleteOrder. A list screen that calls this method should therefore offer the suom actions
     * declared further down. Paging values travel in the form map exactly as the caller puts them
     * there.
     */
    @FormUrlEncoded
    @POST("/order/suom/QueryOrders")
    Observable<ApiResult<NextPageBean<SkillOrderBean>>> querySuomOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //订单详情
    @FormUrlEncoded
    @POST("/order/puom/QueryOrderDetail")
    Observable<ApiResult<OrderDetailBean>> queryPuomOrderDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户删除订单
    @FormUrlEncoded
    @POST("/order/puom/DeleteOrder")
    Observable<ApiResult<Boolean>> deletePuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户取消订单
    @FormUrlEncoded
    @POST("/order/puom/CancelOrder")
    Observable<ApiResult<Boolean>> cancelPuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户确认订单完成
    @FormUrlEncoded
    @POST("/order/puom/CompleteOrder")
    Observable<ApiResult<Boolean>> completePuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //确认订单详情
    @FormUrlEncoded
    @POST("/order/PlayOrder/ConfirmOrderDetail")
    Observable<ApiResult<SkillConfirmOrderBean>> confirmOrderDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //订单支付
    @FormUrlEncoded
    @POST("/finance/PaymentOrder/PaymentSkillOrder")
    Observable<ApiResult<CreateOrderBean>> paymentSkillOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //下单
    @FormUrlEncoded
    @POST("/order/PlayOrder/PlaceOrder")
    Observable<ApiResult<CreateOrderBean>> placeOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //订单评论详情
    @FormUrlEncoded
    @POST("/order/OrderComment/ViewComment")
    Observable<ApiResult<OrderCommentBean>> viewOrderComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //评论订单
    @FormUrlEncoded
    @POST("/order/OrderComment/CommentSkillOrder")
    Observable<ApiResult<Boolean>> commentSkillOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取评论最大长度
    @POST("/order/OrderComment/GetCommentTextMaxLength")
    Observable<ApiResult<Integer>> getCommentTextMaxLength(@Header("Sign") String sign);

    //微信支付购买会员
    @FormUrlEncoded
    @POST("/finance/WechatPay/PaymentVip")
    Observable<ApiResult<PayWxBean>> paymentVipByWechat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取最近访客
    @FormUrlEncoded
    @POST("/user/Visit/GetVisitHistory")
    Observable<ApiResult<NextPageBean<UserFollowBean>>> getVisitHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //是否已关注
    @FormUrlEncoded
    @POST("/user/Fans/IsFollowed")
    Observable<ApiResult<Boolean>> isFollowed(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询省市区
    @POST("/host/Zone/GetAllZone")
    Observable<ApiResult<List<AreaBean>>> getAllZones(@Header("Sign") String sign);

    //周榜
    @POST("/live/RoomGift/QueryCoinsRankingByWeek")
    Observable<ApiResult<RoomRankingBean>> queryCoinsRankingByWeek(@Header("Sign") String sign);

    //贡献榜查询
    @FormUrlEncoded
    @POST("/live/RoomGift/QueryContribitorsRanking")
    Observable<ApiResult<RoomQueryUserBean>> queryContributorsRanking(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is a GET whose map becomes URL query parameters and whose payload is an AccompanyBean.
     * Retrofit builds the URL from the path string alone, so the Java method name can be changed
     * freely, but the path text must match the server route character for character, including its
     * spelling. By default each query value is sent through toString(), so a map value that is an
     * object with no useful toString produces an unusable parameter.
     */
    @GET("/user/Information/GetUserGurandingRinkingStatusInfo")
    Observable<ApiResult<AccompanyBean>> getUserGuardingRankingStatusInfo(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //房间打赏礼物
    @FormUrlEncoded
    @POST("/live/RoomGift/RewardGift")
    Observable<ApiResult<RoomGiftBean>> rewardGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间赠送背包物品
    @FormUrlEncoded
    @POST("/live/RoomGift/RewardUserItem")
    Observable<ApiResult<Integer>> rewardUserItem(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间提现记录
    @FormUrlEncoded
    @POST("/finance/Withdraw/GetLiveRoomWithdrawList")
    Observable<ApiResult<WithdrawalRecordBean>> getLiveRoomWithdrawList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取直播间某阶段时间的礼物排行榜
    @FormUrlEncoded
    @POST("/live/RoomGift/GetCoinsHourRankingIndex")
    Observable<ApiResult<RoomRankingListBean>> getCoinsHourRankingIndex(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //上周榜
    @POST("/live/RoomGift/GetCoinsRankingLastWeek")
    Observable<ApiResult<RoomRankingBean>> getCoinsRankingLastWeek(@Header("Sign") String sign);

    //发红包
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/Create")
    Observable<ApiResult<Boolean>> createRedEnvelope(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询红包列表
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/QueryRoomCurrentList")
    Observable<ApiResult<List<RewardListBean>>> queryRoomRedEnvelopeList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //根据红包id抢红包
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/Grab")
    Observable<ApiResult<Boolean>> grabRedEnvelope(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //红包查询领取记录
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/QueryGrabRecords")
    Observable<ApiResult<GrabRewardMessageBean>> queryGrabRecords(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取当前余额可用币
    @GET("/host/General/GetUsableCoin")
    Observable<ApiResult<Integer>> getUsableCoin(@Header("Sign") String sign);

    //查询公会申请
    @FormUrlEncoded
    @POST("/live/Association/QueryApply")
    Observable<ApiResult<RoomApplyStatusBean>> queryAssociationApply(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询直播间种类列表
    @POST("/live/RoomQuery/QueryTypesTopics")
    Observable<ApiResult<RoomTopicsBean>> queryTypesTopics(@Header("Sign") String sign);

    //排麦列表
    @GET("/live/RoomEvent/GetlineFromUpMicrophoneList")
    Observable<ApiResult<QueueEntity>> getLineUpMicrophoneList(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //查询我的直播间头衔
    @GET(" /live/RoomEvent/QueryLiveRoomMyTitles")
    Observable<ApiResult<HasNetEntity<MyTitleBean>>> queryLiveRoomMyTitles(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //我的头衔佩戴
    @FormUrlEncoded
    @POST("/live/RoomEvent/UseMyTitle")
    Observable<ApiResult<Boolean>> useMyTitle(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消佩戴头衔
    @FormUrlEncoded
    @POST("/live/RoomEvent/DisboardMyTitle")
    Observable<ApiResult<Boolean>> disboardMyTitle(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //技能详情去聊天的条件
    @FormUrlEncoded
    @POST("/play/ViewSkill/GetGotoSkillDetaiChatCondition")
    Observable<ApiResult<ChatConditionsBean>> getGotoSkillChatCondition(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //电台详情
    @FormUrlEncoded
    @POST("/play/ViewSkill/GetSkillDetailV2")
    Observable<ApiResult<List<SkillDetailBean>>> getSkillDetailV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //电台评论列表
    @FormUrlEncoded
    @POST("/play/ViewSkill/GetSkillComment")
    Observable<ApiResult<SkillCommentBean>> getSkillComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //话题详情
    @FormUrlEncoded
    @POST("/moment/mt/QueryTopicDetail")
    Observable<ApiResult<TopicBean>> queryTopicDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询最新话题
    @FormUrlEncoded
    @POST("/moment/mt/QueryNewestTopic")
    Observable<ApiResult<NextPageBean<TopicBean>>> queryNewestTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询热门话题
    @FormUrlEncoded
    @POST("/moment/mt/QueryHotTopic")
    Observable<ApiResult<NextPageBean<TopicBean>>> queryHotTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询关注话题
    @FormUrlEncoded
    @POST("/moment/mt/QueryAttentionTopic")
    Observable<ApiResult<NextPageBean<TopicBean>>> queryAttentionTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //关注话题
    @FormUrlEncoded
    @POST("/moment/mt/AttentionTopic")
    Observable<ApiResult<Boolean>> attentionTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询热门动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryHotMoment")
    Observable<ApiResult<NextPageBean<MomentBean>>> queryHotMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询热门话题动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryTopicHotMoment")
    Observable<ApiResult<NextPageBean<MomentBean>>> queryTopicHotMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //根据话题搜索最新动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryTopicNewestMoment")
    Observable<ApiResult<NextPageBean<MomentBean>>> queryTopicNewest(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //可选话题
    @POST("/moment/mt/QueryTopicsToSelect")
    Observable<ApiResult<TopicQueryBean>> queryTopicsToSelect(@Header("Sign") String sign);

    //推荐话题
    @POST("/moment/mt/QueryRecommendTopics")
    Observable<ApiResult<List<TopicRecommentBean>>> queryRecommendTopics(@Header("Sign") String sign);

    //房间是否正在直播
    @FormUrlEncoded
    @POST("/live/Room/IsRoomLiving")
    Observable<ApiResult<Boolean>> isRoomLiving(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //随机房间
    @GET(" /live/RoomQuery/QueryRandomRoom")
    Observable<ApiResult<ListBean>> queryRandomRoom(@Header("Sign") String sign);

    //随机房间列表
    @GET("/live/RoomQuery/QueryRandomRoomList")
    Observable<ApiResult<List<ListBean>>> queryRandomRoomList(@Header("Sign") String sign);

    //查询我的房间
    @POST("/live/Room/QueryMyRoom")
    Observable<ApiResult<HouseMessageBean>> queryMyRoom(@Header("Sign") String sign);

    //邀请用户上麦
    @GET("/live/RoomEvent/InviteUser2UpMicphone")
    Observable<ApiResult<RoomUserBean>> inviteUserToUpMicrophone(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //直播间获取个人信息
    @FormUrlEncoded
    @POST("/live/RoomUser/QueryRoomUserInfoV2")
    Observable<ApiResult<RoomUserBean>> queryRoomUserInfoV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //移出房间
    @FormUrlEncoded
    @POST("/live/RoomUser/MovedOut")
    Observable<ApiResult<Boolean>> movedOut(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消排麦
    @DELETE("/live/RoomEvent/CancelLineUpMicrophone")
    Observable<ApiResult<Boolean>> cancelLineUpMicrophone(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //编辑房间
    @FormUrlEncoded
    @POST("/live/Room/EditRoom")
    Observable<ApiResult<Boolean>> editRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //更新房间公告
    @FormUrlEncoded
    @POST("/live/Room/UpdateNotification")
    Observable<ApiResult<Boolean>> updateNotification(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is a GET that returns a Boolean. It sits beside queryNotification (a GET that returns
     * RoomNoticeBean) and updateNotification (a form POST that returns a Boolean) on the same
     * /live/Room prefix. Being a GET, its map goes into the URL query string rather than a body.
     * Retrofit encodes the values, and a null value in the map fails the call through onError
     * instead of sending it.
     */
    @GET("/live/Room/CheckUpdateNotification")
    Observable<ApiResult<Boolean>> checkUpdateNotification(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取房间背景
    @GET("/live/RoomAdmin/GetRoomBackGroundImage")
    Observable<ApiResult<RoomBackgroundBean>> getRoomBackgroundImage(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //申请更换背景
    @FormUrlEncoded
    @POST("/live/RoomAdmin/ApplyChangeBackGroundImage")
    Observable<ApiResult<Boolean>> applyChangeBackgroundImage(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除背景
    @FormUrlEncoded
    @POST("/live/RoomAdmin/DeleteBackGroundImage")
    Observable<ApiResult<Boolean>> deleteBackgroundImage(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询身份认证异议类型
    @POST("/user/Certification/QueryCertificationType")
    Observable<ApiResult<CertificationTypeBean>> queryCertificationType(@Header("Sign") String sign);

    //获取身份认证信息
    @POST("/user/Certification/GetIDAuthInfo")
    Observable<ApiResult<ApproveImgBean>> getIdAuthInfo(@Header("Sign") String sign);

    //查询支付宝实名认证url
    @FormUrlEncoded
    @POST("/user/Certification/GetAlipayAuthUrlV2")
    Observable<ApiResult<CertificationBean>> getAlipayAuthUrl(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //初始化人脸验证服务
    @FormUrlEncoded
    @POST("/user/Certification/InitFaceVerify")
    Observable<ApiResult<FaceVerify>> initFaceVerify(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //描述人脸验证服务
    @FormUrlEncoded
    @POST("/user/Certification/DescribeFaceVerify")
    Observable<ApiResult<FaceVerify>> describeFaceVerify(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //支付宝认证结果校验
    @FormUrlEncoded
    @POST("/user/Certification/AlipayVerifyAuthV2")
    Observable<ApiResult<Boolean>> verifyAlipayAuth(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //处理中的投诉数量
    @GET("/user/Complaint/CountProcessing")
    Observable<ApiResult<Integer>> countProcessingComplaints(@Header("Sign") String sign);

    //身份认证用户身份证ocr识别接口
    @Multipart
    @POST("/user/Certification/RecognizeIdcard")
    Observable<ApiResult<IdCardBean>> recognizeIdCard(@Header("Sign") String sign, @Part("fileType") RequestBody fileType, @Part MultipartBody.Part file);

    //获取是否开启自动回复配置
    @POST("/user/Settings/GetAutoGreetSettings")
    Observable<ApiResult<AutoBean>> getAutoGreetSettings(@Header("Sign") String sign);

    //更换是否开启自动回复配置
    @FormUrlEncoded
    @POST("/user/Settings/ChangeAutoGreetSettings")
    Observable<ApiResult<Boolean>> changeAutoGreetSettings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //保存回复消息
    @FormUrlEncoded
    @POST("/user/Settings/ChangeAutoGreetText")
    Observable<ApiResult<Boolean>> changeAutoGreetText(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天举报信息
    @POST("/im/IM/ChatReportInfo")
    Observable<ApiResult<WeChatBean>> getChatReportInfo(@Header("Sign") String sign);

    //举报
    @FormUrlEncoded
    @POST("/user/Report/Report")
    Observable<ApiResult<ReportMe>> report(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //资料是否完善
    @POST("/host/Mission/QueryInformationIsComplete")
    Observable<ApiResult<Boolean>> queryAnchorComplete(@Header("Sign") String sign);

    //签署主播协议
    @POST("/finance/Withdraw/Signed")
    Observable<ApiResult<Boolean>> isSigned(@Header("Sign") String sign);

    //查询是否已签约
    @POST("/finance/Withdraw/QuerySigned")
    Observable<ApiResult<Boolean>> querySigned(@Header("Sign") String sign);

    //检查版本状态
    @POST("/host/Host/notauth/CheckVersionStatus")
    Observable<ApiResult<Integer>> checkVersionStatus(@Header("Sign") String sign);

    //官方推荐动态
    @POST("/moment/MomentQuery/QueryOfficialRecommendMoment")
    Observable<ApiResult<List<MomentBean>>> queryOfficialRecommendMoment(@Header("Sign") String sign);

    //用户基础信息查询接口
    @POST("/user/Information/QueryBasic")
    Observable<ApiResult<UserBean>> queryBasic(@Header("Sign") String sign);

    //初始化推送
    @FormUrlEncoded
    @POST("/host/Host/InitPush")
    Observable<ApiResult<Boolean>> initPush(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置上下线状态
    @FormUrlEncoded
    @POST("/play/SkillManager/SwitchSkill")
    Observable<ApiResult<Boolean>> switchSkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //充值菜单
    @POST("/host/General/GetCoinMenu")
    Observable<ApiResult<List<CoinMenuBean>>> GetCoinMenu(@Header("Sign") String sign);

    //app启动图接口
    @POST("/host/General/QueryStartBanner")
    Observable<ApiResult<StartBannerBean>> queryStartBanner(@Header("Sign") String sign);

    //app启动图接口
    @POST("/host/General/notauth/QueryStartBanner")
    Observable<ApiResult<StartBannerBean>> queryStartBannerNoAuth(@Header("Sign") String sign);

    //邀请列表
    @FormUrlEncoded
    @POST("/user/Invite/GetInviteUserList")
    Observable<ApiResult<NextPageBean<ShareListBean>>> getInviteUserList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //礼物数组
    @POST("/host/General/QueryGiftArray")
    Observable<ApiResult<GiftListBean>> queryGiftArray(@Header("Sign") String sign);

    //领取今日签到礼物
    @POST("/host/Mission/MissionSignin")
    Observable<ApiResult<DailySignBean>> missionSignin(@Header("Sign") String sign);

    //查询签到
    @POST("/host/Mission/QuerySignin")
    Observable<ApiResult<TaskDate>> querySignin(@Header("Sign") String sign);

    //获取任务中心数组
    @POST("/host/Mission/QueryMission")
    Observable<ApiResult<TaskCenterBean>> queryMission(@Header("Sign") String sign);

    //获取激励视频已观看次数
    @GET("/host/Mission/GetCurrentRewardVideoWatchedCount")
    Observable<ApiResult<Integer>> getCurrentRewardVideoWatchedCount(@Header("Sign") String sign);

    //获取页面布局
    @FormUrlEncoded
    @POST("/host/General/notauth/GetPageLayout")
    Observable<ApiResult<PageLayoutBean>> getPageLayout(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间管理功能列表
    @GET("/live/Room/GetRoomMgmtFunctionList")
    Observable<ApiResult<ListSettingBean>> getRoomMgmtFunctionList(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //房间推广聊天气泡
    @FormUrlEncoded
    @POST("/im/GetChatBubble/GetRoomPromotionalChatBubble")
    Observable<ApiResult<PromotionBubbleBean>> getRoomPromotionalChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //申请加入公会
    @FormUrlEncoded
    @POST("/live/Association/Apply")
    Observable<ApiResult<RoomApplyStatusBean>> applyAssociation(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is a form POST under /user/Information that returns a CompanyDaysBean. The whole
     * request is the Sign header plus the caller's map, and the interface fixes no required keys.
     * If the map is empty, the request is still sent, with an empty form body, and only the server
     * decides what that means. Both the payload bean and the path are unrelated to changeCompany
     * under /live/RoomUser.
     */
    @FormUrlEncoded
    @POST("/user/Information/GetCompanyDays")
    Observable<ApiResult<CompanyDaysBean>> getCompanyDays(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //检查版本更新
    @POST("/host/Host/CheckVersion")
    Observable<ApiResult<UpdateApp>> checkVersion(@Header("Sign") String sign);

    //个人主页用户信息
    @FormUrlEncoded
    @POST("/user/Information/GetPersonalHomePageUserInfo")
    Observable<ApiResult<UserHomePageBean>> getPersonalHomePageUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //发送验证码
    @FormUrlEncoded
    @POST("/user/Enter/notauth/SendCode")
    Observable<ApiResult<String>> sendCode(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //发送注销验证码
    @POST("/user/Enter/SendDeleteCode")
    Observable<ApiResult<Boolean>> sendDeleteCode(@Header("Sign") String sign);

    //验证码登录
    @FormUrlEncoded
    @POST("/user/Enter/notauth/CodeLogin")
    Observable<ApiResult<TokenBean>> codeLogin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //快速登录
    @FormUrlEncoded
    @POST("/user/Enter/notauth/FastLogin")
    Observable<ApiResult<TokenBean>> fastLogin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //刷新token
    @FormUrlEncoded
    @POST("/user/Enter/RefreshToken")
    Observable<ApiResult<TokenBean>> refreshToken(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //注销账号
    @FormUrlEncoded
    @POST("/user/Enter/DeleteAccount")
    Observable<ApiResult<ValidationBean>> deleteAccount(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This GET names its map parameter defaultParams. The parameter name has no effect, because
     * Retrofit sends every entry in the map as a query parameter. It returns a list of
     * RoomGiftListItemBean from /drawLots/UserItem. Giving one of those items goes through
     * rewardUserItem under /live/RoomGift, which answers only an Integer, so after a gift the list
     * here does not change until this endpoint is queried again.
     */
    @GET("/drawLots/UserItem/GetUserItems")
    Observable<ApiResult<List<RoomGiftListItemBean>>> getUserItems(@Header("Sign") String sign, @QueryMap Map<String, Object> defaultParams);

    //搜索提示
    @FormUrlEncoded
    @POST("/search/User/SearchPrompt")
    Observable<ApiResult<List<String>>> searchPrompt(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is the only method in the interface with no Sign header, which matches the notauth and
     * notsign segments in its path. Because the declaration needs no signature, it can run before
     * one is available. Other notauth paths here, such as codeLogin, sendCode and getPageLayout,
     * still send a Sign header, so notauth alone does not remove the header. The payload is a
     * plain String, and the form fields come from the map named defaultParams.
     */
    @FormUrlEncoded
    @POST("/host/Host/notauth/notsign/InitKey")
    Observable<ApiResult<String>> initKey(@FieldMap Map<String, Object> defaultParams);

    //富豪榜
    @FormUrlEncoded
    @POST("/user/BossRankings/QueryBossRankings")
    Observable<ApiResult<CharmListBean>> queryBossRankings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //女神榜
    @FormUrlEncoded
    @POST("/user/CharmRankings/GoddessRankings")
    Observable<ApiResult<CharmListBean>> queryGoddessRankings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //青少年模式状态
    @GET("/user/teenagerMode/GetTeenagerModeStatus")
    Observable<ApiResult<Integer>> getTeenagerModeStatus(@Header("Sign") String sign);

    //切换青少年模式
    @FormUrlEncoded
    @POST("/user/teenagerMode/ChangeTeenagerModeStatus")
    Observable<ApiResult<Boolean>> changeTeenagerModeStatus(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //所有表情包
    @GET("/live/RoomEmoji/QueryEmojiPackAll")
    Observable<ApiResult<List<EmoteBean>>> queryEmojiPackAll(@Header("Sign") String sign);

    /**
     * This is part of the /RedEnvelope/RedEnvelope group, alongside createRedEnvelope,
     * queryRoomRedEnvelopeList, grabRedEnvelope and queryGrabRecords. Both this call and
     * queryGrabRecords are form POSTs with their own result beans (RewardMessageBean here,
     * GrabRewardMessageBean there). Neither createRedEnvelope nor grabRedEnvelope returns more
     * than a Boolean, so the caller has to re-query to learn any amount or balance that changed.
     */
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/QueryMyCoin")
    Observable<ApiResult<RewardMessageBean>> queryRedEnvelopeMyCoin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //当前房间派单
    @GET("/live/RoomOrder/QueryCurrentRoomOrder")
    Observable<ApiResult<OPGBean>> queryCurrentRoomOrder(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //是否有未读的房间派单
    @GET(" /live/RoomOrder/QueryIsHasUnreadRoomOrdersInMsgList")
    Observable<ApiResult<OPGBean>> queryHasUnreadRoomOrders(@Header("Sign") String sign);

    //发送房间派单
    @FormUrlEncoded
    @POST("/live/RoomOrder/SendRoomOrder")
    Observable<ApiResult<Boolean>> sendRoomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间派单设为已读
    @POST("/live/RoomOrder/SetAsRead")
    Observable<ApiResult<Boolean>> setRoomOrderAsRead(@Header("Sign") String sign);

    //房间用户财富榜
    @FormUrlEncoded
    @POST("/live/RoomUser/QueryRoomUsersWealthRanking")
    Observable<ApiResult<RoomQueryUserBean>> queryRoomUsersWealthRanking(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //首页推荐公会房间
    @POST("/live/RoomQuery/QueryHomeRecommendAssociationRoom")
    Observable<ApiResult<HomeRoomBean>> queryHomeRecommendAssociationRoom(@Header("Sign") String sign);

    //技能列表
    @FormUrlEncoded
    @POST("/play/SkillManager/GetSkillList")
    Observable<ApiResult<List<SkillManagerBean>>> getSkillList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间聊天转账记录
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryLiveChatTransferCoinHistory")
    Observable<ApiResult<EarningsItemBean>> queryLiveChatTransferCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is a form POST to /order/suom that returns only a Boolean, and it has no puom
     * counterpart in this interface. No order data comes back, so a list built from
     * querySuomOrders or a view built from querySuomOrderDetail keeps showing the old state until
     * one of those endpoints is called again. A true payload and a successful HTTP status are
     * separate signals, and the caller should check both.
     */
    @FormUrlEncoded
    @POST("/order/suom/RefundOrder")
    Observable<ApiResult<Boolean>> refundSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is the accept step of the suom group. It takes a form map and returns a Boolean, and
     * puom declares nothing like it. The declaration encodes no order of calls among the suom
     * actions, so any rule such as accept before complete is enforced, if at all, by the server,
     * and a refused request comes back as false or as an error rather than being caught here.
     */
    @FormUrlEncoded
    @POST("/order/suom/AcceptOrder")
    Observable<ApiResult<Boolean>> acceptSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This mirrors deletePuomOrder on the suom side. Both are form POSTs to DeleteOrder paths that
     * return a Boolean, but they live in different path groups and may be given the same map keys
     * or different ones. Because a cold Observable re-sends on every subscription, subscribing
     * twice to the same call sends two delete requests for the same order.
     */
    @FormUrlEncoded
    @POST("/order/suom/DeleteOrder")
    Observable<ApiResult<Boolean>> deleteSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This mirrors completePuomOrder, posting the caller's fields to /order/suom/CompleteOrder and
     * returning a Boolean. Nothing in the response describes the updated order. Showing its new
     * status therefore needs a follow-up querySuomOrderDetail or a fresh querySuomOrders page,
     * rather than patching the cached OrderDetailBean on the strength of a true result.
     */
    @FormUrlEncoded
    @POST("/order/suom/CompleteOrder")
    Observable<ApiResult<Boolean>> completeSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This returns the same OrderDetailBean type as queryPuomOrderDetail, so one detail screen can
     * render orders from either group. It has to remember which group an order came from, though,
     * because the path, and so the server route, differs. Sending a puom order's fields here, or
     * the reverse, is not prevented by the type system, since both methods take the same Map of
     * String to Object.
     */
    @FormUrlEncoded
    @POST("/order/suom/QueryOrderDetail")
    Observable<ApiResult<OrderDetailBean>> querySuomOrderDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //按属性名获取配置
    @GET("/host/General/GetConfigByPropName")
    Observable<ApiResult<String>> getConfigByPropName(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //按属性名获取配置
    @GET("/host/General/GetConfigByPropName")
    Observable<ApiResult<String>> queryConfigByPropName(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //关闭聊天室小游戏
    @POST("/drawLots/Manager/CloseChatRoomMinigames")
    Observable<ApiResult<Boolean>> closeChatRoomMinigames(@Header("Sign") String sign);

    //领取聊天红包
    @FormUrlEncoded
    @POST("/im/ChatRedpacket/PlayerGetRedpacket")
    Observable<ApiResult> playerGetRedpacket(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is one of the two methods, with playerGetRedpacket just above, that return a raw
     * ApiResult with no type argument. The payload is therefore untyped at compile time, and
     * callers get unchecked access to whatever the converter produced. It is a form POST under
     * /im/ChatRedpacket beside the player variant, and the two differ only in their final path
     * segment.
     */
    @FormUrlEncoded
    @POST("/im/ChatRedpacket/ServerGetRedpacket")
    Observable<ApiResult> serverGetRedpacket(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //技能表单
    @FormUrlEncoded
    @POST("/play/Skill/QuerySkillForm")
    Observable<ApiResult<SkillFormBean>> querySkillForm(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询我的技能
    @POST("/play/Skill/QuerySkills")
    Observable<ApiResult<SkillQueryAuthBean>> querySkills(@Header("Sign") String sign);

    //筛选技能
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/FilterSkill")
    Observable<ApiResult<NextPageBean<SkillFilterBean>>> filterSkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //申请排麦
    @FormUrlEncoded
    @POST("/live/RoomEvent/ApplyLineUpMicrophone")
    Observable<ApiResult<Boolean>> applyLineUpMicrophone(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搜索用户
    @FormUrlEncoded
    @POST("/search/User/Search")
    Observable<ApiResult<NextPageBean<SearchUserBean>>> searchUser(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搜索聊天室
    @FormUrlEncoded
    @POST("/search/ChatRoom/Search")
    Observable<ApiResult<RoomListBean>> searchChatRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户是否已实名认证
    @POST("/user/Information/UserIsAuthentication")
    Observable<ApiResult<Boolean>> userIsAuthentication(@Header("Sign") String sign);

    //推荐新用户列表
    @POST("/play/SkillList/notauth/QueryRecommendNewUserList")
    Observable<ApiResult<List<HomeNewUserBean>>> queryRecommendNewUserList(@Header("Sign") String sign);

    //推荐用户列表
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/QueryRecommendUserList")
    Observable<ApiResult<NextPageBean<HomePlayerBean>>> queryRecommendUserList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //新用户列表
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/QueryNewUserList")
    Observable<ApiResult<NextPageBean<HomePlayerBean>>> queryNewUserList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //会员菜单
    @POST("/host/General/GetVipMenu")
    Observable<ApiResult<List<VipMenuBean>>> getVipMenu(@Header("Sign") String sign);

    //会员订单
    @FormUrlEncoded
    @POST("/order/Vip/GetVipOrders")
    Observable<ApiResult<NextPageBean<VipOrderBean>>> getVipOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //解散房间
    @FormUrlEncoded
    @POST("/live/RoomEvent/DestroyRoom")
    Observable<ApiResult<Boolean>> destroyRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //创建房间
    @FormUrlEncoded
    @POST("/live/Room/CreateRoomV2")
    Observable<ApiResult<RoomCreateBean>> createRoomV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间上锁
    @FormUrlEncoded
    @POST("/live/Room/LiveRoomSetLock")
    Observable<ApiResult<Boolean>> liveRoomSetLock(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //小时榜前三
    @POST("/live/RoomGift/QueryTop3RankingByHour")
    Observable<ApiResult<RoomHour>> queryTop3RankingByHour(@Header("Sign") String sign);

    //小时榜
    @POST("/live/RoomGift/QueryCoinsRankingByHour")
    Observable<ApiResult<RoomRankingBean>> queryCoinsRankingByHour(@Header("Sign") String sign);

    //麦位礼物值
    @FormUrlEncoded
    @POST("/live/RoomGift/QueryRoomMicrophoneGiftValue")
    Observable<ApiResult<List<GiftMoneyBean>>> queryRoomMicrophoneGiftValue(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //编辑资料时获取个人信息
    @POST("/user/Information/GetInformationForEdit")
    Observable<ApiResult<UserEditInfoBean>> getInformationForEdit(@Header("Sign") String sign);

    //关注
    @FormUrlEncoded
    @POST("/user/Fans/Follow")
    Observable<ApiResult<Boolean>> follow(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户技能列表
    @FormUrlEncoded
    @POST("/play/SkillList/GetUserSkillList")
    Observable<ApiResult<NextPageBean<UserSkillBean>>> getUserSkillList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取IM用户签名
    @POST("/im/User/GetImUserSig")
    Observable<ApiResult<ImSignBean>> getImUserSig(@Header("Sign") String sign);

    //礼物菜单
    @POST("/host/General/GetGiftMenu")
    Observable<ApiResult<GiftUsableCoinBean>> getGiftMenu(@Header("Sign") String sign);

    //防诈骗配置
    @GET("/im/IM/GetFraudPreventionConfig")
    Observable<ApiResult<DispositionBean>> getFraudPreventionConfig(@Header("Sign") String sign);

    //获取举报信息
    @FormUrlEncoded
    @POST("/user/Report/GetReportInfo")
    Observable<ApiResult<ReportMessage>> getReportInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天举报信息(免登录)
    @GET("/im/IM/notauth/ChatReportInfo")
    Observable<ApiResult<WeChatBean>> getChatReportInfoNoAuth(@Header("Sign") String sign);

    //直播间提现
    @FormUrlEncoded
    @POST("/finance/Withdraw/ApplyCashLiveV2")
    Observable<ApiResult<Boolean>> applyCashLiveV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //收益转到钱包
    @FormUrlEncoded
    @POST("/finance/Wallet/TransferWallet")
    Observable<ApiResult<Boolean>> transferWallet(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //礼物列表（按类型）
    @FormUrlEncoded
    @POST("/host/General/QueryGiftArray")
    Observable<ApiResult<GiftListBean>> queryGiftArrayByType(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间用户信息（资料卡）
    @FormUrlEncoded
    @POST("/live/RoomUser/QueryRoomUserInfoV2")
    Observable<ApiResult<RoomQueryUserBean>> queryRoomUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //收益明细（可用金币）
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryUsableCoinHistory")
    Observable<ApiResult<EarningsItemBean>> queryUsableCoinEarnings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间成员列表分页
    @FormUrlEncoded
    @POST("/live/RoomUser/QueryRoomUsers")
    Observable<ApiResult<List<RoomAdminBean>>> getRoomMembersPage(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询房间是否上锁
    @FormUrlEncoded
    @POST("/live/Room/QueryRoomLock")
    Observable<ApiResult<Boolean>> queryRoomLock(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间模式
    @FormUrlEncoded
    @POST("/live/Room/QueryRoomMode")
    Observable<ApiResult<Boolean>> queryRoomMode(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //按 id 提交操作
    @FormUrlEncoded
    @POST("/live/RoomEvent/SubmitAction")
    Observable<ApiResult<Boolean>> submitAction(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //加入房间
    @FormUrlEncoded
    @POST("/live/RoomUser/JoinRoom")
    Observable<ApiResult<Boolean>> joinRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);
}
