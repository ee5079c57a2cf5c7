/*
 * Shows a reward screen for one ad passed in through intent extras, loads its content from the
 * server and lets the user download the advertised app. Launcher.start packs the ad info, source
 * and update time, and onCreate reads them back, sends the AD_REWARD_DIALOG request through
 * DialogCallback and starts a countdown on the close icon. Download and install events are matched
 * against rewardDialog by advertName or packageName. source decides whether closing goes back to
 * home (1) or only finishes this screen.
 */
package com.lansalix.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

import com.lansalix.ad.R
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.AdRewardDialogInfo
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.request.BaseAdInfo
import com.lansalix.ad.bean.response.AdRewardDialogBean
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.ActivityUtils
import com.lansalix.ad.replacelib.ofs.BaseActivity
import com.lansalix.ad.replacelib.ofs.DialogCallback
import com.lansalix.ad.replacelib.ofs.DownloadInfo
import com.lansalix.ad.replacelib.ofs.DownloadManager
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.HttpPresenter
import com.lansalix.ad.replacelib.ofs.MvpView
import com.lansalix.ad.replacelib.ofs.Presenter
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.ui.custom.CountDownCloseImg

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeechRedPackageTransferActivity : BaseActivity<MvpView, Presenter<MvpView>>(), MvpView {

    /**
     * Every event branch below is guarded on this, so events are ignored while it is null.
     */
    var rewardDialog: AdRewardDialogBean? = null
    var adInfo: BaseAdInfo? = null
    /**
     * Because the presenter is lazy, the HttpPresenter is only created when the first request is
     * made in onCreate.
     */
    private val presenterLazy = lazy { HttpPresenter(this) }
    private var source = 1
    private val installReceiver = MyInstalledReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // If the extra is missing, source defaults to 1, the path that returns home on close.
        source = intent.getIntExtra("mSource", 1)
        // The as? cast yields null when the extra is missing or has another type, which leads to
        // the finish branch below.
        adInfo = intent.getSerializableExtra("baseAdInfo") as? BaseAdInfo
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addDataScheme("package")
        }
        // The receiver is registered before the early finish. onDestroy still runs after finish(),
        // so the unregister there always has a matching register.
        registerReceiver(installReceiver, intentFilter)
        // Without ad info there is nothing to show and the close icon would never enable, so the
        // screen closes; the !! uses below rely on this check.
        adInfo ?: run {
            finish()
            return
        }

        // Only when source is not 1 does the top text show the passed update time.
        if (source != 1) {
            val updateTime = intent.getStringExtra("updateTime")
            findViewById<TextView>(R.id.dialog_top_tv).text = "已在$updateTime"
        }
        // The request body is built from the ad's ids and fromPage.
        presenterLazy.value.request(
            AdConstants.AD_REWARD_DIALOG,
            GsonUtils.toJson(
                AdRewardDialogInfo(
                    adInfo!!.logId,
                    adInfo!!.titleId,
                    adInfo!!.sloganId,
                    adInfo!!.pageId,
                    adInfo!!.adId,
                    adInfo!!.fromPage
                )
            ),
            DialogCallback(this),
            AdRewardDialogBean::class.java
        )
        showLoading()

        SpUtils.log("倒计时${adInfo!!.delaySeconds}")
        // Per the existing comment the countdown is what enables the icon, and onKeyDown checks
        // that enabled state.
        findViewById<CountDownCloseImg>(R.id.dialog_icon_delete).startCountDown(adInfo!!.delaySeconds)
        // With source 1 this returns to home through ActivityUtils; otherwise it only closes this
        // screen.
        findViewById<CountDownCloseImg>(R.id.dialog_icon_delete).setOnClickListener {
            if (source == 1) ActivityUtils.backToHome()
            else finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(installReceiver)
    }

    /**
     * The back key is always consumed. It closes the screen only once the countdown has enabled
     * the close icon, and otherwise it does nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<CountDownCloseImg>(R.id.dialog_icon_delete).isEnabled) {
                if (source == 1) ActivityUtils.backToHome()
                else finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(entity: Speech_EventBusEntity) {
        when (entity.msg) {
            "upload_progress" -> {
                val progress = entity.data.getInt("progress")
                // The event's filename is compared with this ad's advertName, so progress from
                // other downloads leaves the button text unchanged.
                if (rewardDialog?.data?.advertName.equals(entity.data.getString("filename"))) {
                    findViewById<TextView>(R.id.dialog_confirm_btn).text = "下载中... $progress%"
                }
            }
            "download_finish" -> {
                // Restores the server's button text once this ad's download ends.
                rewardDialog?.let {
                    val pageId = it.data.pageId
                    if (it.data?.advertName == entity.data.getString("filename")) {
                        findViewById<TextView>(R.id.dialog_confirm_btn).text = it.data?.buttonMsg.orEmpty()
                    }
                }
            }
            "package_added" -> {
                rewardDialog?.let {
                    val packageName = entity.data.getString("add_package")
                    // The install broadcast's name is "package:" plus the package, so the ad's
                    // packageName gets the same prefix before comparing. A match posts the ad's
                    // ids to APP_DOWNLOAD_SUCCESS.
                    if (!TextUtils.isEmpty(packageName) && packageName == "package:${it.data.packageName}") {
                        SpUtils.post(
                            AdConstants.APP_DOWNLOAD_SUCCESS,
                            GsonUtils.toJson(
                                AppDownloadSuccessInfo(
                                    it.data.pageId,
                                    it.data.adId,
                                    it.data.logId,
                                    it.data.titleId,
                                    it.data.sloganId
                                )
                            ), null
                        )
                    }
                }
            }
        }
    }

    override fun createPresenter(): Presenter<MvpView> {
        return Presenter<MvpView>()
    }

    override fun getView(): MvpView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_red_package_transfer
    }

    companion object Launcher {
        /**
         * The extras are stored under the same keys that onCreate reads: baseAdInfo, mSource and
         * updateTime.
         */
        fun start(context: Context, adInfo: BaseAdInfo, updateTime: String, source: Int) {
            val intent = Intent(context, SpeechRedPackageTransferActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("baseAdInfo", adInfo)
            intent.putExtras(bundle)
            intent.putExtra("mSource", source)
            intent.putExtra("updateTime", updateTime)
            context.startActivity(intent)
        }

        fun startDownload(
            mContext: SpeechRedPackageTransferActivity,
            adData: AdRewardDialogBean
        ) {
            // Nothing happens unless both downloadUrl and advertName are non-empty. advertName
            // matters because progress and finish events are matched to this ad by that name.
            if (!TextUtils.isEmpty(adData.data.downloadUrl) && !TextUtils.isEmpty(adData.data.advertName)) {
                val downloadInfo = DownloadInfo()
                downloadInfo.logId = adData.data.logId
                downloadInfo.titleId = adData.data.titleId
                downloadInfo.sloganId = adData.data.sloganId
                downloadInfo.pageId = adData.data.pageId
                downloadInfo.adId = adData.data.adId
                downloadInfo.advertName = adData.data.advertName
                downloadInfo.packageName = adData.data.packageName
                downloadInfo.downloadMethod = adData.data.downloadMethod
                downloadInfo.downloadUrl = adData.data.downloadUrl
                downloadInfo.iconUrl = adData.data.iconUrl
                // The true passed to DownloadManager.download and the sourceType of 3 are sent
                // exactly as they appear here.
                downloadInfo.sourceType = 3
                DownloadManager.download(mContext, downloadInfo, true)
            }
        }
    }
}
