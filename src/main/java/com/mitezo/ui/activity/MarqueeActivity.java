// The broadcasts screen that the moments home's marquee opens: every broadcast's text, one row each.
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitezo.base.BaseActivity;
import com.mitezo.mvp.model.MomentBroadcastBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.TopicRecommentBean;
import com.mitezo.mvp.present.MomentPresenter;

import java.util.List;

import contract.MomentHomeView;
import di.ActivityComponent;

public class MarqueeActivity extends BaseActivity implements MomentHomeView {
    /**
     * Taken from the component; this screen registers itself as its recommendTopicsView, so the
     * presenter's MomentHomeView calls land here.
     */
    public MomentPresenter presenter;
    /**
     * Vertical container inside the ScrollView; it holds one TextView per broadcast.
     */
    public LinearLayout listLayout;

    @Override
    public final View createContentView() {
        ScrollView scrollView = new ScrollView(this);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        return scrollView;
    }

    @Override
    public final void injectDependencies() {
        presenter = ((ActivityComponent) getActivityComponent()).momentPresenter();
        presenter.recommendTopicsView = this;
    }

    @Override
    public final void init() {
        // Starts the load; results come back through the MomentHomeView methods below.
        presenter.loadStickMoments();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void showBroadcasts(List<MomentBroadcastBean> broadcasts) {
        // Old rows are removed first, so each call replaces the list; a null list leaves it empty.
        listLayout.removeAllViews();
        if (broadcasts == null) {
            return;
        }
        for (MomentBroadcastBean broadcast : broadcasts) {
            TextView row = new TextView(this);
            // Each row shows only broadcastText; three broadcasts give three TextViews in order.
            row.setText(broadcast.broadcastText);
            listLayout.addView(row);
        }
    }

    @Override
    public final void showBanners(PageLayoutBean pageLayoutBean) {
    }

    @Override
    public final void showRecommendTopics(List<TopicRecommentBean> recommentBeans) {
    }
}
