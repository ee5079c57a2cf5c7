/*
 * Shows the coupon centre and keeps it current. initViews wires the popup, the back button and a
 * list of DataVideo rows shown through CouponAdapter, and observeCouponCenter copies
 * CouponViewModel data into the binding and that list. Data reloads on every onResume, after
 * dialogCloseLiveData fires, and after observeReward sees a result. A tap on a reward-video row
 * reaches this fragment through the adapter's rewardClickLiveData and starts an ad load. onPause
 * stops the adapter's countdown ticks, and onDestroy removes the route bindings made in initViews.
 */
package com.obvadex.coupon;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.common.ad.CouponRewardVideoListener;
import lib.common.config.switches.SwitchConfig;

import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.lib.ui.util.display.ScreenUtils;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.coupon.adapter.CouponAdapter;
import com.obvadex.coupon.bean.DataVideo;
import com.obvadex.coupon.databinding.CouponFragmentBinding;
import com.obvadex.coupon.viewmodel.CouponViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/coupon/couponFragment")
public class CouponFragment extends MvvmLazyLiveDataFragment<CouponFragmentBinding, CouponViewModel> {

    public CouponAdapter adapter;

    /**
     * This is the same list object handed to CouponAdapter, so observeCouponCenter refills it in
     * place and notifies the adapter rather than replacing it.
     */
    public List<DataVideo> videoList;

    @Override
    public void initViews() {
        // The binding receives the view model as its vm variable.
        binding.setVm(viewModel);

        // The popup is the screen width minus 200 px wide, so 1080 becomes 880. The window and the
        // inflated view both get that width and a wrapped height, and the popup is centred in the
        // window that tvGetGiftCoupon belongs to.
        binding.tvGetGiftCoupon.setOnClickListener(v -> {
            final Context context = getContext();
            PopupWindow popupWindow = new PopupWindow();
            popupWindow.setOutsideTouchable(true);
            popupWindow.setWidth(ScreenUtils.getScreenWidth() - 200);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            View inflate = LayoutInflater.from(context).inflate(R.layout.coupon_toast, null);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - 200,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            popupWindow.setContentView(inflate);
            popupWindow.showAtLocation(binding.tvGetGiftCoupon, Gravity.CENTER, 0, 0);
        });

        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // The same route path is unbound in onDestroy, so the two calls must be changed together.
        ARouteHelper.bind(this);
        ARouteHelper.bindRouteProvider("/voiceRed/vioceRedPacket");
        // Every close event reloads the coupon centre, and the emitted integer is ignored.
        viewModel.dialogCloseLiveData.observe(this, integer -> {
            //关闭任务弹窗 重新刷新界面
            observeCouponCenter();
        });

        viewModel.goIntegralDialog(binding.clIntegral);


        videoList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycle.setLayoutManager(layoutManager);
        adapter = new CouponAdapter(videoList);
        binding.recycle.setAdapter(adapter);
        // Only true values start an ad load, and each one builds a new RequestInfo.
        adapter.rewardClickLiveData.observe(this, isClick -> {
            if (!isClick) {
                return;
            }
            RequestInfo requestInfo = new RequestInfo("YOUR_REWARD_VIDEO_AD_ID");
            AdLoadManager.getInstance().loadRewardVideo(getActivity(), true, true,
                    requestInfo, new CouponRewardVideoListener(this));
        });
    }

    /**
     * 观察奖券中心
     */
    public final void observeCouponCenter() {
        // Each call observes the result of getCouponCenterData with this fragment as owner. The
        // callback does nothing while the binding or the data is null.
        viewModel.getCouponCenterData().observe(this, couponBean -> {
            if (binding != null && couponBean != null) {
                binding.setCouponBean(couponBean);
                // clIntegral stays visible only if app is present, appLogos is non-empty and
                // integralEnabled is on. Each later check can only hide the view.
                if (couponBean.app != null) {
                    binding.rlAppLogo.setData(couponBean.app.appLogos);
                    binding.clIntegral.setVisibility(View.VISIBLE);

                    final List<String> appLogos = couponBean.app.appLogos;
                    if (appLogos == null || appLogos.size() == 0) {
                        binding.clIntegral.setVisibility(View.GONE);
                    }
                } else {
                    binding.clIntegral.setVisibility(View.GONE);
                }
                if (!SwitchConfig.Holder.INSTANCE.integralEnabled) {
                    binding.clIntegral.setVisibility(View.GONE);
                }
                if (couponBean.task != null) {
                    binding.llTask.setDataList(couponBean.task.list);
                }
                List<DataVideo> actList = couponBean.actList;
                // A null or empty actList leaves the previous rows on screen.
                if (actList != null && !actList.isEmpty()) {
                    videoList.clear();
                    videoList.addAll(couponBean.actList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.coupon_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(this);
        ARouteHelper.unBindRouteProvider("/voiceRed/vioceRedPacket");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Message 4 is the adapter's one-second countdown tick. Removing it freezes the countdown
        // until convert binds a type 1 row with a wait again.
        if (adapter.countdownHandler != null) {
            if (adapter.countdownHandler.hasMessages(4)) {
                adapter.countdownHandler.removeMessages(4);
            }
        }
    }

    /**
     * A non-null reward shows a toast saying a withdrawal coupon was earned. Any emission, null
     * included, reloads the coupon centre.
     */
    public static void observeReward(CouponFragment couponFragment) {
        couponFragment.viewModel.getCouponReward().observe(couponFragment, couponRewardBean -> {
            if (couponRewardBean != null) {
                CommonUtils.showToast(couponFragment.getContext(), "获得一个提现券");
            }

            couponFragment.observeCouponCenter();

        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading also refills the list when actList has rows, which rebinds the rows and
        // restarts a countdown that onPause stopped.
        observeCouponCenter();
    }
}
