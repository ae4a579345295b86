/*
 * Shows one ranking list, chosen by the index argument, with up to three entries in a header and
 * paged rows below. onResume asks CharmRankPresenter for page 1 whenever the current data is
 * empty. onCharmListLoaded splits the result between BossHeaderView and BossAdapter, or for index
 * 4 puts it all in the adapter under a fixed header layout. Care changes reach onCareChanged,
 * which posts a FollowChangeEvent; other instances clear their data on that event so that their
 * next onResume reloads it. presenter.pageIndex holds the paging state: it is reset to 1 before a
 * fresh load and increased after each page that reports more.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentBossBinding;
import com.mitezo.mvp.model.CharmBean;
import com.mitezo.mvp.model.CharmListBean;
import com.mitezo.mvp.present.CharmRankPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.adapter.BossAdapter;
import com.mitezo.widget.BossHeaderView;

import contract.CharmView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.EventPoster;
import event.FollowChangeEvent;
import app.event.PositionEvent;
import org.greenrobot.eventbus.Subscribe;
import extras.IntentExtras;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@EventMarker
public class BossFragment extends BaseFragment implements
        CharmView {

    public static final int DEFAULT_VALUE = 0;
    @Inject
    CharmRankPresenter presenter;
    public BossAdapter adapter;
    public FragmentBossBinding binding;
    public BossHeaderView headerView;
    public View emptyView;
    /**
     * Set from the arguments in init, or -1 when absent; the value 4 selects the layout where
     * every entry goes into the adapter.
     */
    public int index;

    public static BossFragment newInstance(int index) {
        Bundle bundleExtras = new Bundle();
        bundleExtras.putInt("index", index);
        BossFragment fragment = new BossFragment();
        fragment.setArguments(bundleExtras);
        return fragment;
    }

    @Override
    public final void showError(ApiResult apiResult) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        ToastUtil.toastShortMessage(apiResult.msg);
    }

    @Override
    public final void injectDependencies() {
        // Casts getActivity() to BaseActivity, so this has to run while the fragment is attached
        // to such an activity.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        CharmRankPresenter presenter = new CharmRankPresenter();
        PresenterInjector.injectCharmRankPresenter(presenter, component.apiProvider.get());
        this.presenter = presenter;
        // Registers this fragment as the presenter's CharmView.
        this.presenter.view = this;
    }

    @Override
    public final void initListeners() {
        // adapter and headerView are created in init, so init has to have run before these
        // listeners are set.
        binding.refreshLayout.setOnRefreshListener(new BossFragmentListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new BossFragmentListener(this));
        adapter.setOnItemChildClickListener(new BossFragmentListener(this));
        headerView.setListener(
                new BossHeaderView.BossHeaderListener() {

                    
                    public final void onAvatarClick(String string) {
                        // TextUtils.isEmpty also covers null, so a missing user id opens nothing.
                        if (TextUtils.isEmpty(string)) {
                            return;
                        } else {
                            UserHomePageActivity.start(getContext(),
                             string, 0);
                            return;
                        }
                    }

                    
                    public final void onCareClick(String string) {
                        // -1 marks a header click, and onCareChanged treats position -1 as the
                        // header rather than an adapter row.
                        presenter.loadOtherUserCharm(-1, string);
                    }
                });
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_boss, null, false);
        // id of the first required child that is missing
        int missingId = R.id.image_view_02e0;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view_02e0);
        if (imageView != null) {
            missingId = R.id.recycler_view_0429;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view_0429);
            if (recyclerView != null) {
                RelativeLayout root = (RelativeLayout) view;
                // From the scroll view on, missingId is set in the else branch of each failed
                // check instead of before the lookup; both patterns report the first missing view.
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view,
                                R.id.smart_refresh_layout);
                        if (refreshLayout != null) {
                            TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_0762);
                            if (textView != null) {
                                TextView secondTextView = ViewBindings.findChildViewById(view, R.id.second_text_view_07ed);
                                if (secondTextView != null) {
                                    binding = new FragmentBossBinding(root, imageView, recyclerView, scrollView,
                                            progressBar, refreshLayout, textView, secondTextView);
                                    return root;
                                }
                                missingId = R.id.second_text_view_07ed;
                            } else {
                                missingId = R.id.text_view_0762;
                            }
                        } else {
                            missingId = R.id.smart_refresh_layout;
                        }
                    } else {
                        missingId = R.id.progress_bar;
                    }
                } else {
                    missingId = R.id.scroll_view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setLoading(boolean b) {
        // true shows the list and hides the progress bar and secondTextView; false does the
        // opposite, which init uses until the first result arrives.
        binding.progressBar.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.secondTextView.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.refreshLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void followChange(FollowChangeEvent event) {
        // Events from this same index are ignored, so the instance that posted one keeps its
        // state. Any other instance drops its data: index 4 empties the adapter, others clear the
        // header, and the emptiness check in onResume then reloads page 1. For example, an event
        // with index 1 reaching the index 4 instance empties its list.
        if (event.index != this.index) {
            if (this.index == 4) {
                adapter.setList(new ArrayList());
            } else {
                headerView.setData(null);
            }
        }
    }

    @Override
    public final void init() {
        // Falls back to -1 when the argument is missing; newInstance always supplies it.
        index = IntentExtras.getIntExtra(this, "index", -1);
        // Starts with the progress bar showing until onCharmListLoaded calls setLoading(true).
        setLoading(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BossAdapter(index);
        binding.recyclerView.setAdapter(adapter);
        // Load more stays off until a loaded page reports hasNext.
        binding.refreshLayout.setEnableLoadMore(false);
        // Only clicks on these child ids reach the item-child listener set in initListeners.
        adapter.addChildClickViewIds(R.id.second_text_view, R.id.avatar_0336, R.id.username_tv);
        // headerView is built in code here and is attached to the adapter only when the first
        // result arrives in onCharmListLoaded.
        headerView = new BossHeaderView(hostActivity);
        emptyView = ViewUtils.layoutId2View(R.layout.boss_head_index);
        ColorStateList colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(getContext(),

                        R.color.color_00de));
        binding.progressBar.setIndeterminateTintList(colorStateList);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For index 4 emptiness is judged by the adapter and for the others by the header, because
        // index 4 puts every entry in the adapter while the others put the first entries in the
        // header.
        if (this.index == 4) {
            if (this.adapter == null || this.adapter.getData().size() == 0) {
                CharmRankPresenter presenter = this.presenter;
                // pageIndex is reset first so onCharmListLoaded treats the reply as page 1 and
                // replaces the data instead of appending to it.
                presenter.pageIndex = 1;
                presenter.loadRankings(this.index);
            }
        } else if (this.headerView == null
                || this.headerView.getData() == null
                || this.headerView.getData().size() == 0) {
            CharmRankPresenter presenter2 = this.presenter;
            presenter2.pageIndex = 1;
            presenter2.loadRankings(this.index);
        }
    }

    @Subscribe
    public void top(PositionEvent event) {
        // Only the instance whose index matches the event scrolls back to the top.
        if (event.position == this.index) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final void onCharmListLoaded(CharmListBean charmListBean) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        setLoading(true);
        // A null list counts as empty. On page 1 all data is cleared and the empty image and text
        // are shown. On later pages only refreshLayout.setEnableLoadMore(false) is called.
        if (charmListBean.getList() == null || charmListBean.getList().size() <= 0) {
            if (presenter.pageIndex == 1) {
                binding.scrollView.setEnabled(true);
                headerView.setData(null);
                adapter.setList(new ArrayList());
                binding.imageView.setVisibility(View.VISIBLE);
                binding.textView.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else {
            binding.scrollView.setEnabled(false);
            binding.imageView.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
            boolean z = presenter.pageIndex == 1;
            if (z) {
                if (this.index == 4) {
                    adapter.setList(charmListBean.getList());
                } else if (charmListBean.getList().size() > 3) {
                    binding.scrollView.setEnabled(false);
                    List<CharmBean> subList = charmListBean.getList().subList(0, 3);
                    headerView.setData(subList);
                    adapter.setList(charmListBean.getList().subList(
                            3, charmListBean.getList().size()));
                } else {
                    // With 1 to 3 items, all go into headerView. The adapter is emptied and the
                    // empty image and text stay visible.
                    binding.scrollView.setEnabled(true);
                    headerView.setData(charmListBean.getList());
                    adapter.setList(new ArrayList());
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are only appended to the adapter, and the header keeps page 1's top
                // entries.
                adapter.addData(charmListBean.getList());
            }
        }
        // The header is attached once per adapter, on the first result; index 4 gets emptyView and
        // every other index gets headerView.
        if (!adapter.hasHeaderLayout()) {
            if (this.index == 4) {
                adapter.addHeaderView(emptyView);
            } else {
                adapter.addHeaderView(headerView);
            }
        }
        // Runs after the branches above and overrides their load-more setting. With hasNext,
        // pageIndex moves on, for example from 1 to 2, so the next reply no longer counts as page
        // 1 and is appended.
        if (charmListBean.isHasNext()) {
            presenter.pageIndex++;
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public final void onCareChanged(int position, String userId) {
        // The event carries this fragment's own index, so followChange here ignores it while other
        // instances clear their data.
        EventPoster.post(new FollowChangeEvent(index));
        if (position == -1) {
            // position -1 is the value that onCareClick passes, and it updates the header instead
            // of a row.
            headerView.setCare(userId);
        } else {
            // Flips the row's care flag in place instead of reloading the list.
            adapter.getItem(position).setCare(
                    !adapter.getItem(position).isCare());
            // The changed row is offset by one when adapter.hasHeaderLayout() is true, e.g. data position 2
            // refreshes row 3.
            adapter.notifyItemChanged((adapter.hasHeaderLayout() ? 1 : 0) + position);
        }
    }
}
