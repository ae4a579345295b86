/*
 * Runs the splash start-up: it records the install channel, makes sure the user has agreed to the
 * privacy policy, obtains a private key if none is stored, and then calls the presenter's
 * checkNonage. On a first launch the flow waits in onWindowFocusChanged, which shows the privacy
 * dialog. Agreeing there performs the consent-dependent set-up and then takes the same
 * key-or-proceed branch that init takes on later launches. The SplashPresenter is built by hand
 * and holds this activity as its view until onDestroy clears it.
 */
package com.mitezo.ui.activity;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.umeng.commonsdk.UMConfigure;
import com.mitezo.base.App;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.SplashPresenter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.PrivacyDialog;

import di.ActivityComponent;
import contract.SplashView;
import config.AppConfig;
import app.chat.support.AppInitializer;

import javax.inject.Inject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.MetaDataUtils;

public class SplashActivity extends BaseActivity implements SplashView {

    public PrivacyDialog policyDialog;

    @Inject
    SplashPresenter presenter;

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        // The channel is read from the app's manifest meta-data key UMENG_CHANNEL on every start.
        AppConfig.getInstance().setChannel(MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));
        // When consent is not yet stored, nothing else happens here and the flow continues from
        // the privacy dialog instead.
        if (AppConfig.getInstance().getAgreeProtocol()) {
            if (TextUtils.isEmpty(AppConfig.getInstance().getPrivateKey())) {
                // With no stored key the presenter fetches one instead of proceeding directly.
                presenter.fetchPrivateKey();
            } else {
                proceed();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference so it no longer holds this destroyed activity.
        presenter.view = null;
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can change many times. The null check shows the dialog at most once per activity
        // instance, and only while consent is missing.
        if (!AppConfig.getInstance().getAgreeProtocol()) {
            if (policyDialog == null) {
                policyDialog = new PrivacyDialog(this);
                policyDialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public final void onResult(String protocolCode, Object extraObject, Boolean controller) {

                    }

                    @Override
                    public final void onSubmit(Object extraObject, String policyGrantCode) {
                        // Consent is reported to the Umeng SDK before any device identifier is
                        // read.
                        UMConfigure.submitPolicyGrantResult(AppSingleton.getInstance().app,
                                true);
                        // The stored Android ID is derived once, as the MD5 hex string of
                        // "com.mitezo_" followed by the unique device id. An existing value is
                        // kept.
                        if (TextUtils.isEmpty(AppConfig.getInstance().getAndroidId()))
                            AppConfig.getInstance().setAndroidId(EncryptUtils.encryptMD5ToString("com.mitezo_"
                                    .concat(DeviceUtils.getUniqueDeviceId())));

                        String oldProcessName = App.getProcessName(Process.myPid());

                        // AppInitializer is created at most once, with the name of the current
                        // process. Agreeing again leaves the existing instance in place.
                        if (AppInitializer.instance == null) {
                            AppInitializer.instance = new AppInitializer(oldProcessName);
                        }

                        // Consent is saved before the key check, so later launches take the branch
                        // in init and skip this dialog.
                        AppConfig.getInstance().setAgreeProcotol(true);

                        if (TextUtils.isEmpty(AppConfig.getInstance().getPrivateKey())) {
                            presenter.fetchPrivateKey();
                        } else {
                            proceed();
                        }

                    }

                    @Override
                    public final void onCancel() {

                    }
                };
                policyDialog.show();
            }
        }
    }


    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Only the presence of the constraint view is checked. No binding is kept, and the
        // inflated root is returned as a ConstraintLayout.
        int id = R.id.constraint;
        if (ViewBindings.findChildViewById(view, id) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(resourceName));
        }
        return (ConstraintLayout) view;
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityAppComponent = (ActivityComponent) getActivityComponent();
        // The presenter is built here rather than taken from the component. It receives the
        // component's API provider, is assigned to the presenter field, and then gets this
        // activity as its view.
        SplashPresenter splashPresenter = new SplashPresenter();
        PresenterInjector.injectSplashPresenter(splashPresenter, activityAppComponent.apiProvider.get());
        ActivityMembersInjector.injectSplashPresenter(this, splashPresenter);
        presenter.view = this;
    }

    public static final int DEFAULT_VALUE = 0 & (0 ^ 1);

    public final void proceed() {
        // Every path to the next step passes through here: from init, from the dialog's submit,
        // and after a key is loaded.
        presenter.checkNonage();
    }

    /** The key is stored by now; the start goes on to the youth-mode check. */
    public final void onPrivateKeyLoaded() {
        proceed();
    }


}
