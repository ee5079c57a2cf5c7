/*
 * Dialog for the marquee draw. On creation it clears drawBean and requests marquee data through
 * EventReporter.loadMarquee, passing a MarqueeDrawCallback bound to this dialog. The close button
 * appears after 3 s and notifies cancelListener before dismissing. Clicks on the draw view are
 * throttled to the first one in any 2-second window, and are ignored while drawBean is null or the
 * activity is gone. A MarqueeAnimationListener bound to this dialog receives the draw view's
 * finish events.
 */
package com.obvadex.integral.widget;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.integral.request.EventReporter;
import integral.data.IntegralDataStore;
import integral.widget.MarqueeAnimationListener;
import integral.widget.MarqueeDrawCallback;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.bean.MarqueeDrawBean;
import com.obvadex.integral.databinding.IntegralDialogMarqueeBinding;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 梦想抽奖弹窗
 */
public class IntegralMarqueeDrawDialog extends AbstractFragmentDialog<IntegralDialogMarqueeBinding> {

    /**
     * 梦想抽奖的数据
     */
    public MarqueeDrawBean drawBean;
    /**
     * Shared by all instances and updated only after the activity check passes. A call with a null
     * or finishing activity therefore does not start the 5-second block.
     */
    public static long lastShowTime = 0;
    public CancelListener cancelListener;

    /**
     * No arguments are passed up, so the base class's default constructor settings apply.
     */
    public IntegralMarqueeDrawDialog() {
    }

    public static void show(FragmentActivity activity, CancelListener cancelListener) {
        if (System.currentTimeMillis() - lastShowTime < 5000) {
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            lastShowTime = System.currentTimeMillis();
            IntegralMarqueeDrawDialog dialog = new IntegralMarqueeDrawDialog();
            dialog.cancelListener = cancelListener;
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "marqueeDialog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_marquee;
    }

    @Override
    public void initView() {
        // The field is cleared right after reading the store, so click handling stays inactive
        // until drawBean is given a non-null value.
        drawBean = IntegralDataStore.Holder.instance.marqueeDraw;
        drawBean = null;
       EventReporter.loadMarquee(new MarqueeDrawCallback(IntegralMarqueeDrawDialog.this));
        dataBinding.ivClose.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // INVISIBLE rather than GONE keeps the button's layout space, so nothing shifts when it
        // appears after 3 s.
        dataBinding.ivClose.setVisibility(View.INVISIBLE);
        // 3秒后显示关闭按钮
        dataBinding.ivClose.postDelayed(() -> dataBinding.ivClose.setVisibility(View.VISIBLE), 3000L);

        // 绑定抽奖点击事件
        RxView.clicks(dataBinding.marqueeDrawView)
                // 消除连续点击
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    if (drawBean == null) {
                        return;
                    }
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                });

        // The finish listener holds this dialog, so finish events can reach its fields.
        dataBinding.marqueeDrawView.setFinishListener(new MarqueeAnimationListener(this));
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }
}
