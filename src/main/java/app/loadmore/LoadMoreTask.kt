/*
 * Deferred onLoadMore call on the helper's listener, skipped when the listener is null.
 */
package app.loadmore

class LoadMoreTask(val helper: LoadMoreHelper) : Runnable {
    override fun run() {
        helper.listener?.onLoadMore()
    }
}
