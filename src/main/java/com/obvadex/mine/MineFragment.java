/*
 * The Mine tab fragment, registered with ARouter at /user/User, inflates mine_fragment and hands
 * the rest of its work to MineViewModel.
 */
package com.obvadex.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.viewModel.MineViewModel;

/**
 * @desc 我的页面
 */
@Route(path = "/user/User")
public class MineFragment extends MvvmLazyLiveDataFragment<MineFragmentBinding, MineViewModel> {

    /**
     * @return 返回mine 我的fragment布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void loadData() {
        // The binding, activity and lifecycle owner are handed over before the first ad request.
        viewModel.setDataBinding(binding, getActivity());
        viewModel.lifecycleOwner = this;
        viewModel.setRequestAdView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the ad request here repeats the one made in loadData.
        super.onResume();
        viewModel.getNetData();
        viewModel.setRequestAdView();
        viewModel.getRefresh();
        viewModel.getQuery();
    }
}
