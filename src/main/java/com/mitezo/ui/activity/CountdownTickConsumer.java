/*
 * Updates the validation screen's send-code button on each value a stream emits, showing the
 * seconds left.
 */
package com.mitezo.ui.activity;

public final class CountdownTickConsumer implements io.reactivex.functions.Consumer {
    public final ValidationActivity activity;
    public final long startTime;

    public CountdownTickConsumer(ValidationActivity validationActivity, long startTime){
        activity = validationActivity;
        this.startTime = startTime;
    }
    @Override
    public final void accept(Object o) {
        Long time = (Long) o;
        // Seconds left are startTime minus the emitted value, so with startTime 60 an emitted 15
        // shows 45 seconds.
        activity.binding.sendCodeButton.setText("(" + (startTime-time)+"s)后重新获取");
    }
}
