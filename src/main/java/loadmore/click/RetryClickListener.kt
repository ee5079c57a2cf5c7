/*
 * Forwards a click to the state's retry() only while its status is Fail or Complete; any other
 * status ignores the click.
 */
package loadmore.click

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class RetryClickListener(val state: LoadMoreState) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (state.status) {
            LoadMoreStatus.Fail -> state.retry()
            LoadMoreStatus.Complete -> state.retry()
            else -> {
            }
        }
    }
}
