package app.input;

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
   * This stays null unless set. The watcher then only trims the text and updates the counter.
   */
  public Callback callback;

  public void bindViews(
    AutoActivity activity,
    AutoActivity context,
    FrameLayout container,
    AutoBean bean
  ) {
    View view = LayoutInflater.from(context)
      .inflate(2131558757, container, false);

    input = view.findViewById(2131362268);
    counter = view.findViewById(2131363647);
    activity.withdrawalView(view);
    // setFilters replaces every filter already on the field, including any from the layout.
    input.setFilters(new InputFilter[]{new TrimInputFilter(3)});

    input.addTextChangedListener(new LimitTextWatcher(this));
  }
}
