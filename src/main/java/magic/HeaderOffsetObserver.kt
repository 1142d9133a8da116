/*
 * Forwards data change events to the adapter with each position shifted by its header count. For
 * example, with 2 headers, data inserted at 0 is reported at 2.
 */
package magic

internal class HeaderOffsetObserver(
    private val adapter: QuickAdapter<*, *>
) : DataObserver {

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        this.adapter.notifyItemRangeChanged(adapter.headerLayoutCount + positionStart, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.apply {
            loadMoreModule?.apply {
                // When the load-more view is present and the adapter's item count is 0, the insert
                // is widened by one to cover the load-more row, and the plain notify below is
                // skipped.
                if (hasLoadMoreView() && this@HeaderOffsetObserver.adapter.itemCount == 0) {
                    this@HeaderOffsetObserver.adapter.notifyItemRangeInserted(this@HeaderOffsetObserver.adapter.headerLayoutCount + positionStart, itemCount + 1)
                    return
                }

            }
            notifyItemRangeInserted(headerLayoutCount + positionStart, itemCount)
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(this@HeaderOffsetObserver.adapter.headerLayoutCount + positionStart, itemCount)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(
            adapter.headerLayoutCount + fromPosition,
            adapter.headerLayoutCount + toPosition
        )
    }
}
