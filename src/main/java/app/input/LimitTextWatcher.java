package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitezo.ui.activity.AutoActivity;
import com.mitezo.ui.activity.AutoActivityFinisher;

/**
 * Keeps the input at 100 characters at most, updates the counter and passes the text to the activity.
 */
public final class LimitTextWatcher implements TextWatcher {
  public final InputItemHolder holder;

  public LimitTextWatcher(InputItemHolder holder) {
    this.holder = holder;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    int max = 100;

    // Deleting here fires afterTextChanged again. Longer text is therefore cut by one trailing
    // character per call until 100 remain.
    if (s.length() > max) {
      s.delete(s.length() - 1, s.length());
    }

    // Example: 42 characters shows "42/100".
    holder.counter.setText(s.length() + "/" + max);

    // 回调给外部
    InputItemHolder.Callback callback = holder.callback;
    if (callback != null) {
      String text = s.toString();
      // Any Callback that is not an AutoActivityFinisher throws ClassCastException here.
      AutoActivity activity = ((AutoActivityFinisher) callback).activity;
      activity.content = text;
      // the button is enabled from 20 characters on
      activity.binding.statusText.setEnabled(text.length() >= 20);
    }
  }
}
