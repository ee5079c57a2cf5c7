/*
 * Binds LiveDataCallback to IdiomDoubleBean, giving the double-reward request a named callback
 * type.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.idiom.bean.IdiomDoubleBean;

/**
 * 把返回的数据放进页面观察的LiveData，失败时放null
 */
public class DoubleCallback extends IdiomModel.LiveDataCallback<IdiomDoubleBean> {
    public DoubleCallback(MutableLiveData<IdiomDoubleBean> data) {
        super(data);
    }
}
