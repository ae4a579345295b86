// Stand-in for the picker library's CustomListener: given the picker's own layout to wire up.
package picker;

import android.view.View;

public interface CustomLayoutListener {
    void customLayout(View view);
}
