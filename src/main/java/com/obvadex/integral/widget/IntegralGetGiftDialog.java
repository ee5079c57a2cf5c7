/*
 * Lists the reward apps cached in IntegralDataStore, one inflated row per entry showing its coupon
 * count, plus a total. Tapping a row's button registers a GiftInstallListener in IntegralCache,
 * keyed by package. It then launches, installs or downloads the app. A launch sets appOpened and
 * reports activation. When the dialog resumes after a launch, it opens IntegralCouponRewardDialog
 * for the selected entry. That dialog's cancel listener dismisses this one and forwards to this
 * dialog's own listener. The static show method limits attempts to one every 5 seconds.
 */
package com.obvadex.integral.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util.CommonUtils;
import app.integral.request.EventReporter;
import integral.data.IntegralCache;
import integral.data.IntegralDataStore;
import integral.data.IntegralDownloader;
import integral.widget.GiftInstallListener;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.download.DownloadHelper;
import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.views.StrokeTextView;
import com.obvadex.integral.R;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.databinding.IntegralDialogGiftBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * 礼品弹窗dialog
 */
public class IntegralGetGiftDialog extends AbstractFragmentDialog<IntegralDialogGiftBinding> {

    /**
     * Shared by all instances. show updates it before checking the activity, so a call with a null
     * or finishing activity still blocks further calls for 5 s.
     */
    public static long lastShowTime = 0;
    /**
     * 广告列表
     */
    public List<IntegralBean.DataBean> rewardList = new ArrayList<>();
    /**
     * Kept so that a later onResume does not stack a second reward dialog while the current one is
     * showing.
     */
    public IntegralCouponRewardDialog couponDialog;
    /**
     * 点击领取的广告
     */
    public IntegralBean.DataBean selectedReward;
    /**
     * 领取优惠券总数
     */
    public int totalCoupons = 0;
    /**
     * Forwarded to from the coupon dialog's cancel listener, not from this dialog's own close
     * button.
     */
    public CancelListener cancelListener;
    /**
     * 打开应用后，在onResume事件中显示领取奖励的弹窗
     */
    public boolean appOpened = false;

    public IntegralGetGiftDialog() {
        super(false, false);
    }

