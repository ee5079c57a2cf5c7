/*
 * Reports a sign operation's outcome as a Boolean. Both onSuccess and onComplete post true,
 * onError posts false, and the response body is ignored.
 */
package sign.network

import androidx.lifecycle.MutableLiveData
import app.module.network.callback.BaseCallback
import com.obvadex.network.exception.ApiException

class SignOperationObserver constructor(val liveData: MutableLiveData<Boolean>) :
    BaseCallback<Any>() {
    override fun onError(e: ApiException) {
        liveData.postValue(false)
    }

    override fun onComplete() {
        liveData.postValue(true)
    }

    override fun onSuccess(bean: Any?) {
        liveData.postValue(true)
    }
}
