// Stand-in for Aliyun face verification's ID-card OCR guide screen: opens the photo screen and reports what the user did (cancel, or the photo taken) as its result; the OCR cloud is not reachable here.
package com.aliyun.aliyunface.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.aliyunface.network.model.OCRInfo;
import com.aliyun.aliyunface.ui.overlay.CommAlertOverlay;

public class OcrGuideBaseActivity extends Activity {
    public static final int REQUEST_TAKE_PHOTO = 1;
    public OCRInfo a;
    public final Handler e = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case 1003:
                finishWithOcrInfo();
                return true;
            case 1004:
                l(false, null);
                k(true);
                return true;
            case 1005:
                l(false, null);
                showNetError();
                return true;
            default:
                return false;
        }
    });
    private ProgressBar loading;
    private Button startButton;
    private Button retryButton;
    private TextView message;
    private String roiPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(this);
        root.addView(message);
        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        root.addView(loading);
        startButton = new Button(this);
        startButton.setText("拍摄身份证");
        startButton.setOnClickListener(v -> g());
        root.addView(startButton);
        retryButton = new Button(this);
        retryButton.setText("重新拍摄");
        retryButton.setOnClickListener(v -> h());
        root.addView(retryButton);
        Button exit = new Button(this);
        exit.setText("退出");
        exit.setOnClickListener(v -> j(exitConfirm()));
        root.addView(exit);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        j(exitConfirm());
    }

    private CommAlertOverlay.d exitConfirm() {
        return new CommAlertOverlay.d() {
            @Override
            public void onConfirm() {
                f();
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /** Ends the OCR with the given code. */
    public void i(String code) {
        Intent data = new Intent();
        data.putExtra("code", code);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    /** The user confirmed leaving. */
    public void f() {
        i("Z6001");
    }

    /** Opens the photo screen. */
    public void g() {
        startActivityForResult(new Intent(this, OcrTakePhotoActivity.class), REQUEST_TAKE_PHOTO);
    }

    /** Takes the photo again. */
    public void h() {
        a = null;
        roiPicture = null;
        g();
    }

    /** Asks whether to leave. */
    public void j(CommAlertOverlay.d callback) {
        CommAlertOverlay.show(this, "确定退出身份证识别？", callback);
    }

    public void k(boolean enabled) {
        startButton.setEnabled(enabled);
        retryButton.setEnabled(enabled);
    }

    public void l(boolean show, String text) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
        message.setText(text);
    }

    /** Uploads the photo again; there is no upload service here. */
    public void m() {
        e.sendEmptyMessage(1005);
    }

    /** Reads the photo again; there is no OCR service here. */
    public static void a(OcrGuideBaseActivity activity) {
        activity.e.sendEmptyMessage(1005);
    }

    private void showNetError() {
        message.setText("网络不可用");
        new android.app.AlertDialog.Builder(this)
                .setMessage("网络不可用")
                .setPositiveButton("重试", (d, w) -> {
                    l(false, null);
                    k(true);
                    a(this);
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> i("Z6002"))
                .setCancelable(false)
                .show();
    }

    private void finishWithOcrInfo() {
        Intent data = new Intent();
        if (a != null) {
            data.putExtra("certName", a.certName);
            data.putExtra("certNo", a.certNo);
        }
        if (roiPicture != null) {
            data.putExtra("roiPicture", roiPicture);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        if (data == null || data.getStringExtra("roiPicture") == null) {
            message.setText("已取消拍摄");
            k(true);
            return;
        }
        roiPicture = data.getStringExtra("roiPicture");
        finishWithOcrInfo();
    }
}
