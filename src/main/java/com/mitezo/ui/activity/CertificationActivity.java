/*
 * Collects a real name and an ID number and starts identity verification. init shows the loading
 * state and asks the presenter for certification types. It also installs ZIMFacade, keeps its meta
 * info, and prefills both fields from intent extras. The submit view is selected only while both
 * fields hold non-blank text, and its taps go to CertificationHandler. A new intent delivered to
 * this instance submits the stored bizId, and handleVerifyResult turns face-SDK response codes
 * into a presenter call or a toast.
 */
package com.mitezo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.base.App;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityCertificationBinding;
import com.mitezo.mvp.present.CertificationPresenter;
import com.mitezo.mvp.present.PresenterInjector;

import contract.CertificationView;
import di.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class CertificationActivity extends BaseActivity implements CertificationView, TextWatcher {
    public ActivityCertificationBinding binding;
    /**
     * bizId and certifyToken start null; onNewIntent passes bizId to the presenter as whatever
     * value it holds then.
     */
    public String metaInfo = null;
    public String bizId = null;
    public String certifyToken = null;
    public String idCardNumber;
    public String realName;
    public String faceType;

    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Inject
    CertificationPresenter presenter;

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        CertificationPresenter certificationPresenter = new CertificationPresenter();
        PresenterInjector.injectCertificationPresenter(certificationPresenter, activityComponent.repositoryProvider.get());
        // PresenterInjector gives the new presenter its repository, and ActivityMembersInjector
        // assigns it to this.presenter, so the next line can set its view.
        ActivityMembersInjector.injectCertificationPresenter(this, certificationPresenter);
        presenter.view = this;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.titleBar.textView2.setText(getString(R.string.identity));

        // The app-wide cache keeps this activity under "IdCardInputActivity".
        // CertificationResultActivity removes that key when the user chooses to edit after a
        // failure.
        App.sharedCache.put("IdCardInputActivity", this);
        // The loading layout is put into this state before the types are requested. Its reload
        // listener repeats the request.
        binding.loadingLayout.setStatus(4);
        presenter.loadCertificationType();

        // ZIMFacade is installed before its meta info is read.
        ZIMFacade.install(this);
        metaInfo = ZIMFacade.getMetaInfos(this);

        // secondText holds the name and firstText holds the ID number.
        binding.secondText.setText(getIntent().getStringExtra("idcardName"));
        binding.firstText.setText(getIntent().getStringExtra("idcardNumber"));
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent reaching this running instance triggers submission of the current bizId.
        presenter.submitCertifyResult(bizId);
    }

    @Override
    public final View createContentView() {
        binding = ActivityCertificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBar.layoutB).subscribe(o -> {
            closeActivity();
        });

        // Both fields share this watcher, so an edit in either one re-runs the same check.
        binding.secondText.addTextChangedListener(this);
        binding.firstText.addTextChangedListener(this);

        binding.loadingLayout.setOnReloadListener(view -> {
            presenter.loadCertificationType();
        });

        // Validates the name and number, then verifies by the selected tab: face or Alipay.
        throttleClicksDefault(binding.thirdText).subscribe(new CertificationHandler(this, 1));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The submit view is selected only when both trimmed texts are non-empty. For example, a
        // name of "  " counts as empty and leaves it unselected.
        binding.thirdText.setSelected(!TextUtils.isEmpty(binding.secondText.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.firstText.getText().toString().trim()));
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }


    /**
     * This is static and takes the activity as an argument. A null response does nothing. Code
     * 1000 asks the presenter to verify the face with the given id and token. Codes 1001, 1003,
     * 2002, 2003 and 2006 each show a toast, and any other code is ignored.
     */
    public static void handleVerifyResult(CertificationActivity activity, String certifyId, String certifyToken, ZIMResponse response) {
        if (response != null) {
            switch (response.code) {
                case 1000:
                    activity.presenter.verifyFace(certifyId, certifyToken);
                    break;
                case 1001:
                    ToastUtil.toastShortMessage("系统错误，请稍后重试");
                    break;
                case 1003:
                    ToastUtil.toastShortMessage("验证中断！");
                    break;
                case 2002:
                    ToastUtil.toastShortMessage("网络不佳，请稍后重试");
                    break;
                case 2003:
                    ToastUtil.toastShortMessage("时间校验失败，请同步时间以后再重新认证");
                    break;
                case 2006:
                    ToastUtil.toastShortMessage("认证失败，请联系客服查询失败原因");
                    break;
            }
        }
    }
}
