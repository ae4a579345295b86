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

import ga.SettingPresenter;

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
    SettingPresenter<ApiResult<FieldBasicBean<FieldBean>>> querySkillFilter(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //魅力排行榜
    @FormUrlEncoded
    @POST("/user/CharmRankings/HandsomeRankings")
    SettingPresenter<ApiResult<CharmListBean>> queryHandsomeRankings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询直播间座驾列表
    @GET("/live/RoomMall/QueryDecorationMall")
    SettingPresenter<ApiResult<HasNetBean>> queryDecorationMall(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取座驾种类
    @GET(" /live/RoomMall/QueryDecorationMallType")
    SettingPresenter<ApiResult<List<MallBean>>> queryDecorationMallType(@Header("Sign") String sign);

    //购买直播间座驾
    @FormUrlEncoded
    @POST("/live/RoomMall/PurchaseDecoration")
    SettingPresenter<ApiResult<Boolean>> purchaseDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取我的座驾列表
    @GET("/live/RoomMall/QueryMyDecoration")
    SettingPresenter<ApiResult<AccessoryBean>> queryMyDecoration(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //穿戴我的直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/UseMyDecoration")
    SettingPresenter<ApiResult<Boolean>> useMyDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消佩戴我的直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/DisboardMyDecoration")
    SettingPresenter<ApiResult<Boolean>> disboardMyDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除我的直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/DeleteMyDecoration")
    SettingPresenter<ApiResult<Boolean>> deleteMyDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //续费直播间装饰
    @FormUrlEncoded
    @POST("/live/RoomMall/RenewDecoration")
    SettingPresenter<ApiResult<Boolean>> renewDecoration(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取座驾商城装扮详情
    @GET(" /live/RoomMall/QueryDecorationAll")
    SettingPresenter<ApiResult<List<MallItemBean>>> queryDecorationAll(@Header("Sign") String sign);

    //修改个人信息之编辑头像
    @FormUrlEncoded
    @POST("/user/Information/SaveHeadPortrait")
    SettingPresenter<ApiResult<Boolean>> saveHeadPortrait(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之保存标签
    @FormUrlEncoded
    @POST("/user/Information/SaveTag")
    SettingPresenter<ApiResult<Boolean>> saveTag(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑昵称
    @FormUrlEncoded
    @POST("/user/Information/SaveNickname")
    SettingPresenter<ApiResult<Boolean>> saveNickname(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑性别
    @FormUrlEncoded
    @POST("/user/Information/SaveGender")
    SettingPresenter<ApiResult<Boolean>> saveGender(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑语音介绍
    @FormUrlEncoded
    @POST("/user/Information/SaveVoice")
    SettingPresenter<ApiResult<Boolean>> saveVoice(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑照片墙
    @FormUrlEncoded
    @POST("/user/Information/SavePictures")
    SettingPresenter<ApiResult<Boolean>> savePictures(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑所在地区
    @FormUrlEncoded
    @POST("/user/Information/SaveArea")
    SettingPresenter<ApiResult<Boolean>> saveArea(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑生日
    @FormUrlEncoded
    @POST("/user/Information/SaveBirthday")
    SettingPresenter<ApiResult<Boolean>> saveBirthday(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑职业
    @FormUrlEncoded
    @POST("/user/Information/SaveOccupation")
    SettingPresenter<ApiResult<Boolean>> saveOccupation(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑兴趣爱好
    @FormUrlEncoded
    @POST("/user/Information/SaveHobby")
    SettingPresenter<ApiResult<Boolean>> saveHobby(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //修改个人信息之编辑个人签名
    @FormUrlEncoded
    @POST("/user/Information/SaveSignature")
    SettingPresenter<ApiResult<Boolean>> saveSignature(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取职业等标签内容
    @POST("/host/General/GetUserTag")
    SettingPresenter<ApiResult<List<JobTagBean>>> getUserTag(@Header("Sign") String sign);

    //职业列表
    @POST("/host/General/GetUserOccupationTag")
    SettingPresenter<ApiResult<List<JobTagBean>>> getUserOccupationTag(@Header("Sign") String sign);

    //兴趣爱好列表
    @POST("/host/General/GetUserHobbyTag")
    SettingPresenter<ApiResult<List<JobTagBean>>> getUserHobbyTag(@Header("Sign") String sign);

    //查询主播余额
    @POST("/finance/Wallet/QueryWallet")
    SettingPresenter<ApiResult<WalletOverviewBean>> queryWallet(@Header("Sign") String sign);

    //查询主播收益
    @POST("/finance/Wallet/QueryEarnings")
    SettingPresenter<ApiResult<EarningsSumBean>> queryEarnings(@Header("Sign") String sign);

    //冻结收益
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryFreezeCoinHistory")
    SettingPresenter<ApiResult<EarningsItemBean>> queryFreezeCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //空闲收益
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryUsableCoinHistory")
    SettingPresenter<ApiResult<NextPageBean<CoinHistoryBean>>> queryUsableCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询线上转账记录
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryTransferCoinHistory")
    SettingPresenter<ApiResult<EarningsItemBean>> queryTransferCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天室收益记录
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryChatRoomEarnings")
    SettingPresenter<ApiResult<RoomEarningsBean>> queryChatRoomEarnings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //提现通道信息
    @POST("/host/General/QueryFinanceChannel")
    SettingPresenter<ApiResult<FinanceChannelBean>> queryFinanceChannel(@Header("Sign") String sign);

    //获取支付宝绑定信息
    @POST("/finance/Withdraw/GetAlipayAccount")
    SettingPresenter<ApiResult<WithdrawalZfbBean>> getAlipayAccount(@Header("Sign") String sign);

    //获取微信绑定信息
    @POST("/finance/Withdraw/GetWechatAccount")
    SettingPresenter<ApiResult<WithdrawalWxBean>> getWechatAccount(@Header("Sign") String sign);

    //绑定支付宝
    @FormUrlEncoded
    @POST("/finance/Withdraw/BindAlipay")
    SettingPresenter<ApiResult<Boolean>> bindAlipay(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消绑定支付宝
    @POST("/finance/Withdraw/UnbindAlipay")
    SettingPresenter<ApiResult<Boolean>> unbindAlipay(@Header("Sign") String sign);

    //绑定微信
    @FormUrlEncoded
    @POST("/finance/Withdraw/BindWechat")
    SettingPresenter<ApiResult<Boolean>> bindWechat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消绑定微信
    @POST("/finance/Withdraw/UnbindWechat")
    SettingPresenter<ApiResult<Boolean>> unbindWechat(@Header("Sign") String sign);

    //获取绑定兑换信息
    @POST("/finance/Withdraw/QueryAuthData")
    SettingPresenter<ApiResult<AuthDataBean>> queryWithdrawAuthData(@Header("Sign") String sign);

    //提现
    @FormUrlEncoded
    @POST("/finance/Withdraw/ApplyCashV2")
    SettingPresenter<ApiResult<Boolean>> applyCashV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //提现记录
    @FormUrlEncoded
    @POST("/finance/Withdraw/GetWithdrawList")
    SettingPresenter<ApiResult<WithdrawalRecordBean>> getWithdrawList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //道具卡记录
    @FormUrlEncoded
    @POST("/user/PropsCard/QueryPropsCard")
    SettingPresenter<ApiResult<NextPageBean<PropsCardBean>>> queryPropsCard(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //未使用的道具卡
    @FormUrlEncoded
    @POST("/user/PropsCard/QueryUnusedPropsCard")
    SettingPresenter<ApiResult<PropsCardUnusedBean>> queryUnusedPropsCard(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取所有礼物
    @POST("/host/General/QueryAllTypeGift")
    SettingPresenter<ApiResult<AllTypeGiftBean>> queryAllTypeGift(@Header("Sign") String sign);

    //微信支付充值
    @FormUrlEncoded
    @POST("/finance/WechatPay/PaymentCoin")
    SettingPresenter<ApiResult<PayWxBean>> paymentCoinByWechat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //支付宝支付充值
    @FormUrlEncoded
    @POST("/finance/Alipay/PaymentCoin")
    SettingPresenter<ApiResult<String>> paymentCoinByAlipay(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //消息免打扰
    @FormUrlEncoded
    @POST("/im/Friend/RecordMute")
    SettingPresenter<ApiResult<Boolean>> recordMute(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //置顶聊天
    @FormUrlEncoded
    @POST("/im/Friend/RecordStick")
    SettingPresenter<ApiResult<Boolean>> recordStick(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除聊天记录
    @FormUrlEncoded
    @POST("/im/Friend/RecordDeleteChat")
    SettingPresenter<ApiResult<Boolean>> recordDeleteChat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询黑名单
    @FormUrlEncoded
    @POST("/im/Friend/QueryIMBlacklitUsers")
    SettingPresenter<ApiResult<List<BlackListBean>>> queryImBlacklistUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Form POST under the IM group with a Boolean payload. It is paired with orderToChat just
     * below, and both follow the same request shape.
     */
    @FormUrlEncoded
    @POST("/im/IM/SkillToChat")
    SettingPresenter<ApiResult<Boolean>> skillToChat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Form POST under the IM group with a Boolean payload. It is the pair of skillToChat above and
     * differs from it only in the path.
     */
    @FormUrlEncoded
    @POST("/im/IM/OrderToChat")
    SettingPresenter<ApiResult<Boolean>> orderToChat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //送礼
    @FormUrlEncoded
    @POST("/user/Gift/Present")
    SettingPresenter<ApiResult<GiveGiftBean>> presentGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);
    
    //获取用户收到的礼物
    @FormUrlEncoded
    @POST("/user/Gift/GetUserReceivedGifts")
    SettingPresenter<ApiResult<List<GiftMenuBean>>> getUserReceivedGifts(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间 -> 是否为首次上麦
    @POST("/live/RoomEvent/CheckFirstSeat")
    SettingPresenter<ApiResult<Boolean>> checkFirstSeat(@Header("Sign") String sign);

    //主播端查询接单信息
    @GET("/order/GrabOrders/Search")
    SettingPresenter<ApiResult<CompetitionBean>> queryOrders(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取单个技能
    @FormUrlEncoded
    @POST("/play/SkillManager/GetSingleSkill")
    SettingPresenter<ApiResult<SkillSingleBean>> getSingleSkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * GET with no parameters other than the Sign header. The payload is a boxed Integer, so
     * unboxing it into an int throws NullPointerException if it is null; compare against null
     * first. The digits in the method name come from the path segment as written and must stay as
     * they are in the path string.
     */
    @GET("/order/GrabOrders/Check10Minutes")
    SettingPresenter<ApiResult<Integer>> checkGrabOrders10Minutes(@Header("Sign") String sign);

    //接单大厅创建
    @FormUrlEncoded
    @POST("/order/GrabOrders/Create")
    SettingPresenter<ApiResult<Boolean>> createGrabOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //接单大厅删除
    @FormUrlEncoded
    @POST("/order/GrabOrders/Delete")
    SettingPresenter<ApiResult<Boolean>> deleteGrabOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //申请技能
    @FormUrlEncoded
    @POST("/play/Join/ApplySkill")
    SettingPresenter<ApiResult<Boolean>> applySkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天赠送礼物
    @FormUrlEncoded
    @POST("/im/IM/ChatGiveGift")
    SettingPresenter<ApiResult<GiveGiftBean>> chatGiveGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //上传多个文件
    @Multipart
    @POST("/host/Upload/UploadFile")
    SettingPresenter<ApiResult<List<UploadBean>>> uploadFileList(@Header("Sign") String sign, @Part("fileType") RequestBody fileType, @Part List<MultipartBody.Part> files);

    //上传文件
    @Multipart
    @POST("/host/Upload/UploadFile2")
    SettingPresenter<ApiResult<List<UploadBean>>> uploadFile2(@Header("Sign") String sign, @Part("param") RequestBody param, @Part MultipartBody.Part file);

    //上传图片
    @Multipart
    @POST("/host/Upload/UploadFile")
    SettingPresenter<ApiResult<List<UploadBean>>> uploadFile(@Header("Sign") String sign, @Part("fileType") RequestBody fileType, @Part MultipartBody.Part file);

    //获取用户信息
    @GET("/user/Information/QueryBasic2")
    SettingPresenter<ApiResult<MainUserBean>> queryBasic2(@Header("Sign") String sign);

    //查询聊天用户设置
    @FormUrlEncoded
    @POST("/im/Friend/QueryChatUserSetting")
    SettingPresenter<ApiResult<ImSettingBean>> queryChatUserSetting(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * POST with no body parameters, returning a UserInfoBean. Several other calls here also fetch
     * the current user's data, each with its own payload type: queryBasic2 (GET, MainUserBean),
     * queryBasic (POST, UserBean) and getInformationForEdit (POST, UserEditInfoBean). Choose among
     * them by the bean the caller needs, not by the path name.
     */
    @POST("/user/Information/GetInformation")
    SettingPresenter<ApiResult<UserInfoBean>> getInformation(@Header("Sign") String sign);

    //支付宝购买会员
    @FormUrlEncoded
    @POST("/finance/Alipay/PaymentVip")
    SettingPresenter<ApiResult<String>> paymentVipByAlipay(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询用户接入im信息
    @FormUrlEncoded
    @POST("/im/IM/QueryIMUserInfo")
    SettingPresenter<ApiResult<ImUser>> queryImUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询用户接入im信息 list
    @FormUrlEncoded
    @POST("/im/IM/QueryIMListUserInfo")
    SettingPresenter<ApiResult<List<ImUserBean>>> queryImListUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询生效的聊天气泡
    @FormUrlEncoded
    @POST(" /im/ChatBubble/QueryEffectChatBubble")
    SettingPresenter<ApiResult<BubbleBean>> queryEffectChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除气泡
    @FormUrlEncoded
    @POST("/im/ManagerChatBubble/DeleteMyChatBubble")
    SettingPresenter<ApiResult<Boolean>> deleteMyChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询所有气泡
    @POST("/im/ChatBubble/QueryAllChatBubble")
    SettingPresenter<ApiResult<List<BubbleBean>>> queryAllChatBubbles(@Header("Sign") String sign);

    //开关聊天气泡
    @FormUrlEncoded
    @POST("/im/ChatBubble/OnOffChatBubble")
    SettingPresenter<ApiResult<BubbleStatusBean>> toggleChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询用户购买的气泡
    @FormUrlEncoded
    @POST("/im/ManagerChatBubble/QueryMyChatBubble")
    SettingPresenter<ApiResult<List<BubbleBean>>> queryMyChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询接入即时通信的用户技能列表
    @FormUrlEncoded
    @POST("/play/SkillList/IMUserSkillList")
    SettingPresenter<ApiResult<List<ChatSkillBean>>> queryImUserSkillList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询气泡售卖列表
    @FormUrlEncoded
    @POST("/im/ChatBubble/QueryChatBubbleStore")
    SettingPresenter<ApiResult<BubbleListBean>> queryChatBubbleStore(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //置顶动态
    @POST("/moment/MomentQueryV2/QueryStickMoment")
    SettingPresenter<ApiResult<List<MomentBroadcastBean>>> queryStickMoment(@Header("Sign") String sign);

    //动态置顶列表
    @FormUrlEncoded
    @POST("/moment/MomentQueryV2/QueryStickMomentList")
    SettingPresenter<ApiResult<NextPageBean<MomentBean>>> queryStickMomentList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //最新动态
    @FormUrlEncoded
    @POST("/moment/MomentQueryV2/QueryNewestMomentV2")
    SettingPresenter<ApiResult<NextPageStickBean<MomentBean>>> queryNewestMomentV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询某个用户所有动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryUserMoment")
    SettingPresenter<ApiResult<UserMomentBean>> queryUserMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //发布动态
    @FormUrlEncoded
    @POST("/moment/Moment/PublishMoment")
    SettingPresenter<ApiResult<MomentPublishBean>> publishMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //动态评论
    @FormUrlEncoded
    @POST("/moment/MomentComment/CommentMoment")
    SettingPresenter<ApiResult<MomentCommentSuccessBean<MomentCommentBean>>> commentMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询动态评论
    @FormUrlEncoded
    @POST("/moment/MomentComment/QueryMomentComment")
    SettingPresenter<ApiResult<NextPageBean<MomentCommentBean>>> queryMomentComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询点赞通知
    @FormUrlEncoded
    @POST("/moment/MomentNotification/QueryStarNotification")
    SettingPresenter<ApiResult<NotificationBean>> queryStarNotification(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //赠送动态礼物
    @FormUrlEncoded
    @POST("/moment/MomentGift/GiveGift")
    SettingPresenter<ApiResult<GiveGiftBean>> giveMomentGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询评论回复
    @FormUrlEncoded
    @POST("/moment/MomentComment/QueryMomentCommentReply")
    SettingPresenter<ApiResult<NextPageBean<MomentCommentReplyBean>>> queryMomentCommentReply(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询评论通知
    @FormUrlEncoded
    @POST("/moment/MomentNotification/QueryCommentNotification")
    SettingPresenter<ApiResult<CommentNBean>> queryCommentNotification(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //动态详情
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryMomentDetail")
    SettingPresenter<ApiResult<MomentBean>> queryMomentDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除发表过的动态
    @FormUrlEncoded
    @POST("/moment/Moment/DeleteMoment")
    SettingPresenter<ApiResult<Boolean>> deleteMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除评论
    @FormUrlEncoded
    @POST("/moment/MomentComment/DeleteMomentComment")
    SettingPresenter<ApiResult<Boolean>> deleteMomentComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除回复
    @FormUrlEncoded
    @POST("/moment/MomentComment/DeleteMomentCommentReply")
    SettingPresenter<ApiResult<Boolean>> deleteMomentCommentReply(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //评论回复
    @FormUrlEncoded
    @POST("/moment/MomentComment/ReplyMomentComment")
    SettingPresenter<ApiResult<MomentCommentSuccessBean<MomentCommentReplyBean>>> replyMomentComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //点赞动态
    @FormUrlEncoded
    @POST("/moment/Moment/StarMoment")
    SettingPresenter<ApiResult<Boolean>> starMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询推荐动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryRecommendMoment")
    SettingPresenter<ApiResult<NextPageBean<MomentBean>>> queryRecommendMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询当天的IM会话列表
    @POST("/im/IM/QueryCurrentDayIMSessionList")
    SettingPresenter<ApiResult<List<AccostBean>>> queryCurrentDayImSessionList(@Header("Sign") String sign);

    //进入直播间
    @FormUrlEncoded
    @POST("/live/Room/EnterRoom")
    SettingPresenter<ApiResult<EnterBean>> enterRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Same path as checkFirstSeat, but sent as a form POST that carries the map, whereas
     * checkFirstSeat sends an empty body. The server sees the same path either way, so the choice
     * between the two depends only on whether fields must be sent. Both return a Boolean payload.
     * An empty map is allowed here, but a null map or a null entry throws before any request is
     * made.
     */
    @FormUrlEncoded
    @POST("/live/RoomEvent/CheckFirstSeat")
    SettingPresenter<ApiResult<Boolean>> checkFirstSeatWithParams(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪打招呼
    @FormUrlEncoded
    @POST("/moment/Accost/Greetings")
    SettingPresenter<ApiResult<ToChatBean>> greetings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪列表(活跃)
    @FormUrlEncoded
    @POST("/moment/Accost/QueryAccostListByAnimate")
    SettingPresenter<ApiResult<AccostListBean>> queryAccostListByAnimate(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //刷新搭讪列表
    @FormUrlEncoded
    @POST("/moment/Accost/RefreshAccostList")
    SettingPresenter<ApiResult<AccostListBean>> refreshAccostList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪列表(新人)
    @FormUrlEncoded
    @POST("/moment/Accost/QueryAccostListByNew")
    SettingPresenter<ApiResult<AccostListBean>> queryAccostListByNew(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搭讪列表(话痨推荐)
    @FormUrlEncoded
    @POST("/moment/Accost/QueryAccostListByChatterbox")
    SettingPresenter<ApiResult<AccostListBean>> queryAccostListByChatterbox(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询动态礼物
    @FormUrlEncoded
    @POST("/moment/MomentGift/QueryMomentGift")
    SettingPresenter<ApiResult<NextPageBean<MomentGiftBean>>> queryMomentGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //关注用户的动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryAttentionUserMoment")
    SettingPresenter<ApiResult<NextPageBean<MomentBean>>> queryAttentionUserMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取房间token
    @FormUrlEncoded
    @POST("/live/RoomAdmin/GetRoomToken")
    SettingPresenter<ApiResult<GainAdminBean>> getRoomToken(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置管理员
    @FormUrlEncoded
    @POST("/live/RoomAdmin/SetAdmin")
    SettingPresenter<ApiResult<Boolean>> setAdmin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //管理员列表
    @FormUrlEncoded
    @POST(" /live/RoomAdmin/QueryAdminUsers")
    SettingPresenter<ApiResult<List<RoomAdminBean>>> queryAdminUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除管理员
    @FormUrlEncoded
    @POST("/live/RoomAdmin/RepealAdmin")
    SettingPresenter<ApiResult<Boolean>> repealAdmin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询聊天室黑名单列表
    @FormUrlEncoded
    @POST("/live/RoomBlacklist/QueryBlacklistUsers")
    SettingPresenter<ApiResult<List<RoomAdminBean>>> queryBlacklistUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置黑名单
    @FormUrlEncoded
    @POST("/live/RoomBlacklist/SetBlacklist")
    SettingPresenter<ApiResult<Boolean>> setBlacklist(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //撤销黑名单
    @FormUrlEncoded
    @POST(" /live/RoomBlacklist/RepealBlacklist")
    SettingPresenter<ApiResult<Boolean>> repealBlacklist(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询聊天室禁言列表
    @FormUrlEncoded
    @POST("/live/RoomSilent/QuerySilentUsers")
    SettingPresenter<ApiResult<List<RoomAdminBean>>> querySilentUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //全员禁言
    @FormUrlEncoded
    @POST("/live/RoomSilent/SetPublicForbidMsg")
    SettingPresenter<ApiResult<Boolean>> setPublicForbidMsg(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置禁言
    @FormUrlEncoded
    @POST("/live/RoomSilent/SetForbidMsg")
    SettingPresenter<ApiResult<Boolean>> setForbidMsg(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //撤销禁言
    @FormUrlEncoded
    @POST("/live/RoomSilent/RepealForbidMsg")
    SettingPresenter<ApiResult<Boolean>> repealForbidMsg(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天室强制清屏
    @FormUrlEncoded
    @POST("/live/RoomAdmin/RoomCleanScreen")
    SettingPresenter<ApiResult<Boolean>> roomCleanScreen(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询房间公告
    @GET("/live/Room/QueryNotification")
    SettingPresenter<ApiResult<RoomNoticeBean>> queryNotification(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //聊天室列表查询
    @FormUrlEncoded
    @POST("/live/RoomQuery/QueryRoomList")
    SettingPresenter<ApiResult<RoomListBean>> queryRoomList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //关注列表
    @FormUrlEncoded
    @POST("/user/Fans/GetFollowUsers")
    SettingPresenter<ApiResult<NextPageBean<UserFollowBean>>> getFollowUsers(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/live/RoomUser/ChangeCompany")
    SettingPresenter<ApiResult<Boolean>> changeCompany(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置神秘人状态
    @FormUrlEncoded
    @POST("/live/RoomQuery/SetUserMysteriousManStatus")
    SettingPresenter<ApiResult<Boolean>> setUserMysteriousManStatus(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取神秘人状态
    @GET("/live/RoomQuery/QueryUserMysteriousManStatus")
    SettingPresenter<ApiResult<String>> queryUserMysteriousManStatus(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取随机礼物列表
    @GET("/drawLots/DrawLots/GetRandomGiftList")
    SettingPresenter<ApiResult<GiftRandom>> getRandomGiftList(@Header("Sign") String sign);

    //发送随机礼物
    @FormUrlEncoded
    @POST("/drawLots/DrawLots/SendRandomGift")
    SettingPresenter<ApiResult<RewardBean>> sendRandomGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //中奖记录
    @GET("/drawLots/DrawLots/GetWinRecords")
    SettingPresenter<ApiResult<List<PrizeRecordBean>>> getWinRecords(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //抽奖排行榜
    @GET("/drawLots/DrawLots/GetDrawLotsRanking")
    SettingPresenter<ApiResult<List<GameListBean>>> getDrawLotsRanking(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //游戏列表
    @GET("/Games/SudApi/GetAoaoGamesList")
    SettingPresenter<ApiResult<List<GameBean>>> getAoaoGamesList(@Header("Sign") String sign);

    //用户游戏鉴权
    @GET("/Games/LukUser/GetCode")
    SettingPresenter<ApiResult<String>> getGameCode(@Header("Sign") String sign);

    //我的订单
    @FormUrlEncoded
    @POST("/order/puom/QueryOrders")
    SettingPresenter<ApiResult<NextPageBean<SkillOrderBean>>> queryPuomOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * The suom counterpart of queryPuomOrders. The payload type is the same
     * NextPageBean<SkillOrderBean>, so one paging list can be fed by either method; only the path
     * prefix tells the two apart.
     */
    @FormUrlEncoded
    @POST("/order/suom/QueryOrders")
    SettingPresenter<ApiResult<NextPageBean<SkillOrderBean>>> querySuomOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //订单详情
    @FormUrlEncoded
    @POST("/order/puom/QueryOrderDetail")
    SettingPresenter<ApiResult<OrderDetailBean>> queryPuomOrderDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户删除订单
    @FormUrlEncoded
    @POST("/order/puom/DeleteOrder")
    SettingPresenter<ApiResult<Boolean>> deletePuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户取消订单
    @FormUrlEncoded
    @POST("/order/puom/CancelOrder")
    SettingPresenter<ApiResult<Boolean>> cancelPuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户确认订单完成
    @FormUrlEncoded
    @POST("/order/puom/CompleteOrder")
    SettingPresenter<ApiResult<Boolean>> completePuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //确认订单详情
    @FormUrlEncoded
    @POST("/order/PlayOrder/ConfirmOrderDetail")
    SettingPresenter<ApiResult<SkillConfirmOrderBean>> confirmOrderDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //订单支付
    @FormUrlEncoded
    @POST("/finance/PaymentOrder/PaymentSkillOrder")
    SettingPresenter<ApiResult<CreateOrderBean>> paymentSkillOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //下单
    @FormUrlEncoded
    @POST("/order/PlayOrder/PlaceOrder")
    SettingPresenter<ApiResult<CreateOrderBean>> placeOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //订单评论详情
    @FormUrlEncoded
    @POST("/order/OrderComment/ViewComment")
    SettingPresenter<ApiResult<OrderCommentBean>> viewOrderComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //评论订单
    @FormUrlEncoded
    @POST("/order/OrderComment/CommentSkillOrder")
    SettingPresenter<ApiResult<Boolean>> commentSkillOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取评论最大长度
    @POST("/order/OrderComment/GetCommentTextMaxLength")
    SettingPresenter<ApiResult<Integer>> getCommentTextMaxLength(@Header("Sign") String sign);

    //微信支付购买会员
    @FormUrlEncoded
    @POST("/finance/WechatPay/PaymentVip")
    SettingPresenter<ApiResult<PayWxBean>> paymentVipByWechat(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取最近访客
    @FormUrlEncoded
    @POST("/user/Visit/GetVisitHistory")
    SettingPresenter<ApiResult<NextPageBean<UserFollowBean>>> getVisitHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //是否已关注
    @FormUrlEncoded
    @POST("/user/Fans/IsFollowed")
    SettingPresenter<ApiResult<Boolean>> isFollowed(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询省市区
    @POST("/host/Zone/GetAllZone")
    SettingPresenter<ApiResult<List<AreaBean>>> getAllZones(@Header("Sign") String sign);

    //周榜
    @POST("/live/RoomGift/QueryCoinsRankingByWeek")
    SettingPresenter<ApiResult<RoomRankingBean>> queryCoinsRankingByWeek(@Header("Sign") String sign);

    //贡献榜查询
    @FormUrlEncoded
    @POST("/live/RoomGift/QueryContribitorsRanking")
    SettingPresenter<ApiResult<RoomQueryUserBean>> queryContributorsRanking(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * The path segment and the method name are spelled differently. Only the path string reaches
     * the server, so it must be kept exactly as written, character for character; renaming the
     * Java method has no effect on the request. The map goes out as a query string on a GET, and
     * the payload is an AccompanyBean.
     */
    @GET("/user/Information/GetUserGurandingRinkingStatusInfo")
    SettingPresenter<ApiResult<AccompanyBean>> getUserGuardingRankingStatusInfo(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //房间打赏礼物
    @FormUrlEncoded
    @POST("/live/RoomGift/RewardGift")
    SettingPresenter<ApiResult<RoomGiftBean>> rewardGift(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间赠送背包物品
    @FormUrlEncoded
    @POST("/live/RoomGift/RewardUserItem")
    SettingPresenter<ApiResult<Integer>> rewardUserItem(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间提现记录
    @FormUrlEncoded
    @POST("/finance/Withdraw/GetLiveRoomWithdrawList")
    SettingPresenter<ApiResult<WithdrawalRecordBean>> getLiveRoomWithdrawList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取直播间某阶段时间的礼物排行榜
    @FormUrlEncoded
    @POST("/live/RoomGift/GetCoinsHourRankingIndex")
    SettingPresenter<ApiResult<RoomRankingListBean>> getCoinsHourRankingIndex(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //上周榜
    @POST("/live/RoomGift/GetCoinsRankingLastWeek")
    SettingPresenter<ApiResult<RoomRankingBean>> getCoinsRankingLastWeek(@Header("Sign") String sign);

    //发红包
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/Create")
    SettingPresenter<ApiResult<Boolean>> createRedEnvelope(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询红包列表
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/QueryRoomCurrentList")
    SettingPresenter<ApiResult<List<RewardListBean>>> queryRoomRedEnvelopeList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //根据红包id抢红包
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/Grab")
    SettingPresenter<ApiResult<Boolean>> grabRedEnvelope(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //红包查询领取记录
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/QueryGrabRecords")
    SettingPresenter<ApiResult<GrabRewardMessageBean>> queryGrabRecords(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取当前余额可用币
    @GET("/host/General/GetUsableCoin")
    SettingPresenter<ApiResult<Integer>> getUsableCoin(@Header("Sign") String sign);

    //查询公会申请
    @FormUrlEncoded
    @POST("/live/Association/QueryApply")
    SettingPresenter<ApiResult<RoomApplyStatusBean>> queryAssociationApply(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询直播间种类列表
    @POST("/live/RoomQuery/QueryTypesTopics")
    SettingPresenter<ApiResult<RoomTopicsBean>> queryTypesTopics(@Header("Sign") String sign);

    //排麦列表
    @GET("/live/RoomEvent/GetlineFromUpMicrophoneList")
    SettingPresenter<ApiResult<QueueEntity>> getLineUpMicrophoneList(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //查询我的直播间头衔
    @GET(" /live/RoomEvent/QueryLiveRoomMyTitles")
    SettingPresenter<ApiResult<HasNetEntity<MyTitleBean>>> queryLiveRoomMyTitles(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //我的头衔佩戴
    @FormUrlEncoded
    @POST("/live/RoomEvent/UseMyTitle")
    SettingPresenter<ApiResult<Boolean>> useMyTitle(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消佩戴头衔
    @FormUrlEncoded
    @POST("/live/RoomEvent/DisboardMyTitle")
    SettingPresenter<ApiResult<Boolean>> disboardMyTitle(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //技能详情去聊天的条件
    @FormUrlEncoded
    @POST("/play/ViewSkill/GetGotoSkillDetaiChatCondition")
    SettingPresenter<ApiResult<ChatConditionsBean>> getGotoSkillChatCondition(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //电台详情
    @FormUrlEncoded
    @POST("/play/ViewSkill/GetSkillDetailV2")
    SettingPresenter<ApiResult<List<SkillDetailBean>>> getSkillDetailV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //电台评论列表
    @FormUrlEncoded
    @POST("/play/ViewSkill/GetSkillComment")
    SettingPresenter<ApiResult<SkillCommentBean>> getSkillComment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //话题详情
    @FormUrlEncoded
    @POST("/moment/mt/QueryTopicDetail")
    SettingPresenter<ApiResult<TopicBean>> queryTopicDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询最新话题
    @FormUrlEncoded
    @POST("/moment/mt/QueryNewestTopic")
    SettingPresenter<ApiResult<NextPageBean<TopicBean>>> queryNewestTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询热门话题
    @FormUrlEncoded
    @POST("/moment/mt/QueryHotTopic")
    SettingPresenter<ApiResult<NextPageBean<TopicBean>>> queryHotTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询关注话题
    @FormUrlEncoded
    @POST("/moment/mt/QueryAttentionTopic")
    SettingPresenter<ApiResult<NextPageBean<TopicBean>>> queryAttentionTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //关注话题
    @FormUrlEncoded
    @POST("/moment/mt/AttentionTopic")
    SettingPresenter<ApiResult<Boolean>> attentionTopic(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询热门动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryHotMoment")
    SettingPresenter<ApiResult<NextPageBean<MomentBean>>> queryHotMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询热门话题动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryTopicHotMoment")
    SettingPresenter<ApiResult<NextPageBean<MomentBean>>> queryTopicHotMoment(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //根据话题搜索最新动态
    @FormUrlEncoded
    @POST("/moment/MomentQuery/QueryTopicNewestMoment")
    SettingPresenter<ApiResult<NextPageBean<MomentBean>>> queryTopicNewest(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //可选话题
    @POST("/moment/mt/QueryTopicsToSelect")
    SettingPresenter<ApiResult<TopicQueryBean>> queryTopicsToSelect(@Header("Sign") String sign);

    //推荐话题
    @POST("/moment/mt/QueryRecommendTopics")
    SettingPresenter<ApiResult<List<TopicRecommentBean>>> queryRecommendTopics(@Header("Sign") String sign);

    //房间是否正在直播
    @FormUrlEncoded
    @POST("/live/Room/IsRoomLiving")
    SettingPresenter<ApiResult<Boolean>> isRoomLiving(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //随机房间
    @GET(" /live/RoomQuery/QueryRandomRoom")
    SettingPresenter<ApiResult<ListBean>> queryRandomRoom(@Header("Sign") String sign);

    //随机房间列表
    @GET("/live/RoomQuery/QueryRandomRoomList")
    SettingPresenter<ApiResult<List<ListBean>>> queryRandomRoomList(@Header("Sign") String sign);

    //查询我的房间
    @POST("/live/Room/QueryMyRoom")
    SettingPresenter<ApiResult<HouseMessageBean>> queryMyRoom(@Header("Sign") String sign);

    //邀请用户上麦
    @GET("/live/RoomEvent/InviteUser2UpMicphone")
    SettingPresenter<ApiResult<RoomUserBean>> inviteUserToUpMicrophone(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //直播间获取个人信息
    @FormUrlEncoded
    @POST("/live/RoomUser/QueryRoomUserInfoV2")
    SettingPresenter<ApiResult<RoomUserBean>> queryRoomUserInfoV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //移出房间
    @FormUrlEncoded
    @POST("/live/RoomUser/MovedOut")
    SettingPresenter<ApiResult<Boolean>> movedOut(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //取消排麦
    @DELETE("/live/RoomEvent/CancelLineUpMicrophone")
    SettingPresenter<ApiResult<Boolean>> cancelLineUpMicrophone(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //编辑房间
    @FormUrlEncoded
    @POST("/live/Room/EditRoom")
    SettingPresenter<ApiResult<Boolean>> editRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //更新房间公告
    @FormUrlEncoded
    @POST("/live/Room/UpdateNotification")
    SettingPresenter<ApiResult<Boolean>> updateNotification(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * GET with a query map returning a Boolean. It sits under the same Room path group as
     * updateNotification just above, which is the form POST. The two use different HTTP methods,
     * so their parameters travel differently: here in the query string, there in the form body.
     */
    @GET("/live/Room/CheckUpdateNotification")
    SettingPresenter<ApiResult<Boolean>> checkUpdateNotification(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //获取房间背景
    @GET("/live/RoomAdmin/GetRoomBackGroundImage")
    SettingPresenter<ApiResult<RoomBackgroundBean>> getRoomBackgroundImage(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //申请更换背景
    @FormUrlEncoded
    @POST("/live/RoomAdmin/ApplyChangeBackGroundImage")
    SettingPresenter<ApiResult<Boolean>> applyChangeBackgroundImage(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //删除背景
    @FormUrlEncoded
    @POST("/live/RoomAdmin/DeleteBackGroundImage")
    SettingPresenter<ApiResult<Boolean>> deleteBackgroundImage(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询身份认证异议类型
    @POST("/user/Certification/QueryCertificationType")
    SettingPresenter<ApiResult<CertificationTypeBean>> queryCertificationType(@Header("Sign") String sign);

    //获取身份认证信息
    @POST("/user/Certification/GetIDAuthInfo")
    SettingPresenter<ApiResult<ApproveImgBean>> getIdAuthInfo(@Header("Sign") String sign);

    //查询支付宝实名认证url
    @FormUrlEncoded
    @POST("/user/Certification/GetAlipayAuthUrlV2")
    SettingPresenter<ApiResult<CertificationBean>> getAlipayAuthUrl(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //初始化人脸验证服务
    @FormUrlEncoded
    @POST("/user/Certification/InitFaceVerify")
    SettingPresenter<ApiResult<FaceVerify>> initFaceVerify(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //描述人脸验证服务
    @FormUrlEncoded
    @POST("/user/Certification/DescribeFaceVerify")
    SettingPresenter<ApiResult<FaceVerify>> describeFaceVerify(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //支付宝认证结果校验
    @FormUrlEncoded
    @POST("/user/Certification/AlipayVerifyAuthV2")
    SettingPresenter<ApiResult<Boolean>> verifyAlipayAuth(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //处理中的投诉数量
    @GET("/user/Complaint/CountProcessing")
    SettingPresenter<ApiResult<Integer>> countProcessingComplaints(@Header("Sign") String sign);

    //身份认证用户身份证ocr识别接口
    @Multipart
    @POST("/user/Certification/RecognizeIdcard")
    SettingPresenter<ApiResult<IdCardBean>> recognizeIdCard(@Header("Sign") String sign, @Part("fileType") RequestBody fileType, @Part MultipartBody.Part file);

    //获取是否开启自动回复配置
    @POST("/user/Settings/GetAutoGreetSettings")
    SettingPresenter<ApiResult<AutoBean>> getAutoGreetSettings(@Header("Sign") String sign);

    //更换是否开启自动回复配置
    @FormUrlEncoded
    @POST("/user/Settings/ChangeAutoGreetSettings")
    SettingPresenter<ApiResult<Boolean>> changeAutoGreetSettings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //保存回复消息
    @FormUrlEncoded
    @POST("/user/Settings/ChangeAutoGreetText")
    SettingPresenter<ApiResult<Boolean>> changeAutoGreetText(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天举报信息
    @POST("/im/IM/ChatReportInfo")
    SettingPresenter<ApiResult<WeChatBean>> getChatReportInfo(@Header("Sign") String sign);

    //举报
    @FormUrlEncoded
    @POST("/user/Report/Report")
    SettingPresenter<ApiResult<ReportMe>> report(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //资料是否完善
    @POST("/host/Mission/QueryInformationIsComplete")
    SettingPresenter<ApiResult<Boolean>> queryAnchorComplete(@Header("Sign") String sign);

    //签署主播协议
    @POST("/finance/Withdraw/Signed")
    SettingPresenter<ApiResult<Boolean>> isSigned(@Header("Sign") String sign);

    //查询是否已签约
    @POST("/finance/Withdraw/QuerySigned")
    SettingPresenter<ApiResult<Boolean>> querySigned(@Header("Sign") String sign);

    //检查版本状态
    @POST("/host/Host/notauth/CheckVersionStatus")
    SettingPresenter<ApiResult<Integer>> checkVersionStatus(@Header("Sign") String sign);

    //官方推荐动态
    @POST("/moment/MomentQuery/QueryOfficialRecommendMoment")
    SettingPresenter<ApiResult<List<MomentBean>>> queryOfficialRecommendMoment(@Header("Sign") String sign);

    //用户基础信息查询接口
    @POST("/user/Information/QueryBasic")
    SettingPresenter<ApiResult<UserBean>> queryBasic(@Header("Sign") String sign);

    //初始化推送
    @FormUrlEncoded
    @POST("/host/Host/InitPush")
    SettingPresenter<ApiResult<Boolean>> initPush(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //设置上下线状态
    @FormUrlEncoded
    @POST("/play/SkillManager/SwitchSkill")
    SettingPresenter<ApiResult<Boolean>> switchSkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //充值菜单
    @POST("/host/General/GetCoinMenu")
    SettingPresenter<ApiResult<List<CoinMenuBean>>> GetCoinMenu(@Header("Sign") String sign);

    //app启动图接口
    @POST("/host/General/QueryStartBanner")
    SettingPresenter<ApiResult<StartBannerBean>> queryStartBanner(@Header("Sign") String sign);

    //app启动图接口
    @POST("/host/General/notauth/QueryStartBanner")
    SettingPresenter<ApiResult<StartBannerBean>> queryStartBannerNoAuth(@Header("Sign") String sign);

    //邀请列表
    @FormUrlEncoded
    @POST("/user/Invite/GetInviteUserList")
    SettingPresenter<ApiResult<NextPageBean<ShareListBean>>> getInviteUserList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //礼物数组
    @POST("/host/General/QueryGiftArray")
    SettingPresenter<ApiResult<GiftListBean>> queryGiftArray(@Header("Sign") String sign);

    //领取今日签到礼物
    @POST("/host/Mission/MissionSignin")
    SettingPresenter<ApiResult<DailySignBean>> missionSignin(@Header("Sign") String sign);

    //查询签到
    @POST("/host/Mission/QuerySignin")
    SettingPresenter<ApiResult<TaskDate>> querySignin(@Header("Sign") String sign);

    //获取任务中心数组
    @POST("/host/Mission/QueryMission")
    SettingPresenter<ApiResult<TaskCenterBean>> queryMission(@Header("Sign") String sign);

    //获取激励视频已观看次数
    @GET("/host/Mission/GetCurrentRewardVideoWatchedCount")
    SettingPresenter<ApiResult<Integer>> getCurrentRewardVideoWatchedCount(@Header("Sign") String sign);

    //获取页面布局
    @FormUrlEncoded
    @POST("/host/General/notauth/GetPageLayout")
    SettingPresenter<ApiResult<PageLayoutBean>> getPageLayout(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间管理功能列表
    @GET("/live/Room/GetRoomMgmtFunctionList")
    SettingPresenter<ApiResult<ListSettingBean>> getRoomMgmtFunctionList(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //房间推广聊天气泡
    @FormUrlEncoded
    @POST("/im/GetChatBubble/GetRoomPromotionalChatBubble")
    SettingPresenter<ApiResult<PromotionBubbleBean>> getRoomPromotionalChatBubble(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //申请加入公会
    @FormUrlEncoded
    @POST("/live/Association/Apply")
    SettingPresenter<ApiResult<RoomApplyStatusBean>> applyAssociation(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Form POST under the user Information group, returning a CompanyDaysBean. Unlike most other
     * calls in this group, which are plain POSTs or GETs with no map, it carries a field map.
     */
    @FormUrlEncoded
    @POST("/user/Information/GetCompanyDays")
    SettingPresenter<ApiResult<CompanyDaysBean>> getCompanyDays(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //检查版本更新
    @POST("/host/Host/CheckVersion")
    SettingPresenter<ApiResult<UpdateApp>> checkVersion(@Header("Sign") String sign);

    //个人主页用户信息
    @FormUrlEncoded
    @POST("/user/Information/GetPersonalHomePageUserInfo")
    SettingPresenter<ApiResult<UserHomePageBean>> getPersonalHomePageUserInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //发送验证码
    @FormUrlEncoded
    @POST("/user/Enter/notauth/SendCode")
    SettingPresenter<ApiResult<String>> sendCode(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //发送注销验证码
    @POST("/user/Enter/SendDeleteCode")
    SettingPresenter<ApiResult<Boolean>> sendDeleteCode(@Header("Sign") String sign);

    //验证码登录
    @FormUrlEncoded
    @POST("/user/Enter/notauth/CodeLogin")
    SettingPresenter<ApiResult<TokenBean>> codeLogin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //快速登录
    @FormUrlEncoded
    @POST("/user/Enter/notauth/FastLogin")
    SettingPresenter<ApiResult<TokenBean>> fastLogin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //刷新token
    @FormUrlEncoded
    @POST("/user/Enter/RefreshToken")
    SettingPresenter<ApiResult<TokenBean>> refreshToken(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //注销账号
    @FormUrlEncoded
    @POST("/user/Enter/DeleteAccount")
    SettingPresenter<ApiResult<ValidationBean>> deleteAccount(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * GET whose map parameter is named defaultParams and is sent as a query string, with every
     * entry turned into text by toString(). A null map or a null entry throws
     * IllegalArgumentException before the request is made. The payload is a list of
     * RoomGiftListItemBean. The path lies under the drawLots group, not the live room group.
     */
    @GET("/drawLots/UserItem/GetUserItems")
    SettingPresenter<ApiResult<List<RoomGiftListItemBean>>> getUserItems(@Header("Sign") String sign, @QueryMap Map<String, Object> defaultParams);

    //搜索提示
    @FormUrlEncoded
    @POST("/search/User/SearchPrompt")
    SettingPresenter<ApiResult<List<String>>> searchPrompt(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This is the only method in the interface without a Sign header parameter. It sends only form
     * fields, and its path contains both the notauth and notsign segments. Every other method
     * takes the sign value as its first argument, so code that calls every method the same way
     * must treat this one separately. The payload comes back as a String.
     */
    @FormUrlEncoded
    @POST("/host/Host/notauth/notsign/InitKey")
    SettingPresenter<ApiResult<String>> initKey(@FieldMap Map<String, Object> defaultParams);

    //富豪榜
    @FormUrlEncoded
    @POST("/user/BossRankings/QueryBossRankings")
    SettingPresenter<ApiResult<CharmListBean>> queryBossRankings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //女神榜
    @FormUrlEncoded
    @POST("/user/CharmRankings/GoddessRankings")
    SettingPresenter<ApiResult<CharmListBean>> queryGoddessRankings(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //青少年模式状态
    @GET("/user/teenagerMode/GetTeenagerModeStatus")
    SettingPresenter<ApiResult<Integer>> getTeenagerModeStatus(@Header("Sign") String sign);

    //切换青少年模式
    @FormUrlEncoded
    @POST("/user/teenagerMode/ChangeTeenagerModeStatus")
    SettingPresenter<ApiResult<Boolean>> changeTeenagerModeStatus(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //所有表情包
    @GET("/live/RoomEmoji/QueryEmojiPackAll")
    SettingPresenter<ApiResult<List<EmoteBean>>> queryEmojiPackAll(@Header("Sign") String sign);

    /**
     * Form POST under the same RedEnvelope path group as createRedEnvelope, grabRedEnvelope and
     * queryGrabRecords above. The first segment of these paths is capitalised, unlike the other
     * groups in this interface, and the path is sent exactly as written. The payload is a
     * RewardMessageBean.
     */
    @FormUrlEncoded
    @POST("/RedEnvelope/RedEnvelope/QueryMyCoin")
    SettingPresenter<ApiResult<RewardMessageBean>> queryRedEnvelopeMyCoin(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //当前房间派单
    @GET("/live/RoomOrder/QueryCurrentRoomOrder")
    SettingPresenter<ApiResult<OPGBean>> queryCurrentRoomOrder(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //是否有未读的房间派单
    @GET(" /live/RoomOrder/QueryIsHasUnreadRoomOrdersInMsgList")
    SettingPresenter<ApiResult<OPGBean>> queryHasUnreadRoomOrders(@Header("Sign") String sign);

    //发送房间派单
    @FormUrlEncoded
    @POST("/live/RoomOrder/SendRoomOrder")
    SettingPresenter<ApiResult<Boolean>> sendRoomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间派单设为已读
    @POST("/live/RoomOrder/SetAsRead")
    SettingPresenter<ApiResult<Boolean>> setRoomOrderAsRead(@Header("Sign") String sign);

    //房间用户财富榜
    @FormUrlEncoded
    @POST("/live/RoomUser/QueryRoomUsersWealthRanking")
    SettingPresenter<ApiResult<RoomQueryUserBean>> queryRoomUsersWealthRanking(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //首页推荐公会房间
    @POST("/live/RoomQuery/QueryHomeRecommendAssociationRoom")
    SettingPresenter<ApiResult<HomeRoomBean>> queryHomeRecommendAssociationRoom(@Header("Sign") String sign);

    //技能列表
    @FormUrlEncoded
    @POST("/play/SkillManager/GetSkillList")
    SettingPresenter<ApiResult<List<SkillManagerBean>>> getSkillList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //直播间聊天转账记录
    @FormUrlEncoded
    @POST("/finance/Wallet/QueryLiveChatTransferCoinHistory")
    SettingPresenter<ApiResult<EarningsItemBean>> queryLiveChatTransferCoinHistory(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * This and the four methods below are the suom counterparts of the puom order calls above, and
     * they use the same form-POST shape with a Boolean or OrderDetailBean payload. The suom group
     * shown here has RefundOrder and AcceptOrder, which have no puom counterpart. The puom group
     * has CancelOrder, which has no suom counterpart. Keep the path prefix matched to the caller's
     * side, because the two groups share action names such as DeleteOrder and CompleteOrder and
     * differ only in that prefix.
     */
    @FormUrlEncoded
    @POST("/order/suom/RefundOrder")
    SettingPresenter<ApiResult<Boolean>> refundSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Accepts an order through the suom group. There is no puom method for this action. The
     * payload is a Boolean.
     */
    @FormUrlEncoded
    @POST("/order/suom/AcceptOrder")
    SettingPresenter<ApiResult<Boolean>> acceptSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Deletes an order through the suom group. It has the same action name as deletePuomOrder but
     * a different path prefix, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/order/suom/DeleteOrder")
    SettingPresenter<ApiResult<Boolean>> deleteSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Completes an order through the suom group. It has the same action name as completePuomOrder
     * but a different path prefix.
     */
    @FormUrlEncoded
    @POST("/order/suom/CompleteOrder")
    SettingPresenter<ApiResult<Boolean>> completeSuomOrder(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * Order detail through the suom group. The payload type is the same OrderDetailBean as
     * queryPuomOrderDetail, so the same detail handling can take either response, while the
     * request goes to a different path.
     */
    @FormUrlEncoded
    @POST("/order/suom/QueryOrderDetail")
    SettingPresenter<ApiResult<OrderDetailBean>> querySuomOrderDetail(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //按属性名获取配置
    @GET("/host/General/GetConfigByPropName")
    SettingPresenter<ApiResult<String>> getConfigByPropName(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //按属性名获取配置
    @GET("/host/General/GetConfigByPropName")
    SettingPresenter<ApiResult<String>> queryConfigByPropName(@Header("Sign") String sign, @QueryMap Map<String, Object> map);

    //关闭聊天室小游戏
    @POST("/drawLots/Manager/CloseChatRoomMinigames")
    SettingPresenter<ApiResult<Boolean>> closeChatRoomMinigames(@Header("Sign") String sign);

    //领取聊天红包
    @FormUrlEncoded
    @POST("/im/ChatRedpacket/PlayerGetRedpacket")
    SettingPresenter<ApiResult> playerGetRedpacket(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    /**
     * ApiResult is used raw here, as in playerGetRedpacket just above, so no payload type is
     * bound. Callers get the wrapper with an untyped payload and must check its type themselves
     * before casting. The request is a form POST to a different path from playerGetRedpacket,
     * under the same ChatRedpacket group.
     */
    @FormUrlEncoded
    @POST("/im/ChatRedpacket/ServerGetRedpacket")
    SettingPresenter<ApiResult> serverGetRedpacket(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //技能表单
    @FormUrlEncoded
    @POST("/play/Skill/QuerySkillForm")
    SettingPresenter<ApiResult<SkillFormBean>> querySkillForm(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //查询我的技能
    @POST("/play/Skill/QuerySkills")
    SettingPresenter<ApiResult<SkillQueryAuthBean>> querySkills(@Header("Sign") String sign);

    //筛选技能
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/FilterSkill")
    SettingPresenter<ApiResult<NextPageBean<SkillFilterBean>>> filterSkill(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //申请排麦
    @FormUrlEncoded
    @POST("/live/RoomEvent/ApplyLineUpMicrophone")
    SettingPresenter<ApiResult<Boolean>> applyLineUpMicrophone(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搜索用户
    @FormUrlEncoded
    @POST("/search/User/Search")
    SettingPresenter<ApiResult<NextPageBean<SearchUserBean>>> searchUser(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //搜索聊天室
    @FormUrlEncoded
    @POST("/search/ChatRoom/Search")
    SettingPresenter<ApiResult<RoomListBean>> searchChatRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户是否已实名认证
    @POST("/user/Information/UserIsAuthentication")
    SettingPresenter<ApiResult<Boolean>> userIsAuthentication(@Header("Sign") String sign);

    //推荐新用户列表
    @POST("/play/SkillList/notauth/QueryRecommendNewUserList")
    SettingPresenter<ApiResult<List<HomeNewUserBean>>> queryRecommendNewUserList(@Header("Sign") String sign);

    //推荐用户列表
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/QueryRecommendUserList")
    SettingPresenter<ApiResult<NextPageBean<HomePlayerBean>>> queryRecommendUserList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //新用户列表
    @FormUrlEncoded
    @POST("/play/SkillList/notauth/QueryNewUserList")
    SettingPresenter<ApiResult<NextPageBean<HomePlayerBean>>> queryNewUserList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //会员菜单
    @POST("/host/General/GetVipMenu")
    SettingPresenter<ApiResult<List<VipMenuBean>>> getVipMenu(@Header("Sign") String sign);

    //会员订单
    @FormUrlEncoded
    @POST("/order/Vip/GetVipOrders")
    SettingPresenter<ApiResult<NextPageBean<VipOrderBean>>> getVipOrders(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //解散房间
    @FormUrlEncoded
    @POST("/live/RoomEvent/DestroyRoom")
    SettingPresenter<ApiResult<Boolean>> destroyRoom(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //创建房间
    @FormUrlEncoded
    @POST("/live/Room/CreateRoomV2")
    SettingPresenter<ApiResult<RoomCreateBean>> createRoomV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //房间上锁
    @FormUrlEncoded
    @POST("/live/Room/LiveRoomSetLock")
    SettingPresenter<ApiResult<Boolean>> liveRoomSetLock(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //小时榜前三
    @POST("/live/RoomGift/QueryTop3RankingByHour")
    SettingPresenter<ApiResult<RoomHour>> queryTop3RankingByHour(@Header("Sign") String sign);

    //小时榜
    @POST("/live/RoomGift/QueryCoinsRankingByHour")
    SettingPresenter<ApiResult<RoomRankingBean>> queryCoinsRankingByHour(@Header("Sign") String sign);

    //麦位礼物值
    @FormUrlEncoded
    @POST(" /live/RoomGift/QueryRoomMicrophoneGiftValue")
    SettingPresenter<ApiResult<List<GiftMoneyBean>>> queryRoomMicrophoneGiftValue(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //编辑资料时获取个人信息
    @POST("/user/Information/GetInformationForEdit")
    SettingPresenter<ApiResult<UserEditInfoBean>> getInformationForEdit(@Header("Sign") String sign);

    //关注
    @FormUrlEncoded
    @POST("/user/Fans/Follow")
    SettingPresenter<ApiResult<Boolean>> follow(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //用户技能列表
    @FormUrlEncoded
    @POST("/play/SkillList/GetUserSkillList")
    SettingPresenter<ApiResult<NextPageBean<UserSkillBean>>> getUserSkillList(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //获取IM用户签名
    @POST("/im/User/GetImUserSig")
    SettingPresenter<ApiResult<ImSignBean>> getImUserSig(@Header("Sign") String sign);

    //礼物菜单
    @POST("/host/General/GetGiftMenu")
    SettingPresenter<ApiResult<GiftUsableCoinBean>> getGiftMenu(@Header("Sign") String sign);

    //防诈骗配置
    @GET("/im/IM/GetFraudPreventionConfig")
    SettingPresenter<ApiResult<DispositionBean>> getFraudPreventionConfig(@Header("Sign") String sign);

    //获取举报信息
    @FormUrlEncoded
    @POST("/user/Report/GetReportInfo")
    SettingPresenter<ApiResult<ReportMessage>> getReportInfo(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

    //聊天举报信息(免登录)
    @GET("/im/IM/notauth/ChatReportInfo")
    SettingPresenter<ApiResult<WeChatBean>> getChatReportInfoNoAuth(@Header("Sign") String sign);

    //直播间提现
    @FormUrlEncoded
    @POST("/finance/Withdraw/ApplyCashLiveV2")
    SettingPresenter<ApiResult<Boolean>> applyCashLiveV2(@Header("Sign") String sign, @FieldMap Map<String, Object> map);

}
