/*
 * Binds LiveDataCallback to AnswerCheckBean, giving the answer-check request a named callback
 * type.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.idiom.bean.AnswerCheckBean;

/**
 * 把返回的数据放进页面观察的LiveData，失败时放null
 */
public class AnswerCallback extends IdiomModel.LiveDataCallback<AnswerCheckBean> {
    public AnswerCallback(MutableLiveData<AnswerCheckBean> data) {
        super(data);
    }
}
