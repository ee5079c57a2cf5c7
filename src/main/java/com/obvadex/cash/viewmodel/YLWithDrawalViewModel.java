/*
 * Sends the withdrawal screen's server requests: it fetches the current user's cash score, loads
 * the withdrawal profiles and submits a withdrawal. Each request is a new uncached HttpRequest
 * whose result goes to a response callback wrapping the caller's listener. The score and profile
 * calls also give mModel to their callbacks, while the withdrawal call does not. onWXLogin
 * separately turns an authorization code into an account bind or a login.
 */
package com.obvadex.cash.viewmodel;

import common.framework.cash.model.DepositProfilesResponseCallback;
import common.framework.cash.model.ScoreResponseCallback;
import common.framework.cash.model.WithDrawalModel;
import common.framework.cash.model.WithdrawResponseCallback;
import app.base.AppContextProvider;
import app.module.network.request.HttpRequest;
import app.util.CommonUtils;
import common.score.ScoreBean;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.cash.bean.WithDrawalBean;
import com.obvadex.network.cache.model.CacheMode;

import java.util.List;

public class YLWithDrawalViewModel extends BaseLiveDataViewModel<WithDrawalModel> {

    /**
     * Each listener gets either a success result or a failure code and message.
     */
    public interface ScoreCallback {
        void onSuccess(ScoreBean scoreBean);

        void onFailure(int code, String msg);
    }

    public interface DepositProfilesCallback {
        void onSuccess(List<WithDrawalBean> listBean);

        void onFailure(int code, String msg);
    }

    public interface DepositDrawCallback {
        void onSuccess(Object result);

        void onFailure(int code, String msg);
    }

    public void getScore(ScoreCallback callback) {
        WithDrawalModel model = this.mModel;
        HttpRequest request = new HttpRequest("https://api.cash-service.example/xtasks/v2/score/get");
        request.cacheMode = CacheMode.NO_CACHE;
        request.params.put("app_name", "com.example.cashapp");
        request.params.put("score_type", "cash");
        // Only the score request carries the user id; the profile request sends none.
        String userId = AppContextProvider.getUserId();
        request.params.put("user_id", userId);
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new ScoreResponseCallback(model, callback));
    }

    public void depositProfiles(DepositProfilesCallback callback) {
        WithDrawalModel model = this.mModel;
        HttpRequest request = new HttpRequest("https://api.cash-service.example/xtasks/v2/deposit/profiles");
        request.cacheMode = CacheMode.NO_CACHE;
        request.params.put("package_name", "com.example.cashapp");
        request.params.put("score_type", "default");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new DepositProfilesResponseCallback(model, callback));
    }

    public void onWXLogin(int errCode, String code) {
        // Error code 4 binds the code to the account, 3 logs in with it, and any other value does
        // nothing.
        if (errCode == 4) {
            CommonUtils.bindAccount(CommonUtils.buildBindJson("", "", code));
        } else if (errCode == 3) {
            CommonUtils.loginAccount(CommonUtils.buildBindJson("", "", code));
        }
    }

    public void postDepositDraw(DepositDrawCallback callback, String profiles_id) {
        HttpRequest request = new HttpRequest("https://api.cash-service.example/xtasks/v2/deposit/withdraw");
        // The profiles_id string is sent as the whole request body, not as a named parameter, so
        // it goes out exactly as the caller formats it.
        request.jsonBody = profiles_id;
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new WithdrawResponseCallback(callback));
    }

    @Override
    public WithDrawalModel createModel() {
        // Supplies a new model for this view model.
        return new WithDrawalModel();
    }
}
