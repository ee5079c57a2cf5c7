/*
 * Delivers the query result to a MutableLiveData: the QueryBean on success and null on error, so
 * observers can recognise failure by a null value.
 */
package app.main.mine;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.mine.bean.QueryBean;
import com.obvadex.network.exception.ApiException;

import app.module.network.callback.BaseCallback;

/**
 * 查询回调
 */
public class QueryCallback extends BaseCallback<QueryBean> {

    public final MutableLiveData liveData;

    public QueryCallback(SignTaskBase signTaskBase, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(QueryBean bean) {
        liveData.postValue(bean);
    }

    @Override
    public void onError(ApiException apiException) {
        liveData.postValue(null);
    }
}
