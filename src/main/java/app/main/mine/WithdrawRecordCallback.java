/*
 * Delivers the withdraw record list to a MutableLiveData and posts null on error, so observers can
 * tell a failure from a list.
 */
package app.main.mine;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.mine.bean.GradeWithdrawRecordBean;
import com.obvadex.network.exception.ApiException;

import java.util.List;

import app.module.network.callback.BaseCallback;

/**
 * 获取提现记录列表
 */
public class WithdrawRecordCallback extends BaseCallback<List<GradeWithdrawRecordBean>> {

    public final MutableLiveData liveData;

    public WithdrawRecordCallback(QueryTaskBase queryTaskBase, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<GradeWithdrawRecordBean> bean) {
        liveData.postValue(bean);
    }

    @Override
    public void onError(ApiException apiException) {
        liveData.postValue(null);
    }
}
