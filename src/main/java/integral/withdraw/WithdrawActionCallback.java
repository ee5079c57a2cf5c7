/*
 * Turns a withdrawal action result into an integer code on a LiveData: 0 on success, otherwise the
 * ApiException code.
 */
package integral.withdraw;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import app.module.network.callback.BaseCallback;
import app.base.AppContextProvider;

import com.obvadex.network.exception.ApiException;

/**
 * 阶段提现的请求回调，结果码写入LiveData
 */
public class WithdrawActionCallback extends BaseCallback<Object> {
    public final MutableLiveData liveData;

    public WithdrawActionCallback(GradeWithdrawRequest request, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object gradeLeftBean) {
        liveData.postValue(0);
    }

    @Override
    public void onError(ApiException e) {
        // Codes 101, 102, 104, 106, 112, 113 and 201 are posted without a toast. Every other error
        // also shows the server message; for example, code 500 shows a toast and then posts 500.
        switch (e.getCode()) {
            case 101:
            case 102:
            case 104:
            case 106:
            case 112:
            case 113:
            case 201:
                break;
            default:
                CommonUtils.showToast(AppContextProvider.getContext(), e.getMessage());
                break;
        }
        // Every error code is posted, including the silent ones, so observers can react to each
        // code.
        liveData.postValue(e.getCode());
    }

}
