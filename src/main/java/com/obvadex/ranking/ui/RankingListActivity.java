/*
 * Full-screen ranking list screen that binds a RankingViewModel to a RecyclerView. onCreate adapts
 * the screen width before the base class runs. getLayoutId also configures the system bars, and
 * initView wires the view model and adapter before it subscribes to today's ranking data. Each
 * emission updates the header profile and the list independently. A null part leaves the content
 * that is already shown.
 */
package com.obvadex.ranking.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.ranking.R;
import com.obvadex.ranking.adapter.RankingAdapter;
import com.obvadex.ranking.bean.RankingBean;
import com.obvadex.ranking.databinding.RankingListBinding;
import com.obvadex.ranking.viewModel.RankingViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

@Route(path = "/Rank/rankListActivity")
public class RankingListActivity extends MvvmBaseLiveDataActivity<RankingListBinding, RankingViewModel> {

    /**
     * This stays null until initView runs, and the observer in initData relies on it being set
     * first.
     */
    public RankingAdapter adapter;

    @Override
    public int getLayoutId() {
        // The bar setup lives in getLayoutId, so it runs whenever the base class asks for the
        // layout. The settings must come before init(), which applies them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 1.0F);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.barParams.fullScreen = true;
        immersionBar.navigationBarDarkIcon(true, 0.2F);
        immersionBar.init();
        return R.layout.ranking_list;
    }

    @Override
    public void initView() {
        // The view model needs the activity for its rule, yesterday and finish handlers, so the
        // activity is assigned before the binding can deliver clicks.
        mViewModel.activity = this;
        mDataBinding.setViewModel(mViewModel);
        adapter = new RankingAdapter();
        mDataBinding.recycleView.setHasFixedSize(true);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recycleView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // Each call to getRankingList starts a new request for today's date, so the subscription
        // is made once, here, and tied to this activity's lifecycle.
        mViewModel.getRankingList().observe(this, rankingListBean -> {
            if (rankingListBean == null) {
                return;
            }
            if (rankingListBean.getProfile() != null) {
                mDataBinding.setRankingBean(rankingListBean.getProfile());
            }

            if (rankingListBean.getList() != null) {
                adapter.setList(rankingListBean.getList());
            }
        });
    }

    private ArrayList<RankingBean> getList() {
        ArrayList<RankingBean> bannerBeans = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RankingBean bean = new RankingBean();
            bean.setId(i);
            bean.setNickname("用户名" + i);
            bean.setQaNum(i + 10);
            bean.setMoney(i + 0.80);
            bannerBeans.add(bean);
        }
        return bannerBeans;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so the width adaptation is in place before the base
        // class does any setup.
        CommonUtils.adaptWidth(this, 375.0F);
        super.onCreate(savedInstanceState);
    }
}
