/*
 * Presenter for the skill screens: query, form, manager, detail, comments, classify and
 * looking-friend. Each public method builds a parameter map and sends it through the injected
 * ApiClient. Most do this by signing the map with RequestSigner, applying schedulers and
 * subscribing a ResultObserver; the rest use ApiClient's postSigned helpers. The callback then
 * reads the public view slot for its screen, casts it to the concrete activity or fragment and
 * writes the data into its fields and bindings. Screens fill the slots themselves, and
 * releaseViews clears them, so a response that arrives after that is ignored.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.ClassifyBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.SkillCommentBean;
import com.mitezo.mvp.model.SkillDetailBean;
import com.mitezo.mvp.model.SkillFormBean;
import com.mitezo.mvp.model.SkillFormFieldsBean;
import com.mitezo.mvp.model.SkillFormFieldsValueBean;
import com.mitezo.mvp.model.SkillQueryAuthBean;
import com.mitezo.mvp.model.SkillSingleBean;
import com.mitezo.mvp.model.SkillsBean;
import com.mitezo.mvp.model.UserMomentBean;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.ClassifyActivity;
import com.mitezo.ui.activity.SkillGiftSelectListener;
import com.mitezo.ui.activity.LookingFriendActivity;
import com.mitezo.ui.activity.SkillCommentActivity;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.SkillFormActivity;
import com.mitezo.ui.activity.SkillQueryActivity;
import com.mitezo.ui.adapter.SkillFormAdapter;
import com.mitezo.ui.adapter.UserMomentAdapter;
import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.ui.fragment.SkillManagerFragment;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import config.AppConfig;
import contract.ClassifyView;
import contract.SkillCommentView;
import contract.SkillFormView;
import contract.SkillManagerView;
import contract.SkillQueryView;
import contract.SkillView;
import contract.LookingFriendView;
import contract.UploadView2;
import entity.SkillFormItem;
import app.event.EventPoster;
import app.event.SkillChangeEvent;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;
import util.RequestBodyHelper;
import app.chat.support.RequestSigner;
import app.chat.support.TimedToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance can hold several view slots at once; a single response, as in loadAuthorizedSkills,
 * updates every slot that its callback reads and finds set.
 */
public final class SkillPresenter {

    /**
     * Every request method dereferences this client, so injection must be complete before any
     * call.
     */
    @Inject ApiClient api;
    public SkillQueryView skillQueryView;
    public UploadView2 skillFormView;
    public SkillFormView skillListView;
    public SkillManagerView skillManagerView;
    public SkillView skillDetailView;
    public SkillCommentView skillCommentView;
    public ClassifyView classifyView;
    public LookingFriendView lookingFriendView;
    /**
     * Page number sent by loadSkillComments. It starts at 1 and nothing here advances it, so the
     * comment screen has to set it before loading another page.
     */
    public int pageIndex = 1;

    /**
     * Empty constructor used for injection; the view slots stay null until a screen assigns
     * itself.
     */
    @Inject
    public SkillPresenter() {}

