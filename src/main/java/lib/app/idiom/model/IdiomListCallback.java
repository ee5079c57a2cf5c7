/*
 * Binds LiveDataCallback to IdiomAnswerBean, so the question-group result lands in the LiveData
 * that IdiomListObserver watches.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.idiom.bean.IdiomAnswerBean;

/**
 * 把返回的数据放进页面观察的LiveData，失败时放null
 */
public class IdiomListCallback extends IdiomModel.LiveDataCallback<IdiomAnswerBean> {
    public IdiomListCallback(MutableLiveData<IdiomAnswerBean> data) {
        super(data);
    }
}
