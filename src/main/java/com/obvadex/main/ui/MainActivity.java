/*
 * Hosts the app's main three-tab screen. initView builds the answer, task and mine fragments from
 * router paths, wires them to the pager and tab bar, and registers this activity and one shared
 * listener with YSDK through YSDKHelper's static fields. It then starts login or token refresh,
 * requests the ad popup config, sends any invite code read from the installed APK, and binds this
 * instance with ARouteHelper under the keys its DNMethodRoute methods use. StartupConfig's status
 * is set to 2 at the end of initView and to -1 on each exit path, and onDestroy undoes the route
 * bindings and releases the YSDK callback.
 */
package com.obvadex.main.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.manager.AppManager;
import com.app.helper.common.CommonParams;
import com.app.main.callback.AdPopupConfigCallback;
import com.app.main.callback.InviteCodeCallback;
import com.app.main.ysdk.YSDKCallback;
import com.app.main.ysdk.YSDKHelper;
import com.app.main.ysdk.YSDKListener;
import app.base.AppContextProvider;
import app.main.config.startup.StartupConfig;
import app.main.util.analytics.AppStatistics;
import app.module.network.request.HttpRequest;
import app.util.CommonUtils;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.main.R;
import com.obvadex.main.adapter.MainPageAdapter;
import com.obvadex.main.databinding.MainActivityMainBinding;
import com.obvadex.network.cache.model.CacheMode;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.android.walle.ChannelReader;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Main page：Answer questions、task、mine
 */
