/*
 * Binds LiveDataCallback to ActionBean, giving the action-entry request a named callback type.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.idiom.bean.ActionBean;

/**
 * 把返回的数据放进页面观察的LiveData，失败时放null
 */
public class ActionCallback extends IdiomModel.LiveDataCallback<ActionBean> {
    public ActionCallback(MutableLiveData<ActionBean> data) {
        super(data);
    }
}
