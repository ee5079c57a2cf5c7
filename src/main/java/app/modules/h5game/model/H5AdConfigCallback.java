/*
 * Posts the fetched H5 ad rule into the screen's LiveData; the base no-op handles errors.
 */
package app.modules.h5game.model;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import com.obvadex.h5game.bean.H5AdConfigBean;

/**
 * Posts the H5 ad control rule to the screen; a failure leaves the bridge without ad ids.
 */
public class H5AdConfigCallback extends BaseCallback<H5AdConfigBean> {
    public final H5GameModel model;
    public final MutableLiveData<H5AdConfigBean> liveData;

    public H5AdConfigCallback(H5GameModel model, MutableLiveData<H5AdConfigBean> liveData) {
        this.model = model;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(H5AdConfigBean bean) {
        liveData.postValue(bean);
    }
}
