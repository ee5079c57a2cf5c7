/*
 * The model is made in the constructor through createModel, so an override runs before the
 * subclass's own field initialisers and must not rely on them.
 */
package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * <p>LiveData方式的ViewModel基类，持有由子类创建的Model</p>
 */
public abstract class BaseLiveDataViewModel<M> extends ViewModel {

    public M mModel;

    public BaseLiveDataViewModel() {
        mModel = createModel();
    }

    public abstract M createModel();

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
