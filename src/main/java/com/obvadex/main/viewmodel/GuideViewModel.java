/*
 * Creates the GuideModel for the base view model and fetches the guide list over HTTP with caching
 * off. Each call to getGuideList sends a new request and returns a new MutableLiveData, which is
 * handed to GuideListCallback together with the model.
 */
package com.obvadex.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.core.main.model.GuideListCallback;
import app.core.main.model.GuideModel;
import app.module.network.request.HttpRequest;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.network.cache.model.CacheMode;

import java.util.List;

/**
 * Guide ViewModel
 */
public class GuideViewModel extends BaseLiveDataViewModel<GuideModel> {

    @Override
    public GuideModel createModel() {
        return new GuideModel();
    }

    public MutableLiveData<List<String>> getGuideList() {
        GuideModel model = mModel;
        // Nothing is set on this LiveData here; any value reaches observers only through
        // GuideListCallback.
        MutableLiveData<List<String>> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest("https://award.service.example/wall/v2/guide/list");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new GuideListCallback(model, data));
        return data;
    }
}
