/*
 * Feeds RankingBean rows to a provider-based multi-type adapter. It registers one
 * RankingItemProvider and returns type 0 for every position, so every row is drawn by that
 * provider.
 */
package com.obvadex.ranking.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.obvadex.ranking.adapter.provider.RankingItemProvider;
import com.obvadex.ranking.bean.RankingBean;

import java.util.List;

/**
 * <pre>
 *     @desc   : 排行榜
 * </pre>
 */
public class RankingAdapter extends BaseProviderMultiAdapter<RankingBean> {

    public RankingAdapter() {
        addItemProvider(new RankingItemProvider());
    }

    @Override
    public int getItemType(List<? extends RankingBean> data, int position) {
        return 0;
    }
}
