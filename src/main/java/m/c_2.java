// The app's inflater wrapping (R8 name): the list of view interceptors, empty in this app.
package m;

import java.util.ArrayList;

public final class c_2 {
    public static final ArrayList a = new ArrayList();
}
