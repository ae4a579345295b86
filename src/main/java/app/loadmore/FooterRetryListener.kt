/*
 * Retries loading when the footer is tapped in the Fail or Complete state. It marks the helper as
 * Loading, redraws the footer and asks the listener for the next page, posting the request to the
 * RecyclerView when one is attached.
 */
package app.loadmore

import android.view.View
import app.loadmore.view.LoadState

class FooterRetryListener(val helper: LoadMoreHelper) : View.OnClickListener {
    override fun onClick(v: View) {
        val state = helper.loadState
        val adapter = helper.adapter
        if (state == LoadState.Fail || state == LoadState.Complete && state != LoadState.Loading) {
            helper.loadState = LoadState.Loading
            adapter.notifyItemChanged(helper.getItemCountWithLoadMore())
            helper.loadState = LoadState.Loading
            val recyclerView = adapter.recyclerViewOrNull
            if (recyclerView != null) {
                recyclerView.post(LoadMoreTask(helper))
            } else {
                helper.listener?.onLoadMore()
            }
        }
    }

}
