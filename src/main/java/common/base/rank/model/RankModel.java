/*
 * Requests one issue of the ranking list and claims one issue's award. Each method returns its
 * LiveData at once and fills it later from the request callback. Errors become a value and never
 * an exception: null for the list, false for the claim. Both requests skip the cache, so every
 * call goes to the server.
 */
package common.base.rank.model;

import androidx.lifecycle.MediatorLiveData;

import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;
import common.base.rank.callback.RankRequestCallback;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.ranking.bean.RankingListBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排行榜数据：某一期的榜单，领取某一期的奖励
 */
public class RankModel {

    public static final String LIST_URL = "https://api.rank.example/wall/v2/aliveness/list";
    public static final String AWARD_URL = "https://api.rank.example/wall/v2/aliveness/award";

    /**
     * @param date 期号（日期 yyyy-MM-dd）
     */
    public MediatorLiveData<RankingListBean> requestRankingList(String date) {
        // Starts with no value; observers see nothing until the request answers.
        MediatorLiveData<RankingListBean> liveData = new MediatorLiveData<>();
        HttpRequest request = new HttpRequest(LIST_URL);
        request.params.put("date", date);
        // NO_CACHE so each issue is fetched fresh rather than served from an earlier response.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new RankRequestCallback<>(new BaseCallback<RankingListBean>() {
            @Override
            public void onSuccess(RankingListBean bean) {
                // setValue, not postValue, so this callback must run on the main thread.
                liveData.setValue(bean);
            }

            @Override
            public void onError(ApiException e) {
                // A failure yields null, which observers cannot tell apart from a null body on
                // success.
                liveData.setValue(null);
            }
        }));
        return liveData;
    }

    /**
     * Posts the claim; the result is true once the award is granted, false otherwise.
     */
    public MediatorLiveData<Boolean> requestAward(String issue, double money) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        HttpRequest request = new HttpRequest(AWARD_URL);
        try {
            // JSONObject.put throws for a NaN or infinite double, so such a money value surfaces
            // as IllegalStateException here, before any request is sent.
            request.jsonBody = new JSONObject().put("issue", issue).put("money", money).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new RankRequestCallback<>(new BaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean granted) {
                // A null answer counts as not granted.
                liveData.setValue(Boolean.TRUE.equals(granted));
            }

            @Override
            public void onError(ApiException e) {
                // A failed request also reads false, the same as a refused claim.
                liveData.setValue(false);
            }
        }));
        return liveData;
    }
}
