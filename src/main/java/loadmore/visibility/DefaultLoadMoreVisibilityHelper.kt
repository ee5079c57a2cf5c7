/*
 * Supplies the four load-more child views by id lookup in the holder, so the status switch in
 * LoadMoreVisibilityHelper can show or hide them.
 */
package loadmore.visibility

import android.view.View
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadMoreVisibilityHelper : LoadMoreVisibilityHelper() {
    /**
     * The holder's layout must contain all four ids, since each update looks up every one of them.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)
    override fun getLoadCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

}
