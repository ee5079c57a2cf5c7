/*
 * View model for the typewriter page; createModel hands the base class a new YLPrinterModel, and
 * mDataBinding is a public field this class never assigns itself.
 */
package com.obvadex.main.viewmodel;

import app.main.privacy.task.YLPrinterModel;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.main.databinding.ActivityYlPrinterBinding;

/**
 * 打字机页的viewmodel
 */
public class YLPrinterViewModel extends BaseLiveDataViewModel<YLPrinterModel> {

    public ActivityYlPrinterBinding mDataBinding;

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public YLPrinterModel createModel() {
        return new YLPrinterModel();
    }


}
