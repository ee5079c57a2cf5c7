/*
 * Passes the graded withdrawal info response to a LiveData: the bean on success, null on error, so
 * observers must treat null as failure. The request argument is not kept.
 */
package integral.withdraw;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import com.obvadex.integral.bean.GradeWithdrawBean;
import com.obvadex.network.exception.ApiException;

/**
 * 阶段提现信息的请求回调，结果写入LiveData
 */
public class GradeWithdrawCallback extends BaseCallback<GradeWithdrawBean> {
  public final MutableLiveData result;

  public GradeWithdrawCallback(GradeWithdrawRequest request, MutableLiveData result) {
    this.result = result;
  }

  @Override
  public void onSuccess(GradeWithdrawBean gradeLeftBean) {
    // postValue lets this run on any thread, and observers receive the value later on the main
    // thread.
    result.postValue(gradeLeftBean);
  }

  @Override
  public void onError(ApiException e) {
    result.postValue(null);
  }
}
