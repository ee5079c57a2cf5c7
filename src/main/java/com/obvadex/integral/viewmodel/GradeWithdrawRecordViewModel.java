/*
 * Fetches the withdrawal history for WithdrawRecordActivity. getWithdrawRecord sends an uncached
 * request and returns a new LiveData at once. GradeWithdrawRecordCallback receives the model built
 * by createModel together with that LiveData, and observers see a list only once the callback sets
 * it.
 */
package com.obvadex.integral.viewmodel;

import androidx.lifecycle.MutableLiveData;

import integral.withdraw.GradeWithdrawRecordCallback;
import integral.withdraw.GradeWithdrawRecordRequest;
import app.module.network.request.HttpRequest;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.integral.bean.GradeWithdrawRecordBean;
import com.obvadex.network.cache.model.CacheMode;

import java.util.List;

public class GradeWithdrawRecordViewModel extends BaseLiveDataViewModel<GradeWithdrawRecordRequest> {
    public MutableLiveData<List<GradeWithdrawRecordBean>> getWithdrawRecord() {
        MutableLiveData<List<GradeWithdrawRecordBean>> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest("https://api.example/wall/v2/deposit/detail");
        // Caching is turned off so each opening of the record page asks the server again.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new GradeWithdrawRecordCallback(mModel, data));
        return data;
    }
    @Override
    public GradeWithdrawRecordRequest createModel() {
        return new GradeWithdrawRecordRequest();
    }
}
