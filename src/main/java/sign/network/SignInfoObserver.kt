/*
 * Bridges a network callback to LiveData. A successful SignBean is posted, and an ApiException
 * posts null, so observers see null as failure.
 */
package sign.network

import androidx.lifecycle.MutableLiveData
import app.module.network.callback.BaseCallback
import com.obvadex.network.exception.ApiException
import com.obvadex.sign.bean.SignBean

class SignInfoObserver constructor(val liveData: MutableLiveData<SignBean?>) :
    BaseCallback<SignBean>() {
    override fun onSuccess(bean: SignBean) {
        // postValue is used so the value can be delivered from a background thread.
        liveData.postValue(bean)
    }

    override fun onError(e: ApiException?) {
        liveData.postValue(null)
    }
}
