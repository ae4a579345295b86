/*
 * Relays launches from offline push notifications. It shows a plain layout, parses push data from
 * the launching intent in init, and when any is found passes it on to MainActivity and closes
 * itself.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.mitezo.base.BaseActivity;

import push.PushParser;
import app.chat.support.LogUtil;

public class PushActivity extends BaseActivity {

    @Override
    public final View createContentView() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_push, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a RelativeLayout, or this cast throws.
        return (RelativeLayout) rootView;
    }

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void init() {
        // Hands the parsed payload on to MainActivity as its "bean" extra, which
        // handleOfflineMessage opens once IM is logged in. Without offline push data nothing happens.
        OfflineMessageBean offlineData = PushParser.parse(getIntent());
        if (offlineData != null) {
            LogUtil.log(4, null, "startMain offlinePush bean is " + offlineData);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("bean", offlineData);
            startActivity(intent);
            // Finishing removes this relay from the back stack, so going back from MainActivity
            // does not return here.
            finish();
        }
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Only the superclass runs here; init reads getIntent(), which still holds the first
        // launch intent.
        super.onNewIntent(intent);
    }
}
