/*
 * Lists users' offers for one skill, with paged loading, a sort dropdown, a gender dropdown and
 * inline voice previews. init reads the skill id and title from the launch extras, builds the list
 * and both dropdowns, calls the presenter's loadFieldPopup with the skill id, then calls initData,
 * which passes skillId, keyword, sortMode, refresh and genderFilter to loadSkillList. Results
 * return through onSkillsLoaded, which reads the presenter's pageIndex to choose between replacing
 * and appending, then advances it. Choosing a gender resets pageIndex to 1 and reloads, so the
 * filtered results replace the list. At most one SoundView plays at a time, tracked by
 * playingSoundView and playingPosition.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillFilterBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.SkillFilterBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.SkillFilterPresenter;
import com.mitezo.ui.adapter.SkillFilterAdapter;
import com.mitezo.ui.popup.SkillFilterPopupView;
import com.mitezo.ui.popup.StatePopupView;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.SoundView;

import org.greenrobot.eventbus.Subscribe;
import config.AppConfig;
import contract.SkillFilterView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.GpsLocationEvent;
import listener.PopupListener;
import app.popup.PopupConfig;
import popups.PopupHelper;
import extras.IntentExtras;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

@EventMarker
public class SkillFilterActivity extends BaseActivity implements SkillFilterView {
    /**
     * sortMode value counted as no sort chosen; the sort row gets color_008e only while sortMode
     * equals it.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled during injectDependencies; every list and popup request goes through it, and its view
     * field points back here until onDestroy.
     */
    @Inject
    SkillFilterPresenter presenter;
    public ActivitySkillFilterBinding binding;
    public SkillFilterAdapter adapter;

    public String skillId;
    public StatePopupView sortPopup;
    public StatePopupView genderPopup;
    public SkillFilterPopupView filterPopup;
    public SkillFilterPopupView cityPopup;
    public SoundView playingSoundView;
    /**
     * Adapter position of the last tapped voice row, or -1 before any tap; stopping does not reset
     * it, so it only matters while playingSoundView is non-null.
     */
    public int playingPosition = -1;
    /**
     * Sort choice sent to loadSkillList; initData rewrites 3 to 4 before sending.
     */
    public int sortMode = 0;
    public int genderFilter = 2;//0 女性 1男性 2不限制 默认2
    /**
     * Passed unchanged to loadSkillList; nothing in this class changes it from empty.
     */
    public String keyword = "";
    /**
     * Passed to loadSkillList; nothing in this class changes it, and the local refresh variables
     * in onSkillsLoaded shadow it.
     */
    public boolean refresh = false;

    //跳转
    public static void launch(Context context, String id,String name) {
        // The id and name extras are read back in init, as skillId and as the title text.
        Intent intent = new Intent(context, SkillFilterActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        // Binds the layout by hand: each lookup first sets missingId, so the exception below names
        // the first view not found; e.g. if every view up to rowOne is found but rowTwo is not,
        // missingId holds row_two_043f.
        View view = getLayoutInflater().inflate(R.layout.activity_skill_filter, null, false);
        int missingId = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            missingId = R.id.image_view_first_03a2;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_first_03a2);
            if (imageView != null) {
                missingId = R.id.image_view_second_03a3;
                ImageView imageViewSecond = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_second_03a3);
                if (imageViewSecond != null) {
                    missingId = R.id.image_view_third;
                    ImageView imageViewThird = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_third);
                    if (imageViewThird != null) {
                        missingId = R.id.row_one_043d;
                        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_one_043d);
                        if (rowOne != null) {
                            missingId = R.id.row_two_043f;
                            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two_043f);
                            if (rowTwo != null) {
                                missingId = R.id.row_three_045a;
                                LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_three_045a);
                                if (rowThree != null) {
                                    missingId = R.id.loading;
                                    LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view,
                                            R.id.loading);
                                    if (loadingLayout != null) {
                                        missingId = R.id.top_bar;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                                                R.id.top_bar);
                                        if (refreshLayout != null) {
                                            missingId = R.id.comment_recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                    R.id.comment_recycler_view);
                                            if (recyclerView != null) {
                                                missingId = R.id.text_view_first_07ad;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.text_view_first_07ad);
                                                if (textView != null) {
                                                    missingId = R.id.text_view_second_07b7;
                                                    TextView textViewSecond = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.text_view_second_07b7);
                                                    if (textViewSecond != null) {
                                                        missingId = R.id.text_view_third_089a;
                                                        TextView textViewThird = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.text_view_third_089a);
                                                        if (textViewThird != null) {
                                                            // The layout's root must be a LinearLayout; any
                                                            // other root type makes this cast throw
                                                            // ClassCastException.
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new ActivitySkillFilterBinding(root, titleBinding, imageView,
                                                                    imageViewSecond, imageViewThird, rowOne, rowTwo, rowThree,
                                                                    loadingLayout, refreshLayout, recyclerView, textView,
                                                                    textViewSecond, textViewThird);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void injectDependencies() {
        // The presenter is built here instead of being taken from the component; it is given the
        // component's model provider and then stored into the presenter field by the member
        // injector.
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        SkillFilterPresenter skillFilterPresenter = new SkillFilterPresenter();
        PresenterInjector.injectSkillFilterPresenter(skillFilterPresenter, component.modelProvider.get());
        ActivityMembersInjector.injectSkillFilterPresenter(this, skillFilterPresenter);
        // Relies on the injector call above having set the presenter field; the presenter keeps
        // this reference until onDestroy clears it.
        presenter.view = this;
    }

    @Override
    public final void initListeners() {
        // Each source gets its own SkillFilterListener built with a distinct code; across this
        // class, codes 0 to 7 are each used exactly once (0 for load-more and 7 for the sort
        // popup).
        throttleClicksDefault(binding.title.layoutB).subscribe(new SkillFilterListener(this,1));
        throttleClicksDefault(binding.rowOne).subscribe(new SkillFilterListener(this,4));
        throttleClicksDefault(binding.rowTwo).subscribe(new SkillFilterListener(this,3));
        throttleClicksDefault(binding.rowThree).subscribe(new SkillFilterListener(this,2));
        binding.loadingLayout.reloadListener = new SkillFilterListener(this,5);
        binding.refreshLayout.setOnRefreshListener(new SkillFilterListener(this,6));
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The name extra becomes the title and the id extra becomes skillId, which every presenter
        // call in this class uses.
        binding.title.textView2.setText(IntentExtras.getString(this, "name"));
        this.skillId = IntentExtras.getString(this, "id");
        //重设loading
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_002f);
        binding.loadingLayout.setEmptyText(getString(R.string.string_016f));
        binding.loadingLayout.stateImage.setVisibility(View.VISIBLE);
        binding.loadingLayout.stateText.setVisibility(View.VISIBLE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SkillFilterAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Both 10 dp values are converted to pixels for the device's density before they reach the
        // decoration.
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_033b,
                SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F)));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new SkillFilterListener(this,0));
        // Only these two child ids trigger onItemChildClick; any other tap inside a row does not
        // reach the listener below.
        adapter.addChildClickViewIds(R.id.sound_view_0668, R.id.view_013f);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                int id = view.getId();
                SkillFilterActivity skillFilterActivity = SkillFilterActivity.this;
                // Three cases: if nothing is playing, this row starts; tapping the row that is
                // playing stops it; tapping another row stops the old view and starts this one.
                // E.g. tapping row 2 plays it, tapping row 5 stops 2 and plays 5, and tapping row
                // 5 again leaves nothing playing.
                if (id == R.id.sound_view_0668) {
                    if (skillFilterActivity.playingSoundView == null) {
                        skillFilterActivity.playingSoundView = (SoundView) view;
                        skillFilterActivity.playingSoundView.play(skillFilterActivity.adapter.getData().get(position).skillVoice.skillVoiceUrl);
                    } else if (skillFilterActivity.playingPosition == position) {
                        skillFilterActivity.playingSoundView.stop();
                        skillFilterActivity.playingSoundView = null;
                    } else {
                        skillFilterActivity.playingSoundView.stop();
                        skillFilterActivity.playingSoundView = (SoundView) view;
                        skillFilterActivity.playingSoundView.play(skillFilterActivity.adapter.getData().get(position).skillVoice.skillVoiceUrl);
                    }
                    // Set in every branch, including the stop branch, so tapping the same row
                    // after a stop takes the first branch because playingSoundView is null.
                    skillFilterActivity.playingPosition = position;
                } else if (view.getId() == R.id.view_013f) {
                    // Opens the detail screen for the tapped row's userSkillId and userId, with 2
                    // passed through as given.
                    SkillDetailActivity.start(skillFilterActivity, 2, skillFilterActivity.adapter.getItem(position).userSkillId, skillFilterActivity.adapter.getItem(position).userId);
                }
            }
        });
        // Both dropdowns are built before the first request goes out; loadingLayout is switched to
        // status 4 just before initData.
        initSortPopup();
        initGenderPopup();
        presenter.loadFieldPopup(skillId);
        binding.loadingLayout.setStatus(4);
        initData();
    }

    //重新加载数据
    public final void initData(){
        // The field itself is changed, not only the request, so a sortMode of 3 reads 4 from then
        // on and styles the sort row as non-default.
        if(sortMode == 3){
            sortMode = 4;
        }
        // Paging is not touched here; callers that want a fresh list set presenter.pageIndex to 1
        // first, as the gender popup does, so that onSkillsLoaded replaces the list rather than
        // appending to it.
        presenter.loadSkillList(skillId,keyword,sortMode,refresh,genderFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference so the destroyed activity is no longer reachable through
        // it.
        presenter.view = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the voice when the screen leaves the foreground; nulling playingSoundView makes
        // the next tap start playback through the first branch.
        if (playingSoundView != null) {
            playingSoundView.stop();
            playingSoundView = null;
        }
    }

    @Subscribe
    public void onStartGpsLocal(GpsLocationEvent event){
        // Does nothing until cityPopup and its sameCityOption exist; after that, the same-city
        // label shows a retry prompt when AppConfig has no city and plain same-city text
        // otherwise.
        if(cityPopup != null && cityPopup.sameCityOption != null){
            if(TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                cityPopup.sameCityOption.setText("获取失败，点击重新尝试");
            }else{
                cityPopup.sameCityOption.setText("同城");
            }
        }

    }

    /**
     * Page 1 replaces the list and later pages append. Twenty or more items with hasNext takes the
     * loadMoreComplete() path; fewer, no hasNext, or an empty later page, takes loadMoreEnd(true). An empty first page sets loadingLayout to
     * status 1. pageIndex advances only when hasNext is set.
     */
    public final void onSkillsLoaded(NextPageBean<SkillFilterBean> bean) {
        // The refresh indicator is finished first, whatever the result, so an empty or later page
        // also ends a refresh.
        binding.refreshLayout.finishRefresh();
        List<SkillFilterBean> data = bean.data;
        if (data != null && data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            // This local refresh shadows the field; page one is recognised only by pageIndex being
            // 1.
            boolean refresh = presenter.pageIndex == 1;
            if (refresh) {
                adapter.setList(bean.data);
            } else {
                adapter.addData(bean.data);
            }
            // Example: page 1 with 20 items and hasNext sets the list, calls loadMoreComplete and
            // moves pageIndex to 2; a next page of 12 items with hasNext is appended, calls
            // loadMoreEnd and still moves pageIndex to 3.
            if (bean.hasNext && bean.data != null && bean.data.size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            if (bean.hasNext){
                presenter.pageIndex++;
            }
        } else {
            // With no items, page 1 switches loadingLayout to status 1; a later page only ends
            // load-more and leaves the list as it is.
            boolean refresh = presenter.pageIndex == 1;
            if (refresh) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    //性别筛选弹窗
    public final void initGenderPopup() {
        // Popup positions follow this label order and map to genderFilter as 0 to 2, 1 to 1 and 2
        // to 0, so reordering the labels means changing that mapping.
        ArrayList<String> names = new ArrayList<>();
        names.add("不限性别");
        names.add("只看男生");
        names.add("只看女生");

        StatePopupView popView = new StatePopupView(this,names);

        popView.setListener(new StatePopupView.StateSelectListener() {
            @Override
            public final void onStateSelected(int position, String name) {
                binding.textViewSecond.setText(name);
                if(position == 0){
                    genderFilter = 2;
                }else if(position == 1){
                    genderFilter = 1;
                }else if(position == 2){
                    genderFilter = 0;
                }

                // Reset to page 1 before reloading so onSkillsLoaded replaces the list with the
                // filtered results instead of appending them.
                presenter.pageIndex = 1;
                initData();
            }
        });

        PopupHelper.PopupBuilder builder = new PopupHelper.PopupBuilder(this);
        PopupConfig popupInfo = builder.popupInfo;
        // Anchored to rowThree, the same anchor the sort popup uses.
        popupInfo.targetView = binding.rowThree;
        popupInfo.popupInfo = new PopupListener() {
            @Override
            public final void onShown() {
                // genderFilter 2 gets color_008e and any other value gets color_00b1; onShown and
                // onDismissed each set their own pair of icons.
                if(genderFilter == 2){
                    binding.textViewSecond.setTextColor(ColorUtils.getColor(R.color.color_008e));
                    binding.imageViewSecond.setImageResource(R.mipmap.mipmap_01a8);
                }else{
                    binding.textViewSecond.setTextColor(ColorUtils.getColor(R.color.color_00b1));
                    binding.imageViewSecond.setImageResource(R.mipmap.mipmap_01a9);
                }
            }

            @Override
            public final void onDismissed() {
                if(genderFilter == 2){
                    binding.textViewSecond.setTextColor(ColorUtils.getColor(R.color.color_008e));
                    binding.imageViewSecond.setImageResource(R.mipmap.mipmap_01aa);
                }else{
                    binding.textViewSecond.setTextColor(ColorUtils.getColor(R.color.color_00b1));
                    binding.imageViewSecond.setImageResource(R.mipmap.mipmap_01ab);
                }
            }

        };
        // The anchor and callbacks are placed in popupInfo before create; the popup view is then
        // kept in genderPopup.
        builder.create(popView);
        genderPopup = popView;
    }

    //排序弹窗菜单
    public final void initSortPopup() {
        // Four labels; the chosen position reaches the listener built with code 7, not code in
        // this method.
        ArrayList<String> names = new ArrayList<>();
        names.add("智能排序");
        names.add("价格升序");
        names.add("价格降序");
        names.add("单量降序");

        StatePopupView popView = new StatePopupView(this, names);
        popView.setListener(new SkillFilterListener(this,7));

        PopupHelper.PopupBuilder builder = new PopupHelper.PopupBuilder(this);
        PopupConfig popupInfo = builder.popupInfo;
        popupInfo.targetView = binding.rowThree;
        popupInfo.popupInfo = new PopupListener() {
            @Override
            public final void onShown() {
                // Same styling rule as the gender popup, but keyed on sortMode equal to
                // DEFAULT_INDEX; a 3 that initData rewrote to 4 still counts as non-default.
                if(sortMode == DEFAULT_INDEX){
                    binding.textViewThird.setTextColor(ColorUtils.getColor(R.color.color_008e));
                    binding.imageViewThird.setImageResource(R.mipmap.mipmap_01a8);
                }else{
                    binding.textViewThird.setTextColor(ColorUtils.getColor(R.color.color_00b1));
                    binding.imageViewThird.setImageResource(R.mipmap.mipmap_01a9);
                }
            }

            @Override
            public final void onDismissed() {
                if(sortMode == DEFAULT_INDEX){
                    binding.textViewThird.setTextColor(ColorUtils.getColor(R.color.color_008e));
                    binding.imageViewThird.setImageResource(R.mipmap.mipmap_01aa);
                }else{
                    binding.textViewThird.setTextColor(ColorUtils.getColor(R.color.color_00b1));
                    binding.imageViewThird.setImageResource(R.mipmap.mipmap_01ab);
                }
            }

        };
        builder.create(popView);
        sortPopup = popView;
    }
}
