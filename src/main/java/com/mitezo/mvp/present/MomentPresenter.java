/*
 * Fetches and changes moment feeds, topics, comments, gifts and publish settings through the
 * injected ApiClient, and pushes each result into whichever screen view is attached. A screen
 * attaches by assigning one of the public view fields. Each callback written here checks its field
 * for null before touching it, so after release() detaches them, later responses are dropped. Most
 * requests pass a parameter map to RequestSigner.sign and send that same map through
 * ApiClient.applySchedulers with a ResultObserver; a few use ApiClient helper methods instead.
 * Paged loads read the shared pageIndex, which advancePage moves and isFirstPage tests; reply
 * paging uses commentPageIndex and the newest feed uses timeCursor. Many callbacks cast the view
 * to its concrete activity or fragment and edit its bindings and fields directly, and the publish
 * flow keeps a daily and hourly posting count in ShareData.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import android.view.View;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.q_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MediaFileBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.mvp.model.MomentCommentSuccessBean;
import com.mitezo.mvp.model.MomentMediaContentBean;
import com.mitezo.mvp.model.MomentPublishBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.PropsCardUnusedBean;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.mvp.model.TopicQueryBean;
import com.mitezo.share.ShareData;
import com.mitezo.ui.activity.GiftSelectListener;
import com.mitezo.ui.activity.MomentDetailActivity;
import com.mitezo.ui.activity.MomentPublishActivity;
import com.mitezo.ui.activity.MomentPublishDialogCallback;
import com.mitezo.ui.activity.MomentPublishListener;
import com.mitezo.ui.activity.MomentPublishTimer;
import com.mitezo.ui.activity.TopicDetailActivity;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.dialog.SingleButtonDialog;
import com.mitezo.ui.fragment.MomentDetailCommentFragment;
import com.mitezo.ui.fragment.MomentDetailGiftFragment;
import com.mitezo.ui.fragment.TopicFragment;
import com.mitezo.widget.MaxLengthInputFilter;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.ninegrid.NineGridAdapter;
import com.mitezo.widget.ninegrid.NineGridImageInfo;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import config.AppConfig;
import app.event.DeleteCommentEvent;
import app.event.EventPoster;
import event.MomentPublishedEvent;
import app.event.TopicEvent;
import app.event.TwoStringEvent;
import jp.wasabeef.glide.transformations.BlurTransformation;
import text.StringConcat;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;
import app.chat.support.RequestSigner;
import app.chat.support.TimedToast;
import contract.MomentCommentView;
import view.MomentDetailView;
import contract.MomentGiftView;
import contract.MomentListView;
import contract.MomentPublishView;
import contract.MomentHomeView;
import contract.TopicDetailView;
import contract.TopicListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import com.blankj.utilcode.util.ColorUtils;

public final class MomentPresenter {
    /**
     * Every request in this class goes through this client, either through its helper methods or
     * through its inner api service and context, so it must be injected before any load method
     * runs.
     */
    @Inject
    ApiClient api;


    /**
     * All three cursors start at 1. pageIndex feeds every paged request here except reply paging,
     * so different lists share one counter, and nothing in this class resets it, so a caller must
     * set it back to 1 before reloading a first page. commentPageIndex is read only by
     * loadRepliesForComment, and timeCursor only by loadMomentsBefore as the time parameter.
     */
    public int pageIndex = 1, commentPageIndex = 1, timeCursor = 1;
    /**
     * Callbacks cast momentDetailView to MomentDetailActivity, publishView to
     * MomentPublishActivity, topicFragmentView to TopicFragment, topicDetailView to
     * TopicDetailActivity, giftView to MomentDetailGiftFragment and commentView to
     * MomentDetailCommentFragment. Any other implementation assigned to one of those fields fails
     * with a ClassCastException when its response arrives. momentListView and recommendTopicsView
     * are only used through their interfaces.
     */
    public MomentListView momentListView;
    public MomentDetailView momentDetailView;
    public MomentPublishView publishView;
    public TopicListView topicFragmentView;
    public TopicDetailView topicDetailView;
    public MomentGiftView giftView;
    public MomentCommentView commentView;
    /**
     * This field receives both recommended topics and stick broadcast moments.
     */
    public MomentHomeView recommendTopicsView;


    /**
     * The constructor is empty; the api field is filled by injection after construction, and every
     * view field stays null until a screen assigns it.
     */
    @Inject
    public MomentPresenter() {
    }







    /**
     * This is a helper request with no parameters. Both failure paths, a transport error and an
     * error response, end in the same onError call, so the list view does not need to tell them
     * apart.
     */
    public final void loadOfficialRecommend() {

        api.queryOfficialRecommendMoment(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.showOfficialRecommend((List) result.data);
                }
            }

            @Override
            public final void onError(ResultObserver.ErrorKind kind) {
                if (momentListView != null) {
                    momentListView.onError();
                }
            }

            @Override
            public final void onResponseError(ApiResult result) {
                if (momentListView != null) {
                    momentListView.onError();
                }
            }
        });
    }


    public final void loadTopicDetail(String topicId){
        ApiClient client = api;
        // The same map is both signed and sent, so any parameter must be added to map before the
        // RequestSigner.sign call.
        HashMap map = q_2.a(Pair.create("topicId", topicId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (topicDetailView != null) {
                    TopicBean data = (TopicBean) result.data;
                    TopicDetailActivity activity = (TopicDetailActivity) topicDetailView;
                    // The pull-to-refresh indicator is finished first. The topic is then stored on
                    // the activity, and toggleTopicAttention later flips isAttention on this same
                    // TopicBean.
                    activity.binding.refreshLayout.finishRefresh();
                    activity.topic = data;
                    ImageLoader2.load(activity, activity.binding.iconImage, data.topicIcon, R.mipmap.mipmap_0124);
                    ImageView backgroundImage = activity.binding.backgroundImage;
                    String iconUrl = ImageLoader2.resolveUrl(data.topicIcon);
                    // The background reuses the topic icon, blurred with radius 25 and sampling 1.
                    // It uses the shared placeholder while loading and on error, and caches all
                    // variants on disk.
                    RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(25, 1)).placeholder(R.mipmap.mipmap_0124).error(R.mipmap.mipmap_0124).diskCacheStrategy(DiskCacheStrategy.ALL);
                    com.bumptech.glide.Glide.with(activity).load(iconUrl).apply(options).into(backgroundImage);
                    // The title is wrapped in hash marks; for example, a topicText of travel shows
                    // as #travel#.
                    activity.binding.titleText.setText("#" + data.topicText + "#");
                    activity.binding.introduceText.setText(data.topicIntroduce);
                    // A null or empty total hides the count view; otherwise the total is shown
                    // with a fixed suffix appended.
                    if (TextUtils.isEmpty(data.topicMomentsTotal)) {
                        activity.binding.momentCountText.setVisibility(View.GONE);
                    } else {
                        activity.binding.momentCountText.setVisibility(View.VISIBLE);
                        activity.binding.momentCountText.setText(data.topicMomentsTotal + "\u6761\u52a8\u6001");
                    }
                    // The follow state is redrawn after activity.topic has been replaced with the
                    // new bean.
                    activity.updateFollowState();
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryTopicDetail(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, true));

    }



    /**
     * Loads a topic's moments from the hot endpoint and appends them to the list. The page comes
     * from the shared pageIndex, with a fixed size of 20.
     */
    public final void loadTopicMoments(String topicId){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("topicId", topicId), Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.appendMoments((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryTopicHotMoment(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));

    }




    /**
     * Takes the same parameters as loadTopicMoments, but queries the newest endpoint and hands the
     * page to showNextPage instead of appendMoments.
     */
    public final void loadTopicMomentsPage(String topicId){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("topicId", topicId), Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.showNextPage((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryTopicNewest(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));

    }


    /**
     * Delivers followed users' moments to showFollowFeed. loadMomentList calls the same endpoint
     * with the same parameters but delivers to showNextPage.
     */
    public final void loadFollowFeed(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.showFollowFeed((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryAttentionUserMoment(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }


    /**
     * Fills the whole detail screen from one MomentBean. An error response sets the loading layout
     * to status 2, and success sets it to status 0; this callback does not handle transport
     * errors.
     */
    public final void loadMomentDetail(String momentId){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("momentId", momentId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentDetailView != null) {
                    MomentBean data = (MomentBean) result.data;
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    // The bean is kept on the activity because toggleStar and toggleFollowUser
                    // later change it in place.
                    activity.moment = data;
                    Integer status = data.status;
                    if (status != null) {
                        // canComment changes only when the server sends a status. A null
                        // status keeps the activity's previous value.
                        activity.canComment = status.intValue() == 1;
                    }
                    activity.viewBinding.loading.setStatus(0);
                    // An empty nickname leaves whatever text the view already holds.
                    if (!TextUtils.isEmpty(data.userNickname)) {
                        activity.viewBinding.userNameTextView.setText(NicknameFormatter.format(data.userNickname));
                    }
                    activity.viewBinding.userNameTextView.setNicknameColor(data.userNicknameColor);
                    ImageLoader2.load(activity, activity.viewBinding.roundView, data.userHeadPortrait, R.mipmap.mipmap_0124);
                    activity.viewBinding.genderAgeView.setAgeGender(data.userAge, data.userGender);
                    RichCharmVipView2 charmView = activity.viewBinding.richCharmVipView;
                    charmView.bindData(data.userVipLevel, data.userIsVip, data.userWealthTotal, data.userCharmTotal);
                    activity.viewBinding.fourthTextView.setText(String.valueOf(data.momentStarCount));
                    activity.viewBinding.firstTextView.setText(String.valueOf(data.momentCommentCount));
                    activity.viewBinding.secondTextView.setText(data.momentText);
                    activity.viewBinding.lastTextView.setText(data.momentCreateInterval + " \u66f4\u65b0");
                    activity.viewBinding.lottieView.setImageAssetsFolder("images/");
                    // For a moment already liked, the like animation shows its end frame;
                    // otherwise it shows its first frame. toggleStar later plays it or resets it.
                    if (data.myIsStar) {
                        activity.viewBinding.lottieView.setProgress(1.0F);
                    } else {
                        activity.viewBinding.lottieView.setProgress(0.0F);
                    }
                    // Own moments hide the follow button. Other moments show it selected or
                    // unselected, with the followed or follow label and matching color. The
                    // ShareData comparison further down can still override this visibility.
                    if (data.isMe) {
                        activity.viewBinding.firstLinearLayout.setVisibility(View.GONE);
                    } else {
                        activity.viewBinding.firstLinearLayout.setVisibility(View.VISIBLE);
                        if (data.meIsAttention) {
                            activity.viewBinding.firstLinearLayout.setSelected(true);
                            activity.viewBinding.thirdTextView.setText("\u5df2\u5173\u6ce8");
                            activity.viewBinding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.color_011a));
                        } else {
                            activity.viewBinding.firstLinearLayout.setSelected(false);
                            activity.viewBinding.thirdTextView.setText("+ \u5173\u6ce8");
                            activity.viewBinding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.color_00b5));
                        }
                    }
                    activity.viewBinding.labelsView.setLabels(data.momentTopics, new androidx.constraintlayout.core.state.a_2(12));
                    List<MomentMediaContentBean> momentMediaContent = data.momentMediaContent;
                    // Only the first media entry is shown. Type 0 fills the nine-grid, using each
                    // file's URL as both thumbnail and large image; type 2 shows a single cover.
                    // Any other type, or an empty or null media list, leaves the three media views
                    // as they were.
                    if (momentMediaContent != null && momentMediaContent.size() > 0) {
                        MomentMediaContentBean media = data.momentMediaContent.get(0);
                        int type = media.type;
                        if (type == 0) {
                            activity.viewBinding.nineGridView.setVisibility(View.VISIBLE);
                            activity.viewBinding.thirdRelativeLayout.setVisibility(View.GONE);
                            activity.viewBinding.secondRelativeLayout.setVisibility(View.GONE);
                            ArrayList<NineGridImageInfo> images = new ArrayList<>();
                            for (MediaFileBean file : media.files) {
                                NineGridImageInfo info = new NineGridImageInfo();
                                info.setThumbnailUrl(file.url);
                                info.setBigImageUrl(file.url);
                                images.add(info);
                            }
                            activity.viewBinding.nineGridView.setAdapter(new NineGridAdapter(activity, images));
                        } else if (type == 2) {
                            activity.viewBinding.nineGridView.setVisibility(View.GONE);
                            List<MediaFileBean> files = media.files;
                            if (files != null && files.size() > 0) {
                                // The comparison is strict. For example, width 1920 and height
                                // 1080 pick the landscape holder, while width 1080 and height
                                // 1920, or equal sizes, pick the portrait holder.
                                MediaFileBean file = media.files.get(0);
                                // Wider than tall uses the landscape cover, otherwise the portrait one
                                if (NumberUtils.parseIntSafe(file.width) > NumberUtils.parseIntSafe(file.height)) {
                                    activity.viewBinding.thirdRelativeLayout.setVisibility(View.GONE);
                                    activity.viewBinding.secondRelativeLayout.setVisibility(View.VISIBLE);
                                    ImageLoader2.load(activity, activity.viewBinding.roundImageView, file.url, R.mipmap.mipmap_0124);
                                } else {
                                    activity.viewBinding.thirdRelativeLayout.setVisibility(View.VISIBLE);
                                    activity.viewBinding.secondRelativeLayout.setVisibility(View.GONE);
                                    ImageLoader2.load(activity, activity.viewBinding.secondRoundImageView, file.url, R.mipmap.mipmap_0124);
                                }
                            }
                        }
                    }
                    // Only the first tab title is rewritten; the others stay as the resource array
                    // gives them. For example, a momentCommentCount of 5 gives the prefix, then 5,
                    // then a closing parenthesis, while 0 or less gives the bare label.
                    String[] titles = activity.getResources().getStringArray(R.array.array_0014);
                    if (data.momentCommentCount > 0) {
                        titles[0] = StringConcat.append(new StringBuilder("\u8bc4\u8bba("), data.momentCommentCount, ")");
                    } else {
                        titles[0] = "\u8bc4\u8bba";
                    }
                    activity.viewBinding.tabLayout.setViewPager(activity.viewBinding.viewPager, titles);
                    // This block runs after the isMe branch above and sets the final visibility of
                    // the follow and skill-order buttons. It compares userId with the logged-in
                    // user id from ShareData. Only another user's moment can show either button,
                    // and skill servers show the order button only when isAdmin is set.
                    if (data.isSkillServer) {
                        if (!data.userId.equals(AppConfig.getShareData().getUserId()) && activity.isAdmin) {
                            activity.viewBinding.firstRelativeLayout.setVisibility(View.VISIBLE);
                            activity.viewBinding.firstLinearLayout.setVisibility(View.GONE);
                        } else {
                            activity.viewBinding.firstLinearLayout.setVisibility(View.GONE);
                            activity.viewBinding.firstRelativeLayout.setVisibility(View.GONE);
                        }
                    } else if (!data.userId.equals(AppConfig.getShareData().getUserId())) {
                        activity.viewBinding.firstRelativeLayout.setVisibility(View.GONE);
                        activity.viewBinding.firstLinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.viewBinding.firstLinearLayout.setVisibility(View.GONE);
                        activity.viewBinding.firstRelativeLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public final void onResponseError(ApiResult result){
                if (momentDetailView != null) {
                    ((MomentDetailActivity) momentDetailView).viewBinding.loading.setStatus(2);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryMomentDetail(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }


    /**
     * Sends momentId and commentId with the shared pageIndex and a page size of 20 to the moment
     * comment endpoint. The page goes to the comment fragment's onCommentsLoaded.
     */
    public final void loadCommentReplies(String momentId, String commentId ){

        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("momentId", momentId), Pair.create("commentId", commentId),
                Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (commentView != null) {
                    NextPageBean data = (NextPageBean) result.data;
                    ((MomentDetailCommentFragment) commentView).onCommentsLoaded(data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryMomentComment(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }



    /**
     * Loads gift records for a moment, paged with the shared pageIndex, and routes them to the
     * gift fragment's onGiftsLoaded.
     */
    public final void loadMomentGifts(String momentId){

        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("momentId", momentId), Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (giftView != null) {
                    NextPageBean data = (NextPageBean) result.data;
                    ((MomentDetailGiftFragment) giftView).onGiftsLoaded(data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryMomentGift(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Loads the gift list and the usable coin balance. The detail screen caches both. When its
     * showGiftDialog flag is set, it either updates the open picker's balance or builds one
     * picker, attaches a GiftSelectListener and shows it. The list view also receives the raw
     * bean.
     */
    public final void loadGiftMenu(){

        api.getGiftMenu(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentDetailView != null) {
                    GiftUsableCoinBean data = (GiftUsableCoinBean) result.data;
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    activity.giftMenus = data.giftList;
                    int coin = activity.usableCoin = data.userUsableCoin;
                    // Keeping the picker in loadingDialog means only one is built. A later menu
                    // load while it exists only refreshes the picker's balance, not its gift list.
                    if (activity.showGiftDialog) {
                        GiftPickerDialog dialog = activity.loadingDialog;
                        if (dialog != null) {
                            dialog.balance = coin;
                        } else {
                            GiftPickerDialog newDialog = new GiftPickerDialog(activity, activity.usableCoin, activity.giftMenus);
                            activity.loadingDialog = newDialog;
                            newDialog.listener = new GiftSelectListener(activity);
                            newDialog.show();
                        }
                    }
                }
                if (momentListView != null) {
                    momentListView.showGiftMenu((GiftUsableCoinBean) result.data);
                }
            }
        });
    }


    /**
     * Sends one gift, with the count fixed at 1. On success the coin balance is reduced locally
     * rather than reloaded: usableCoin 500 with deductCoin 30 leaves 470, and that value is also
     * pushed into the open picker.
     */
    public final void sendGift(String momentId, String giftId){

        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("momentId", momentId), Pair.create("giftId", giftId), Pair.create("count", 1));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentDetailView != null) {
                    GiveGiftBean data = (GiveGiftBean) result.data;
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    if (data.success) {
                        int coin = activity.usableCoin -= data.deductCoin;
                        GiftPickerDialog dialog = activity.loadingDialog;
                        if (dialog != null) {
                            dialog.balance = coin;
                        }
                        // The confirmation toast needs the gift chosen in the picker. selectedGift
                        // is cleared afterwards, so a later success without a new choice shows no
                        // toast.
                        if (activity.selectedGift != null) {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_give_gift, null);
                            ImageView avatarImage = (ImageView) layout.findViewById(R.id.round_view);
                            ImageView giftImage = (ImageView) layout.findViewById(R.id.image_view2);
                            ((TextView) layout.findViewById(R.id.live_title))
                                    .setText("\u4f60\u9001\u4e86\u4e00\u4e2a" + activity.selectedGift.name);
                            ImageLoader2.load(activity, avatarImage, AppConfig.getShareData().getAvatar(), R.mipmap.mipmap_0124);
                            ImageLoader2.load(activity, giftImage, activity.selectedGift.imgUrl, R.mipmap.mipmap_0124);
                            TimedToast.makeCustomView(layout).startDisplay();
                            activity.selectedGift = null;
                        }
                        // The gift tab reloads so the new record appears.
                        MomentDetailGiftFragment giftFragment = activity.giftFragment;
                        if (giftFragment != null) {
                            giftFragment.refreshGifts();
                        }
                    } else {
                        activity.showMessage(data.msg);
                    }
                }
                // The list view gets the result whether or not the gift succeeded, and also when a
                // detail view is attached.
                if (momentListView != null) {
                    momentListView.onGiveGiftResult((GiveGiftBean) result.data);
                }

            }
        };
        ApiClient.applySchedulers(client.api.giveMomentGift(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Requests unused props cards of type 0. The card list is stored on the publish screen. The
     * hint label is recolored and given the count only when cardTotal is above 0; with 0, the
     * label keeps its previous text.
     */
    public final void loadUnusedCards(){

        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("type", 0));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (publishView != null) {
                    PropsCardUnusedBean data = (PropsCardUnusedBean) result.data;
                    MomentPublishActivity activity = (MomentPublishActivity) publishView;
                    activity.propsCards = data.cards;
                    // cardTotal is assigned on the activity before the comparison, so it is
                    // updated even when it is 0.
                    if ((activity.cardTotal = data.cardTotal) > 0) {
                        activity.binding.textView2.setTextColor(ColorUtils.getColor(R.color.color_00ce));
                        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), data.cardTotal, "\u5f20\u53ef\u7528",
                                activity.binding.textView2);
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryUnusedPropsCard(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }




    /**
     * Loads the publish settings: image, topic and text limits, the selectable topics, and the
     * daily and hourly publish quota. It then applies them to the publish screen.
     */
    public final void loadTopicsToSelect(){

        api.queryTopicsToSelect(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (publishView != null) {
                    TopicQueryBean data = (TopicQueryBean) result.data;
                    MomentPublishActivity activity = (MomentPublishActivity) publishView;
                    if (data != null) {
                        activity.topicQuery = data;
                        activity.maxSelectImage = data.maxSelectImage;
                        activity.maxSelectTopic = data.maxSelectTopic;
                        int maxTextCount = activity.maxTextCount = data.maxTextCount;
                        activity.topics = data.topics;
                        // Replaces any earlier filters with one length filter. The text box then
                        // accepts at most maxTextCount characters, and the filter gets a message
                        // built from that same number.
                        activity.binding.editText.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxTextCount,
                                StringConcat.append(new StringBuilder("\u6700\u591a\u8f93\u5165"), activity.maxTextCount, "\u4e2a\u5b57"))});
                        List<TopicBean> topics = data.topics;
                        // A null or empty topic list hides the topic picker row.
                        if (topics != null && topics.size() > 0) {
                            TextView topicHintText = activity.binding.textView3;
                            com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("\uff08\u6700\u591a\u53ef\u9009"),
                                    activity.maxSelectTopic, "\u4e2a\uff09", topicHintText);
                            activity.binding.relativeLayout1.setVisibility(View.VISIBLE);
                            // A TopicBean built from a fixed label is inserted at index 0 of
                            // activity.topics, which is the same list object as data.topics. Every
                            // real topic's position in the label view therefore shifts by one.
                            activity.topics.add(0, new TopicBean("\u5168\u90e8\u8bdd\u9898"));
                            activity.binding.labelsView.setLabels(activity.topics, new androidx.constraintlayout.core.state.a_2(13));
                            activity.binding.labelsView.setOnLabelClickListener(new MomentPublishListener(activity, 8));
                            // When the screen was opened for a topic, each entry with a matching
                            // topicId is added to selectedTopics, and refreshTopicViews runs once
                            // per match.
                            if (activity.topic != null) {
                                for (TopicBean bean : activity.topics) {
                                    if (TextUtils.equals(bean.topicId, activity.topic.topicId)) {
                                        activity.selectedTopics.add(bean);
                                        activity.refreshTopicViews();
                                    }
                                }
                            }
                        } else {
                            activity.binding.relativeLayout1.setVisibility(View.GONE);
                        }
                    }

                    // The quota check runs only on a non-null result. ShareData stores both values
                    // as strings: momentTime holds the last publish time in epoch milliseconds,
                    // and momentCount holds the publishes counted for that day.
                    if (result.data != null) {
                        // Reset the local publish count when the last publish was not today
                        if (!TextUtils.isEmpty(AppConfig.getShareData().getMomentTime())) {
                            // The stored millis are formatted and parsed back before the isToday
                            // check. A publish time not on today's date resets the count; for
                            // example, a count of 3 left from yesterday becomes 0. A missing time
                            // also resets it.
                            String time = TimeUtils.millis2String(Long.parseLong(AppConfig.getShareData().getMomentTime()));
                            boolean flag = TimeUtils.isToday(TimeUtils.string2Millis(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")));
                            if (!flag) {
                                AppConfig.getShareData().setMomentCount("0");
                            }
                        } else {
                            AppConfig.getShareData().setMomentCount("0");
                        }
                        // When whetherPublish is true, no local limit is applied here.
                        if (!((TopicQueryBean) result.data).whetherPublish) {
                            // Below the daily quota, only the hourly spacing can lock the button.
                            // At or above it, for example count 5 with dailyPublishCount 5, the
                            // button gets a fixed label and is disabled.
                            if (Integer.parseInt(AppConfig.getShareData().getMomentCount()) < ((TopicQueryBean) result.data).dailyPublishCount){
                                if (((TopicQueryBean) result.data).hourPublishCount > 0) {
                                    // Publishing is locked until the hourly interval since the last publish has passed
                                    long start = Long.parseLong(AppConfig.getShareData().getMomentTime() != null ?
                                            AppConfig.getShareData().getMomentTime()
                                            :
                                            "0") +  (60 * 60 * 1000) / ((TopicQueryBean) result.data).hourPublishCount;
                                    // The spacing is one hour divided by hourPublishCount, using
                                    // integer division, so a count of 4 gives 900000 ms. With the
                                    // last publish at T and now at T+600000, temp is 300000, so
                                    // the button is disabled and a 300000 ms MomentPublishTimer
                                    // starts. With no stored time the base is 0, temp is negative,
                                    // and nothing is locked.
                                    long temp = start - System.currentTimeMillis();
                                    // Any running timer is cancelled first, so repeated loads do
                                    // not leave two timers driving the button.
                                    if (activity.countDownTimer != null) {
                                        activity.countDownTimer.cancel();
                                        activity.countDownTimer = null;
                                    }
                                    // A negative remainder means the spacing has already passed,
                                    // and the button is left as it is.
                                    if (temp >= 0) {
                                        activity.binding.textView1.setEnabled(false);
                                        activity.countDownTimer = new MomentPublishTimer(activity,temp).start();
                                    }
                                }
                            } else {
                                activity.binding.textView1.setText("明天再来发布");
                                activity.binding.textView1.setEnabled(false);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * The card id is sent as stickCardId only when it is non-empty, and the json string goes under
     * the json key. On success a MomentPublishedEvent is posted. The screen then shows either an
     * audit notice dialog, when isAudit is set, or a success message followed by finish.
     */
    public final void publishMoment(String json, String cardId){

        HashMap formParts;
        if (TextUtils.isEmpty(cardId)) {
            formParts = q_2.a(Pair.create("json", json));
        } else {
            formParts = q_2.a(Pair.create("json", json), Pair.create("stickCardId", cardId));
        }
        ApiClient client = api;
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (publishView != null) {
                    MomentPublishBean data = (MomentPublishBean) result.data;
                    MomentPublishActivity activity = (MomentPublishActivity) publishView;
                    if (data.success) {
                        EventPoster.post(new MomentPublishedEvent());
                        if (data.isAudit) {
                            SingleButtonDialog dialog = new SingleButtonDialog(activity);
                            dialog.listener = new MomentPublishDialogCallback(activity);
                            dialog.show();
                        } else {
                            activity.showMessage("\u53d1\u5e03\u52a8\u6001\u6210\u529f");
                            activity.finish();
                        }
                        // Remember the publish time and count for the local publish limit
                        ShareData shareData = AppConfig.getShareData();
                        shareData.setMomentTime("" + System.currentTimeMillis());
                        // The count is read back from ShareData and stored incremented, so "2"
                        // becomes "3"; loadTopicsToSelect compares it against the daily quota.
                        // These writes run after finish(), which does not stop the rest of this
                        // callback.
                        AppConfig.getShareData().setMomentCount("" + (Integer.parseInt(AppConfig.getShareData().getMomentCount()) + 1));
                    } else {
                        activity.showMessage("\u53d1\u5e03\u52a8\u6001\u5931\u8d25");
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.publishMoment(RequestSigner.sign(formParts), formParts)).subscribe(new ResultObserver(callback, client.context, false));
    }


    /**
     * The list view receives the raw result. The detail screen shows a message and closes only
     * when data is true.
     */
    public final void deleteMoment(String momentId){

        HashMap formParts = q_2.a(Pair.create("momentId", momentId));
        api.postSignedWithLoading(formParts, new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.onDeleteResult(result);
                }
                if (momentDetailView != null) {
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    if ((Boolean) result.data) {
                        activity.showMessage("\u5220\u9664\u6210\u529f");
                        activity.finish();
                    }
                }

            }
        });
    }

    /**
     * isStar is sent under the isView key. The detail screen ignores isStar: on a true response it
     * flips its own myIsStar, so the local state follows the previous local value, not the
     * requested one.
     */
    public final void toggleStar(String momentId,  boolean isStar){

        HashMap formParts = q_2.a(Pair.create("momentId", momentId), Pair.create("isView", isStar));
        api.postSignedRetry(formParts, new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.onStarResult(result);
                }
                if (momentDetailView != null) {
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    if ((Boolean) result.data) {
                        MomentBean moment = activity.moment;
                        // For example, myIsStar false with count 10 becomes true with 11, the like
                        // animation plays, and a TwoStringEvent carrying the moment id and an
                        // increment marker is posted. Unliking goes to 9, resets the animation
                        // frame and posts the decrement marker.
                        moment.myIsStar = !moment.myIsStar;
                        if (moment.myIsStar) {
                            moment.momentStarCount++;
                            activity.viewBinding.lottieView.playAnimation();
                            EventPoster.post(new TwoStringEvent(activity.momentId, "momentStarCount++"));
                        } else {
                            moment.momentStarCount--;
                            activity.viewBinding.lottieView.setProgress(0.0F);
                            EventPoster.post(new TwoStringEvent(activity.momentId, "momentStarCount--"));
                        }
                        activity.viewBinding.fourthTextView.setText(String.valueOf(activity.moment.momentStarCount));
                    }
                }
            }
        });
    }






    /**
     * Paged loads read pageIndex while building their parameters, so call this before requesting
     * the next page.
     */
    public final void advancePage() {
        pageIndex++;
    }

    /**
     * True only while pageIndex equals 1. It does not look at commentPageIndex or timeCursor.
     */
    public final boolean isFirstPage(){
        return pageIndex  == 1;
    }


    /**
     * The three topic feed loads differ only in endpoint: followed topics here, hot topics in
     * loadTopicFeedNext and newest topics in loadTopicFeedMore. All three hand the page to
     * TopicFragment.handleTopicPage.
     */
    public final void loadTopicFeed(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (topicFragmentView != null) {
                    NextPageBean data = (NextPageBean) result.data;
                    ((TopicFragment) topicFragmentView).handleTopicPage(data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryAttentionTopic(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }


    /**
     * Loads hot topics with the shared pageIndex and a page size of 20.
     */
    public final void loadTopicFeedNext(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (topicFragmentView != null) {
                    NextPageBean data = (NextPageBean) result.data;
                    ((TopicFragment) topicFragmentView).handleTopicPage(data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryHotTopic(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Loads newest topics with the shared pageIndex and a page size of 20.
     */
    public final void loadTopicFeedMore(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (topicFragmentView != null) {
                    NextPageBean data = (NextPageBean) result.data;
                    ((TopicFragment) topicFragmentView).handleTopicPage(data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryNewestTopic(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * On a true response, isAttention is flipped locally instead of being read back from the
     * server. The topic list flips its currentTopic and the detail screen flips its topic, and
     * each posts a TopicEvent; the detail screen also redraws its follow button.
     */
    public final void toggleTopicAttention(String topicId){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("topicId", topicId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (topicFragmentView != null) {
                    if ((Boolean) result.data) {
                        TopicBean topic = ((TopicFragment) topicFragmentView).currentTopic;
                        topic.isAttention = !topic.isAttention;
                        EventPoster.post(new TopicEvent(topic));
                    }
                }
                if (topicDetailView != null) {
                    if ((Boolean) result.data) {
                        TopicBean topic = ((TopicDetailActivity) topicDetailView).topic;
                        topic.isAttention = !topic.isAttention;
                        EventPoster.post(new TopicEvent(topic));
                        ((TopicDetailActivity) topicDetailView).updateFollowState();
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.attentionTopic(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Requests the square_home page layout for platform 0 and hands the result to a
     * PageLayoutCallback that receives this presenter.
     */
    public final void loadSquareHome(){
        HashMap formParts = q_2.a(Pair.create("pageTag", "square_home"), Pair.create("platform", "0"));
        api.postSignedUpload(formParts, new PageLayoutCallback(this));
    }


    /**
     * Uses the same endpoint and parameters as loadFollowFeed; only the receiving view method
     * differs.
     */
    public final void loadMomentList(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.showNextPage((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryAttentionUserMoment(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Loads recommended moments with the shared pageIndex and appends them to the list.
     */
    public final void loadMomentsNextPage(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.appendMoments((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryRecommendMoment(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Loads newest moments, sending timeCursor as time. stickMomentId is added only when momentId
     * is non-empty, after the map is built but before signing, so it is part of what
     * RequestSigner.sign receives.
     */
    public final void loadMomentsBefore(String momentId){

        HashMap formParts = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20), Pair.create("time", timeCursor));
        if (!TextUtils.isEmpty(momentId)) {
            formParts.put("stickMomentId",momentId);
        }
        ApiClient client = api;
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.showNextPage((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryNewestMomentV2(RequestSigner.sign(formParts), formParts)).subscribe(new ResultObserver(callback, client.context, false));
    }





    /**
     * Loads hot moments with the shared pageIndex and delivers them through showMoments.
     */
    public final void loadMoments(){
        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("pageIndex", pageIndex), Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentListView != null) {
                    momentListView.showMoments((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryHotMoment(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));
    }


    /**
     * Recommended topics go to recommendTopicsView.showRecommendTopics as an untyped list.
     */
    public final void loadRecommendTopics(){
        api.queryRecommendTopics(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (recommendTopicsView != null) {
                    recommendTopicsView.showRecommendTopics((List) result.data);
                }
            }
        });
    }

    /**
     * Stick broadcast moments go to the same view's showBroadcasts.
     */
    public final void loadStickMoments(){
        api.queryStickBroadcastMoment(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (recommendTopicsView != null) {
                    recommendTopicsView.showBroadcasts((List) result.data);
                }
            }
        });
    }

    /**
     * Reply pages for one comment use commentPageIndex and a page size of 10, unlike the other
     * loads. MomentCommentCallback receives this presenter and the given position.
     */
    public final void loadRepliesForComment(int position,String momentId, String commentId){

        ApiClient client = api;
        HashMap map = q_2.a(Pair.create("momentId", momentId), Pair.create("commentId", commentId),
                Pair.create("pageIndex", commentPageIndex), Pair.create("pageSize", 10));
        MomentCommentCallback callback = new MomentCommentCallback(this, position);
        ApiClient.applySchedulers(client.api.queryMomentCommentReply(RequestSigner.sign(map), map)).subscribe(new ResultObserver(callback, client.context, false));

    }

    /**
     * Posts a new comment. On success, the returned commentInfo is added to the comment fragment,
     * a TwoStringEvent with the moment id is posted, and initData runs on the detail screen.
     */
    public final void addComment(String momentId, String content){

        ApiClient client = api;
        HashMap formParts = q_2.a(Pair.create("momentId",momentId),Pair.create("commentText", content));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentDetailView != null) {
                    MomentCommentSuccessBean data = (MomentCommentSuccessBean) result.data;
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    if (data.success) {
                        activity.commentFragment.onCommentAdded((MomentCommentBean) data.commentInfo);
                        EventPoster.post(new TwoStringEvent(activity.momentId, "message"));
                        activity.initData();
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.commentMoment(RequestSigner.sign(formParts), formParts)).subscribe(new ResultObserver(callback, client.context, true));
    }


    /**
     * Posts a reply to a comment or to another reply. All three success steps run only when the
     * detail screen holds a comment fragment.
     */
    public final void sendReply(String momentId,String commentId,String replyId,String replyText){

        ApiClient client = api;
        HashMap formParts = q_2.a(Pair.create("momentId", momentId), Pair.create("commentId", commentId), Pair.create("replyId", replyId),Pair.create("replyText", replyText));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentDetailView != null) {
                    MomentCommentSuccessBean data = (MomentCommentSuccessBean) result.data;
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    if (data.success) {
                        MomentDetailCommentFragment commentFragment = activity.commentFragment;
                        if (commentFragment != null) {
                            commentFragment.onReplyAdded((MomentCommentReplyBean) data.replyInfo);
                            EventPoster.post(new TwoStringEvent(activity.momentId, "message"));
                            activity.initData();
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.replyMomentComment(RequestSigner.sign(formParts), formParts)).subscribe(new ResultObserver(callback, client.context, true));
    }


    /**
     * Deletes the selected comment. On true, a DeleteCommentEvent is posted and
     * fragment.selectedComment is removed from the adapter. When no rows remain, the loading
     * layout shows status 1.
     */
    public final void deleteComment(String momentId,String commentId){

        ApiClient client = api;
        HashMap formParts = q_2.a(Pair.create("momentId", momentId), Pair.create("commentId", commentId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (commentView != null) {
                    MomentDetailCommentFragment fragment = (MomentDetailCommentFragment) commentView;
                    if ((Boolean) result.data) {
                        EventPoster.post(new DeleteCommentEvent());
                        fragment.adapter.remove(fragment.selectedComment);
                        fragment.adapter.notifyDataSetChanged();
                        if (fragment.adapter.getData().size() == 0) {
                            fragment.binding.loadingLayout.setStatus(1);
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.deleteMomentComment(RequestSigner.sign(formParts), formParts)).subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Deletes the selected reply from the selected comment's reply page. Only the in-memory list
     * is edited, so if that comment holds no reply page, nothing changes locally even though the
     * server call succeeded.
     */
    public final void deleteReply(String momentId,String commentId,String replyId){

        ApiClient client = api;
        HashMap formParts = q_2.a(Pair.create("momentId", momentId), Pair.create("commentId", commentId), Pair.create("replyId", replyId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (commentView != null) {
                    MomentDetailCommentFragment fragment = (MomentDetailCommentFragment) commentView;
                    if ((Boolean) result.data) {
                        NextPageBean dataReply = fragment.selectedComment.dataReply;
                        if (dataReply != null) {
                            dataReply.data.remove(fragment.selectedReply);
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.deleteMomentCommentReply(RequestSigner.sign(formParts), formParts)).subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Follows or unfollows by flipping meIsAttention on a true response. The follow button is then
     * redrawn with the same labels and colors loadMomentDetail uses.
     */
    public final void toggleFollowUser(String otherUserId){
        HashMap formParts = q_2.a(Pair.create("otherUserId",otherUserId));
        api.postSignedFromForm(formParts, new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                if (momentDetailView != null) {
                    MomentDetailActivity activity = (MomentDetailActivity) momentDetailView;
                    if ((Boolean) result.data) {
                        activity.moment.meIsAttention = !activity.moment.meIsAttention;
                        if (activity.moment.meIsAttention) {
                            activity.viewBinding.firstLinearLayout.setSelected(true);
                            activity.viewBinding.thirdTextView.setText("\u5df2\u5173\u6ce8");
                            activity.viewBinding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.color_011a));
                        } else {
                            activity.viewBinding.firstLinearLayout.setSelected(false);
                            activity.viewBinding.thirdTextView.setText("+ \u5173\u6ce8");
                            activity.viewBinding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.color_00b5));
                        }
                    }
                }
            }
        });
    }


    /**
     * Detaches all eight views, so responses that arrive later hit the null checks and are
     * dropped. The api client and the page counters are left unchanged, so a reused presenter
     * keeps its pageIndex.
     */
    public final void release(){
        recommendTopicsView = null;
        publishView = null;
        momentListView = null;
        topicFragmentView = null;
        topicDetailView = null;
        momentDetailView = null;
        commentView = null;
        giftView = null;
    }


}
