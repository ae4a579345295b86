/*
 * Keeps the load-more footer of a BaseQuickAdapter in step with paging. The scroll side calls
 * checkLoadMore with the last visible position. When paging is possible and the state is Complete,
 * it switches to Loading and calls the listener. The page loader then reports back through
 * loadMoreComplete, loadMoreEnd or loadMoreFail, and each of these updates loadState and notifies
 * the footer item. canLoadMore gates all of them, so nothing happens until setOnLoadMoreListener
 * enables loading and the adapter holds data.
 */
package app.loadmore

import app.loadmore.listener.LoadMoreListener
import app.loadmore.listener.LoadMoreRequester
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.loadmore.view.BaseHolderProvider
import app.loadmore.view.LoadState
import com.chad.library.adapter.base.BaseQuickAdapter

class LoadMoreHelper(val adapter: BaseQuickAdapter<*, *>) : LoadMoreRequester {
    var loadMoreView: BaseHolderProvider

    var loadMoreEnabled = true

    @JvmField
    var loadEnabled = false
    /**
     * Set to false and restored only by recheckLastVisible, which does nothing while
     * scrollCheckEnabled stays at its default of true.
     */
    var autoLoad = true

    var scrollCheckEnabled = true

    /**
     * Load more status
     */
    var loadState = LoadState.Complete
    var listener: LoadMoreListener? = null
    /**
     * Holds the gone flag of the last loadMoreEnd call. End together with true makes canLoadMore
     * return false, so the footer stays removed.
     */
    var endReached = false

    val preloadCount = 1

    /**
     * 滑动到接近末尾时触发加载更多
     */
    fun checkLoadMore(adapterLastVisible: Int) {
        if (!loadMoreEnabled) {
            return
        }

        if (!canLoadMore()) {
            return
        }

        // With preloadCount 1 and itemCount 20, paging starts only once position 19 or later is
        // visible.
        if (adapterLastVisible < adapter.itemCount - preloadCount) {
            return
        }

        // Only Complete may start a load. Loading blocks a second request, Fail waits for a footer
        // tap, and End stops paging.
        if (loadState != LoadState.Complete) {
            return
        }

        if (loadState == LoadState.Loading) {
            //已经在加载了
            return
        }

        if (!autoLoad) return
        loadState = LoadState.Loading
        val recyclerView = adapter.recyclerViewOrNull
        if (recyclerView != null) {
            recyclerView.post(LoadMoreTask(this))
        } else {
            listener?.onLoadMore()
        }
    }

    /**
     * 如果adapter的数据没有填满recyclerview,加载更多不应自动触发,
     * 此时,我们延时等待一定时间后去检查布局是否填满,
     * 如果没有填满,则让autoLoad无效,否则,让autoLoad有效
     */
    fun recheckLastVisible() {
        if (scrollCheckEnabled) return
        autoLoad = false
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            recyclerView.postDelayed({
                // Loading is turned back on unless the whole list is fully shown. With itemCount
                // 10 and positions 0 to 9 completely visible, 9 + 1 equals 10 and the first
                // position is 0, so autoLoad stays false.
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount
                    || layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                ) {
                    autoLoad = true
                }
            }, 50)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({
                val spanCount = layoutManager.spanCount
                val lastVisibleItemPositions = IntArray(spanCount)
                var lastPosition = -1
                layoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions)
                if (spanCount != 0) {
                    for (i in spanCount - 1 downTo 0) {
                        // Takes the largest last completely visible position across all spans; for
                        // example, [8, 9] gives 9.
                        if (lastVisibleItemPositions[i] > lastPosition) {
                            lastPosition = lastVisibleItemPositions[i]
                        }
                    }
                }
                if (lastPosition + 1 != adapter.itemCount) autoLoad = true
            }, 50)
        }
    }

    /**
     * Counts the header and footer layouts, if any, plus the data items. The notify calls below use this as
     * the footer's position.
     */
    fun getItemCountWithLoadMore(): Int {
        var count = 0
        // Example: one header, no footer and 20 data items give 21.
        if (adapter.hasHeaderLayout()) {
            count++
        }
        if (adapter.hasFooterLayout()) {
            count++
        }
        count += adapter.data.size
        return count
    }

    fun canLoadMore(): Boolean {
        if (listener == null || !loadEnabled) return false

        // An End state whose footer is still shown keeps returning true, while an empty data list
        // always returns false.
        return if (loadState == LoadState.End && endReached) {
            false
        } else adapter.data.isNotEmpty()
    }

    fun loadMoreComplete() {
        if (!canLoadMore()) {
            return
        }
        loadState = LoadState.Complete
        adapter.notifyItemChanged(getItemCountWithLoadMore())
        recheckLastVisible()
    }

    fun loadMoreEnd(gone: Boolean) {
        if (!canLoadMore()) return

        endReached = gone
        loadState = LoadState.End

        // When gone is true the footer item is removed; otherwise it is redrawn to show the end
        // state.
        if (gone) {
            adapter.notifyItemRemoved(getItemCountWithLoadMore())
        } else {
            adapter.notifyItemChanged(getItemCountWithLoadMore())
        }
    }

    fun loadMoreFail() {
        if (!canLoadMore()) return
        loadState = LoadState.Fail
        adapter.notifyItemChanged(getItemCountWithLoadMore())
    }

    fun setLoadEnabled(enable: Boolean) {
        // Comparing canLoadMore before and after the change tells whether the footer item must be
        // removed or inserted.
        val beforeCanLoadMore = canLoadMore()
        this.loadEnabled = enable
        val afterCanLoadMore = canLoadMore()

        if (beforeCanLoadMore) {
            if (!afterCanLoadMore) {
                //all --> empty
                adapter.notifyItemRemoved(getItemCountWithLoadMore())
            }
        } else {
            if (afterCanLoadMore) {
                //empty --> all
                loadState = LoadState.Complete
                adapter.notifyItemInserted(getItemCountWithLoadMore())
            }
        }
    }

    override fun setOnLoadMoreListener(listener: LoadMoreListener) {
        this.listener = listener
        // Registering a listener also enables loading, which inserts the footer when the adapter
        // already has data.
        setLoadEnabled(true)
    }

    init {
        loadMoreView = LoadMoreDefaults.defaultLoadMoreView
    }
}
