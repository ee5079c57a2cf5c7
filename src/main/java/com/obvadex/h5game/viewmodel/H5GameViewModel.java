/*
 * Builds an ad-control config request and returns a LiveData that is handed to the request's
 * callback to fill. createModel supplies the H5GameModel that the base class keeps as mModel, and
 * the callback receives that model too.
 */
package com.obvadex.h5game.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.modules.h5game.model.H5AdConfigCallback;
import app.modules.h5game.model.H5GameModel;
import app.module.network.request.HttpRequest;
import app.common.PreferenceStore;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.h5game.bean.H5AdConfigBean;
import com.app.helper.common.CommonParams;
import com.obvadex.network.cache.model.CacheMode;

public class H5GameViewModel extends BaseLiveDataViewModel<H5GameModel> {
    @Override
    public H5GameModel createModel() {
        return new H5GameModel();
    }
    /**
     * 请求广告配置
     */
    public MutableLiveData<H5AdConfigBean> getAdControlConfig(){
        MutableLiveData<H5AdConfigBean> data = new MutableLiveData<>();
        String params = CommonParams.build(false);
        String userTag = PreferenceStore.getString("user_tag", null);
        // The stored user_tag, when present, is joined to the common params after an ampersand.
        // When it is absent, the URL ends with the params alone.
        String url = "https://api.service.example/rule/v1/calculate/ylts-game-adControl-prod"
                + (userTag != null ? params + "&" + userTag : params);
        HttpRequest request = new HttpRequest(url);
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new H5AdConfigCallback(mModel, data));
        return data;
    }
}
