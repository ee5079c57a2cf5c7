/*
 * View model for the home page; createModel hands the base class a new YLHomeModel.
 */
package com.obvadex.main.viewmodel;

import app.main.privacy.task.YLHomeModel;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

/**
 * 主页的viewmodel
 */
public class YLHomeViewModel extends BaseLiveDataViewModel<YLHomeModel> {

    @Override
    public YLHomeModel createModel() {
        return new YLHomeModel();
    }
}
