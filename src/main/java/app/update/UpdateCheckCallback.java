/*
 * Handles the result of an update check. If the response's version code is not above the installed
 * one, it reports no update to the listener and shows an up-to-date toast for a manual check. A
 * newer version is reported as available, along with whether it is forced. Forced or manual checks
 * always open the update dialog, while automatic optional updates open it at most once per local
 * calendar day, tracked by a stored timestamp. Errors forward only the exception message.
 */
package app.update;

import android.content.Context;

import app.base.AppContextProvider;
import app.module.network.callback.BaseCallback;
import app.common.PreferenceStore;
import app.util.CommonUtils;

import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.network.exception.ApiException;

import java.util.TimeZone;

public class UpdateCheckCallback extends BaseCallback<ApplyUpdataBean> {

    public final UpdateManager updateManager;
    public final UpdateManager.UpdateListener listener;
    public final Context context;
    public final boolean manual;

    public UpdateCheckCallback(UpdateManager updateManager,
                               UpdateManager.UpdateListener listener,
                               Context context, boolean manual) {
        this.updateManager = updateManager;
        this.listener = listener;
        this.context = context;
        this.manual = manual;
    }

    @Override
    public void onSuccess(ApplyUpdataBean bean) {
        // A null body is ignored, and the listener receives no result.
        if (bean == null) {
            return;
        }
        if (bean.getVersion_code() <= AppContextProvider.getVersionCode()) {
            if (listener != null) {
                listener.onCheckResult(false, false);
            }
            if (manual) {
                CommonUtils.showToast(AppContextProvider.getContext(), "当前已是最新版本！");
            }
        } else {
            if (listener != null) {
                // Force upgrade is signalled by the value 1; any other value counts as optional.
                listener.onCheckResult(true, bean.getForce_upgrade() == 1);
            }
            if (!manual && bean.getForce_upgrade() != 1) {
                // 非强制更新的自动检查，同一自然日内只弹一次
                long now = System.currentTimeMillis();
                // Defaults to 0 when nothing has been stored, which puts the difference far beyond
                // one day, so the first automatic check shows the dialog.
                long lastShown = PreferenceStore.getLong("timed_task_update_time", 0L);
                long diff = now - lastShown;
                // Two times count as the same day only if they are under 24 hours apart and have
                // the same day number after each is shifted by the default time zone's offset. For
                // example, in UTC+8, 23:00 and 01:00 the next day are 2 hours apart but fall on
                // different days, so the dialog shows again.
                boolean sameDay = diff < 86400000L && diff > -86400000L
                        && (TimeZone.getDefault().getOffset(now) + now) / 86400000L
                        == (TimeZone.getDefault().getOffset(lastShown) + lastShown) / 86400000L;
                if (!sameDay) {
                    UpdateActivityDialog.start(context, bean);
                    // A fresh currentTimeMillis is stored rather than now, and the two differ only
                    // by the time taken to start the dialog.
                    PreferenceStore.put("timed_task_update_time", Long.valueOf(System.currentTimeMillis()));
                }
            } else {
                UpdateActivityDialog.start(context, bean);
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // No dialog or toast is shown on failure; only the listener, if there is one, is told.
        if (listener != null) {
            listener.onError(e.getMessage());
        }
    }
}
