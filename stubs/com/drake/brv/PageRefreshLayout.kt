// Stand-in for BRV's PageRefreshLayout (not served): pull-to-refresh through androidx SwipeRefreshLayout, load-more when its list reaches the end, finish/showEmpty.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadingMore = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    init {
        setOnRefreshListener { refreshBlock?.invoke(this) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (content() as? RecyclerView)?.addOnScrollListener(scrollListener)
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Runs the load-more block once until finish() is called. */
    private fun loadMore() {
        val block = loadMoreBlock ?: return
        if (loadingMore || isRefreshing) return
        loadingMore = true
        block(this)
    }

    /** Ends a refresh or load-more and shows the list again. */
    @JvmOverloads
    fun finish(success: Boolean = true) {
        isRefreshing = false
        loadingMore = false
        content()?.visibility = View.VISIBLE
    }

    /** Empty state: the list is hidden until the next finish(); pulling still refreshes. */
    fun showEmpty() {
        isRefreshing = false
        loadingMore = false
        content()?.visibility = View.INVISIBLE
    }
}
