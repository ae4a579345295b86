/*
 * Event that carries a list of strings with a separate count. It stores the caller's list
 * reference itself.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

public final class StringListCountEvent {
    public final List<String> items;
    public final int count;

    public StringListCountEvent(ArrayList<String> urlList, int count) {
        this.items = urlList;
        this.count = count;
    }
}
