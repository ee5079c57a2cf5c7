/*
 * Handles the reply to a gift request. On success it either shows the gift dialog with the
 * caller's cancel listener or, when showGift is false, asks the holder to check the reward apps,
 * which may show the dialog or start a download.
 */
package app.integral;

import androidx.fragment.app.FragmentActivity;

import app.module.network.callback.BaseCallback;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.widget.IntegralGetGiftDialog;
import com.obvadex.network.exception.ApiException;

/**
 * 发奖
 */
public class IntegralGiftCallback extends BaseCallback<IntegralBean> {
    public final boolean showGift;
    public final IntegralDataHolder helper;
    public final FragmentActivity activity;
    public final AbstractFragmentDialog.CancelListener cancelListener;
    public IntegralGiftCallback(IntegralDataHolder helper, boolean showGift, FragmentActivity activity, AbstractFragmentDialog.CancelListener cancelListener) {
        this.helper = helper;
        this.showGift = showGift;
        this.activity = activity;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onSuccess(IntegralBean integralBean) {
        if (showGift) {
            IntegralGetGiftDialog.show(activity, cancelListener);
        }else {
            //当不需要展示奖励窗时，去检查是下载完成
            helper.checkDownloadComplete(activity);
        }
    }

    /**
     * A failure ends silently, with no dialog and no download check.
     */
    @Override
    public void onError(ApiException e) {

    }
}
