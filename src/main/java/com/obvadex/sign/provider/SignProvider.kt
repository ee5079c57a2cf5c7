/*
 * Router provider that opens the sign-in dialog. showSignDialog shows it at most once per calendar
 * day. It does this by storing a true flag under today's yyyy-MM-dd string and dropping
 * yesterday's key. showIntegralDialog opens the dialog with no check.
 */
package com.obvadex.sign.provider

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.common.PreferenceStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dn.drouter.annotation.DNMethodRoute
import com.obvadex.sign.ui.SignDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * IProvider
 */
@Route(path = "/sign/signDay")
@Keep
class SignProvider : IProvider {

    override fun init(context: Context?) {

    }

    /**
     * 显示签到对话框
     *
     * @param activity
     */
    @DNMethodRoute("/sign/signDayDialog")
    fun showSignDialog(activity: FragmentActivity?) {
        // This is exactly 86,400,000 ms earlier, and both dates are formatted in the device's
        // default time zone.
        val yesterdayTimestamps = System.currentTimeMillis() - 24 * 60 * 60 * 1000
        val yesterday =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterdayTimestamps)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // A missing key reads as false, so the first call on a new day shows the dialog.
        val isShow = PreferenceStore.getBoolean(today, false)
        if (!isShow) {
            //当天未签到，弹出签到对话框
            PreferenceStore.putBoolean(today, true)
            // Yesterday's key is removed so the dates do not pile up. A ClassCastException while
            // removing it is ignored, and the dialog still opens.
            try {
                PreferenceStore.remove(yesterday)
            } catch (e: ClassCastException) {

            }
            // The flag is already written, so the day counts as shown even if show returns early
            // for a null or finishing activity.
            showIntegralDialog(activity)
        }
    }

    @DNMethodRoute("/sign/signShowDialog")
    fun showIntegralDialog(activity: FragmentActivity?) {
        SignDialog.show(activity)
    }
}
