/*
 * Adds nothing to the adapter library's child-click listener; implementers supply its callback.
 */
package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public interface ItemChildClickListener extends OnItemChildClickListener {
}
