/*
 * Drives the mine page. It holds the page binding and the host activity, and loads a news-feed ad
 * into the page's ad container. It also fires two uncached requests. The callback of the first
 * hands a UserInfoBean back through setUserInfo. The second delivers its result into a LiveData,
 * which is then pushed into the binding. setDataBinding must run first: every method that touches
 * the view returns early or skips its work while dataBinding is null.
 */
package com.obvadex.mine.viewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.main.mine.QueryCallback;
import app.main.mine.SignTaskBase;
import app.module.network.request.HttpRequest;
import user.login.UserInfoCallback;
import user.login.UserInfoReceiver;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.lib.ui.util.display.ScreenUtils;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.network.cache.model.CacheMode;

/**
 * 我的：用户信息、余额、页面底部的信息流广告
 */
public class MineViewModel extends BaseLiveDataViewModel<SignTaskBase> implements UserInfoReceiver {

    public static final String USER_INFO_URL = "https://monetization.dev.example/app/v2/user/info";
    public static final String QUERY_URL = "https://api.service.example/xtasks/user/query";

    /**
     * These fields are set by setDataBinding. lifecycleOwner is public and is not set there, so
     * the caller must assign it before getQuery.
     */
    public MineFragmentBinding dataBinding;
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;

    @Override
    public SignTaskBase createModel() {
        return new SignTaskBase();
    }

    public void setDataBinding(MineFragmentBinding dataBinding, FragmentActivity activity) {
        this.dataBinding = dataBinding;
        this.activity = activity;
    }

    /**
     * 页面底部的信息流广告，宽度为屏幕宽度减去两侧边距
     */
    public void setRequestAdView() {
        if (dataBinding == null || activity == null) {
            return;
        }
        // If px2dp turns the screen width into 360, the ad is requested 330 wide. The height of 0f
        // is passed unchanged.
        float width = ScreenUtils.px2dp(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenDensity(activity)) - 30;
        AdLoadManager.getInstance().loadNewsFeedTemplate(activity,
                new RequestInfo("MINE_AD_ID", width, 0f, dataBinding.mineAdContainer), null);
    }

    /**
     * 从服务器取用户信息
     */
    public void getNetData() {
        HttpRequest request = new HttpRequest(USER_INFO_URL);
        request.cacheMode = CacheMode.NO_CACHE;
        // The callback receives this view model as its UserInfoReceiver, so the parsed bean comes
        // back through setUserInfo.
        request.execute(new UserInfoCallback(this));
    }

    /**
     * 刷新登录状态（新的凭证与用户标签）
     */
    public void getRefresh() {
        if (LoginHelp.getInstance().isLogin()) {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getRefreshToken");
        }
    }

    /**
     * 查询余额
     */
    public void getQuery() {
        // Each call makes a new LiveData and registers a new observer on it. QueryCallback is
        // given mModel and this LiveData.
        MutableLiveData<QueryBean> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest(QUERY_URL);
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new QueryCallback(mModel, data));
        data.observe(lifecycleOwner, bean -> {
            if (bean != null && dataBinding != null) {
                dataBinding.setQuery(bean);
            }
        });
    }

    @Override
    public void setUserInfo(UserInfoBean infoBean) {
        if (dataBinding != null) {
            dataBinding.setUserInfoBean(infoBean);
        }
    }
}
