/*
 * Answers the draw dialog's cancel event with no action, so dismissing the dialog sends nothing to
 * the observer it holds.
 */
package lib.app.idiom.listener;

import androidx.lifecycle.Observer;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;

/**
 * 积分抽奖弹窗关闭时的回调：开宝箱的结果已处理完，关闭不再改变结果
 */
public class IntegralCancelListener implements AbstractFragmentDialog.CancelListener {

    public final Observer<Boolean> observer;

    public IntegralCancelListener(Observer<Boolean> observer) {
        this.observer = observer;
    }

    @Override
    public void onCancel() {
    }
}
