/*
 * Shows and edits a user's profile, moments, gifts, tags and skills by sending signed requests
 * through an injected ApiClient and handing each result to whichever view field is attached. Most
 * methods follow the same steps. They build a parameter HashMap and pass RequestSigner.sign of
 * that map, together with the map or a multipart body, to an ApiClient.api call. They then wrap
 * that call with ApiClient.applySchedulers and subscribe an observer around a ResultCallback. The
 * other methods hand a callback to a helper method on ApiClient. Each callback reads its view
 * field only when the response arrives and does nothing when that field is null, and several cast
 * the view to a concrete activity or fragment and write into its binding and fields.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.just.agentweb.R;
import com.youth.banner.indicator.RectangleIndicator;
import com.mitezo.base.ApiResult;
import com.mitezo.databinding.ActivityUserHomePageBinding;
import com.mitezo.loader.PicturesImageLoader;
import com.mitezo.mvp.model.CompanyDaysBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.IdCardBean;
import com.mitezo.mvp.model.JobTagBean;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.StateBean;
import com.mitezo.mvp.model.UserEditInfoBean;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.UserMomentBean;
import com.mitezo.mvp.model.WeChatBean;
import com.mitezo.ui.activity.ApproveCenterActivity;
import com.mitezo.ui.activity.CertificationActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.UserHomePageGiftCallback;
import com.mitezo.ui.activity.UserJobTagActivity;
import com.mitezo.ui.activity.UserSkillsActivity;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.fragment.IDCardPictureFragment;
import com.mitezo.ui.fragment.UserHomePageGiftFragment;
import com.mitezo.widget.RichCharmVipView2;

import api.ApiClient;
import api.ErrorObserver;
import api.ResultCallback;
import api.ResultObserver;
import contract.ApproveView;
import contract.EditInfoView;
import contract.EditTextView;
import contract.GiftView;
import contract.HomePageView;
import contract.JobTagView;
import views.UserMomentView;
import contract.SkillsView;
import contract.UploadView;
import app.event.EventPoster;
import event.FollowChangeEvent;
import app.event.UserHomePageEvent;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import support.ImageLoader2;
import app.chat.support.MediaUploadHelper;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;
import app.chat.support.RequestSigner;
import app.chat.support.TimedToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import com.blankj.utilcode.util.StringUtils;

/**
 * The only request state kept here is pageIndex. Callers set the public view fields for the
 * screens they host, and a screen needs to attach only the fields its own callbacks read, since
 * each callback checks just its own field.
 */
public final class UserInfoPresenter2 {

    /**
     * Field-injected client. Methods use both its api service and its context; the context is
     * passed to each observer created in this class.
     */
    @Inject
    ApiClient model;
    /**
     * Receives showEditInfo from loadEditInfo and showZones from loadAllZones.
     */
    public EditInfoView editInfoView;
    /**
     * Read by the three tag loaders and by the tag, hobby and occupation saves. Those callbacks
     * cast it to UserJobTagActivity, so any other implementation makes them throw
     * ClassCastException.
     */
    public JobTagView jobTagView;
    /**
     * Receives onInfoUpdated from the gender, birthday, location, nickname and signature updates
     * and from deleteFiles.
     */
    public EditTextView infoEditView;
    /**
     * Cast to UserHomePageActivity in loadUserHomePage, giveGift, loadWechat, loadGiftMenu and
     * followUser, whose callbacks write straight into that activity's binding and public fields.
     */
    public HomePageView homePageView;
    /**
     * Cast to UserSkillsActivity by both callbacks of loadUserSkills.
     */
    public SkillsView skillsView;
    /**
     * Used only through its interface methods. It gets moment pages, company days, WeChat info,
     * gift coin data, gift results, praise results and delete results.
     */
    public UserMomentView momentView;
    /**
     * Cast to UserHomePageGiftFragment by loadUserGifts, whose callbacks also skip all work while
     * that fragment's binding is null.
     */
    public GiftView giftView;
    public UploadView extraView;
    /**
     * Cast to ApproveCenterActivity by uploadIdCard; checkAuthentication only tests it for null.
     */
    public ApproveView approveView;

    /**
     * Empty constructor for injection. The model field is filled by field injection after
     * construction, so no request method works until injection has finished.
     */
    @Inject
    public UserInfoPresenter2() {

    }


