/*
 * Renders one RankingBean row for the ranking list adapter. The adapter inflates
 * ranking_item_layout for view type 0 and then calls convert, which puts the bean into the row's
 * data binding.
 */
package com.obvadex.ranking.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.ranking.R;
import com.obvadex.ranking.bean.RankingBean;
import com.obvadex.ranking.databinding.RankingItemLayoutBinding;

/**
 * 排行榜的一行：名次（前三名显示奖牌）、头像、昵称、答题数和奖励
 */
public class RankingItemProvider extends BaseItemProvider<RankingBean> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ranking_item_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, RankingBean item) {
        RankingItemLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setRankingBean(item);
        // Runs the bindings now instead of on the next frame, so a recycled row is updated before
        // it is drawn and does not keep showing the previous player.
        binding.executePendingBindings();
    }
}
