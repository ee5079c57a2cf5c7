/*
 * View model for the ranking screen that forwards data requests to RankModel and handles the
 * screen's button clicks. The click handlers depend on the activity field, which the owning
 * activity sets during initView.
 */
package com.obvadex.ranking.viewModel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;

import common.base.rank.model.RankModel;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.ranking.bean.RankingListBean;
import com.obvadex.ranking.widgets.RankingRuleDialog;
import com.obvadex.ranking.widgets.RankingYesterdayDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each getter below creates a new request on every call rather than caching a LiveData.
 */
public class RankingViewModel extends BaseLiveDataViewModel<RankModel> {

    public FragmentActivity activity;

    @Override
    public RankModel createModel() {
        return new RankModel();
    }

    public MediatorLiveData<RankingListBean> getRankingList(){
        // The date is today's, formatted as a four-digit year, month and day joined by hyphens
        // with two-digit month and day.
        return mModel.requestRankingList(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    public MediatorLiveData<Boolean> getRankingAward(String text,double money){
        return mModel.requestAward(text,money);
    }

    /**
     * If activity is null, showRankRuleDialog does nothing, so this handler is a no-op until the
     * field is set.
     */
    public void onRuleView(View view) {
        RankingRuleDialog.showRankRuleDialog(activity);
    }

    public void onFinishView(View view) {
        if (activity == null){
            return;
        }
        activity.finish();
    }

    /**
     * Like onRuleView, this shows nothing while activity is null.
     */
    public void onYesterdayView(View view) {
        RankingYesterdayDialog.showRankYesterdayDialog(activity);
    }
}
