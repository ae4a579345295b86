/*
 * Shows one charm ranking, chosen by the "type" and "describe" arguments. The first three entries
 * go to a header view and the rest to a paged RecyclerView. onResume asks CharmRankPresenter for
 * rankings while the header holds no data. The presenter answers through onCharmListLoaded,
 * onCareChanged and showError. presenter.pageIndex drives paging: page 1 replaces the content,
 * later pages append, and this class advances the index when a result reports another page. A
 * PositionEvent whose position equals this fragment's type scrolls the list back to the top.
 */
package com.mitezo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import app.event.EventMarker;
import app.event.PositionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentCharmBinding;
import com.mitezo.mvp.model.CharmBean;
import com.mitezo.mvp.model.CharmListBean;
import com.mitezo.mvp.present.CharmRankPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.adapter.CharmAdapter;
import com.mitezo.widget.CharmHeaderView;

import contract.CharmView;
import di.ActivityComponent;
import extras.IntentExtras;
import app.chat.support.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@EventMarker
public class CharmFragment extends BaseFragment implements CharmView {

    /**
     * init reads both values back. describe must be non-null, because init calls describe.equals
     * on it.
     */
    public static CharmFragment newInstance(int type, String describe) {
        Bundle bundle = new Bundle();
        bundle.putString("describe", describe);
        bundle.putInt("type", type);
        CharmFragment fragment = new CharmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentCharmBinding binding;

    @Inject
    CharmRankPresenter presenter;

    public CharmHeaderView headerView;
    public CharmAdapter adapter;

    /**
     * Set to -1 by init when the argument is absent. It is compared with PositionEvent.position in
     * top().
     */
    public int type;
    public String describe;

    /**
     * Used as the scroll target in top(). Once the header is attached, adapter position 0 is the
     * header row.
     */
    public final static int DEFAULT_TYPE = 0;

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void initListeners() {

        // one listener class serves refresh, load-more and item-child clicks
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new CharmFragmentListener(this));
        refreshLayout.setOnLoadMoreListener(new CharmFragmentListener(this));
        adapter.setOnItemChildClickListener(new CharmFragmentListener(this));

        headerView.setListener(new CharmHeaderView.CharmHeaderListener() {

            @Override
            public void onAvatarClick(String id) {
                // Empty or null ids are ignored. Otherwise the user's home page opens with 0 as
                // its third argument.
                if (!TextUtils.isEmpty(id)) {
                    UserHomePageActivity.start(getContext(), id, 0);
                }
            }

            @Override
            public void onCareClick(String id) {
                // -1 marks the header as the source. onCareChanged routes -1 to headerView.setCare
                // instead of to an adapter row.
                presenter.loadOtherUserCharm(-1,id);
            }
        });
    }

    @Override
    public final View createContentView() {
        binding = FragmentCharmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * true hides the progress bar and loading text and shows the list; false does the reverse.
     */
    public final void showContent(boolean show) {
        binding.progressBar.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.secondTextView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.refreshLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void top(PositionEvent event) {
        LogUtil.log(event.position+"--"+type);
        // CharmListFragment creates pages with types 0, 1 and 2 at the matching pager indexes, so
        // only the visible page scrolls.
        if(event.position == type){
            binding.recyclerView.scrollToPosition(DEFAULT_TYPE);
        }
    }


    @Override
    public final void init() {
        type = IntentExtras.getInt(this, "type", -1);
        describe = IntentExtras.getString(this, "describe");

        // The progress bar and loading text stay until onCharmListLoaded calls showContent(true).
        // onError does not call it.
        showContent(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The flag is true only when describe equals "index_girl". The header background and
        // progress tint below use the same test.
        adapter = new CharmAdapter(describe.equals("index_girl") ? true : false, type);
        binding.recyclerView.setAdapter(adapter);

        // Load-more stays off until a loaded result reports hasNext.
        binding.refreshLayout.setEnableLoadMore(false);
        // Taps on these child views reach CharmFragmentListener through the item-child click
        // listener set in initListeners.
        adapter.addChildClickViewIds(R.id.tvName, R.id.btCare, R.id.iconPraise);

        // Created here, but handed to the adapter only in onCharmListLoaded.
        headerView = new CharmHeaderView(hostActivity);

        headerView.setCharmBackground(describe.equals("index_girl") ? true : false);

        ColorStateList c = ColorStateList.valueOf(ContextCompat.getColor(getContext(), describe.equals("index_girl") ? R.color.color_0129 : R.color.color_00de));
        binding.progressBar.setIndeterminateTintList(c);

    }

    @Override
    public final void injectDependencies() {
        // Builds the presenter by hand and fills its api provider. It then points presenter.view
        // at this fragment so the CharmView callbacks arrive here. This must happen before
        // onResume calls loadRankingsByTab.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent();
        CharmRankPresenter charmRankPresenter = new CharmRankPresenter();
        PresenterInjector.injectCharmRankPresenter(charmRankPresenter, component.apiProvider.get());
        this.presenter = charmRankPresenter;
        charmRankPresenter.view = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A header with entries stops reloading on resume. After an empty first page, the header
        // data is null, so every resume loads again.
        if (headerView == null || headerView.getData() == null || headerView.getData().size() == 0) {
            presenter.loadRankingsByTab(type, describe);
        }
    }

    @Override
    public void onCharmListLoaded(CharmListBean result) {
        // Both are ended because this one callback serves refresh and load-more alike.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        showContent(true);

        if (result.getList() != null && result.getList().size() > 0) {
            binding.imageView.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
            // pageIndex still equals 1 only on the first page, because it is advanced at the end
            // of this method.
            boolean refresh = presenter.pageIndex == 1;
            if (refresh) {
                // With 10 entries, the header gets entries 0 to 2 and the adapter gets the 7 from
                // index 3. With 3 or fewer, all go to the header and the empty-state image and
                // text show.
                if (result.getList().size() > 3) {
                    List<CharmBean> header = result.getList().subList(0, 3);
                    headerView.setData(header);
                    adapter.setList(result.getList().subList(3, result.getList().size()));
                } else {
                    headerView.setData(result.getList());
                    adapter.setList(new ArrayList<>());
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                }

            } else {
                // Later pages only append; the header keeps the first page's top three.
                adapter.addData(result.getList());
            }
        } else {
            boolean refresh = presenter.pageIndex == 1;
            if (refresh) {
                headerView.setData(null);
                adapter.setList(new ArrayList<>());
                binding.imageView.setVisibility(View.VISIBLE);
                binding.textView.setVisibility(View.VISIBLE);
            } else {
                // The hasNext check at the end of this method runs afterwards and can turn
                // load-more on again.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        // The header is attached once, after the first result, so it never appears twice across
        // pages.
        if (!adapter.hasHeaderLayout()) {
            adapter.addHeaderView(headerView);
        }

        // From pageIndex 1 with hasNext true, the index becomes 2, so the next result takes the
        // append branch.
        if (result.isHasNext()) {
            presenter.pageIndex++;
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void onCareChanged(int position, String care) {
        // -1 comes from the header's care click.
        if (position == -1) {
            headerView.setCare(care);
        } else {
            // Flips the row's own flag instead of using the care string. position is a data index,
            // so one is added when a header row sits above the list: data position 2 becomes
            // adapter row 3.
            adapter.getItem(position).setCare(!adapter.getItem(position).isCare());
            adapter.notifyItemChanged(position + (adapter.hasHeaderLayout() ? 1 : 0));
        }
    }

    @Override
    public void showError(ApiResult result) {
        // Stops both spinners and shows the server message; the list is left unchanged.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        ToastUtil.toastShortMessage(result.msg);
    }
}
