/*
 * Holds the one DefaultLoadMoreView instance that every LoadMoreHelper starts with.
 */
package app.loadmore

import app.loadmore.view.DefaultLoadMoreView

object LoadMoreDefaults {
    @JvmField
    val defaultLoadMoreView: DefaultLoadMoreView = DefaultLoadMoreView()

}
