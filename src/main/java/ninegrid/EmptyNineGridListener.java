/*
 * Adds no members of its own to NineGridView.NineGridListener.
 */
package ninegrid;

import com.mitezo.widget.ninegrid.NineGridView;

public final class EmptyNineGridListener implements NineGridView.NineGridListener {
}
