/*
 * Shows a web page in an embedded AgentWeb view under a title bar. start puts a url and a name
 * into the launch intent, and init reads them back to set up the title bar. init then builds the
 * AgentWeb with the two client fields and two middleware clients, loads the url, and exposes a
 * JsBridge to page scripts. The pause, resume, destroy and key overrides all pass through
 * agentWeb, so they depend on init having built it first.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.umeng.socialize.UMShareAPI;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityBrowserBinding;
import com.mitezo.mvp.present.DataPresenter;
import com.mitezo.mvp.present.PresenterInjector;

import app.chat.support.JsBridge;
import app.chat.support.LogUtil;
import di.ActivityComponent;
import extras.IntentExtras;

import javax.inject.Inject;

public class BrowserActivity extends BaseActivity  {
    public ActivityBrowserBinding binding;

    @Inject
    DataPresenter presenter;

    public AgentWeb agentWeb;
    /**
     * These clients are created with the activity, so the AgentWeb builder in init receives these
     * same instances.
     */
    public final PageLogWebClient pageLogClient = new PageLogWebClient();
    public final ProgressWebChromeClient progressClient = new ProgressWebChromeClient();

    /**
     * Passing the literal string "NULL" as name hides the title section layoutA. Any other name is
     * shown as the title text.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public final void injectDependencies() {
        // The presenter is built here by hand and given the repository from the activity
        // component, then stored in the field.
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        DataPresenter dataPresenter = new DataPresenter();
        PresenterInjector.injectDataPresenter(dataPresenter, activityComponent.repositoryProvider.get());
        presenter = dataPresenter;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        LogUtil.log(IntentExtras.getString(this, "url"));

        // This compares against the four-letter text "NULL", not a null reference.
        if(IntentExtras.getString(this, "name").equals("NULL")){
            binding.titleBar.layoutA.setVisibility(View.GONE);
        } else {
            binding.titleBar.layoutA.setVisibility(View.VISIBLE);
            binding.titleBar.textView2.setText(IntentExtras.getString(this, "name"));
        }

        // The builder steps run in order: parent and indicator, the two clients, the middleware,
        // then createAgentWeb. After that, ready applies the WebSettings and go starts loading the
        // url. The -1, -1 layout params are MATCH_PARENT in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.contentLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator(-1,3)
                .setWebViewClient(pageLogClient) // 设置 WebViewClient。
                .setWebChromeClient(progressClient) // 设置WebChromeClient
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setAgentWebUIController(null)
                .setMainFrameErrorView(R.layout.layout_net_error, -1)  // 自定义 Layout
                .useMiddlewareWebChrome(new AgentWebChromeClient())  // 设置WebChromeClient中间件
                .useMiddlewareWebClient(new AgentWebClient())  // 设置WebViewClient中间件
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()  // 创建AgentWeb。
                .ready()  // 设置 WebSettings。
                .go(IntentExtras.getString(this, "url"));

        // Page scripts reach the JsBridge under the name "android".
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(this));

    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI so the Umeng share SDK receives results for
        // flows it started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // The web cache is cleared on every exit, before the web lifecycle is destroyed.
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first. Only a key it does not consume falls through to the default
        // activity handling.
        if(agentWeb.handleKeyEvent(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public final View createContentView() {
        // init and initListeners both use binding, so the binding must be inflated before they
        // run.
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        // Tapping layoutB closes the page.
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(o -> {
            closeActivity();
        });
    }

}
