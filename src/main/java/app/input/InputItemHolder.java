/*
 * Builds the text input row: inflates the editor layout, gives the view to the activity, applies a
 * TrimInputFilter and attaches a LimitTextWatcher that keeps the counter and the activity's
 * content in step with the text.
 */
package app.input;

import com.mitezo.R;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mitezo.mvp.model.AutoBean;
import com.mitezo.ui.activity.AutoActivity;
import com.mitezo.ui.activity.TrimInputFilter;

import item.AutoItem;

/**
 * Binds a text input row with its character counter and reports the text through its callback.
 */
public final class InputItemHolder implements AutoItem {
  public EditText input;
  public TextView counter;

  public InputItemHolder() {}

  public interface Callback {
  }

  /**
   * LimitTextWatcher casts this to AutoActivityFinisher, so any other implementation fails there;
   * while it is null, the watcher updates only the counter.
   */
  public Callback callback;

  public void bindViews(
    AutoActivity activity,
    AutoActivity context,
    FrameLayout container,
    AutoBean bean
  ) {
    View view = LayoutInflater.from(context)
      .inflate(R.layout.item_auto_editor, container, false);

    input = view.findViewById(R.id.input);
    counter = view.findViewById(R.id.counter);
    activity.withdrawalView(view);
    input.setFilters(new InputFilter[]{new TrimInputFilter(3)});

    // The watcher reads counter and callback from this holder on each change, so counter must
    // already be bound here.
    input.addTextChangedListener(new LimitTextWatcher(this));
  }
}
