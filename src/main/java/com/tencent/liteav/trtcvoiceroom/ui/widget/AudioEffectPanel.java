/*
 * Builds a bottom sheet in code with a capture-volume slider and two radio lists, voice changer
 * and reverb, each pushing the chosen value into the TXAudioEffectManager given by
 * setAudioEffectManager. Until that setter is called, every control change is ignored. A list's
 * chosen position becomes the type value sent, through the shared group helper and its TypeSetter.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

// The room's audio effects: voice changer, reverb and microphone volume, set on the audio engine
public class AudioEffectPanel extends BottomSheetDialog {
    /**
     * Order matters: a name's index in these arrays is the int type handed to the effect manager,
     * so the first entry of each is type 0.
     */
    private static final String[] CHANGERS = {"原声", "熊孩子", "萝莉", "大叔", "重金属", "感冒", "外国人", "困兽", "死肥仔", "强电流", "重机械", "空灵"};
    private static final String[] REVERBS = {"无效果", "KTV", "小房间", "大会堂", "低沉", "洪亮", "金属声", "磁性"};

    private TXAudioEffectManager audioEffectManager;
    private TRTCVoiceRoom voiceRoom;

    public AudioEffectPanel(Context context) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(40, 30, 40, 30);
        TextView volumeLabel = new TextView(context);
        volumeLabel.setText("人声音量");
        panel.addView(volumeLabel);
        SeekBar volume = new SeekBar(context);
        volume.setMax(100);
        // Set before the listener is attached, so building the panel sends no volume; progress 0
        // to 100 is passed straight to setVoiceCaptureVolume.
        volume.setProgress(100);
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic changes too, since fromUser is not checked.
                if (audioEffectManager != null) audioEffectManager.setVoiceCaptureVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        panel.addView(volume);
        panel.addView(group(context, "变声", CHANGERS, type -> {
            if (audioEffectManager != null) audioEffectManager.setVoiceChangerType(type);
        }));
        panel.addView(group(context, "混响", REVERBS, type -> {
            if (audioEffectManager != null) audioEffectManager.setVoiceReverbType(type);
        }));
        setContentView(panel);
    }

    private interface TypeSetter {
        void set(int type);
    }

    private static LinearLayout group(Context context, String title, String[] names, TypeSetter setter) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setText(title);
        box.addView(label);
        RadioGroup group = new RadioGroup(context);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 and the listener subtracts 1, so the third name has id 3 and sends
            // type 2.
            button.setId(i + 1);
            button.setText(names[i]);
            group.addView(button);
        }
        // Checked before the listener is set, so the initial first-entry selection reaches no
        // setter.
        group.check(1);
        group.setOnCheckedChangeListener((g, id) -> setter.set(id - 1));
        box.addView(group);
        return box;
    }

    public void setAudioEffectManager(TXAudioEffectManager manager) {
        audioEffectManager = manager;
    }

    public void setTRTCLantaRen(TRTCVoiceRoom voiceRoom) {
        this.voiceRoom = voiceRoom;
    }
}