    /**
     * Fetches the skill catalogue once and feeds it to up to three screens, each only when its
     * slot is set: the query screen, the looking-friend screen and the classify screen.
     */
    public final void loadAuthorizedSkills() {
        api.querySkills(new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                int i;
                ApiResult result = (ApiResult) apiResult;
                SkillPresenter presenter = SkillPresenter.this;

                SkillQueryView queryView = presenter.skillQueryView;
                if (queryView != null) {
                    SkillQueryAuthBean data = (SkillQueryAuthBean) result.data;
                    SkillQueryActivity activity = (SkillQueryActivity) queryView;
                    if (data != null) {
                        // isAuthentication is copied into hasData, and skillList goes straight to
                        // the adapter.
                        activity.hasData = data.isAuthentication;
                        activity.adapter.setList(data.skillList);

                        // An age of 0 keeps the activity's current position; any other value
                        // replaces it.
                        if (data.getAge() != 0) {
                            activity.position = data.getAge();
                        }
                        // 8 and 0 are View.GONE and View.VISIBLE, so the hint text hides once an
                        // avatar is set.
                        int visibility = data.isSettingAvatar ? 8 : 0;
                        activity.binding.textView.setVisibility(visibility);
                    }
                }

                LookingFriendView lookingFriendView = presenter.lookingFriendView;
                if (lookingFriendView != null) {
                    SkillQueryAuthBean data2 = (SkillQueryAuthBean) result.data;
                    LookingFriendActivity activity2 = (LookingFriendActivity) lookingFriendView;
                    if (data2 != null) {
                        // Flattens every category's skills into one list and skips categories
                        // whose skills list is null. The entries are appended to whatever
                        // activity2.skillList already holds.
                        for (i = 0; i < data2.skillList.size(); i++) {
                            if (data2.skillList.get(i).skills != null) {
                                activity2.skillList.addAll(data2.skillList.get(i).skills);
                            }
                        }
                        // The first flattened skill becomes the selection. With none at all, the
                        // screen shows a toast asking the user to re-enter and finishes itself.
                        SkillsBean bean = activity2.skillList.isEmpty() ? null : (SkillsBean) activity2.skillList.get(0);
                        activity2.selectedSkill = bean;
                        if (bean == null) {
                            ToastUtils.showShort("暂时为获取到任何技能，请退出重进刷新！");
                            activity2.finish();
                        } else {
                            // The chosen bean gets its type flag set to true before it is handed
                            // to showSkill.
                            bean.type = true;
                            activity2.showSkill(bean);
                        }
                    }
                }

                // Builds a header/item list: ClassifyBean(true, typeName) for each category, then
                // ClassifyBean(false, skill) for each of its skills. Here result.data must be
                // non-null, because it is not checked. A null skills list adds only its header.
                if (presenter.classifyView != null) {
                    ArrayList list = new ArrayList();
                    for (i = 0; i < ((SkillQueryAuthBean) result.data).skillList.size(); i++) {
                        list.add(new ClassifyBean(true, ((SkillQueryAuthBean) result.data).skillList.get(i).typeName));
                        for (int i2 = 0; ((SkillQueryAuthBean) result.data).skillList.get(i).skills != null && i2 < ((SkillQueryAuthBean) result.data).skillList.get(i).skills.size(); i2++) {
                            list.add(new ClassifyBean(false, ((SkillQueryAuthBean) result.data).skillList.get(i).skills.get(i2)));
                        }
                    }
                    ((ClassifyActivity) presenter.classifyView).adapter.addData(list);
                    ClassifyView classifyView = presenter.classifyView;
                    SkillQueryAuthBean data = (SkillQueryAuthBean) result.data;
                    classifyView.getClass();
                }
            }
        });
    }

    /**
     * Loads the gift list and the usable coin balance into the detail activity. The first call
     * creates and shows the gift picker; later calls only refresh the balance on the existing
     * dialog.
     */
    public final void loadGiftMenu() {
        api.getGiftMenu(new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    GiftUsableCoinBean data = (GiftUsableCoinBean) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    activity.giftMenus = data.giftList;
                    // The activity's pageIndex field holds the coin balance here, and giveGift
                    // later subtracts spent coins from the same field.
                    activity.pageIndex = data.userUsableCoin;

                    GiftPickerDialog createGiftPickerDialog = activity.giftDialog;
                    if (createGiftPickerDialog != null) {
                        createGiftPickerDialog.balance = activity.pageIndex;
                        // Returning here means an existing dialog is not shown again, even if it
                        // was dismissed; it only gets the new balance.
                        return;
                    }
                    createGiftPickerDialog = new GiftPickerDialog(activity, activity.pageIndex,
                            activity.giftMenus);
                    activity.giftDialog = createGiftPickerDialog;
                    // The listener wraps the activity so that a gift picked in the dialog is
                    // handled by SkillDetailActivity.
                    createGiftPickerDialog.listener = new SkillGiftSelectListener(activity);
                    activity.giftDialog.show();
                }
            }
        });
    }

    /**
     * Requests one page of comments for a user skill, with pageSize fixed at 20 and the
     * presenter's current pageIndex. For example, pageIndex 1 asks for the first page of up to 20.
     */
    public final void loadSkillComments(String str) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(
                Pair.create("userSkillId", str),
                Pair.create("pageIndex", Integer.valueOf(pageIndex)),
                Pair.create("pageSize", Integer.valueOf(20))
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillCommentView view = SkillPresenter.this.skillCommentView;
                if (view != null) {
                    SkillCommentBean bean = (SkillCommentBean) result.data;
                    ((SkillCommentActivity) view).onCommentsLoaded(bean);
                }
            }
        };
        // The map is signed and sent together with its signature. loadSkillDetails, loadSkillForm
        // and other methods below follow the same sign, applySchedulers and subscribe sequence.
        ApiClient.applySchedulers(apiClient.api.getSkillComment(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Builds the request from exactly one key. A non-empty id wins and is sent as userSkillId;
     * otherwise userId is sent as userid.
     */
    public final void loadSkillDetails(String id, String userId) {
        // If both arguments are empty the map stays null and is passed as is to RequestSigner.sign
        // and to the request.
        HashMap map = null;
        if (!TextUtils.isEmpty(id)) {
            map = MapUtils.newHashMap(Pair.create("userSkillId", id));
        } else if (!TextUtils.isEmpty(userId)) {
            map = MapUtils.newHashMap(Pair.create("userid", userId));
        }

        ApiClient apiClient = api;
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    List data = (List) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    // skillList on the activity is replaced before the empty check, so even an
                    // empty or null result overwrites the previous list.
                    activity.skillList = data;
                    // With no skills the loading layout is left in its current state and nothing
                    // is bound.
                    if (data == null || data.size() <= 0) {
                        return;
                    }
                    // Status 0 is the value this presenter sets for loaded content;
                    // loadSkillsByStatus uses 1 for empty and 2 for an error.
                    activity.binding.loadingLayout.setStatus(0);
                    // Several skills are shown as tabs, a single one as a plain title
                    if (data.size() > 1) {
                        activity.binding.titleBar.titleText.setVisibility(View.GONE);
                        activity.binding.titleBar.tabLayout.setVisibility(View.VISIBLE);
                        // One title per skill, in list order; for example, two skills give two
                        // tabs labelled with their skillName values.
                        String[] strArr = new String[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            strArr[i] = ((SkillDetailBean) data.get(i)).skillName;
                        }
                        // The served tab layout takes its titles from a pager; these tabs drive none of their own.
                        androidx.viewpager.widget.ViewPager titlePager = new androidx.viewpager.widget.ViewPager(activity);
                        titlePager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
                            @Override
                            public int getCount() {
                                // The page count must equal strArr.length so that setViewPager has
                                // one page for each title.
                                return strArr.length;
                            }

                            @Override
                            public boolean isViewFromObject(android.view.View view, Object object) {
                                return view == object;
                            }
                        });
                        activity.binding.titleBar.tabLayout.setViewPager(titlePager, strArr);
                    } else {
                        activity.binding.titleBar.titleText.setVisibility(View.VISIBLE);
                        activity.binding.titleBar.tabLayout.setVisibility(View.GONE);
                    }
                    // The first skill is bound initially whether one tab or several are shown.
                    activity.skillDetail = (SkillDetailBean) data.get(0);
                    activity.bindSkillDetail();
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.getSkillDetailV2(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Loads a submitted user skill and rebuilds its form with the stored answers filled in. It
     * then sets the submit button according to the review status.
     */
    public final void loadSkillForm(String str) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(Pair.create("userSkillId", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                int type;
                ApiResult result = (ApiResult) apiResult;
                UploadView2 view = SkillPresenter.this.skillFormView;
                if (view != null) {
                    SkillSingleBean data = (SkillSingleBean) result.data;
                    SkillFormActivity activity = (SkillFormActivity) view;
                    // The adapter gets the same bean when it already exists, so the adapter and
                    // the activity read one object.
                    activity.singleSkill = data;
                    SkillFormAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.singleSkill = data;
                    }

                    List<SkillFormFieldsBean> fields = data.fields;
                    ArrayList list = new ArrayList();

                    // The field type decides how the saved input value is shown
                    for (SkillFormFieldsBean fieldBean : fields) {
                        SkillFormItem formItem = new SkillFormItem(fieldBean.type, fieldBean);
                        // Every branch that reads inputValue.get(0) needs at least one stored
                        // input for the field.
                        type = fieldBean.type;
                        if (type != 0) {
                            // Type 1, single choice: the first input value is matched against each
                            // option's value. The first match supplies the display text and
                            // selectedValue; with no match, value stays unset.
                            if (type == 1) {
                                String value = fieldBean.inputValue.get(0);
                                Iterator<SkillFormFieldsValueBean> iterator = fieldBean.values.iterator();
                                while (true) {
                                    if (iterator.hasNext()) {
                                        SkillFormFieldsValueBean valueBean = iterator.next();
                                        if (TextUtils.equals(valueBean.value, value)) {
                                            formItem.value = valueBean.text;
                                            formItem.selectedValue = valueBean;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            } else if (type == 5) {
                                // Type 5 shows the skill's price instead of anything stored on the
                                // field.
                                formItem.value = data.price;
                            } else if (type != 7) {
                                if (type == 14 || type == 11) {
                                    // For types 14 and 11 the stored value must contain '#': for
                                    // example, "a#b" gives value "a" and extraValue "b". Without a
                                    // '#' there is no split[1].
                                    String[] split = fieldBean.inputValue.get(0).split("#");
                                    formItem.value = split[0];
                                    formItem.extraValue = split[1];
                                } else if (type == 12) {
                                    String[] split2 = fieldBean.inputValue.get(0).split("#");
                                    formItem.value = split2[0];
                                    formItem.extraValue = split2[1];
                                    // Type 12 may carry a third part, which is parsed into the
                                    // activity's amount; for example, "x#y#3" sets amount 3
                                    // through parseIntSafe.
                                    if (split2.length > 2) {
                                        activity.amount = NumberUtils.parseIntSafe(split2[2]);
                                    }
                                }
                            } else {
                                // Multi-choice: the texts of all options whose value is among the
                                // inputs are joined with commas in option order, and the trailing
                                // comma is cut. For example, options A/1, B/2, C/3 with inputs [3,
                                // 1] give "A,C".
                                StringBuilder sb = new StringBuilder();
                                List<String> inputValues = fieldBean.inputValue;
                                for (SkillFormFieldsValueBean valueBean : fieldBean.values) {
                                    for (String s : inputValues) {
                                        if (TextUtils.equals(valueBean.value, s)) {
                                            sb.append(valueBean.text);
                                            sb.append(",");
                                        }
                                    }
                                }
                                // listValue keeps the raw inputs even when none matched and value
                                // stays unset.
                                formItem.listValue = inputValues;
                                if (sb.length() > 0) {
                                    formItem.value = sb.substring(0, sb.length() - 1);
                                }
                            }
                        } else {
                            // Type 0 shows the first input value after passing it through
                            // NicknameFormatter.format.
                            formItem.value = NicknameFormatter.format(fieldBean.inputValue.get(0));
                        }
                        list.add(formItem);
                    }

                    SkillFormAdapter adapter2 = activity.adapter;
                    adapter2.setList(list);

                    // The submit button reflects the review status
                    type = data.status;
                    if (type == 1) {
                        activity.binding.bottomBar.actionText.setText("提交审核");
                    } else if (type == 0 || type == 3) {
                        activity.binding.bottomBar.actionText.setEnabled(false);
                        activity.binding.bottomBar.actionText.setText("审核中");
                    } else {
                        activity.binding.bottomBar.actionText.setText("重新提交");
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.getSingleSkill(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Loads the blank form for a skill id and turns each field into a SkillFormItem of its type
     * with no value. Null data or an empty field list leaves the adapter unchanged.
     */
    public final void loadSkillFormFields(String str) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(Pair.create("skillId", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                UploadView2 view = SkillPresenter.this.skillFormView;
                if (view != null) {
                    SkillFormBean data = (SkillFormBean) result.data;
                    SkillFormActivity activity = (SkillFormActivity) view;
                    if (data != null) {
                        List<SkillFormFieldsBean> fields = data.fields;
                        if (fields == null || fields.size() <= 0) {
                            return;
                        }
                        ArrayList list = new ArrayList();
                        for (SkillFormFieldsBean bean : fields) {
                            list.add(new SkillFormItem(bean.type, bean));
                        }
                        activity.adapter.setList(list);
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.querySkillForm(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Loads the user's skills with the given status into the manager fragment. The loading layout
     * shows 2 on a response error, 1 for a null or empty list and 0 otherwise.
     */
    public final void loadSkillsByStatus(String str) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(Pair.create("status", str));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onResponseError(ApiResult apiResult) {
                SkillManagerView manager = SkillPresenter.this.skillManagerView;
                if (manager != null) {
                    ((SkillManagerFragment) manager).binding.loadingLayout.setStatus(2);
                }
            }

            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillManagerView manager = SkillPresenter.this.skillManagerView;
                if (manager != null) {
                    List data = (List) result.data;
                    SkillManagerFragment fragment = (SkillManagerFragment) manager;
                    if (data == null || data.size() <= 0) {
                        fragment.binding.loadingLayout.setStatus(1);
                    } else {
                        fragment.binding.loadingLayout.setStatus(0);
                    }
                    // The list goes to the adapter even when it is null or empty, so a previous
                    // list is replaced.
                    fragment.adapter.setList(data);
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.getSkillList(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Requests page 1 with a page size of 1; only that first moment is shown, next to the total
     * count taken from userInfo.
     */
    public final void loadUserMoments(String userId) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(Pair.create("userId", userId),
                Pair.create("pageIndex", 1),
                Pair.create("pageSize", 1));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    UserMomentBean data = (UserMomentBean) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    List<MomentBean> moments = data.moments;
                    // With no moments the list is hidden and currentMoment keeps its earlier
                    // value.
                    if (moments == null || moments.size() <= 0) {
                        activity.binding.momentList.setVisibility(View.GONE);
                        return;
                    }
                    activity.binding.momentList.setVisibility(View.VISIBLE);
                    activity.currentMoment = data.moments.get(0);
                    TextView textView = activity.binding.tvMomentCount;
                    com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("("), data.userInfo.momentTotal, ")",
                            textView);
                    UserMomentAdapter userMomentAdapter = activity.momentAdapter;
                    // The adapter needs userInfo set before setList, so the row can render the
                    // owner's details.
                    userMomentAdapter.userInfo = data.userInfo;
                    userMomentAdapter.setList(Collections.singletonList(activity.currentMoment));
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.queryUserMoment(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Reads the chat conditions for a user through postSigned. It stores pass, useableConin and
     * requireValue in the activity fields flagUnused, lastPosition and lastOffset.
     */
    public final void loadChatConditions(String userId) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("userid", userId)
        );
        this.api.postSigned(map, new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    ChatConditionsBean data = (ChatConditionsBean) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    // A null result leaves those three fields as they were.
                    if (data != null) {
                        activity.flagUnused = data.pass;
                        activity.lastPosition = data.useableConin;
                        activity.lastOffset = data.requireValue;
                    }
                }
            }
        });
    }

    /**
     * Deletes a moment with a loading indicator, through postSignedWithLoading. The whole
     * ApiResult goes to onDeleteResult, which decides what success means.
     */
    public final void deleteMoment(String momentId) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("momentId", momentId)
        );
        this.api.postSignedWithLoading(map, new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    ((SkillDetailActivity)skillView).onDeleteResult(result);
                }
            }
        });
    }

    /**
     * Follows or unfollows a user, sent under the key otherUserId.
     */
    public final void toggleCare(String userId) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("otherUserId", userId)
        );
        this.api.postSignedFromForm(map, new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    Boolean data = (Boolean) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    // On true the local isCare flag is flipped rather than re-read, then
                    // updateCareState redraws it. A false result changes nothing.
                    if (data) {
                        activity.skillDetail.isCare = !activity.skillDetail.isCare;
                        activity.updateCareState();
                    }
                }
            }
        });
    }

    /**
     * Sends the whole form as one JSON string under the key json.
     */
    public final void submitSkillForm(String json) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(
                Pair.create("json", json)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                UploadView2 view = SkillPresenter.this.skillFormView;
                if (view != null) {
                    Boolean success = (Boolean) result.data;
                    SkillFormActivity activity = (SkillFormActivity) view;
                    if (success) {
                        // A SkillChangeEvent is posted before the UI updates. The button is then
                        // disabled with the same "under review" text that loadSkillForm sets for
                        // statuses 0 and 3.
                        EventPoster.post(new SkillChangeEvent());
                        activity.showMessage("提交成功，请等待审核");
                        activity.binding.bottomBar.actionText.setEnabled(false);
                        activity.binding.bottomBar.actionText.setText("审核中");
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.applySkill(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Sends one gift to a moment, with count fixed at 1. This request and setSkillClosed pass true
     * to ResultObserver, where the other requests pass false.
     */
    public final void giveGift(String momentId, String giftId) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(
                Pair.create("momentId", momentId),
                Pair.create("giftId", giftId),
                Pair.create("count", 1)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    GiveGiftBean bean = (GiveGiftBean) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    if (bean.success) {
                        // The deducted coins come off the balance that loadGiftMenu stored in
                        // pageIndex; for example, 100 minus 10 leaves 90, and the open dialog gets
                        // 90 too.
                        activity.pageIndex -= bean.deductCoin;
                        GiftPickerDialog createGiftPickerDialog = activity.giftDialog;
                        if (createGiftPickerDialog != null) {
                            createGiftPickerDialog.balance = activity.pageIndex;
                        }

                        // The custom toast appears only when a gift was selected. Clearing
                        // selectedGift afterwards means it shows once per selection.
                        if (activity.selectedGift != null) {
                            LinearLayout inflate = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_toast_custom, null);
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.ciso_user_avatar);
                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.tvso_chat_gift_icon);
                            ((TextView) inflate.findViewById(R.id.tvso_chat_gift_name)).setText("你送了一个" + activity.selectedGift.name);
                            // The sender's own avatar comes from AppConfig, and the gift icon from
                            // the selected gift's imgUrl; both fall back to the default avatar
                            // image.
                            ImageLoader2.loadUrlWithPlaceholder(activity, imageView, AppConfig.getInstance().getAvatar(), R.mipmap.img_avatar_default);
                            ImageLoader2.loadUrlWithPlaceholder(activity, imageView2, activity.selectedGift.imgUrl, R.mipmap.img_avatar_default);

                            TimedToast.makeCustomView(inflate).startDisplay();
                            activity.selectedGift = null;
                        }
                    } else {
                        // When the server refuses, its msg is shown instead.
                        activity.showMessage(bean.msg);
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.giveMomentGift(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, true));
    }

    /**
     * Asks the server whether a chat can start with the given IM user id. On true it opens
     * ChatActivity for the skill's owner; otherwise it shows a failure toast.
     */
    public final void startChat(String userId) {
        ApiClient apiClient = api;
        HashMap map = MapUtils.newHashMap(Pair.create("imUserId", userId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillView skillView = SkillPresenter.this.skillDetailView;
                if (skillView != null) {
                    Boolean isValid = (Boolean) result.data;
                    SkillDetailActivity activity = (SkillDetailActivity) skillView;
                    if (isValid) {
                        ChatInfo info = new ChatInfo();
                        // Type 1 is set on the ChatInfo before the id and name.
                        info.setType(1);
                        // Concatenating with "" turns skillUserId into the string id that ChatInfo
                        // takes.
                        info.setId("" + activity.skillDetail.skillUserId);
                        info.setChatName(NicknameFormatter.format(activity.skillDetail.nickname));
                        ChatActivity.start2(activity, info);
                    } else {
                        ToastUtil.toastShortMessage("发起聊天失败，请稍后重试");
                    }
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.skillToChat(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    /**
     * Opens or closes a user skill by sending isClose together with its id.
     */
    public final void setSkillClosed(String str, boolean z) {
        ApiClient apiClient = api;
        Pair skillIdPair = Pair.create("userSkillId", str);
        HashMap map = MapUtils.newHashMap(skillIdPair, Pair.create("isClose", Boolean.valueOf(z)));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object apiResult) {
                ApiResult result = (ApiResult) apiResult;
                SkillManagerView manager = SkillPresenter.this.skillManagerView;
                if (manager != null) {
                    Boolean success = (Boolean) result.data;
                    ((SkillManagerFragment) manager).loadSkills();
                }
            }
        };
        ApiClient.applySchedulers(apiClient.api.switchSkill(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, apiClient.context, true));
    }

    /**
     * Uploads one multipart file. fileType "1" is sent both in the signed map and as a request
     * body.
     */
    public final void uploadFile(okhttp3.MultipartBody.Part file, int position) {
        ApiClient apiClient = api;
        HashMap m = MapUtils.newHashMap(Pair.create("fileType", "1"));
        // UploadCallback receives this presenter and the position, which it needs to place the
        // result.
        apiClient.postSignedMultipart(m, RequestBodyHelper.fromString("1"), file, new UploadCallback(this, position));
    }

    /**
     * Nulls every view slot. Each callback checks its slot before touching a screen, so responses
     * arriving after this update nothing.
     */
    public final void releaseViews() {
        skillQueryView = null;
        skillFormView = null;
        skillListView = null;
        skillManagerView = null;
        skillDetailView = null;
        skillCommentView = null;
        classifyView = null;
        lookingFriendView = null;
    }

    /**
     * The userSkillId argument is sent under the key momentId, with isView true. The request goes
     * through postSignedRetry, and SkillStarCallback handles the result.
     */
    public final void markMomentViewed(String userSkillId) {
        HashMap map = MapUtils.newHashMap(
                Pair.create("momentId", userSkillId),
                Pair.create("isView", true)
        );
        this.api.postSignedRetry(map, new SkillStarCallback(this));
    }
}
