package loadmore.click

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

open class DragAndSwipeHelper  {
    lateinit var adapter: BaseQuickAdapter<*, *>
    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * position of the holder among the adapter's items, not counting headers
     */
    fun getViewHolderPosition(holder: RecyclerView.ViewHolder?): Int {
        // The holder must be non-null. With one header, layoutPosition 3 gives item position 2.
        return holder!!.layoutPosition - adapter.headerLayoutCount
    }

    /**
     * whether the item at the given position may be dragged
     */
     fun onViewHolderCanDragCheck(position: Int): Boolean {
        // Every position may be dragged.
        return true
    }

}
