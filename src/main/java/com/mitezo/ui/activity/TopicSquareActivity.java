// The topic square that the moments home's "more" button opens: MomentTopicFragment as a screen of its own.
package com.mitezo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.mitezo.base.BaseActivity;
import com.mitezo.ui.fragment.MomentTopicFragment;

public class TopicSquareActivity extends BaseActivity {
    public FrameLayout container;

    @Override
    public final View createContentView() {
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        return container;
    }

    @Override
    public final void init() {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new MomentTopicFragment()).commit();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void injectDependencies() {
    }
}
