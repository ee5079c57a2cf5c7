/*
 * Passes the grade withdraw query result to a MutableLiveData: the bean on success and null on any
 * error, so observers must treat null as failure.
 */
package app.main.mine;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.mine.bean.GradeWithdrawBean;
import com.obvadex.network.exception.ApiException;

import app.module.network.callback.BaseCallback;

/**
 * 查询用户等级信息
 */
public class GradeWithdrawCallback extends BaseCallback<GradeWithdrawBean> {

    public final MutableLiveData liveData;

    public GradeWithdrawCallback(WithdrawTaskBase withdrawTaskBase, MutableLiveData liveData) {
        this.liveData = liveData;
    }
    @Override
    public void onSuccess(GradeWithdrawBean bean) {
        // postValue may be called from any thread; the value is delivered on the main thread.
        liveData.postValue(bean);
    }

    @Override
    public void onError(ApiException apiException) {
        liveData.postValue(null);
    }
}
