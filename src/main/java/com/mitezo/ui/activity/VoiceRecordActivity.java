/*
 * Records or reuses a voice clip of bounded length, shows its elapsed time as a circular bar and
 * an mm:ss label, and uploads it before returning its server url, file id and length to the
 * caller. init reads the launch extras and sizes the record panel and the bar from minSeconds and
 * maxSeconds. The record panel reports back through a VoiceRecordListener, which stores url and
 * amount. Ticks flow from an Rx interval into mHandle, which bumps mTime or recordTime and calls
 * updateProgress. On the panel's release callback an http url closes the screen at once, while a
 * local file is uploaded and onUploadResult sets the result.
 */
package com.mitezo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityVoiceRecordBinding;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.widget.RecordLayout2;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import audio.AudioPlayer;
import contract.SkillFormView;
import extras.IntentExtras;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.chat.support.DoubleMath;
import app.chat.support.LogUtil;
import app.chat.support.NumberUtils;

public class VoiceRecordActivity extends BaseActivity implements SkillFormView {

    public ActivityVoiceRecordBinding mBinding;

    @Inject
    SkillPresenter mPresenter;

    public final static int INITIAL_VALUE = 0;
    public String url;
    /**
     * Clip length, read by updateProgress as milliseconds and sent with the upload; filled from
     * the launch extras or by onFinishedRecord.
     */
    public int amount;
    public double minSeconds;
    public double maxSeconds;
    /**
     * Counter for message 1, reset to 0 by every startCountdown; updateProgress also hands mTime /
     * 1000 to finishRecord.
     */
    public int mTime = INITIAL_VALUE;
    /**
     * Counter for message 2; startCountdown leaves it alone and onPause sets it back to amount.
     */
    public int recordTime = INITIAL_VALUE;
    public Disposable disposable;
    public boolean mStart;
    public boolean mIsDoing = false;

    /**
     * Launches with an existing clip, but init keeps url and amount only when type is 1, so any
     * other type starts with no clip.
     */
    public static void start3(Activity mContext, int requestCode, String url, int amount, String min, String max, int type) {

        Intent it = new Intent(mContext, VoiceRecordActivity.class);
        it.putExtra("url", url);
        it.putExtra("amount", amount);
        it.putExtra("min", min);
        it.putExtra("max", max);
        it.putExtra("type", type);
        mContext.startActivityForResult(it, requestCode);
    }

    /**
     * Passes only the limits, so type reads as 0, url stays null, and empty limits fall back to 5
     * and 30 seconds.
     */
    public static void startWithRange(Activity mContext, int requestCode, String min, String max) {

        Intent it = new Intent(mContext, VoiceRecordActivity.class);
        it.putExtra("min", min);
        it.putExtra("max", max);
        mContext.startActivityForResult(it, requestCode);
    }

