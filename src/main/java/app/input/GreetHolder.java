/*
 * Inflates the greeting row, passes it to the activity through withdrawalView and shows the bean's
 * audit greeting text.
 */
package app.input;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mitezo.mvp.model.AutoBean;
import com.mitezo.ui.activity.AutoActivity;

import item.AutoItem;

/**
 * Shows the audit greeting text of an {@link AutoBean}.
 */
public final class GreetHolder implements AutoItem {
  public TextView greetView;

  public GreetHolder() {}

  public void bindViews(
    AutoActivity activity,
    AutoActivity context,
    FrameLayout container,
    AutoBean bean
  ) {
    // The view is inflated without being attached, so the container receives it only through
    // withdrawalView.
    View view = LayoutInflater.from(context).inflate(R.layout.item_auto_process, container, false);
    greetView = view.findViewById(R.id.greet_view);
    activity.withdrawalView(view);
    // A null greeting clears the text.
    greetView.setText(bean.getAuditGreetText() != null ? bean.getAuditGreetText() : "");
  }
}
