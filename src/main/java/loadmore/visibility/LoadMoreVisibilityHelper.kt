/*
 * Maps a LoadMoreStatus to which of four footer views is visible. Subclasses say where the
 * loading, complete, fail and end views live in a holder. updateLoadMoreViews fetches all four
 * each time and sets each one's visibility through setViewVisible.
 */
package loadmore.visibility

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreVisibilityHelper {

    /**
     * Each getter is called once per update, so it should return the same view each time for a
     * given holder.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadCompleteView(holder: BaseViewHolder): View
    abstract fun getLoadFailView(holder: BaseViewHolder): View
    abstract fun getLoadEndView(holder: BaseViewHolder): View
    /**
     * update loadMore Views  by LoadMoreStatus
     */
    open fun updateLoadMoreViews(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        // Each branch shows exactly one view and hides the other three. For example, Fail leaves
        // only the fail view visible, which is how a retry prompt replaces the spinner.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), true)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), true)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), true)
            }
        }
    }

    fun setViewVisible(view: View, visible: Boolean){
        // Hidden views use GONE rather than INVISIBLE, so they take no space in the footer layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