@Route(path = "/main/Main")
public class MainActivity extends MvvmBaseLiveDataActivity<MainActivityMainBinding, BaseLiveDataViewModel>
        implements YSDKCallback {

    /**
     * list of Fragments
     */
    public List<Fragment> fragments;
    /**
     * Click on the return key to set a timer: press the return button again within two seconds to exit the game
     */
    public long mInterval = 0;

    /**
     * launch
     */
    public static void start(Context context) {
        // Opens the main screen only for a user with a WeChat open id; with no user info, no
        // WeChat data or an empty open id it routes to /login/weChatLogin and returns without
        // using the given context.
        UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
        if (userInfoBean == null || userInfoBean.getWechatExtra() == null
                || TextUtils.isEmpty(userInfoBean.getWechatExtra().getOpenId())) {
            ARouter.getInstance()
                    .build("/login/weChatLogin")
                    .navigation();
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Switches the displayed page
     *
     * @param position 指定要跳转的Fragment位置
     */
    @DNMethodRoute("com.obvadex.main.ui.MainActivity.setCurrentItemPosition")
    public void setCurrentItemPosition(int position) {
        // Calls that arrive while the binding or the pager is still null are ignored; position is
        // a tab index, 0 to 2 here.
        if (mDataBinding != null && mDataBinding.cvContentView != null) {
            mDataBinding.cvContentView.setCurrentItem(position);
        }
    }

    /**
     * The panel, bottom menu UI tag text
     */
    public String[] tabTitles = {"答题", "任务", "我的"};
    /**
     * Select an Icon
     */
    public int[] resSelectedIds = new int[]{
            R.drawable.main_home_selected,
            R.drawable.main_tab_task_selected,
            R.drawable.main_tab_my_selected
    };

    /**
     * Default Icon
     */
    public int[] resNormalIds = new int[]{
            R.drawable.main_home_normal,
            R.drawable.main_tab_my_task_normal,
            R.drawable.main_tab_my_normal
    };

    /**
     * adapter
     */
    public MainPageAdapter adapter;

    /**
     * Fragments come from router paths in the order answer, task, mine, and this order must match
     * tabTitles, resSelectedIds and resNormalIds index for index.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/guess/GuessWord").navigation();
        Fragment taskFragment = (Fragment) ARouter.getInstance().build("/coupon/couponFragment").navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/user/User").navigation();
        fragments.add(homeFragment);
        fragments.add(taskFragment);
        fragments.add(mineFragment);
        adapter = new MainPageAdapter(getSupportFragmentManager(), tabTitles, 1);
        // Fragments are appended, so tab index i maps to fragments.get(i) only while the new
        // adapter's list starts out empty.
        if (adapter.fragmentList == null) {
            adapter.fragmentList = new ArrayList<>();
        }
        adapter.fragmentList.addAll(fragments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public void initView() {
        // Same bar style as tab 0 in toggleStatusBar; it is set here because the tab listener is
        // added after the first tab is selected and does not run for it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_them);
        immersionBar.navigationBarColor(R.color.common_them_bottom);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // Must run before initView(0), which hands adapter to the pager.
        initFragment();
        // YSDK results reach this activity through YSDKHelper's static callback, held next to a
        // weak reference to the activity.
        YSDKHelper.callback = this;
        YSDKHelper.activityRef = new WeakReference<>(this);
        YSDKApi.init(true);
        YSDKApi.setAntiAddictLogEnable(false);
        // A single listener object fills all four YSDK roles: user, Bugly, anti-addiction and
        // register-window close.
        YSDKListener ysdkListener = new YSDKListener();
        YSDKHelper.buglyListener = ysdkListener;
        YSDKHelper.userListener = ysdkListener;
        YSDKHelper.antiAddictListener = ysdkListener;
        YSDKHelper.windowCloseListener = ysdkListener;
        YSDKApi.setUserListener(ysdkListener);
        YSDKApi.setBuglyListener(YSDKHelper.buglyListener);
        YSDKApi.setAntiAddictListener(YSDKHelper.antiAddictListener);
        YSDKApi.setAntiRegisterWindowCloseListener(YSDKHelper.windowCloseListener);
        //Initialize a view
        initView(0);
        // An empty token calls the login service's getLogin; any stored token calls
        // getRefreshToken instead.
        if (TextUtils.isEmpty(AppContextProvider.getToken())) {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin", null);
        } else {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getRefreshToken", null);
        }
        // The common parameters are appended straight onto the URL string.
        String adInfoUrl = "https://monetization.example/rule/v1/calculate/ylts-adPopupConfig-prod"
                + CommonParams.build(false);
        HttpRequest adInfoRequest = new HttpRequest(adInfoUrl);
        adInfoRequest.cacheMode = CacheMode.NO_CACHE;
        adInfoRequest.execute(new AdPopupConfigCallback());
        // inviteCode
        if (null == LoginHelp.getInstance().getUserInfoBean() || !LoginHelp.getInstance().getUserInfoBean().isInvited()) {
            // The invite code is looked up only for a missing or not-yet-invited user, read from
            // the channel data that Walle's ChannelReader finds in the APK file at sourceDir.
            Context baseContext = AppContextProvider.getContext();
            String sourceDir = null;
            // Any failure while reading the application info leaves sourceDir null, which skips
            // the channel lookup.
            try {
                ApplicationInfo appInfo = baseContext.getApplicationInfo();
                if (null != appInfo) {
                    sourceDir = appInfo.sourceDir;
                }
            } catch (Throwable ignored) {
            }
            // A missing APK path, a missing channel map or a missing invite_code key each end as
            // an empty code, and an empty code sends no request.
            Map<String, String> map = TextUtils.isEmpty(sourceDir) ? null
                    : ChannelReader.getMap(new File(sourceDir));
            String inviteCode = null == map ? null : map.get("invite_code");
            if (TextUtils.isEmpty(inviteCode)) {
                inviteCode = "";
            }

            if (!TextUtils.isEmpty(inviteCode)) {
                String inviteCodeUrl = "https://monetization.example/share/v1/code";
                String jsonStr = "";
                // If building the JSON fails, the request still goes out, with an empty body.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invite_code", inviteCode);
                    jsonStr = jsonObject.toString();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                HttpRequest inviteCodeRequest = new HttpRequest(inviteCodeUrl);
                inviteCodeRequest.jsonBody = jsonStr;
                inviteCodeRequest.cacheMode = CacheMode.NO_CACHE;
                // The callback gets the user info as it is at request time, which can be null on
                // this path.
                inviteCodeRequest.execute(new InviteCodeCallback(LoginHelp.getInstance().getUserInfoBean()));
            }
        }

        // Bound both under the class name used in the DNMethodRoute keys and as an instance; all
        // three bindings here are undone in onDestroy.
        ARouteHelper.bind("com.obvadex.main.ui.MainActivity", this);
        ARouteHelper.bind(this);
        ARouteHelper.bindRouteProvider("/provide/integral");
        //red envelopes
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redPacket", new Object[]{this});
        // afterInit is posted through the tab bar to run 1500 ms after initView.
        mDataBinding.tabLayout.postDelayed(() -> {
            YSDKHelper.afterInit();
        }, 1500);
        AdLoadManager.getInstance().cacheRewardVideo(this, new RequestInfo("REWARD_VIDEO_AD_ID"), null);
        //Version detection
        UpdateManager.getInstance().checkUpdate(this, false, null);
        // Set after all the startup calls above; exiting through back, YSDKexitGame or onDestroy
        // resets it to -1.
        StartupConfig.getInstance().status = 2;
    }

    /**
     * Initialize a View
     */
    private void initView(int position) {
        // Keeps one page on each side of the current one alive.
        mDataBinding.cvContentView.setOffscreenPageLimit(1);
        mDataBinding.cvContentView.setAdapter(adapter);
        // The adapter is set first so setupWithViewPager builds the tabs from its pages;
        // setCurrentItem then picks the starting tab.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.cvContentView);
        //Set to Page location
        mDataBinding.cvContentView.setCurrentItem(position);
        //Set to icon
        mDataBinding.tabLayout.setResSelectedIds(resSelectedIds);
        mDataBinding.tabLayout.setResNormalIds(resNormalIds);
        mDataBinding.tabLayout.setTitles(tabTitles);
        // Only a change of selection restyles the bars; reselecting the current tab does nothing.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                toggleStatusBar(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onRedPacketPause in onPause.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
        //Newcomer welfare
        newcomerWelfare();
    }


    /**
     * Newcomer exclusive
     */
    public void newcomerWelfare() {
        // Opens the award page whenever a user record exists, isLogin is false and the user is
        // marked new; since this runs on every onResume, it opens again on each return while all
        // three conditions hold.
        if (null != LoginHelp.getInstance().getUserInfoBean() && !LoginHelp.getInstance().isLogin() && LoginHelp.getInstance().getUserInfoBean().isIsNew()) {
            Intent intent = new Intent(this, ReceiveAwardsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Change the appearance of the status bar
     */
    private void toggleStatusBar(int position) {
        // Tabs 0 and 2 use the theme status bar with dark text, and tab 1 uses the coupon color
        // with light text; only tab 0 also asks the integral provider to show its dialog, and any
        // other index leaves the bars unchanged.
        switch (position) {
            case 0: {
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarColor(R.color.common_them);
                immersionBar.navigationBarColor(R.color.common_them_bottom);
                immersionBar.fitsSystemWindows(true);
                immersionBar.statusBarDarkFont(true);
                immersionBar.init();
                ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog")
                        .invoke(this, null, false);
                break;
            }
            case 1: {
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarColor(R.color.coupon_theme);
                immersionBar.navigationBarColor(R.color.common_them_bottom);
                immersionBar.fitsSystemWindows(true);
                immersionBar.statusBarDarkFont(false);
                immersionBar.init();
                break;
            }
            case 2: {
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarColor(R.color.common_them);
                immersionBar.navigationBarColor(R.color.common_them_bottom);
                immersionBar.fitsSystemWindows(true);
                immersionBar.statusBarDarkFont(true);
                immersionBar.init();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
        YSDKApi.setAntiAddictGameEnd();
    }


    @Override
    public void onBackPressed() {
        // The first press saves the time and shows a toast, and a second press less than 2000 ms
        // later exits: presses at 10000 and 11500 ms exit, while 10000 and 12500 only toast again
        // and restart the window. Since mInterval starts at 0, the first press never exits.
        if (System.currentTimeMillis() - mInterval < 2000) {
            StartupConfig.getInstance().status = -1;
            AppStatistics.onEvent(this, "shutdown");
            // Finishes every activity that AppManager tracks, then this one.
            AppManager.Holder.INSTANCE.finishAllActivity();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "再按一次退出！", Toast.LENGTH_SHORT).show();
            mInterval = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // adaptWidth runs before super.onCreate, so it applies before any work super.onCreate
        // does.
        CommonUtils.adaptWidth(this, 375);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        YSDKApi.setAntiAddictGameStart();
        ARouteHelper.unBind("com.obvadex.main.ui.MainActivity");
        ARouteHelper.unBind(this);
        ARouteHelper.unBindRouteProvider("/provide/integral");
        StartupConfig.getInstance().status = -1;
        // Cleared only if it still points here, so a newer MainActivity that has already
        // registered itself keeps its callback.
        if (YSDKHelper.callback == this) {
            YSDKHelper.callback = null;
        }
        super.onDestroy();

    }

    @DNMethodRoute("com.obvadex.main.ui.MainActivity.onRefreshWindow")
    public void onRefreshWindow() {
        // Same integral dialog call as selecting tab 0, made reachable by route.
        ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog")
                .invoke(this, null, false);
    }


    @Override
    public void YSDKisRealNameVerify(boolean isVerify) {
        // When YSDK reports no real-name verification, a guest login is started.
        if (!isVerify) {
            YSDKApi.login(ePlatform.Guest);
        }
    }

    @Override
    public void YSDKexitGame() {
        // Same shutdown sequence as a confirmed double back press.
        StartupConfig.getInstance().status = -1;
        AppStatistics.onEvent(this, "shutdown");
        AppManager.Holder.INSTANCE.finishAllActivity();
        finish();
    }

    @Override
    public void YSDKonFailView() {

    }

    @Override
    public void YSDKshowToastTips(String msg) {

    }
}
