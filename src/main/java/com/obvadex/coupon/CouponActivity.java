package com.obvadex.coupon;

import c.h.a.h_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.coupon.databinding.CouponActivityBinding;

@Route(path = "/coupon/couponActivity")
public class CouponActivity extends MvvmBaseLiveDataActivity<CouponActivityBinding, BaseLiveDataViewModel> {

    @Override
    public int getLayoutId() {
        //设置沉浸式
        h_2 bar = h_2.a(this);
        bar.c(true);
        bar.b(R.color.coupon_theme);
        bar.c();
        return R.layout.coupon_activity;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, new CouponFragment())
                .commitAllowingStateLoss();
    }
}
