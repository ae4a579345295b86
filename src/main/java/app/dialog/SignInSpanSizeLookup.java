// The sign-in dialog's grid spans: of 12 spans a row, the first four days take 3 each and the later days 4 each.
package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SignInSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return position < 4 ? 3 : 4;
    }
}
