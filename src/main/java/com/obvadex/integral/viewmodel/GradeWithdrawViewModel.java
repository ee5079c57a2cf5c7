/*
 * Backs the tiered withdrawal screen with two uncached requests, each returning a new LiveData
 * that its callback fills later. One loads the task list into a GradeWithdrawBean; the other
 * submits a withdrawal and reports an integer result code. Both callbacks receive the model built
 * by createModel.
 */
package com.obvadex.integral.viewmodel;

import androidx.lifecycle.MutableLiveData;

import integral.withdraw.GradeWithdrawCallback;
import integral.withdraw.GradeWithdrawRequest;
import integral.withdraw.WithdrawActionCallback;
import app.module.network.request.HttpRequest;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.integral.bean.GradeWithdrawBean;
import com.obvadex.network.cache.model.CacheMode;

import org.json.JSONObject;

/**
 * 备注: 梯度提现
 */
public class GradeWithdrawViewModel
        extends BaseLiveDataViewModel<GradeWithdrawRequest> {

    /**
     * Each call builds a new request and LiveData, so a caller that refreshes observes a fresh
     * object every time.
     */
    public MutableLiveData<GradeWithdrawBean> getGradeWithdraw() {
        MutableLiveData<GradeWithdrawBean> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest("https://api.example/wall/v2/deposit/list");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new GradeWithdrawCallback(mModel, data));
        return data;
    }

    public MutableLiveData<Integer> withdraw(int id, String money) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        // The body is a JSON object with id as a number and money as a string; for example, id 7
        // and money "0.3" give {"id":7,"money":"0.3"}.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("money", money);
        } catch (Exception e) {
            // 参数写入失败时仍以已有内容提交
        }
        HttpRequest request = new HttpRequest("https://api.example/wall/v2/pay");
        request.jsonBody = object.toString();
        request.cacheMode = CacheMode.NO_CACHE;
        // WithdrawActionCallback is handed this LiveData and is what later posts the result code
        // that the activity switches on.
        request.execute(new WithdrawActionCallback(mModel, data));
        return data;
    }

    @Override
    public GradeWithdrawRequest createModel() {
        return new GradeWithdrawRequest();
    }
}
