/*
 * Handles the real-name certification screen, with one instance per caseId: 0 sends the user to
 * the approval center, and any other value validates the typed name and ID number, then starts
 * face or Alipay verification depending on the selected tab. Validation runs in a fixed order:
 * name present, ID present, name rules, then ID rules. It stops at the first failure and shows a
 * message. Input, results and the presenter all live on the shared CertificationActivity, which
 * this class reads and writes directly.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import util.IdCardUtils;
import alipay.AlipayHelper;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.mitezo.widget.LoadingLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import action.ActionCallback;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 帐号认证实现
 */
public final class CertificationHandler implements ActionCallback, LoadingLayout.LoadingListener {
    /**
     * Chooses the branch in call: 0 navigates away, and every other value runs the certification
     * flow.
     */
    public final int caseId;
    public final CertificationActivity activity;

    public CertificationHandler(CertificationActivity certificationActivity, int caseId) {
        this.caseId = caseId;
        this.activity = certificationActivity;
    }

    @Override
    public void call(Object obj) {
        switch (this.caseId) {
            case 0:
                Intent homeIntent = new Intent(activity, ApproveCenterActivity.class);
                // NEW_TASK with CLEAR_TOP closes activities above an already running
                // ApproveCenterActivity, and finishing this screen removes it from the stack as
                // well.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(homeIntent);
                activity.finish();
                break;
            default:
                // Both trimmed values are stored on the activity before any check, so later steps
                // and the presenter calls read them from there; secondText supplies the name and
                // firstText the ID number.
                activity.realName = activity.binding.secondText.getText().toString().trim();
                activity.idCardNumber = activity.binding.firstText.getText().toString().trim();
                if (TextUtils.isEmpty(activity.realName)) {
                    activity.showMessage(activity.getString(R.string.string_03a2));
                } else if (TextUtils.isEmpty(activity.idCardNumber)) {
                    activity.showMessage(activity.getString(R.string.string_039f));
                } else {
                    String name = activity.realName;
                    // A name passes only if it has at least one character from U+4E00 to U+9FA5,
                    // none of the listed symbols or line breaks, no digit, no Latin letter, and no
                    // emoji as detected by the loop below.
                    boolean nameValid;
                    // 姓名须含汉字，且不含特殊符号、数字、字母和表情
                    if (Pattern.compile("[\\u4e00-\\u9fa5]").matcher(name).find()
                            && !Pattern.compile("[ `~!@#$%^&*()+=|{}':;',\\[\\]<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]|\n|\r|\t")
                                    .matcher(name).find()
                            && !Pattern.compile(".*[0-9].*").matcher(name).find()
                            && !Pattern.compile(".*[a-zA-z].*").matcher(name).find()) {
                        int length = name.length();
                        boolean hasEmoji = false;
                        for (int i = 0; i < length; i++) {
                            char charAt = name.charAt(i);
                            if ('\ud800' <= charAt && charAt <= '\udbff') {
                                if (name.length() > 1) {
                                    // Rebuilds the supplementary code point from the surrogate
                                    // pair with the UTF-16 formula; for example D83D followed by
                                    // DE00 gives 512 + 61 * 1024 + 65536 = 128512, which lies in
                                    // 118784 to 128895 and marks the name as containing an emoji.
                                    int codePoint = name.charAt(i + 1) - 56320 + (charAt - 55296) * 1024 + 65536;
                                    if (118784 <= codePoint && codePoint <= 128895) {
                                        hasEmoji = true;
                                        break;
                                    }
                                }
                            } else if ('\u2100' <= charAt && charAt <= '\u27ff' && charAt != '\u263b'
                                    || '\u2b05' <= charAt && charAt <= '\u2b07'
                                    || '\u2934' <= charAt && charAt <= '\u2935'
                                    || '\u3297' <= charAt && charAt <= '\u3299' || charAt == '\u00a9'
                                    || charAt == '\u00ae' || charAt == '\u303d' || charAt == '\u3030'
                                    || charAt == '\u2b55' || charAt == '\u2b1c' || charAt == '\u2b1b'
                                    || charAt == '\u2b50' || charAt == '\u231a'
                                    || name.length() > 1 && i < name.length() - 1 && name.charAt(i + 1) == '\u20e3') {
                                // Single BMP characters in the listed ranges or exact values, and
                                // any character followed by U+20E3, also count as emoji; the first
                                // hit ends the scan.
                                hasEmoji = true;
                                break;
                            }
                        }
                        nameValid = !hasEmoji;
                    } else {
                        nameValid = false;
                    }
                    if (nameValid) {
                        try {
                            // An invalid ID number stops here. If isValid throws ParseException,
                            // it is logged and certification stops as well.
                            if (!IdCardUtils.isValid(activity.idCardNumber)) {
                                activity.showMessage("身份证号填写不合法");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            activity.showMessage("身份证号填写不合法");
                            return;
                        }
                        // Every pass inspects the currently selected tab rather than tab i, so the
                        // first pass settles the outcome: a matching title starts a flow and
                        // returns, and any other title starts nothing. With an empty tab list,
                        // nothing starts either.
                        for (int i = 0; i < activity.tabEntities.size(); i++) {
                            ArrayList<CustomTabEntity> tabEntities = activity.tabEntities;
                            if (tabEntities.get(activity.binding.tabLayout.getCurrentTab()).getTabTitle().equals("刷脸实名")) {
                                activity.presenter.startFaceVerify(activity.idCardNumber, activity.realName, activity.metaInfo);
                                return;
                            }
                            if (tabEntities.get(activity.binding.tabLayout.getCurrentTab()).getTabTitle().equals("支付宝实名")) {
                                new AlipayHelper();
                                Uri uri = Uri.parse("alipays://platformapi/startApp");
                                // faceType becomes FACE_ALIPAY_SDK when some activity resolves the
                                // alipays startApp URI, and FACE_SDK otherwise; it is stored even
                                // when the download dialog is shown next.
                                activity.faceType = new Intent("android.intent.action.VIEW", uri)
                                        .resolveActivity(activity.getPackageManager()) != null ? "FACE_ALIPAY_SDK"
                                        : "FACE_SDK";
                                PackageManager packageManager = activity.getPackageManager();
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse("alipays://"));
                                // Queries activities that handle the bare alipays scheme; a null
                                // or empty result is treated as the app not being installed.
                                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                                // 未安装支付宝时提示下载
                                if (list == null || list.size() <= 0) {
                                    // Hides the soft keyboard before showing the dialog; the
                                    // positive button opens the download page through
                                    // AlipayDownloadClickListener.
                                    KeyboardUtils.hideSoftInput(activity);
                                    new AlertDialog.Builder(activity)
                                            .setMessage("是否下载并安装支付宝完成认证?")
                                            .setPositiveButton("好的", new AlipayDownloadClickListener(activity))
                                            .setNegativeButton("算了", new CancelClickListener()).show();
                                    return;
                                }
                                // Alipay certification takes the name first and then the ID
                                // number, the reverse of the order startFaceVerify uses.
                                activity.presenter.startAlipayCertification(activity.realName, activity.idCardNumber);
                                return;
                            }
                        }
                        return;
                    }
                    activity.showMessage("姓名填写不合法");
                }
                break;
        }
    }

    @Override
    public void onReload(View v) {
        // Sets the loading layout to status 4 before the presenter fetches the certification types
        // again.
        activity.binding.loadingLayout.setStatus(4);
        activity.presenter.loadCertificationType();
    }
}
