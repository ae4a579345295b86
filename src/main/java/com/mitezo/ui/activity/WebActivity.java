/*
 * Shows a web page full-screen inside an AgentWeb container, with a title bar whose back area
 * closes it. init builds the container from the url extra, exposes a JsBridge to page scripts, and
 * makes the web view's background transparent. EventBus events drive two side paths: a
 * FinishPageEvent closes the page, and a MediaSelectEvent uploads the chosen media through
 * ApiClient with a WebPreviewCallback bound to this screen. Web lifecycle calls are forwarded in
 * onPause, onResume and onDestroy, and transitions are drawn without animation.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MapUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.umeng.socialize.UMShareAPI;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityBrowserBinding;
import com.mitezo.mvp.present.DataPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import extras.IntentExtras;
import app.event.EventMarker;
import event.FinishPageEvent;
import app.event.MediaSelectEvent;
import app.chat.support.JsBridge;
import app.chat.support.MediaUploadHelper;

@EventMarker
public class WebActivity extends BaseActivity {

    /**
     * Built in init, so the lifecycle and key handlers below expect init to have run.
     */
    public AgentWeb agentWeb;
    public ActivityBrowserBinding binding;
    /**
     * Both clients are created with the activity and handed to AgentWeb in init.
     */
    public final WebPageLogClient webViewClient=new WebPageLogClient();
    public final WebChromeLogClient webChromeClient=new WebChromeLogClient();

    @Inject
    DataPresenter presenter;
    @Inject
    ApiClient uploadService;

    public static void start(Context context, String url) {

        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url",url);
        // The name extra is always null here, and init uses it as the title.
        starter.putExtra("name",(String) null);
        context.startActivity(starter);
    }

    @Override
    public View createContentView() {
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(o -> finish());
    }

    @Override
    public void injectDependencies() {
        // Both fields are filled straight from the activity component, in spite of their @Inject
        // annotations.
        presenter = ((di.ActivityComponent) getActivityComponent()).dataPresenter();
        uploadService = ((di.ActivityComponent) getActivityComponent()).apiProvider.get();

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the close has no exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void init() {
        binding.titleBar.layoutA.setVisibility(View.GONE);
        binding.titleBar.textView2.setText(IntentExtras.getString(this,"name"));
        //获取设备尺寸
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕大小
        Point point = new Point();
        // getRealSize includes the system bar areas, so the container is laid out at the full
        // physical display size.
        windowManager.getDefaultDisplay().getRealSize(point);
        // Other pages may not be opened from here, a main-frame failure shows error_layout, and
        // the middleware clients are chained next to the two log clients.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.contentLayout, new LinearLayout.LayoutParams(point.x, point.y))
                .useDefaultIndicator(-1, 3).setWebViewClient(webViewClient).setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setAgentWebUIController(null).setMainFrameErrorView(R.layout.error_layout, -1)
                .useMiddlewareWebChrome(new AgentWebChromeClient())
                .useMiddlewareWebClient(new AgentWebClient()).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).createAgentWeb().ready()
                .go(IntentExtras.getString(this,"url"));
        // Page scripts reach JsBridge under the global name android once the container has been
        // created.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(this));
        // The web view and its parent are both made fully transparent so the layout behind shows
        // through.
        agentWeb.getWebCreator().getWebView().setBackgroundColor(Color.argb(0, 0, 0, 0));
        ((View) agentWeb.getWebCreator().getWebView().getParent()). setBackgroundColor(Color.argb(0, 0, 0, 0));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any FinishPageEvent delivered through EventBus closes this page, whichever screen posted it.
     */
    @Subscribe
    public void onDestory(FinishPageEvent msg) {
        finish();
    }

    @Override
    public void onDestroy() {
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Subscribe
    public void onImageUrl(MediaSelectEvent event) {

        // A null event is ignored; otherwise fileType 0 is sent both in the signed map and as a
        // text part, with the chosen media as the file part.
        if (event != null) {
            // 将选择的文件转成流模式 并进行上传。
            HashMap<String, String> map = MapUtils.newHashMap(Pair.create("fileType", "0"));

            this.uploadService.postSignedMultipart(map, MediaUploadHelper.buildTextPart("0"), MediaUploadHelper.buildFilePart(event.media),
                    new WebPreviewCallback(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first; only keys it does not consume reach the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // In both onPause and onResume the web lifecycle call comes before the activity's own.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored, so every transition of this activity runs without animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is kept from the share SDK; every other result is passed on to it.
        if (requestCode != 100) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }
}
