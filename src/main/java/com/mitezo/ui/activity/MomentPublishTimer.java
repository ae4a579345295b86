/*
 * Counts down the wait before a moment may be published. Once a second it rewrites the publish
 * button's text with the time left. When time runs out, it turns the button back into an enabled
 * publish button and marks the topic query as publishable.
 */
package com.mitezo.ui.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class MomentPublishTimer extends CountDownTimer {
    public final MomentPublishActivity activity;

    public MomentPublishTimer(MomentPublishActivity momentPublishActivity, long millisInFuture) {
        // The 1000 ms interval makes onTick fire about once per second.
        super(millisInFuture, 1000L);
        this.activity = momentPublishActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MomentPublishActivity momentPublishActivity = this.activity;
        momentPublishActivity.binding.textView1.setText("发布");
        this.activity.binding.textView1.setEnabled(true);
        // The flag on topicQuery is set only after the countdown completes.
        momentPublishActivity.topicQuery.whetherPublish = true;
        cancel();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView1 = this.activity.binding.textView1;
        StringBuilder builder = new StringBuilder();
        // Example: 3725000 ms left gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown
        // as "01 : 02 : 05". Under an hour, only minutes and seconds appear, such as "02 : 05".
        int totalSeconds = (int) (millisUntilFinished / 1000L);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        textView1.setText(builder.append(hours > 0
                ? String.format("%02d : %02d : %02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                : String.format("%02d : %02d", Integer.valueOf(minutes), Integer.valueOf(seconds))).append("后发布")
                .toString());
    }
}