    /**
     * For example, a call at 0 ms shows the dialog, a call at 3000 ms returns immediately, and a
     * call at 5000 ms or later shows it again.
     */
    public static void show(FragmentActivity activity, CancelListener cancelListener) {
        if (System.currentTimeMillis() - lastShowTime < 5000) {
            return;
        }
        lastShowTime = System.currentTimeMillis();
        if (activity != null && !activity.isFinishing()) {
            IntegralGetGiftDialog dialog = new IntegralGetGiftDialog();
            dialog.cancelListener = cancelListener;
            // The dialog is added by tag with commitAllowingStateLoss, so the commit does not
            // throw if the activity has already saved its state.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "integralDialog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_gift;
    }

    @Override
    public void initView() {
        // The list is the store's own list object, not a copy. A null list closes the dialog
        // before any view is set up.
        rewardList = IntegralDataStore.Holder.instance.dataBeans;
        if (rewardList == null) {
            dismissAllowingStateLoss();
            return;
        }

        dataBinding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        dataBinding.ivClose.setVisibility(View.GONE);
        dataBinding.llData.setVisibility(View.GONE);
        dataBinding.tvAllowHint.setVisibility(View.GONE);
        dataBinding.llCompleteHint.setVisibility(View.GONE);

        String text = getString(R.string.app_name);
        // The install-permission hint includes the app's own name.
        dataBinding.tvAllowHint.setText(String.format("请务必允许\"%s\"安装应用", text));
        // 3秒后显示关闭按钮
        dataBinding.ivClose.postDelayed(() -> dataBinding.ivClose.setVisibility(View.VISIBLE), 3000L);
        try {

            // The GIF is chosen by entry count: 0 or 1 entries use the one-item GIF, 2 use the
            // two-item GIF, and 3 or more use the three-item GIF.
            int resource = R.drawable.integral_gif_one;
            if (rewardList.size() == 2) {
                resource = R.drawable.integral_gif_two;
            } else if (rewardList.size() >= 3) {
                // 三个及以上广告
                resource = R.drawable.integral_gif_three;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The list is centred vertically with 65 dp on the left, 70 dp on the right and 10 dp
            // of bottom padding, so it lines up over the GIF background.
            layoutParams.leftMargin = CommonUtils.dpToPx(65.0F);
            layoutParams.rightMargin = CommonUtils.dpToPx(70);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            dataBinding.llData.setPadding(0, 0, 0, CommonUtils.dpToPx(10.0F));
            dataBinding.llData.setLayoutParams(layoutParams);
            // 加载gif图片
            GifDrawable gifFromResource = new GifDrawable(getResources(), resource);
            gifFromResource.setLoopCount(1);

            // Runs once, after the single GIF loop, and reveals the list and both hints together.
            AnimationListener listener = loopNumber -> {
                dataBinding.llData.setVisibility(View.VISIBLE);
                dataBinding.tvAllowHint.setVisibility(View.VISIBLE);
                dataBinding.llCompleteHint.setVisibility(View.VISIBLE);
            };

            gifFromResource.addAnimationListener(listener);
            // 设置gif
            dataBinding.ivGifBg.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            // If the GIF fails to load, the list and hints stay hidden, and only the close button
            // appears after 3 s.
            e.printStackTrace();
        }

        // The list is cleared so that rows are not duplicated when views are rebuilt.
        dataBinding.llData.removeAllViews();

        for (int i = 0; i < rewardList.size(); i++) {
            IntegralBean.DataBean ad = rewardList.get(i);
            View dialogItem = LayoutInflater.from(getContext()).inflate(R.layout.integral_dialog_gift_item, null);
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every row except the first gets a 10 dp top margin to space the rows apart.
            if (i > 0) {
                viewParams.topMargin = CommonUtils.dpToPx(10.0F);
            }

            dialogItem.setLayoutParams(viewParams);
            ImageView ivAppLog = dialogItem.findViewById(R.id.iv_app_logo);
            if (!TextUtils.isEmpty(ad.appIcon)) {
                CommonUtils.loadImage(getContext(), ad.appIcon, ivAppLog);
            }
            TextView tvAppName = dialogItem.findViewById(R.id.tv_app_name);
            tvAppName.setText(ad.name);

            StrokeTextView tvBtn = dialogItem.findViewById(R.id.tv_btn);
            // Status 4 or below reads "install and try", and higher statuses read "try now". An
            // app that is already installed always shows "try now".
            tvBtn.setText(ad.status <= 4 ? "安装并体验" : "立即体验");
            // 已安装则直接体验
            if (CommonUtils.hasInstalledPackage(ad.pkg)) {
                tvBtn.setText( "立即体验");
            }
            tvBtn.setOnClickListener(v -> {
                // Recorded so that onResume knows which entry to pass to the coupon dialog.
                selectedReward = ad;
                IntegralCache cache = IntegralCache.Holder.instance;
                GiftInstallListener installListener = new GiftInstallListener(IntegralGetGiftDialog.this, ad);
                // Only the first listener per package is kept. Later taps, including those from
                // other dialog instances, do not replace it.
                if (!cache.listeners.containsKey(ad.pkg)) {
                    cache.listeners.put(ad.pkg, installListener);
                }
                if (CommonUtils.hasInstalledPackage(ad.pkg)) {
                    if (!TextUtils.isEmpty(ad.deepLink)) {
                        CommonUtils.openUrl(ad.deepLink);
                    } else if (!TextUtils.isEmpty(ad.pkg)) {
                        CommonUtils.launchApp(ad.pkg);

                        EventReporter.reportAppInfo(ad.pkg,
                                ad.name,
                                ad.downloadUrl,
                                ad.deepLink,
                                ad.appIcon, 5, ad.type, ad.text, ad.desc);
                    }

                    // Set for every installed app, whichever launch path ran. onResume reads it to
                    // open the reward dialog.
                    appOpened = true;
                    IntegralDataStore.Holder.instance.reportActivate(ad);
                } else {
                    // For an app that is not installed, a finished download is installed from its
                    // path. Otherwise a toast appears and a download starts without a listener.
                    if (DownloadHelper.isDownloadComplete(ad.downloadUrl)) {
                        if (DownloadHelper.isDownloadComplete(ad.downloadUrl)) {
                            String apkPath = DownloadHelper.getDownloadCompletePath(ad.downloadUrl);
                            DownloadHelper.installApp(getContext(), apkPath);
                        }
                    } else {
                        // 触发下载
                        CommonUtils.showToast(getContext(), "下载中...");
                        new IntegralDownloader().download(ad, (DownloadListener) null);
                    }
                }
            });
            TextView tvCouponNum = dialogItem.findViewById(R.id.tv_coupon_num);
            // Status 5 counts one coupon, and any other status counts three. For example, statuses
            // 5, 2 and 3 give 1 + 3 + 3 = 7, which shows as "×7".
            if (ad.status == 5) {
                tvCouponNum.setText(String.format("×%d", 1));
                totalCoupons += 1;
            } else {
                tvCouponNum.setText(String.format("×%d", 3));
                totalCoupons += 3;
            }
            dataBinding.llData.addView(dialogItem);
        }
        dataBinding.tvTotalCouponNum.setText(String.format("×%d", totalCoupons));
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        final FragmentActivity activity = getActivity();
        // The resume handling is skipped while no live activity can host the coupon dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // appOpened is not reset here. A repeat dialog is prevented only by the couponDialog
        // check, so the dialog reopens once it is hidden.
        if (appOpened && selectedReward != null) {
            if (couponDialog == null || couponDialog.isHidden()) {
                // 弹出领取结果弹窗
                couponDialog = new IntegralCouponRewardDialog();
                couponDialog.data = selectedReward;
                // Closing or collecting in the coupon dialog also closes this dialog and then
                // notifies this dialog's caller.
                couponDialog.cancelListener = () -> {
                    dismissAllowingStateLoss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                };
                couponDialog.show(activity.getSupportFragmentManager(), null);
            }
        }
    }
}
