/*
 * Delivers the fetched guide picture addresses to a LiveData. Failures fall to the base no-op, so
 * the LiveData keeps its last value.
 */
package app.core.main.model;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import java.util.List;

/**
 * Posts the guide pictures' addresses to the view model's LiveData.
 */
public class GuideListCallback extends BaseCallback<List<String>> {

    public final GuideModel model;
    public final MutableLiveData<List<String>> liveData;

    public GuideListCallback(GuideModel model, MutableLiveData<List<String>> liveData) {
        this.model = model;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<String> list) {
        // A null data field parses to null, and that null is posted as it is.
        liveData.postValue(list);
    }
}
