/*
 * Carries the current load-more status and the visibility helper that a retry click reads.
 */
package loadmore.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import loadmore.visibility.LoadMoreVisibilityHelper

open class LoadMoreState {
    lateinit var status: LoadMoreStatus
    lateinit var visibilityHelper: LoadMoreVisibilityHelper

    fun retry() {
    }
}
