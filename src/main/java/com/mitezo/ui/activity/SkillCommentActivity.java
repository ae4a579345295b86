/*
 * Comment list for one skill item. start passes the id extra, and init reads it into commentId and
 * asks SkillPresenter for comments. onCommentsLoaded applies each returned page to
 * SkillCommentAdapter, replacing or extending it according to presenter.pageIndex. Load-more, the
 * back tap and taps on each item's round_view go to SkillCommentCallback instances, and onDestroy
 * has the presenter release its views.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillCommentBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.SkillCommentBean;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.adapter.SkillCommentAdapter;
import com.mitezo.widget.ItemRecyclerDecoration;
import com.mitezo.widget.LoadingLayout;

import javax.inject.Inject;

import di.ActivityComponent;
import extras.IntentExtras;
import contract.SkillCommentView;

/**
 * 才艺评论
 */
public class SkillCommentActivity extends BaseActivity implements SkillCommentView {
    
    public static final int DEFAULT_INDEX = 0;
    
    @Inject
    SkillPresenter presenter;
    
    public String commentId;
    
    public SkillCommentAdapter adapter;
    
    public ActivitySkillCommentBinding binding;
    
    /**
     * The id is stored under "id", the key init reads into commentId.
     */
    public static void start(FragmentActivity activity, String id) {
        Intent intent = new Intent(activity, SkillCommentActivity.class);
        
        intent.putExtra("id", id);
        
        activity.startActivity(intent);
    }
    
    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        SkillPresenter skillPresenter = component.getSkillService();
        ActivityMembersInjector.injectSkillCommentPresenter(this, skillPresenter);
        // Set after injection, because the field is null before the injector runs.
        presenter.skillCommentView = this;
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // releaseViews is called after the superclass teardown.
        presenter.releaseViews();
    }
    
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_skill_comment, null, false);
        // id follows each lookup, so the thrown message names the first missing view.
        int id = R.id.title_skill_detail;
        View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
        if (titleView != null) {
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
            id = R.id.loading;
            LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
            if (loadingLayout != null) {
                id = R.id.comment_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.comment_recycler_view);
                if (recyclerView != null) {
                    id = R.id.first_text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_view);
                    if (textView != null) {
                        // The layout's root must be a LinearLayout for this cast.
                        LinearLayout root = (LinearLayout) view;
                        binding = new ActivitySkillCommentBinding(root, titleBinding, loadingLayout, recyclerView,
                                textView);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.textView2.setText(getString(R.string.string_036f));
    
        // Read here, before loadSkillComments uses it at the end of init.
        commentId = IntentExtras.getStringExtra(this, "id");
    
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0035);
        binding.loadingLayout.setEmptyText(getString(R.string.string_0174));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SkillCommentActivity.this));
    
        adapter = new SkillCommentAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Load-more requests go to SkillCommentCallback. initListeners adds two more instances for
        // the back tap and child clicks.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new SkillCommentCallback(this));
        // Only round_view inside each item is registered, so only taps there reach the item-child
        // click listener.
        adapter.addChildClickViewIds(R.id.round_view);
        
        binding.recyclerView.addItemDecoration(new ItemRecyclerDecoration(this, R.drawable.drawable_033b, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F)));
        // The loading status is set before the first request goes out.
        binding.loadingLayout.setStatus(4);
        presenter.loadSkillComments(commentId);
    }
    
    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB).subscribe(new SkillCommentCallback(this));
        adapter.setOnItemChildClickListener(new SkillCommentCallback(this));
    }
    
    /**
     * 加载评论完毕
     *
     * @param commentBean 评论
     */
    public final void onCommentsLoaded(SkillCommentBean commentBean) {
        a_2.k(new StringBuilder("("), commentBean.commentCount, ")", binding.textView);
        
        if (commentBean.commentList != null && commentBean.commentList.size() > 0) {
            
            binding.loadingLayout.setStatus(0);
            
            // Page 1 replaces the list, and later pages append to it.
            if (presenter.pageIndex == 1) {
                adapter.setList(commentBean.commentList);
            } else {
                adapter.addData(commentBean.commentList);
            }
            
            // A page of 20 or more comments with hasNext is treated as full, so more may follow. A
            // shorter page, or one without hasNext, is treated as the end. For example, 20 comments
            // with hasNext keep load-more open, while 7, or 20 without hasNext, close it.
            if (commentBean.hasNext && commentBean.commentList != null && commentBean.commentList.size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            
            // pageIndex moves on hasNext alone, not on the page size. For example, 7 comments with
            // hasNext end load-more above, yet pageIndex still goes from 1 to 2.
            if (commentBean.hasNext) {
                presenter.pageIndex++;
            }
        } else {
            // With nothing on page 1, the loading layout gets status 1. On later pages only
            // load-more is ended, and the rows already shown stay.
            if (presenter.pageIndex == 1) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }
    
}
