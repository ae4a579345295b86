// The app's context wrapper (R8 name): hands out its own layout inflater, made once from the base one.
package m;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class b extends ContextWrapper {
    private final LayoutInflater baseInflater;
    private d inflater;

    public b(Context base, Context context, LayoutInflater baseInflater) {
        super(base);
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = new d(baseInflater, this);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }
}
