/*
 * Decides whether to show the ranking reward dialog and, if so, fetches the current issue from the
 * server. A stored timestamp and a stored flag in PreferenceStore are checked first, and the
 * request is skipped only when both say the reward was already taken today. Otherwise a non-cached
 * request runs, and its RankBean result is routed through an inline callback. A bean with an issue
 * opens RankingRedDialog. An empty one clears the rank cache and marks the award status instead.
 */
package com.obvadex.ranking.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceStore;
import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;
import common.base.rank.cache.RankCache;
import common.base.rank.callback.RankRequestCallback;
import common.base.util.helper.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.ranking.bean.RankBean;
import com.obvadex.ranking.widgets.RankingRedDialog;

/**
 * 排行榜显示相关弹框
 */
@Keep
@Route(path = "/rankProvider/rank")
public class RankProvider implements IProvider {

    /**
     * Nothing is prepared here because showRankYesterdayRewardDialog reads all of its state on
     * each call.
     */
    @Override
    public void init(Context context) {

    }

    @Keep
    @DNMethodRoute("com.obvadex.ranking.provider.RankProvider.showRankYesterdayRewardDialog")
    public void showRankYesterdayRewardDialog(FragmentActivity activity) {
        // The default of 0L stands for "never recorded", and the zero check keeps that case away
        // from isSameDay.
        long awardTime = PreferenceStore.getLong("rank_yesterday_award_time", 0L);
        // 今天已领取过昨日奖励则不再弹出
        if (awardTime != 0L && DateUtils.isSameDay(awardTime, System.currentTimeMillis())) {
            // Both conditions are needed to stop the request. A timestamp from today with a false
            // flag still proceeds, and so does a true flag whose timestamp is from an earlier day.
            if (PreferenceStore.getBoolean("rank_yesterday_award_status", false)) {
                return;
            }
        }
        BaseCallback<RankBean> rankKnowCallBack = new BaseCallback<RankBean>() {
            @Override
            public void onSuccess(RankBean rankBean) {
                // A null bean or an empty issue means there is nothing to claim. In that case the
                // same two cache calls that RankingRedDialog makes after a successful claim run
                // here.
                if (rankBean != null && !TextUtils.isEmpty(rankBean.getIssue())) {
                    // A null listener is passed, so a claim only triggers the dialog's own cache
                    // update, toast and dismiss.
                    RankingRedDialog.showRankRedDialog(activity, rankBean, null);
                } else {
                    RankCache.Holder.INSTANCE.clearRankInfo();
                    RankCache.Holder.INSTANCE.setAwardStatus(true);
                }
            }

            // Failures are dropped, so no dialog is shown and the cache is left unchanged.
            @Override
            public void onError(ApiException e) {
            }
        };
        HttpRequest request = new HttpRequest("https://api.rank.example/wall/v2/aliveness/open");
        // The cache is off so each call asks the server for the current issue.
        request.cacheMode = CacheMode.NO_CACHE;
        // The typed callback receives its result only through this RankRequestCallback wrapper.
        request.execute(new RankRequestCallback<>(rankKnowCallBack));
    }
}
