/*
 * Implements a recording panel that inflates R.layout.layout_record, sends taps on its record,
 * delete and play/pause areas to one onClick handler, and sets up the shared VoiceRecorder when
 * constructed. The constructor writes format, sample rate, encoding and directory into the static
 * RecordService.a config and installs two callback objects on the
 * com.zlw.main.recorderlib.recorder.b.a() singleton. The delete and play branches work on the
 * VoiceRecordActivity behind the finish listener, sharing its url, mStart, mIsDoing and recordTime
 * fields with the static AudioPlayer state. release() stops a running recording and playback, then
 * detaches the callbacks only if they are still the ones this view installed.
 */
package com.mitezo.widget;

import com.mitezo.R;
import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitezo.base.AppSingleton;
import com.mitezo.ui.activity.VoiceRecordActivity;
import com.mitezo.ui.activity.VoiceRecordActivity.VoiceRecordListener;
import com.mitezo.ui.activity.VoiceRecordCompletionListener;
import com.mitezo.ui.dialog.LimitsDialog;
import com.mitezo.ui.fragment.MultiCallback;
import com.zlw.main.recorderlib.recorder.RecordService;

import java.io.File;
import java.util.Locale;

import audio.AudioPlayer;
import recorder.VoiceRecorder;
import recordflags.RecorderFlags;
import app.chat.support.LogUtil;
import app.chat.support.PermissionDialogFragmentGate;
import app.chat.support.PermissionUtils;

/**
 * Recording panel with three tap targets: record (R.id.sound_layout), delete (R.id.delete_layout) and play/pause
 * (R.id.play_layout). Both constructors inflate the layout, fill the view fields and configure the
 * recorder; the one-argument constructor goes through the two-argument one.
 */
