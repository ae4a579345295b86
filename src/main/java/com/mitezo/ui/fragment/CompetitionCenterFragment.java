/*
 * Shows a paged list of competitions for one type, loaded through LookingFriendPresenter, which
 * reports back through the CompetitionView methods here. The presenter's pageIndex is the page
 * cursor: showCompetitions and onCompetitionLoadFailed read it, and showCompetitions advances it.
 * Publishing runs as a chain of callbacks: showChatConditions, then checkBalance, then
 * presenter.checkCompetition, then onCompetitionChecked, then loadSkillServerState, and finally
 * onSkillServerChecked. init calls the presenter, so injectDependencies must have run first.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentCompetitionCenterBinding;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.CompetitionBean;
import com.mitezo.mvp.model.CompetitionListBean;
import com.mitezo.mvp.present.LookingFriendPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.activity.LookingFriendActivity;
import com.mitezo.ui.adapter.CompetitionCenterAdapter;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.dialog.MessageDialog3;

import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;
import contract.CompetitionView;
import di.ActivityComponent;
import extras.IntentExtras;

/** Competition list page written from its callers: type 1 lists everyone's, 2 and 3 the user's own publishing and finished ones. */
public class CompetitionCenterFragment extends BaseFragment implements CompetitionView {
    public static final int DEFAULT_VALUE = 0;
    public FragmentCompetitionCenterBinding binding;
    public LookingFriendPresenter presenter;
    public BaseQuickAdapter<CompetitionListBean, BaseViewHolder> adapter;
    public int type;
    /**
     * True for every type except 1, and passed to the presenter as the list flag on each query.
     */
    public boolean isRecent;
    public String keyword;
    public ChatConditionsBean chatConditions;

    /**
     * The type is stored in the arguments under "type", which init reads back with 1 as the
     * default.
     */
    public static CompetitionCenterFragment newInstance(int type) {
        CompetitionCenterFragment fragment = new CompetitionCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Deletes the row at index only when the dialog result is true; confirmed is unboxed, so it
     * must not be null.
     */
    public static void onItemResult(CompetitionCenterFragment fragment, int index, Boolean confirmed) {
        if (confirmed) {
            fragment.presenter.deleteCompetition(fragment.adapter.getItem(index));
        }
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_competition_center, null, false);
        // The binding is built by hand, so the layout root must be a ConstraintLayout and the
        // views must be passed in the order the binding's constructor expects.
        binding = new FragmentCompetitionCenterBinding((ConstraintLayout) view, view.findViewById(R.id.frameLayout),
                view.findViewById(R.id.loadingLayout), view.findViewById(R.id.animationView),
                view.findViewById(R.id.recyclerView), view.findViewById(R.id.refreshLayout));
        return view;
    }

    @Override
    public final void injectDependencies() {
        // Throws a ClassCastException unless the host is a BaseActivity whose component is an
        // ActivityComponent.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        presenter = new LookingFriendPresenter();
        PresenterInjector.injectLookingFriendPresenter(presenter, component.apiProvider.get());
        presenter.competitionView = this;
    }

    @Override
    public final void initListeners() {
        // Each source gets its own CompetitionCenterListener with code 0, so that class must
        // implement every one of these callback types.
        binding.refreshLayout.setOnRefreshListener(new CompetitionCenterListener(this, 0));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new CompetitionCenterListener(this, 0));
        adapter.setOnItemChildClickListener(new CompetitionCenterListener(this, 0));
        throttleClicks(binding.animationView).subscribe(new CompetitionCenterListener(this, 0));
    }

    @Override
    public final void init() {
        type = IntentExtras.getIntArgument(this, "type", 1);
        isRecent = type != 1;
        adapter = new CompetitionCenterAdapter(type);
        adapter.addChildClickViewIds(R.id.view_0789, R.id.view_0852);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.animationView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.loadingLayout.setStatus(4);
        // The first page is requested with the current time in milliseconds as the time argument;
        // keyword is still null at this point.
        query(isRecent, String.valueOf(System.currentTimeMillis()), keyword);
    }

    public final void query(boolean isRecent, String time, String keyword) {
        presenter.loadCompetitionList(time, isRecent, type == 2);
    }

    public final void showConfirmDialog(String title, String message, String cancelText, String confirmText, ResultCallback callback) {
        LoginChecker.showConfirmDialog(new ConfirmDialog(getContext()), title, message, cancelText, confirmText, callback);
    }

    public final void checkBalance(ChatConditionsBean bean) {
        // Publishing is blocked only when pass is false and the usable coins are below the
        // required value. For example, with requireValue 100, useableConin 50 and pass false, the
        // recharge prompt opens and its result goes to a listener with code 4. With pass true the
        // check goes straight to presenter.checkCompetition.
        if (!bean.pass && bean.useableConin < bean.requireValue) {
            String message = IntentExtras.buildString(new StringBuilder("账户余额少于"), bean.requireValue, "无法发布找人");
            showConfirmDialog("温馨提示", message, "取消", "去充值", new CompetitionCenterListener(this, 4));
        } else {
            presenter.checkCompetition();
        }
    }

    @Override
    public final void showChatConditions(ChatConditionsBean conditions) {
        chatConditions = conditions;
        if (conditions != null) {
            checkBalance(conditions);
        }
    }

    @Override
    public final void delete(ApiResult result, CompetitionListBean competition) {
        // Only a result whose data is Boolean.TRUE removes the row; if that empties the list, the
        // loading layout switches to status 1.
        if (Boolean.TRUE.equals(result.data)) {
            adapter.remove(competition);
            if (adapter.getData().size() == 0) {
                binding.loadingLayout.setStatus(1);
            }
        }
    }

    @Override
    public final void onCompetitionChecked(Boolean checked) {
        // A null result takes the same branch as false and shows the message dialog.
        if (Boolean.TRUE.equals(checked)) {
            presenter.loadSkillServerState(null);
        } else {
            MessageDialog3 dialog = new MessageDialog3(getContext());
            dialog.show();
            dialog.setContent("温馨提示", "你当前已发布了一个找人，若想再次发布需要删除当前已发布或10分钟以后即可再次发布", null);
        }
    }

    @Override
    public final void onSkillServerChecked(String skillId, boolean skillServer) {
        if (skillServer) {
            LookingFriendActivity.start(getContext());
        } else {
            new CompetitionCenterListener(this, 0).onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void onCompetitionLoadFailed() {
        binding.refreshLayout.finishRefresh();
        adapter.getLoadMoreModule().loadMoreFail();
        // Only a failure on the first page sets status 2; on later pages only the load-more footer
        // records the failure. pageIndex does not change, so a retry asks for the same page.
        if (presenter.pageIndex == 1) {
            binding.loadingLayout.setStatus(2);
        }
    }

    @Override
    public final void showCompetitions(CompetitionBean competitions) {
        binding.refreshLayout.finishRefresh();
        // Page 1 replaces the list and sets status 1 if it is empty, 0 otherwise; later pages are
        // appended, and a null page adds nothing.
        if (presenter.pageIndex == 1) {
            adapter.setList(competitions.data);
            binding.loadingLayout.setStatus(competitions.data == null || competitions.data.isEmpty() ? 1 : 0);
        } else if (competitions.data != null) {
            adapter.addData(competitions.data);
        }
        // The cursor moves only when more pages exist. Page 1 with hasNext true leaves pageIndex
        // at 2 for the next load-more, while hasNext false ends load-more and leaves pageIndex
        // unchanged.
        if (competitions.hasNext) {
            presenter.pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
