/*
 * Sends the withdrawal record list to a LiveData and posts null on any error, so observers can
 * tell a failure apart from a returned list. The request argument is accepted but not stored.
 */
package integral.withdraw;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import com.obvadex.integral.bean.GradeWithdrawRecordBean;
import com.obvadex.network.exception.ApiException;

import java.util.List;

/**
 * 阶段提现记录的请求回调
 */
public class GradeWithdrawRecordCallback extends BaseCallback<List<GradeWithdrawRecordBean>> {
    public final MutableLiveData liveData;

    public GradeWithdrawRecordCallback(GradeWithdrawRecordRequest request, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<GradeWithdrawRecordBean> gradeWithdrawRecordBeans) {
        // postValue may be called from any thread; the list reaches observers later on the main
        // thread.
        liveData.postValue(gradeWithdrawRecordBeans);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