    /**
     * Bound to the looper of the creating thread; each message adds 50 to its counter before
     * redrawing, so with a 200 ms interval a counter grows by 250 per second.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    updateProgress(mTime += 50);
                    break;
                case 2:
                    updateProgress(recordTime += 50);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public View createContentView() {
        mBinding = ActivityVoiceRecordBinding.inflate(getLayoutInflater(), null, false);
        return mBinding.getRoot();
    }

    @Override
    public void initListeners() {
        // The throttled back area closes without calling setResult.
        throttleClicksDefault(mBinding.includeTitle.layoutB).subscribe(o -> finish());
        mBinding.recordLayout.setOnFinishedRecordListener(new VoiceRecordListener(this) {
            @Override
            public void onFinishedRecord(int time, String url) {
                // onFlagRelease and onPause read these fields, so the latest clip replaces any
                // clip passed at launch.
                VoiceRecordActivity.this.url = url;
                VoiceRecordActivity.this.amount = time;
                stopCountdown();
                // A zero length clears the bar and label directly instead of going through
                // updateProgress.
                if (time == 0) {
                    mBinding.circleProgressBar.setProgress(0);
                    mBinding.firstTextView.setText("00:00");
                } else {
                    updateProgress(VoiceRecordActivity.this.amount);
                }
            }

            @Override
            public void onFlagRelease() {
                // url is the activity field set by init or onFinishedRecord; with no clip the
                // release does nothing.
                if (!TextUtils.isEmpty(url)) {
                    // A url containing http counts as already uploaded, so the screen closes
                    // without setResult and the caller gets RESULT_CANCELED.
                    if (url.contains("http")) {
                        finish();
                    } else {
                        File file = new File(url);
                        // The local file goes up as a multipart part named file, carrying its own
                        // file name, together with amount.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file.getAbsoluteFile());
                        mPresenter.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), requestBody), amount);
                    }
                }
            }
        });
        mBinding.recordLayout.setmOnState(state -> {
        });
    }

    @Override
    public void injectDependencies() {
        // The injector call must come first, since the next line dereferences mPresenter.
        ActivityMembersInjector.injectVoiceRecordPresenter(this, ((di.ActivityComponent) getActivityComponent()).skillPresenter());
        mPresenter.skillListView = this;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        this.mBinding.includeTitle.textView2.setText(R.string.voice_record_text0);

        // Only type 1 keeps the passed url; with any other type url is null and the amount extra
        // is ignored.
        int type = IntentExtras.getInt(this, "type", 0);
        if (type == 1) {
            this.url = IntentExtras.getString(this, "url");
        } else {
            this.url = null;
        }
        // Limits stay in seconds here and are scaled to milliseconds and hundredths below.
        this.minSeconds = TextUtils.isEmpty(IntentExtras.getString(this, "min")) ? 5 : NumberUtils.parseDoubleSafe(IntentExtras.getString(this, "min"));
        this.maxSeconds = TextUtils.isEmpty(IntentExtras.getString(this, "max")) ? 30 : NumberUtils.parseDoubleSafe(IntentExtras.getString(this, "max"));

        // With an existing clip, the panel gets its url and length and the label and bar show that
        // length at once.
        if (!TextUtils.isEmpty(url)) {
            amount = IntentExtras.getInt(this, "amount", 0);
            mBinding.recordLayout.setRecordDefault(url, amount);
            updateProgress(amount);
        }

        // The cast happens before the subtraction, so a 30-second limit is shown as 29, which is
        // where updateProgress stops.
        mBinding.secondTextView.setText(String.format("语音签名(最少%s秒，最多%s秒)",(int) minSeconds, (int) maxSeconds -1  ));

        // The panel takes its limits in milliseconds, so 30 seconds becomes 30000.
        mBinding.recordLayout.setMaxTime((int) DoubleMath.multiply2(maxSeconds, 1000));
        mBinding.recordLayout.setMinTime((int) DoubleMath.multiply2(minSeconds, 1000));

        // The bar counts hundredths of a second and ends one second short of the limit: for 30
        // seconds its max is 2900, which count 29000 reaches because updateProgress sets count /
        // 10.
        mBinding.circleProgressBar.setMax((int) DoubleMath.multiply2(maxSeconds, 100) - 100);

        LogUtil.log((int) DoubleMath.multiply2(maxSeconds, 100) + "AAAAA");
    }

    // Ticks every 200 ms after a 300 ms delay, posting the given message to the handler
    public static void startCountdown(VoiceRecordActivity activity, int what) {
        activity.mTime = 0;
        activity.disposable = Flowable.interval(300, 200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> activity.mHandle.sendEmptyMessage(what))
                .doOnComplete(() -> Log.d("RxJava", "onComplete"))
                .subscribe();
    }

    /**
     * Nulling disposable after dispose turns later calls into no-ops, since several paths call
     * this in turn.
     */
    public void stopCountdown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Reads count as milliseconds: the bar gets count / 10, and the label shows count / 1000
     * rounded half-up to whole seconds, split into minutes and seconds, so 61500 gives 61.5,
     * rounds to 62 and shows 01:02.
     */
    public void updateProgress(int count) {
        mBinding.circleProgressBar.setProgress(count / 10);
        BigDecimal b7 = new BigDecimal(Double.toString(count));
        BigDecimal b8 = new BigDecimal(Double.toString(1000));
        //相除保留10位小数
        double result = new BigDecimal(Double.toString(b7.divide(b8, 10, BigDecimal.ROUND_HALF_UP)
                .doubleValue())).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP).doubleValue();

        // For non-negative seconds this equals result % 60, so 62 gives 2.
        int mm = (int) result >= 60 ? (int) result % 60 : (int) result;

        mBinding.firstTextView.setText(String.format("%1$02d:%2$02d", (int) result / 60, mm));
        // Integer division makes this fire on the first count at or past maxSeconds - 1 whole
        // seconds, such as 29000 for a 30-second limit; the panel then gets mTime in whole
        // seconds, not count.
        if (count / 1000 >= maxSeconds - 1) {
            stopCountdown();
            mBinding.recordLayout.finishRecord(mTime / 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With a clip present, playback and ticking stop, both flags and the play button reset,
        // and the label and bar show the full clip length again.
        if (!TextUtils.isEmpty(url)) {
            stopCountdown();
            mStart = false;
            mIsDoing = false;
            mBinding.recordLayout.setPlayRelease(R.drawable.play_red_background);
            AudioPlayer.stop();
            updateProgress(recordTime = amount);
        }
    }

    @Override
    public void onDestroy() {
        mBinding.recordLayout.release();
        mPresenter.releaseViews();
        // Disposing here keeps the interval from posting to mHandle after the screen is gone.
        stopCountdown();
        super.onDestroy();
    }

    // The record panel's listener; the panel and the playback listener reach this screen through activity.
    public abstract static class VoiceRecordListener implements RecordLayout2.OnFinishedRecordListener {
        public final VoiceRecordActivity activity;

        public VoiceRecordListener(VoiceRecordActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onUploadResult(int second, String result, List<UploadBean> img) {
        // Only a result of "1" with at least one upload entry closes the screen; any other reply
        // leaves it open.
        if (TextUtils.equals(result, "1")) {
            if (img != null && img.size() > 0) {
                Intent intent = new Intent();
                // Only the first entry is returned, with second as the amount.
                intent.putExtra("url", img.get(0).url);
                intent.putExtra("id", img.get(0).fileId);
                intent.putExtra("amount", second);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
