package integral.widget;

import app.util.CommonUtils;

import app.integral.request.EventReporter;
import integral.data.IntegralDataStore;

import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.listener.InstallListener;
import com.obvadex.integral.widget.IntegralGetGiftDialog;

/**
 * Handles install and activation events for one task bean on behalf of a gift dialog. Each event
 * marks the dialog's app as opened, sets the bean as the dialog's selected reward and reports a
 * status through EventReporter. Install reports status 4 and activation reports status 5. Only
 * activation also sends the analytics activate event.
 */
public class GiftInstallListener implements InstallListener {

    public final IntegralBean.DataBean bean;
    public final IntegralGetGiftDialog dialog;

    public GiftInstallListener(IntegralGetGiftDialog dialog, IntegralBean.DataBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void activateComplete(final String pkg) {
        dialog.selectedReward = this.bean;
        dialog.appOpened = true;
        // Status 5 is set without any check, so it overrides the 4 set at install.
        bean.status = 5;
        //上报状态
        EventReporter.reportAppInfo(
                bean.pkg,
                bean.name,
                bean.downloadUrl,
                bean.deepLink,
                bean.appIcon,
                5,
                bean.type,
                bean.text,
                bean.desc);
        IntegralDataStore.Holder.instance.reportActivate(bean);
    }

    @Override
    public void installComplete(String pkg) {
        CommonUtils.logIfLoggable(
                "integralLog",
                "  AppMonitor installComplete ");
        dialog.appOpened = true;
        // The status is raised to 4 only when it is not already past 4, so an install event after
        // activation keeps status 5, even though 4 is still reported below.
        if (bean.status <= 4) {
            bean.status = 4;
        }
        //上报状态
        EventReporter.reportAppInfo(
                bean.pkg,
                bean.name,
                bean.downloadUrl,
                bean.deepLink,
                bean.appIcon,
                4,
                bean.type,
                bean.text,
                bean.desc);

        dialog.selectedReward = this.bean;
    }
}
