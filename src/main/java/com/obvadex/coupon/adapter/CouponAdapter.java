/*
 * Renders coupon activity rows from DataVideo items through data binding and drives a single
 * countdown on the reward-video row's button. convert binds each item and routes button taps by
 * item.type. For a type 1 row it stores the button in countdownView and seeds countdownSeconds.
 * countdownHandler then ticks once a second on the main thread and writes mm:ss to that button
 * until the count reaches zero. Reward-video taps are posted to rewardClickLiveData for the host
 * fragment, which also cancels the ticks in onPause.
 */
package com.obvadex.coupon.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;


import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dn.drouter.ARouteHelper;
import com.obvadex.coupon.R;
import com.obvadex.coupon.bean.DataVideo;
import com.obvadex.coupon.databinding.CouponActLayoutBinding;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<DataVideo, BaseViewHolder> {

    /**
     * One count serves the whole adapter, so the last type 1 row bound sets it.
     */
    public int countdownSeconds = 0;

    public TextView countdownView;

    /**
     * Holds true after a type 1 tap while status is not 2. Observers act on it, and nothing here
     * resets it.
     */
    public MutableLiveData<Boolean> rewardClickLiveData = new MutableLiveData<>();

    /**
     * Each tick decrements before checking, so a wait of 125 shows 124 as "02:04" one second after
     * binding. At 0 the button becomes green, enabled and labelled to claim, and no further tick
     * is scheduled.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            countdownSeconds--;
            if (countdownSeconds > 0) {
                countdownHandler.sendEmptyMessageDelayed(4, 1000);
                if (countdownView != null) {
                    countdownView.setEnabled(false);
                    countdownView.setBackgroundResource(R.drawable.coupon_icon_btn_gray);
                    // Both parts are zero-padded to two digits. For example, 65 seconds becomes
                    // "01:05".
                    String minute = String.valueOf((countdownSeconds / 60));
                    if ((countdownSeconds / 60) < 10) {
                        minute = "0" + minute;
                    }
                    String second = String.valueOf(countdownSeconds % 60);
                    if ((countdownSeconds % 60) < 10) {
                        second = "0" + second;
                    }
                    countdownView.setText(minute + ":" + second);
                }
            } else {
                //倒计时结束
                if (countdownView != null) {
                    countdownView.setText("领取");
                    countdownView.setBackgroundResource(R.drawable.coupon_icon_btn_green);
                    countdownView.setEnabled(true);
                }
            }
        }
    };

    public CouponAdapter(List<DataVideo> data) {
        // Every row uses coupon_act_layout, and onItemViewHolderCreated attaches its binding.
        super(R.layout.coupon_act_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DataVideo item) {
        // A row with no binding or a null item keeps whatever was bound to it before.
        final CouponActLayoutBinding dataBinding = helper.getBinding();
        if (dataBinding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();

        dataBinding.tvLookVideoGetCoupon.setOnClickListener(v -> {
            // Type 1 posts to rewardClickLiveData unless status is 2. Type 2 opens the sign dialog
            // route unless already equals need. Types 5 and 6 finish the host activity and ignore
            // any exception from the cast or the call. Other types do nothing.
            switch (item.type) {
                case 1://看视频获得奖券
                    if (item.status == 2) {
                        CommonUtils.showToast(getContext(), "今日奖券领取已达上限，请明日再来");
                    } else {
                        rewardClickLiveData.postValue(true);
                    }
                    break;
                case 2:
                    if (item.already == item.need) {
                        CommonUtils.showToast(getContext(), "今日奖券领取已达上限，请明日再来");
                    } else {
                        ARouteHelper.build("/voiceRed/signShowDialog")
                                .invoke((FragmentActivity) getContext());
                    }
                    break;
                case 5:
                    //关闭页面
                    try {
                        ((Activity) getContext()).finish();
                    } catch (Exception ex) {
                    }
                    break;
                case 6:
                    //关闭页面
                    try {
                        ((Activity) getContext()).finish();
                    } catch (Exception ex) {
                    }
                    break;
            }
        });
        if (item.type == 1) {
            countdownView = dataBinding.tvLookVideoGetCoupon;
            // Status 2 keeps the button grey and disabled, matching the click handler's
            // daily-limit toast.
            if (item.status == 2) {
                countdownView.setEnabled(false);
                countdownView.setBackgroundResource(R.drawable.coupon_icon_btn_gray);
            } else {
                // While a wait is left the button stays off until the countdown ends.
                countdownView.setEnabled(item.second == 0);
                //没有领取并且有观看时间 开启定时器显示时间
                countdownSeconds = item.second;
                if (item.second != 0) {
                    if (countdownHandler != null) {
                        // A pending tick is cleared before the first one is scheduled, so repeated
                        // binds leave only one tick chain running.
                        if (countdownHandler.hasMessages(4)) {
                            countdownHandler.removeMessages(4);
                        }
                        countdownHandler.sendEmptyMessageDelayed(4, 1000);
                    }
                } else {
                    countdownView.setText("领取");
                    countdownView.setBackgroundResource(R.drawable.coupon_icon_btn_green);
                }
            }
        } else if (countdownView == dataBinding.tvLookVideoGetCoupon) {
            // This button now belongs to another row; the countdown no longer writes to it.
            countdownView = null;
        }
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder helper, int viewType) {
        DataBindingUtil.bind(helper.itemView);
    }
}
