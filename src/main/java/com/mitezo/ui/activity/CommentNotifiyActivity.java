/*
 * Lists comment notifications page by page with pull-to-refresh, getting data from
 * LikeNotifyPresenter. The presenter's pageIndex is the shared paging cursor: onRefresh resets it
 * to 1 and showComments moves it forward while more pages exist. The "type" extra chooses what to
 * load, and 0 skips the request entirely. While open it sets notification tag "3" as current and
 * cancels that notification, then clears the tag in onDestroy.
 */
package com.mitezo.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityNotificationBinding;
import com.mitezo.mvp.model.CommentNBean;
import com.mitezo.mvp.present.LikeNotifyPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.adapter.CommentNotifiyAdapter;

import extras.IntentExtras;
import app.chat.support.NotificationHelper;
import di.ActivityComponent;
import contract.CommentNotifyView;
import listener.RefreshCallback;

import java.util.Objects;

import javax.inject.Inject;

public class CommentNotifiyActivity extends BaseActivity implements CommentNotifyView, RefreshCallback {

	public static final int defaultValue = 0x0;
	public ActivityNotificationBinding binding;
	public CommentNotifiyAdapter adapter;
	@Inject
	LikeNotifyPresenter presenter;
	public int type;

	@Override
	public void init() {
		this.type = IntentExtras.getInt(this, "type", 0);

		//设置界面的标题栏 标题为"全部评论"
		binding.titleBinding.textView2.setText("全部评论");
		// 设置界面暗文字的状态栏
		ImmersionBar.with(this).statusBarDarkFont(true).init();

		//设置界面为包含列表项的列表布局 布局管理器的方向为垂直方向（默认）
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// 实例化一个用于显示评论通知的适配器对象
		this.adapter = new CommentNotifiyAdapter();

		//给评论通知界面的评论通知适配器设置
		binding.recyclerView.setAdapter(adapter);
		//设置下拉刷新的监听
		binding.smartRefreshLayout.setOnRefreshListener(this);
		// This layout only handles pull-to-refresh. Paging comes from the adapter's load-more
		// module.
		binding.smartRefreshLayout.setEnableLoadMore(false);

		// 列表分割线
		DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		Drawable drawableById = ContextCompat.getDrawable(this, R.drawable.shape_dvide_height_10_color_f7f7f7);
		decoration.setDrawable(Objects.requireNonNull(drawableById));
		binding.recyclerView.addItemDecoration(decoration);
		binding.loadingLayout.setEmptyImage(R.mipmap.collect_none);
		binding.loadingLayout.setEmptyText("暂时还没有评论哦");
		if (type == 0) {
			// With type 0 no request is made and the loading layout goes straight to status 2, a
			// code showComments never sets (it uses 0 and 1).
			binding.loadingLayout.setStatus(2);
		} else {
			//发出一个数据请求 目的是拿到这些评论的数据
			presenter.loadList(type);
		}
		// Loading is not triggered automatically when the list end is reached.
		adapter.getLoadMoreModule().setAutoLoadMore(false);
		NotificationHelper.setCurrentTag("3");
		NotificationHelper.cancelNotification("3");
		// Only taps on tv_look inside an item reach the child-click listener registered in
		// initListeners.
		adapter.addChildClickViewIds(R.id.tv_look);
	}

	@Override
	public View createContentView() {
		binding = ActivityNotificationBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initListeners() {
		throttleClicksDefault(binding.titleBinding.layoutB)
				.subscribe(new CommentNotifyListener(this));
		adapter.getLoadMoreModule().setOnLoadMoreListener(new CommentNotifyListener(this));
		//给界面列表的评论适配器添加列表项的点击监听器
		adapter.setOnItemClickListener(new CommentNotifyListener(this));
		//给界面列表的评论适配器添加列表项子控件的点击监听器
		adapter.setOnItemChildClickListener(new CommentNotifyListener(this));
	}

	@Override
	public void injectDependencies() {
		ActivityComponent component = (ActivityComponent) getActivityComponent();
		LikeNotifyPresenter notifyPresenter = new LikeNotifyPresenter();
		// The presenter is built and injected by hand with the component's data provider rather
		// than taken from a component getter, and is then stored in the field.
		PresenterInjector.injectLikeNotifyPresenter(notifyPresenter, component.dataProvider.get());
		this.presenter = notifyPresenter;

		notifyPresenter.commentView = this;
	}

	public void showComments(CommentNBean newBean) {
		// Refresh is finished before the empty check, so the spinner stops for both empty and
		// non-empty results.
		binding.smartRefreshLayout.finishRefresh();

		if (newBean.getData() != null && newBean.getData().size() > 0) {
			//如果评论的数据不为空
			binding.loadingLayout.setStatus(0);
			// pageIndex 1 means a first load or a pull-to-refresh, so the list is replaced rather
			// than appended to.
			boolean isRefresh = presenter.pageIndex == 1;
			//如果这是从评论界面第一次拿到的数据
			if (isRefresh) {
				//将消息界面的评论适配器中的数据显示到评论界面的列表中（第一次显示）
				adapter.setList(newBean.getData());
			} else {//如果这不是是从评论界面第一次拿到的数据
				//将消息界面的评论适配器中的数据显示到评论界面的列表中
				adapter.addData(newBean.getData());
			}
			// Load-more is closed when the server reports no next page. For example, 12 items
			// or 20 items with hasNext false both close it.
			if (!newBean.isHasNext()) {
				adapter.getLoadMoreModule().loadMoreEnd(false);
			} else{
				adapter.getLoadMoreModule().loadMoreComplete();
			}
			// pageIndex advances only when another page exists. Example: pages 1 and 2 with
			// hasNext true move it to 3, and a last page 3 with hasNext false leaves it at 3.
			if (newBean.isHasNext()) {
				presenter.pageIndex += 1;
			}
		} else { //评论的数据为空
			//模型拿到的评论数据是第一次拿到的
			if (presenter.pageIndex == 1) {
				//将没有拿到评论信息的指导显示到评论界面上
				binding.loadingLayout.setStatus(1);
			} //模型拿到的评论数据不是第一次拿到的
			else {
				//不再允许表项有无限滚动行为，即没有更多数据了
				adapter.getLoadMoreModule().loadMoreEnd(false);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		NotificationHelper.setCurrentTag(null);
	}

	@Override
	public void onRefresh() {
		// Resetting to 1 makes showComments replace the list instead of appending the new page.
		presenter.pageIndex = 1;
		presenter.loadList(type);
	}
}
