/*
 * Binds LiveDataCallback to a list of barrage strings, giving that request a named callback type.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * 把返回的数据放进页面观察的LiveData，失败时放null
 */
public class BarrageCallback extends IdiomModel.LiveDataCallback<ArrayList<String>> {
    public BarrageCallback(MutableLiveData<ArrayList<String>> data) {
        super(data);
    }
}