public class RecordLayout2 extends RelativeLayout implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read by release() to decide whether the recorder must be stopped; finishRecord(int) clears
     * it before stopping.
     */
    public boolean isRecording;
    /**
     * Shared instance from VoiceRecorder.getInstance(), given the application context in the
     * constructor and stopped by finishRecord().
     */
    public VoiceRecorder recorder;

    public ImageView stateImage;
    public ImageView playImage;
    public TextView tipText;
    public MediaPlayer mediaPlayer;
    public RelativeLayout deleteLayout;
    public RelativeLayout playLayout;
    public OnStateListener onState;
    /**
     * When set, the delete and play branches cast it to VoiceRecordListener to reach its activity;
     * when null, delete only resets this view and play does nothing.
     */
    public OnFinishedRecordListener onFinishedListener;
    public int minTime = 15200;

    //录音文件目录
    public String recordDir;
    /**
     * Set by setRecordDefault to the url of an existing clip.
     */
    public String recordPath;

    /**
     * True after setRecordDefault, false after a delete tap.
     */
    public boolean hasRecording;

    /**
     * Both callbacks are kept so release() can compare them with what the singleton holds and
     * clear only its own.
     */
    private RecordStateCallback stateCallback;
    private RecordFinishCallback finishCallback;

    public interface OnStateListener {

        void onStateChange(int state);
    }

    public interface OnFinishedRecordListener {

        void onFinishedRecord(int time, String url);

        void onFlagRelease();
    }

    /**
     * Picks the branch by the tapped view's id: record goes through the microphone permission
     * check, delete clears the clip, play toggles playback of activity.url.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.sound_layout) {
            Context context = getContext();
            // The same callback serves both paths: it is handed to the permission gate when a
            // request is needed, or receives TRUE directly when isPermissionDenied is false.
            MultiCallback callback = new MultiCallback(this, 7);
            // 需要申请时先弹出权限说明，再发起申请
            if (PermissionUtils.isPermissionDenied(context, Manifest.permission.RECORD_AUDIO)) {
                // The explanation dialog is shown first and then passed to
                // PermissionDialogFragmentGate together with the callback, so the gate receives
                // both before the request starts.
                LimitsDialog dialog = new LimitsDialog(context);
                dialog.text = "\u5f55\u97f3\u9700\u8981\u8bbf\u95ee\u60a8\u8bbe\u5907\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u7528\u4e8e\u623f\u95f4\u8bed\u97f3/\u804a\u5929\u901a\u8bdd\u65f6\u91c7\u96c6\u97f3\u9891\uff0c\u62d2\u7edd\u6216\u8005\u53d6\u6d88\u6388\u6743\u5c06\u5f71\u54cd\u4ee5\u4e0a\u529f\u80fd\uff0c\u4e0d\u5f71\u54cd\u5176\u4ed6\u670d\u52a1\uff01";
                dialog.show();
                String[] permissions = {Manifest.permission.RECORD_AUDIO};
                com.blankj.utilcode.util.PermissionUtils request = com.blankj.utilcode.util.PermissionUtils.permission(permissions);
                request.callback(new PermissionDialogFragmentGate(dialog, callback));
                request.request();
            } else {
                callback.onNext(Boolean.TRUE);
            }
        } else if (v.getId() == R.id.delete_layout) {
            // The activity's url, elapsed text and progress are reset only with a listener; the
            // flag, file and icons below are reset either way.
            if (onFinishedListener != null) {
                VoiceRecordActivity activity = ((VoiceRecordListener) onFinishedListener).activity;
                activity.url = null;
                activity.mBinding.firstTextView.setText("00:00");
                activity.mBinding.circleProgressBar.setProgress(0);
            }
            hasRecording = false;
            // File.delete returns false rather than throwing when nothing exists at the path, so a
            // repeated delete tap changes nothing on disk.
            new File(RecordService.a()).delete();
            stateImage.setImageResource(R.mipmap.mipmap_013e);
            tipText.setText(R.string.string_0425);
            // Hiding both leaves only the record target; setRecordDefault shows them again.
            playLayout.setVisibility(GONE);
            deleteLayout.setVisibility(GONE);
        } else if (v.getId() == R.id.play_layout) {
            if (onFinishedListener != null) {
                VoiceRecordListener listener = (VoiceRecordListener) onFinishedListener;
                VoiceRecordActivity activity = listener.activity;
                // A null or empty url means there is no clip, so the tap is ignored.
                if (!TextUtils.isEmpty(activity.url)) {
                    // The activity's mStart and mIsDoing pick the branch. Pausing sets
                    // mIsDoing, so the next tap resumes instead of starting over.
                    if (activity.mStart) {
                        // 暂停播放
                        playImage.setImageResource(R.mipmap.mipmap_013a);
                        activity.mStart = false;
                        activity.mIsDoing = true;
                        MediaPlayer player = AudioPlayer.mediaPlayer;
                        // AudioPlayer.paused is set only when a playing player was really paused,
                        // so the resume branch restarts only a player paused here.
                        if (player != null && player.isPlaying()) {
                            AudioPlayer.mediaPlayer.pause();
                            AudioPlayer.paused = true;
                        }
                        activity.stopCountdown();
                    } else {
                        activity.mStart = true;
                        playImage.setImageResource(R.mipmap.mipmap_0139);
                        if (activity.mIsDoing) {
                            // 从暂停处继续播放
                            MediaPlayer player = AudioPlayer.mediaPlayer;
                            if (player != null && AudioPlayer.paused) {
                                player.start();
                                AudioPlayer.paused = false;
                            }
                        } else {
                            // A fresh start: recordTime is zeroed, a player that is still playing
                            // is reset, then AudioPlayer.play loads activity.url with a completion
                            // listener that also gets playImage.
                            activity.recordTime = 0;
                            MediaPlayer player = AudioPlayer.mediaPlayer;
                            if (player != null && player.isPlaying()) {
                                AudioPlayer.mediaPlayer.reset();
                            }
                            AudioPlayer.play(activity, activity.url,
                                    new VoiceRecordCompletionListener(listener, playImage));
                        }
                        // Runs after both resume and fresh start, so the countdown restarts either
                        // way.
                        VoiceRecordActivity.startCountdown(activity, 2);
                    }
                }
            }
        }
    }

    /**
     * Only stores the listener; getmOnState returns it.
     */
    public void setmOnState(OnStateListener onState) {
        this.onState = onState;
    }

    public OnStateListener getmOnState() {
        return onState;
    }

    public RecordLayout2(@NonNull Context context) {
        this(context, null);
    }

    public RecordLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated children to this view, so the findViewById
        // calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_record, this);
        TextView tipTextView = findViewById(R.id.reset);
        tipText = findViewById(R.id.tip_text);
        TextView hintText = findViewById(R.id.hint_text);
        ImageView deleteImage = findViewById(R.id.delete_image);
        stateImage = findViewById(R.id.state_image);
        playImage = findViewById(R.id.play_image);
        deleteLayout = findViewById(R.id.delete_layout);
        RelativeLayout soundLayout = findViewById(R.id.sound_layout);
        playLayout = findViewById(R.id.play_layout);

        // All three targets share this view as listener, and onClick tells them apart by id.
        deleteLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(this);
        playLayout.setOnClickListener(this);

        // The directory is the app's external files path plus /record, e.g. a files path of
        // X/files gives X/files/record.
        recordDir = String.format(Locale.getDefault(), "%s/record",
                AppSingleton.getInstance().app.getExternalFilesDir(null).getAbsolutePath());

        // The recorder gets the application context rather than this view's context.
        recorder = VoiceRecorder.getInstance();
        recorder.context = AppSingleton.getInstance().app;
        RecorderFlags.enabled = false;
        int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
        com.zlw.main.recorderlib.recorder.a_2.a_3 format = com.zlw.main.recorderlib.recorder.a_2.a_3.MP3;

        // 录音配置只在空闲状态下生效
        com.zlw.main.recorderlib.recorder.b.g idle = com.zlw.main.recorderlib.recorder.b.g.IDLE;
        if (com.zlw.main.recorderlib.recorder.b.a().a == idle) {
            RecordService.a.setFormat(format);
        }
        // setSampleRate is called on the current config every time, but its result replaces
        // RecordService.a only under the IDLE check; the encoding step repeats this, so each step
        // builds on whatever the previous one left.
        com.zlw.main.recorderlib.recorder.a_2 sampleRateConfig = RecordService.a.setSampleRate(44100);
        if (com.zlw.main.recorderlib.recorder.b.a().a == idle) {
            RecordService.a = sampleRateConfig;
        }
        com.zlw.main.recorderlib.recorder.a_2 encodingRecordConfig = RecordService.a.setEncodingConfig(encodingConfig);
        if (com.zlw.main.recorderlib.recorder.b.a().a == idle) {
            RecordService.a = encodingRecordConfig;
        }
        // The directory is applied without the IDLE check.
        RecordService.a.setRecordDir(recordDir);

        stateCallback = new RecordStateCallback(this);
        finishCallback = new RecordFinishCallback(this);
        // Assigning replaces whatever callbacks were installed before, so the most recently built
        // panel receives the events.
        com.zlw.main.recorderlib.recorder.b.a().b_3 = stateCallback;
        com.zlw.main.recorderlib.recorder.b.a().c = finishCallback;
        LogUtil.logWithLevel(2, "TAG", "开启");
    }

    /**
     * Needed for delete and play to reach the activity; onClick casts the value to
     * VoiceRecordListener.
     */
    public void setOnFinishedRecordListener(OnFinishedRecordListener onFinishedRecordListener) {
        this.onFinishedListener = onFinishedRecordListener;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    public void setMaxTime(int maxTime) {

    }

    /**
     * Takes a drawable resource id and puts it on the play icon.
     */
    public void setPlayRelease(int playRelease) {
        playImage.setImageResource(playRelease);
    }

    // A clip recorded before: it can be played or deleted at once.
    public void setRecordDefault(String url, int amount) {
        recordPath = url;
        hasRecording = true;
        // Delete hides these two again.
        playLayout.setVisibility(VISIBLE);
        deleteLayout.setVisibility(VISIBLE);
    }

    // The screen ends a recording that reached its longest time.
    public final void finishRecord(int seconds) {
        // Clearing the flag first means a later release() will not stop the recorder a second
        // time.
        isRecording = false;
        finishRecord();
    }

    /**
     * Stops a running recording and AudioPlayer, then detaches each callback only if the singleton
     * still holds the instance this view installed, so releasing an older panel leaves a newer
     * one's callbacks in place.
     */
    public final void release() {
        if (isRecording) {
            isRecording = false;
            finishRecord();
        }
        AudioPlayer.stop();
        if (stateCallback != null && com.zlw.main.recorderlib.recorder.b.a().b_3 == stateCallback) {
            com.zlw.main.recorderlib.recorder.b.a().b_3 = null;
        }
        if (finishCallback != null && com.zlw.main.recorderlib.recorder.b.a().c == finishCallback) {
            com.zlw.main.recorderlib.recorder.b.a().c = null;
        }
    }

    /**
     * Stops the shared recorder and logs recordDir; the constructor always sets recorder, so the
     * else branch only logs.
     */
    public final void finishRecord() {
        if (recorder != null) {
            recorder.stop();
            LogUtil.log("录音完成的路径:" + recordDir);
        } else {
            LogUtil.log("未进行初始化");
        }
    }
}
