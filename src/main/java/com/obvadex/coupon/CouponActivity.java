/*
 * Hosts the coupon screen: getLayoutId sets an immersive status bar in the coupon theme colour
 * before returning the layout, and initView then adds a CouponFragment into fl_container, which
 * holds all of the screen's content.
 */
package com.obvadex.coupon;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.coupon.databinding.CouponActivityBinding;

@Route(path = "/coupon/couponActivity")
public class CouponActivity extends MvvmBaseLiveDataActivity<CouponActivityBinding, BaseLiveDataViewModel> {

    @Override
    public int getLayoutId() {
        //设置沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // fitsSystemWindows keeps the content from being drawn under the coloured status bar.
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.coupon_theme);
        immersionBar.init();
        return R.layout.coupon_activity;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new CouponFragment())
                .commitAllowingStateLoss();
    }
}