    /**
     * Nulls every view so that callbacks completing later find nothing and return without touching
     * the UI. Nothing here disposes the subscriptions, so requests already in flight still run to
     * completion.
     */
    public final void detachViews() {
        this.editInfoView = null;
        this.jobTagView = null;
        this.infoEditView = null;
        this.homePageView = null;
        this.skillsView = null;
        this.momentView = null;
        this.giftView = null;
        this.extraView = null;
        this.approveView = null;
    }

    /**
     * 1-based page number sent by loadUserMoments and loadUserSkills with a fixed pageSize of 20.
     * No method in this class changes it, so callers advance or reset it between loads.
     */
    public int pageIndex = 1;

    /**
     * Pages start at 1, so a pageIndex of 1 gives true and 2 gives false.
     */
    public final boolean isFirstPage() {
        return pageIndex == 1;
    }

    /**
     * Fetches the profile for one userId and fills UserHomePageActivity from it. It is the only
     * request here subscribed with an ErrorObserver rather than a ResultObserver.
     */
    public final void loadUserHomePage(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("userId", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                int status = apiResult.status;
                UserInfoPresenter2 userInfoPresenter2 = UserInfoPresenter2.this;
                // onSuccess can receive a response whose status is not 200. Such a response is
                // handled as a failure: the server's msg is toasted and statusView gets status 1,
                // without finishing the refresh.
                if (status != 200) {
                    ToastUtils.showShort(apiResult.msg);
                    HomePageView homePageView = userInfoPresenter2.homePageView;
                    if (homePageView != null) {
                        ((UserHomePageActivity) homePageView).binding.statusView.setStatus(1);
                    }
                } else {
                    HomePageView homePageView2 = userInfoPresenter2.homePageView;
                    if (homePageView2 != null) {
                        UserHomePageBean userHomePageBean = (UserHomePageBean) apiResult.data;
                        UserHomePageActivity activity = (UserHomePageActivity) homePageView2;
                        // A 200 response with null data only shows a toast; the status view,
                        // refresh indicator and all fields stay as they were.
                        if (userHomePageBean == null) {
                            ToastUtils.showShort("加载错误，请重新加载");
                        } else {
                            activity.userInfo = userHomePageBean;
                            // Tabs are built only while the tab layout is empty. In that case a
                            // single UserHomePageGiftFragment is created with the page's user id
                            // under "id". On later loads, such as after a refresh, the tabs stay
                            // and a UserHomePageEvent carries the new bean to its listeners
                            // instead.
                            if (activity.binding.tabLayout.getTabCount() <= 0) {
                                ArrayList<Fragment> fragments = new ArrayList<>();
                                String pageUserId = activity.pageUserId;
                                Bundle bundle = new Bundle();
                                bundle.putString("id", pageUserId);
                                Fragment giftFragment = new UserHomePageGiftFragment();
                                giftFragment.setArguments(bundle);
                                fragments.add(giftFragment);
                                ActivityUserHomePageBinding binding = activity.binding;
                                SlidingTabLayout tabLayout = binding.tabLayout;
                                // The title array depends on whether a_2.p holds for pageUserId.
                                // The same test, applied to ids further down, chooses between hint
                                // and value views and hides the bottom bar.
                                String[] titles = com.shuyu.gsyvideoplayer.video.a_2.p(activity.pageUserId)
                                        ? activity.getResources().getStringArray(R.array.array_001d)
                                        : activity.getResources().getStringArray(R.array.array_001c);
                                tabLayout.setViewPager(binding.viewPager, titles, activity, fragments);
                            } else {
                                EventPoster.post(new UserHomePageEvent(userHomePageBean));
                            }
                            // Status 0 and finishRefresh are reached only on this path, after data
                            // is non-null.
                            activity.binding.statusView.setStatus(0);
                            activity.binding.refreshLayout.finishRefresh();
                            activity.userInfo = userHomePageBean;
                            // The nickname passes through NicknameFormatter, and R.color.white is
                            // passed alongside nicknameColor.
                            activity.binding.tvNickname.setText(NicknameFormatter.format(userHomePageBean.nickname));
                            activity.binding.tvNickname.applyNicknameColor(userHomePageBean.nicknameColor, R.color.white);
                            String headPortraitUrl = userHomePageBean.headPortraitUrl;
                            ImageLoader2.load(activity, activity.binding.ivAvatar, headPortraitUrl, R.mipmap.mipmap_0124);
                            activity.binding.ageGenderView.setAgeGender(userHomePageBean.age, userHomePageBean.gender);
                            activity.binding.tvFans.setText("粉丝：" + userHomePageBean.fansCount);
                            activity.binding.tvAttention.setText("关注：" + userHomePageBean.attentionCount);
                            RichCharmVipView2 richCharmVipView = activity.binding.richCharmVipView;
                            String wealthTotal = userHomePageBean.wealthTotal;
                            String charmTotal = userHomePageBean.charmTotal;
                            boolean isVip = userHomePageBean.isVip;
                            richCharmVipView.bindData(userHomePageBean.vipLevel, isVip, wealthTotal, charmTotal);
                            // 0 and 8 here are View.VISIBLE and View.GONE. For a lucky-number user
                            // the badge shows and luckNumber replaces userId after the "ID:"
                            // prefix; otherwise userId is used.
                            activity.binding.ivLuckNumber.setVisibility(userHomePageBean.isLuckNumber ? 0 : 8);
                            TextView tvUserId = activity.binding.tvUserId;
                            com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder("ID:"),
                                    userHomePageBean.isLuckNumber ? userHomePageBean.luckNumber : userHomePageBean.userId, tvUserId);
                            // Concatenating with an empty string turns lastActiveTimeDistance into
                            // text whatever its type.
                            activity.binding.tvActiveTime.setText("" + userHomePageBean.lastActiveTimeDistance);
                            // The whole tag block is skipped when the binding has no tagLayout.
                            if (activity.binding.tagLayout != null) {
                                List<JobTagBean> jobTagBeanList = userHomePageBean.tags;
                                // A null tag list and an empty one are handled alike. The tag row
                                // is hidden, and tvAddTag is shown only when a_2.p holds for the
                                // profile's userId.
                                if (jobTagBeanList != null && jobTagBeanList.size() != 0) {
                                    activity.binding.tagLayout.setVisibility(View.VISIBLE);
                                    activity.binding.tvAddTag.setVisibility(View.GONE);
                                    activity.binding.tagLayout.setLabels(userHomePageBean.tags, new androidx.constraintlayout.core.state.a_2(15));
                                } else {
                                    activity.binding.tagLayout.setVisibility(View.GONE);
                                    activity.binding.tvAddTag.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 0 : 8);
                                }
                            }
                            // City, age and occupation follow one pattern. When the value is
                            // missing and a_2.p(userId) holds, the hint view shows and the value
                            // view hides. For any other profile the value view shows with empty
                            // text. When the value is present, the hint hides and the value shows.
                            if (TextUtils.isEmpty(userHomePageBean.city)) {
                                activity.binding.tvCity.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 8 : 0);
                                activity.binding.tvCityHint.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 0 : 8);
                                activity.binding.tvCity.setText("");
                            } else {
                                activity.binding.tvCityHint.setVisibility(View.GONE);
                                activity.binding.tvCity.setVisibility(View.VISIBLE);
                                activity.binding.tvCity.setText(userHomePageBean.city);
                            }
                            // An age counts as missing when it is zero or negative, so an age of 0
                            // takes the hint branch, just like an empty city.
                            if (userHomePageBean.age <= 0) {
                                activity.binding.tvAge.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 8 : 0);
                                activity.binding.tvAgeHint.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 0 : 8);
                                activity.binding.tvAge.setText("");
                            } else {
                                activity.binding.tvAgeHint.setVisibility(View.GONE);
                                activity.binding.tvAge.setVisibility(View.VISIBLE);
                                activity.binding.tvAge.setText(String.valueOf(userHomePageBean.age));
                            }
                            if (TextUtils.isEmpty(userHomePageBean.occupationText)) {
                                activity.binding.tvOccupation.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 8 : 0);
                                activity.binding.tvOccupationHint.setVisibility(com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageBean.userId) ? 0 : 8);
                                activity.binding.tvOccupation.setText("");
                            } else {
                                activity.binding.tvOccupationHint.setVisibility(View.GONE);
                                activity.binding.tvOccupation.setVisibility(View.VISIBLE);
                                activity.binding.tvOccupation.setText(userHomePageBean.occupationText);
                            }
                            Drawable drawable;
                            if (userHomePageBean.isOnline) {
                                drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.drawable_02fa, null);
                            } else {
                                drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.drawable_02fb, null);
                            }
                            // setCompoundDrawables draws nothing for a drawable without bounds,
                            // unlike the WithIntrinsicBounds variant. That is why the online or
                            // offline icon is first sized to its minimum width and height.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            activity.binding.tvActiveTime.setCompoundDrawables(drawable, null, null, null);
                            List<String> list = userHomePageBean.pictures;
                            // A null or empty picture list still gives the banner one page, a
                            // singleton list holding the avatar url, so bannerUrls always has at
                            // least one element after this step.
                            if (list != null && list.size() > 0) {
                                activity.bannerUrls = userHomePageBean.pictures;
                            } else {
                                activity.bannerUrls = Collections.singletonList(userHomePageBean.headPortraitUrl);
                            }
                            // The activity is passed both as the banner's lifecycle owner and as
                            // its click listener, and start is called on every successful load.
                            activity.binding.banner.setAdapter(new PicturesImageLoader(activity.bannerUrls), true)
                                    .addBannerLifecycleObserver(activity).setIndicator(new RectangleIndicator(activity))
                                    .setOnBannerListener(activity).start();
                            // The voice row is shown only when a voice object exists and StringUtils.isEmpty
                            // does not match its url. This path never hides it again.
                            StateBean voice = userHomePageBean.voice;
                            if (voice != null && !StringUtils.isEmpty(voice.url)) {
                                activity.binding.voiceLayout.setVisibility(View.VISIBLE);
                                activity.userNickname = userHomePageBean.voice.url;
                                // Milliseconds are integer-divided into whole seconds: 65400 shows
                                // as 65". The value goes through NumberUtils.parseLongSafe first because
                                // it arrives in a form that needs parsing.
                                activity.binding.tvVoiceDuration.setText(NumberUtils.parseLongSafe(userHomePageBean.voice.totalMilliseconds) / 1000 + "\"");
                            }
                            // The signature row is hidden whenever signature is null or empty.
                            // When shown, the text passes through NicknameFormatter like the
                            // nickname.
                            if (!TextUtils.isEmpty(userHomePageBean.signature)) {
                                activity.binding.tvSignature.setVisibility(View.VISIBLE);
                                activity.binding.tvSignature.setText(NicknameFormatter.format(userHomePageBean.signature));
                            } else {
                                activity.binding.tvSignature.setVisibility(View.GONE);
                            }
                            // userInfo already holds this load's bean when updateFollowState runs.
                            activity.updateFollowState();
                            // The bottom bar is hidden when a_2.p holds for pageUserId, the same
                            // test that chose the tab titles.
                            if (com.shuyu.gsyvideoplayer.video.a_2.p(activity.pageUserId)) {
                                activity.binding.bottomLayout.setVisibility(View.GONE);
                            } else {
                                activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                            }
                            activity.binding.tipView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        // The signature is computed over the same map that is then sent, so the map must not
        // change between signing and the call.
        ApiClient.applySchedulers(apiClient.api.getPersonalHomePageUserInfo(RequestSigner.sign(hashMap), hashMap)).subscribe(new ErrorObserver(callback, apiClient.context, false));
    }

    /**
     * Requests the user's moments at the current pageIndex, 20 per page. The bean, which may be
     * null, goes to onUserMomentsLoaded. Only onSuccess is overridden, so errors get no handling
     * from this class.
     */
    public final void loadUserMoments(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("userId", str), Pair.create("pageIndex", this.pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserMomentView momentView = UserInfoPresenter2.this.momentView;
                if (momentView != null) {
                    momentView.onUserMomentsLoaded((UserMomentBean) apiResult.data);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.queryUserMoment(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Loads the user's received gifts into UserHomePageGiftFragment. A non-empty list sets loading
     * status 0 and replaces the adapter contents, a null or empty list sets status 1, and a
     * response error sets status 2.
     */
    public final void loadUserGifts(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("userId", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult apiResult) {
                GiftView giftView = UserInfoPresenter2.this.giftView;
                if (giftView != null) {
                    UserHomePageGiftFragment userHomePageGiftFragment = (UserHomePageGiftFragment) giftView;
                    if (userHomePageGiftFragment.binding != null) {
                        userHomePageGiftFragment.binding.loadingLayout.setStatus(2);
                    }
                }
            }

            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                GiftView giftView = UserInfoPresenter2.this.giftView;
                if (giftView != null) {
                    List data = (List) apiResult.data;
                    UserHomePageGiftFragment userHomePageGiftFragment = (UserHomePageGiftFragment) giftView;
                    if (userHomePageGiftFragment.binding != null) {
                        if (data != null && data.size() > 0) {
                            userHomePageGiftFragment.binding.loadingLayout.setStatus(0);
                            userHomePageGiftFragment.adapter.setList(data);
                        } else {
                            userHomePageGiftFragment.binding.loadingLayout.setStatus(1);
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.getUserReceivedGifts(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Sends one gift menu id to another user. On success the activity's pageCount, which holds the
     * usable coin balance in this flow, is reduced by deductCoin and copied into an open
     * GiftPickerDialog. For example, 120 coins minus a deductCoin of 50 leaves 70 as the dialog's
     * balance.
     */
    public final void giveGift(String str, String str2) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("otherUserId", str), Pair.create("giftMenuId", str2));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserInfoPresenter2 userInfoPresenter2 = UserInfoPresenter2.this;
                HomePageView homePageView = userInfoPresenter2.homePageView;
                if (homePageView != null) {
                    GiveGiftBean data = (GiveGiftBean) apiResult.data;
                    UserHomePageActivity activity = (UserHomePageActivity) homePageView;
                    if (data.success) {
                        int usableCoin = activity.pageCount -= data.deductCoin;
                        GiftPickerDialog giftPickerDialog = activity.dialog;
                        if (giftPickerDialog != null) {
                            giftPickerDialog.balance = usableCoin;
                        }
                        // The confirmation toast needs giftMenu to be set. Clearing giftMenu
                        // afterwards means a second success without a new selection changes the
                        // balance but shows no toast.
                        if (activity.giftMenu != null) {
                            // The custom toast view shows the current user's avatar from
                            // UserInfoEntity, the gift image and the gift's name.
                            LinearLayout inflate = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_give_gift, null);
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.round_view);
                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.image_view2);
                            ((TextView) inflate.findViewById(R.id.live_title)).setText("你送了一个" + activity.giftMenu.name);
                            ImageLoader2.load(activity, imageView, UserInfoEntity.getInstance().getUserAvatar(), R.mipmap.mipmap_0124);
                            ImageLoader2.load(activity, imageView2, activity.giftMenu.imgUrl, R.mipmap.mipmap_0124);
                            TimedToast.makeCustomView(inflate).startDisplay();
                            activity.giftMenu = null;
                        }
                    } else {
                        activity.showMessage(data.msg);
                    }
                }
                // momentView receives the same bean whether or not success is set, and whether or
                // not a home page is attached.
                UserMomentView momentView = userInfoPresenter2.momentView;
                if (momentView != null) {
                    momentView.onGiveGiftResult((GiveGiftBean) apiResult.data);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.presentGift(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * The userId argument is captured by the callback and handed back with the bean, so the view
     * receives both.
     */
    public final void loadCompanyDays(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("userId", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserMomentView momentView = UserInfoPresenter2.this.momentView;
                if (momentView != null) {
                    momentView.onCompanyDays((CompanyDaysBean) apiResult.data, str);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.getCompanyDays(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Goes through the client's imWechat helper. momentView gets the bean even when it is null,
     * while the home page gets onWechatLoaded only for non-null data and is not handed the bean
     * itself.
     */
    public final void loadWechat() {
        this.model.imWechat(new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserInfoPresenter2 userInfoPresenter2 = UserInfoPresenter2.this;
                UserMomentView momentView = userInfoPresenter2.momentView;
                if (momentView != null) {
                    momentView.onWeChatInfo((WeChatBean) apiResult.data);
                }
                HomePageView homePageView = userInfoPresenter2.homePageView;
                if (homePageView != null) {
                    WeChatBean data = (WeChatBean) apiResult.data;
                    UserHomePageActivity userHomePageActivity = (UserHomePageActivity) homePageView;
                    if (data != null) {
                        userHomePageActivity.onWechatLoaded();
                    }
                }
            }
        });
    }

    /**
     * Sends no parameters from here; the helper builds the request and the bean goes to
     * showEditInfo unchecked.
     */
    public final void loadEditInfo() {
        this.model.getInformationForEdit(new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditInfoView editInfoView = UserInfoPresenter2.this.editInfoView;
                if (editInfoView != null) {
                    editInfoView.showEditInfo((UserEditInfoBean) apiResult.data);
                }
            }
        });
    }

    /**
     * The zone data is passed on as a raw List; its element type comes from how the client parses
     * the response.
     */
    public final void loadAllZones() {
        this.model.getAllZone(new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditInfoView editInfoView = UserInfoPresenter2.this.editInfoView;
                if (editInfoView != null) {
                    editInfoView.showZones((List) apiResult.data);
                }
            }
        });
    }

    /**
     * The gender, birthday, location, nickname and signature updates share one shape. The caller's
     * string is signed and sent unchanged to the field's own save endpoint, and the whole
     * ApiResult, not just its data, is passed to onInfoUpdated.
     */
    public final void updateGender(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("gender", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditTextView editTextView = UserInfoPresenter2.this.infoEditView;
                if (editTextView != null) {
                    editTextView.onInfoUpdated(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveGender(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * The birthday string is sent as given; no date format is checked here.
     */
    public final void updateBirthday(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("birthday", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditTextView editTextView = UserInfoPresenter2.this.infoEditView;
                if (editTextView != null) {
                    editTextView.onInfoUpdated(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveBirthday(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Province and city ids go together in a single signed request, so both must be supplied.
     */
    public final void updateLocation(String str, String str2) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("provinceId", str), Pair.create("cityId", str2));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditTextView editTextView = UserInfoPresenter2.this.infoEditView;
                if (editTextView != null) {
                    editTextView.onInfoUpdated(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveArea(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Job, hobby and user tag loads all render into the same UserJobTagActivity adapter and
     * loading layout: status 2 on a response error, status 0 and the list on success. Because they
     * share the adapter, the response that arrives last decides what the list shows.
     */
    public final void loadUserJobs() {
        this.model.getUserJob(new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult apiResult) {
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    ((UserJobTagActivity) jobTagView).binding.loadingLayout.setStatus(2);
                }
            }

            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    List data = (List) apiResult.data;
                    UserJobTagActivity userJobTagActivity = (UserJobTagActivity) jobTagView;
                    userJobTagActivity.binding.loadingLayout.setStatus(0);
                    userJobTagActivity.adapter.setList(data);
                }
            }
        });
    }

    /**
     * Same handling as loadUserJobs, but the data comes from the hobby tag helper.
     */
    public final void loadHobbyTags() {
        this.model.getUserHobbyTag(new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult apiResult) {
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    ((UserJobTagActivity) jobTagView).binding.loadingLayout.setStatus(2);
                }
            }

            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    List data = (List) apiResult.data;
                    UserJobTagActivity userJobTagActivity = (UserJobTagActivity) jobTagView;
                    userJobTagActivity.binding.loadingLayout.setStatus(0);
                    userJobTagActivity.adapter.setList(data);
                }
            }
        });
    }

    /**
     * Same handling as loadUserJobs, with the data coming from the user tag helper.
     */
    public final void loadUserTags() {
        this.model.getUserTag(new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult apiResult) {
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    ((UserJobTagActivity) jobTagView).binding.loadingLayout.setStatus(2);
                }
            }

            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    List data = (List) apiResult.data;
                    UserJobTagActivity userJobTagActivity = (UserJobTagActivity) jobTagView;
                    userJobTagActivity.binding.loadingLayout.setStatus(0);
                    userJobTagActivity.adapter.setList(data);
                }
            }
        });
    }

    /**
     * The ids travel as one string under tagIds, in whatever format the caller built. This save,
     * like the hobby and occupation saves, ends in UserJobTagActivity.handleResult with the whole
     * ApiResult.
     */
    public final void submitTags(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("tagIds", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    ((UserJobTagActivity) jobTagView).handleResult(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveTag(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * The hobby ids go as one string under hobbyIds and the result goes to handleResult, like
     * submitTags.
     */
    public final void updateHobbies(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("hobbyIds", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    ((UserJobTagActivity) jobTagView).handleResult(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveHobby(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * The single occupation id is sent as given and the result is routed to handleResult.
     */
    public final void updateOccupation(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("occupationId", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                JobTagView jobTagView = UserInfoPresenter2.this.jobTagView;
                if (jobTagView != null) {
                    ((UserJobTagActivity) jobTagView).handleResult(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveOccupation(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Pages the user's skills with the shared pageIndex and size 20. On a response error the
     * activity sets loading status 2, stops the refresh indicator, re-enables load-more and
     * reports loadMoreFail. On success the NextPageBean goes to showLoadedPage.
     */
    public final void loadUserSkills(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("userId", str), Pair.create("pageIndex", this.pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult apiResult) {
                SkillsView skillsView = UserInfoPresenter2.this.skillsView;
                if (skillsView != null) {
                    UserSkillsActivity userSkillsActivity = (UserSkillsActivity) skillsView;
                    userSkillsActivity.binding.loadingLayout.setStatus(2);
                    userSkillsActivity.binding.refreshLayout.finishRefresh();
                    userSkillsActivity.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    userSkillsActivity.adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                SkillsView skillsView = UserInfoPresenter2.this.skillsView;
                if (skillsView != null) {
                    NextPageBean data = (NextPageBean) apiResult.data;
                    ((UserSkillsActivity) skillsView).showLoadedPage(data);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.getUserSkillList(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Sends the fileIds string to the savePictures endpoint and reports through infoEditView, in
     * the same way as the single-field updates.
     */
    public final void deleteFiles(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("fileIds", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditTextView editTextView = UserInfoPresenter2.this.infoEditView;
                if (editTextView != null) {
                    editTextView.onInfoUpdated(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.savePictures(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Uploads a list of multipart parts with fileType "0". The signature covers a map holding only
     * fileType, while the body carries the same value as a text part plus the files. This observer
     * and the one in uploadIdCard get true as their last argument; the other observers built here
     * get false.
     */
    public final void uploadFiles(ArrayList arrayList) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("fileType", "0"));
        RequestBody buildTextPart = MediaUploadHelper.buildTextPart("0");
        // UploadErrorCallback is built with the presenter itself rather than with a view.
        UploadErrorCallback uploadCallback = new UploadErrorCallback(this);
        ApiClient.applySchedulers(apiClient.api.uploadFileList(RequestSigner.sign(hashMap), buildTextPart, arrayList)).subscribe(new ResultObserver(uploadCallback, apiClient.context, true));
    }

    /**
     * Sends one ID card image for recognition, signed and labelled the same way as uploadFiles. On
     * success the recognised name and number are passed on to the certification screen.
     */
    public final void uploadIdCard(MultipartBody.Part part) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("fileType", "0"));
        RequestBody buildTextPart = MediaUploadHelper.buildTextPart("0");
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                ApproveView approveView = UserInfoPresenter2.this.approveView;
                if (approveView != null) {
                    IdCardBean data = (IdCardBean) apiResult.data;
                    ApproveCenterActivity approveCenterActivity = (ApproveCenterActivity) approveView;
                    // Only an IDCardPictureFragment in content_frame is removed; any other
                    // fragment there stays before CertificationActivity starts.
                    Fragment findFragmentById = approveCenterActivity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (findFragmentById instanceof IDCardPictureFragment) {
                        approveCenterActivity.removeFragment(findFragmentById);
                    }
                    Log.d("TAG", "setIdCard: 启动");
                    String idcardName = data.getIdcardName();
                    String idcardNumber = data.getIdcardNumber();
                    // The recognised name and number are passed as string extras under idcardName
                    // and idcardNumber.
                    Intent intent = new Intent(approveCenterActivity, CertificationActivity.class);
                    intent.putExtra("idcardName", idcardName);
                    intent.putExtra("idcardNumber", idcardNumber);
                    approveCenterActivity.startActivity(intent);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.recognizeIdCard(RequestSigner.sign(hashMap), buildTextPart, part)).subscribe(new ResultObserver(callback, apiClient.context, true));
    }

    /**
     * The nickname is sent exactly as the caller passes it; this method checks neither length nor
     * content.
     */
    public final void updateNickname(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("nickname", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditTextView editTextView = UserInfoPresenter2.this.infoEditView;
                if (editTextView != null) {
                    editTextView.onInfoUpdated(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveNickname(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * The signature text goes under the key "text" and is reported through onInfoUpdated like the
     * other fields.
     */
    public final void updateSignature(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("text", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                EditTextView editTextView = UserInfoPresenter2.this.infoEditView;
                if (editTextView != null) {
                    editTextView.onInfoUpdated(apiResult);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.saveSignature(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Sends a greeting with accostType 0 to the given user. The result goes to ChatStartObserver,
     * which is built with this presenter rather than with a view.
     */
    public final void sendAccost(String str) {
        ApiClient apiClient = this.model;
        HashMap hashMap = MapUtils.newHashMap(Pair.create("accostUserId", str), Pair.create("accostType", 0));
        ChatStartObserver chatStartObserver = new ChatStartObserver(this);
        ApiClient.applySchedulers(apiClient.api.greetings(RequestSigner.sign(hashMap), hashMap)).subscribe(new ResultObserver(chatStartObserver, apiClient.context, false));
    }

    /**
     * Loads the gift list and usable coins. The first call, when no dialog exists yet, builds a
     * GiftPickerDialog from pageCount and giftMenus, sets UserHomePageGiftCallback as its listener
     * and shows it. Once activity.dialog exists, later calls only refresh its balance and do not
     * call show again.
     */
    public final void loadGiftMenu() {
        this.model.getGiftMenu(new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserInfoPresenter2 userInfoPresenter2 = UserInfoPresenter2.this;
                HomePageView homePageView = userInfoPresenter2.homePageView;
                if (homePageView != null) {
                    GiftUsableCoinBean data = (GiftUsableCoinBean) apiResult.data;
                    UserHomePageActivity activity = (UserHomePageActivity) homePageView;
                    activity.giftMenus = data.giftList;
                    // pageCount is overwritten with the server's userUsableCoin on every call,
                    // replacing any local deduction made by giveGift.
                    int usableCoin = activity.pageCount = data.userUsableCoin;
                    GiftPickerDialog giftPickerDialog = activity.dialog;
                    if (giftPickerDialog != null) {
                        giftPickerDialog.balance = usableCoin;
                    } else {
                        GiftPickerDialog giftPickerDialog2 = new GiftPickerDialog(activity, activity.pageCount, activity.giftMenus);
                        activity.dialog = giftPickerDialog2;
                        giftPickerDialog2.listener = new UserHomePageGiftCallback(activity);
                        giftPickerDialog2.show();
                    }
                }
                // momentView gets the same bean whether or not a home page is attached.
                UserMomentView momentView = userInfoPresenter2.momentView;
                if (momentView != null) {
                    momentView.onGiftUsableCoin((GiftUsableCoinBean) apiResult.data);
                }
            }
        });
    }

    /**
     * A true result toggles isFollow rather than setting it. Each confirmed call flips the local
     * state, so follow and unfollow both go through this method. FollowChangeEvent(-1) is then posted to
     * other listeners.
     */
    public final void followUser(String str) {
        // Only the home page reacts; momentView is not told about follow changes.
        this.model.postSignedFromForm(MapUtils.newHashMap(Pair.create("otherUserId", str)), new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                HomePageView homePageView = UserInfoPresenter2.this.homePageView;
                if (homePageView != null) {
                    UserHomePageActivity activity = (UserHomePageActivity) homePageView;
                    // A false result leaves isFollow, the UI and the event bus untouched.
                    if (((Boolean) apiResult.data).booleanValue()) {
                        activity.userInfo.isFollow ^= true;
                        activity.updateFollowState();
                        EventPoster.post(new FollowChangeEvent(-1));
                    }
                }
            }
        });
    }

    /**
     * Records a view of a moment by sending isView as true. The response goes to
     * DelegatingCallback, which is built with this presenter.
     */
    public final void viewMoment(String str) {
        this.model.postSignedRetry(MapUtils.newHashMap(Pair.create("momentId", str), Pair.create("isView", Boolean.TRUE)),
                new DelegatingCallback(this));
    }

    /**
     * Stores the Boolean result in UserInfoEntity. isRealName is written on every success, and
     * isAuthentication only while approveView is attached.
     */
    public final void checkAuthentication() {
        this.model.userIsAuthentication(new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserInfoEntity.getInstance().isRealName = (Boolean) apiResult.data;
                if (UserInfoPresenter2.this.approveView != null) {
                    UserInfoEntity.getInstance().isAuthentication = (Boolean) apiResult.data;
                    ((Boolean) apiResult.data).booleanValue();
                }
            }
        });
    }

    /**
     * Praises a moment through postSignedRetry, as viewMoment does, and forwards the whole
     * ApiResult to onStarResult.
     */
    public final void praiseMoment(String str) {
        this.model.postSignedRetry(MapUtils.newHashMap(Pair.create("momentId", str)), new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserMomentView momentView = UserInfoPresenter2.this.momentView;
                if (momentView != null) {
                    momentView.onStarResult(apiResult);
                }
            }
        });
    }

    /**
     * Deletes a moment through postSignedWithLoading, not through postSignedRetry as praise and
     * view do. The whole ApiResult goes to onDeleteResult.
     */
    public final void deleteMoment(String str) {
        this.model.postSignedWithLoading(MapUtils.newHashMap(Pair.create("momentId", str)), new ResultCallback() {
            @Override
            public final void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                UserMomentView momentView = UserInfoPresenter2.this.momentView;
                if (momentView != null) {
                    momentView.onDeleteResult(apiResult);
                }
            }
        });
    }

}
