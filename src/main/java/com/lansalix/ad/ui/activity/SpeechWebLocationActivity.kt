/*
 * Shows an ad landing page in a full-screen WebView and links that page to native download and
 * install work. Page JavaScript calls the JsBridge object, exposed as "android", to start
 * downloads, launch installs and read the token, log id and ad detail JSON. Each download is
 * recorded in downloadTasks under its app name. Progress, completion and package-added notices
 * arrive as Speech_EventBusEntity events, and onEvent passes them back to the page through its
 * download_result function or through InstallResultRunnable. The EventBus registration and the
 * receiver set up in onCreate are both undone in onDestroy, so each pair must stay matched.
 */
package com.lansalix.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.google.gson.Gson
import com.lansalix.ad.R
import com.lansalix.ad.bean.WebDownloadInfoBean
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.replacelib.ofs.AdWebChromeClient
import com.lansalix.ad.replacelib.ofs.AdWebViewClient
import com.lansalix.ad.replacelib.ofs.ApkInstaller
import com.lansalix.ad.replacelib.ofs.BaseActivity
import com.lansalix.ad.replacelib.ofs.DownloadInfo
import com.lansalix.ad.replacelib.ofs.DownloadManager
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.InstallResultRunnable
import com.lansalix.ad.replacelib.ofs.MvpView
import com.lansalix.ad.replacelib.ofs.Presenter
import com.lansalix.ad.replacelib.ofs.ActivityUtils
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.TrackIdHolder
import com.lansalix.ad.replacelib.ofs.WebDownloadListener
import com.lansalix.ad.ui.custom.CountDownCloseImg
import kotlinx.android.synthetic.main.xzvoice_activity_web_location.*
import java.io.File
import java.util.Collections
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeechWebLocationActivity : BaseActivity<MvpView, Presenter<MvpView>>(), MvpView {

    override fun createPresenter(): Presenter<MvpView> {
        return Presenter()
    }

    override fun getView(): MvpView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_web_location
    }

    companion object {

        /**
         * The extra keys here must match the ones onCreate reads back. The ad bean travels as a
         * Serializable under "data" and may be null.
         */
        fun open(context: Context,
                 url: String, logoUrl: String, showNavLayout: Boolean, logId: String, transparent: Boolean, bean: SingleAdDetailBean?
        ) {
            val intent = Intent(context, SpeechWebLocationActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("logId", logId)
            intent.putExtra("logoUrl", logoUrl)
            intent.putExtra("showNavLayout", showNavLayout)
            intent.putExtra("transparent", transparent)
            intent.putExtra("data",bean)
            context.startActivity(intent)
        }

        /**
         * Closing goes through ActivityUtils.finishCurrentActivity rather than through a finish
         * call on the passed activity.
         */
        fun closeActivity(activity: SpeechWebLocationActivity) {
            ActivityUtils.finishCurrentActivity()
        }

        /**
         * The task is stored under appName before DownloadManager starts. Later download events
         * find the package name only when their "filename" equals this appName.
         */
        fun startDownload(activity: SpeechWebLocationActivity, appName: String, appPackageName: String, downloadUrl: String, logId: Int) {
            val info = DownloadInfo()
            info.advertName = appName
            info.packageName = appPackageName
            info.downloadUrl = downloadUrl
            info.logId = logId
            activity.downloadTasks[appName] = info
            DownloadManager.download(activity, info, false)
        }
    }

    var url: String? = null
    var logId: String? = null
    private val jsPrefix = "javascript:"
    /**
     * A single shared receiver instance; onCreate registers it and onDestroy unregisters it.
     */
    private val installReceiver = MyInstalledReceiver.getInstance()
    /**
     * Synchronized because JsBridge methods run on a WebView background thread and write here,
     * while onEvent reads on the posting thread.
     */
    private val downloadTasks = Collections.synchronizedMap(HashMap<String, DownloadInfo>())
    var adDetail: SingleAdDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Only API 26 skips the portrait lock; every other version is forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        EventBus.getDefault().register(this)
        icon_back.applyCloseStyle(R.drawable.xz_voice_icon_arrow_left_2,"#000000")
        // No countdown here: the back icon shows and works at once.
        CountDownCloseImg.showCloseButton(icon_back)
        icon_back.setOnClickListener {
            closeActivity(this)
        }
        // Worked example: a click at t=1000 reloads, one at 1500 is ignored (gap 500 ≤ 800), and
        // one at 1900 reloads (gap 900). lastClickTime lives in this listener object, so the
        // debounce applies only to this button.
        iv_refresh.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 800ms内的重复点击忽略
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 800L) {
                    lastClickTime = now
                    web_view.reload()
                }
            }
        })
        // The reward is read once at creation; later changes to SpeechVoice.mSpeechReward do not
        // update the title.
        status_bar_title.text = ("拆语音红包领" + SpeechVoice.mSpeechReward)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        // The "package" scheme makes the filter match package-added broadcasts, whose data is a
        // package: URI.
        intentFilter.addDataScheme("package")
        registerReceiver(installReceiver, intentFilter)
        val transparent = intent.getBooleanExtra("transparent",false)

        // Clearing the WebView background lets the window show through transparent parts of the
        // page.
        if (transparent) {
            web_view.setBackgroundColor(0x00000000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        web_view.webViewClient = AdWebViewClient(this)
        web_view.webChromeClient = AdWebChromeClient()
        web_view.requestFocusFromTouch()
        val webSettings = web_view.settings
        webSettings.javaScriptEnabled = true
        // The name "android" is the global the page script uses to reach JsBridge.
        web_view.addJavascriptInterface(JsBridge(), "android")
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.setMediaPlaybackRequiresUserGesture(true)
        webSettings.textZoom = 100
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        //页面适配缩放
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN; // 支持内容重新布局//内容的缩放
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true // 可以读取文件缓存(manifest生效)
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // This later call overrides the earlier true, so media on the page may autoplay.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // On API 22 and above, http sub-resources are blocked on https pages; API 21 keeps the
        // WebView default.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Covers downloads started by page navigation, apart from the bridge's startDownloadTask
        // path.
        web_view.setDownloadListener(WebDownloadListener(this))
        val showNavLayout = intent.getBooleanExtra("showNavLayout", true)
        url = intent.getStringExtra("url")
        logId = intent.getStringExtra("logId")
        intent.getStringExtra("logoUrl")
        // The nullable cast yields null when open was given a null bean or the extra is absent.
        adDetail = intent.getSerializableExtra("data") as SingleAdDetailBean?
        if (!showNavLayout) {
            top_title_layout.visibility = View.GONE
        }
        web_view.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(installReceiver)
    }

    /**
     * POSTING runs this handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(entity: Speech_EventBusEntity) {
        when (entity.msg) {
            "download_finish" -> {
                // An event with no filename is dropped. A filename that does not match a task key
                // sends an empty package name. Completion always reports progress "100" with
                // finished true.
                val fileName = entity.data.getString("filename") ?: return
                var packageName = downloadTasks.get(fileName)?.packageName ?: ""
                val finishedData = WebDownloadInfoBean(fileName, packageName, "100", true)
                val info = GsonUtils.toJson(finishedData)
                web_view.evaluateJavascript("${jsPrefix}download_result(${info})", null)
            }
            "upload_progress" -> {
                // Progress becomes a string, so 42 is sent as "42" with finished false.
                val progress = entity.data.getInt("progress")
                val fileName = entity.data.getString("filename") ?: return
                var packageName = downloadTasks.get(fileName)?.packageName ?: ""
                val progressData = WebDownloadInfoBean(fileName, packageName, progress.toString(), false)
                val info = Gson().toJson(progressData)
                SpUtils.log("json数据是" + info)
                web_view.evaluateJavascript("${jsPrefix}download_result(${info})", null)
            }
            "package_added" -> {
                SpUtils.log("收到安装信息")
                val packageName = entity.data.getString("add_package") ?: return
                SpUtils.log("通知安装信息" + packageName)
                // Appends ",pkg" to the stored list. Starting from "", installing com.a and then
                // com.b leaves ",com.a,com.b". A repeated install is appended again.
                SpUtils.put("has_upload_package", "${SpUtils.get("has_upload_package", "")},$packageName")
                // Posting queues the install report on the WebView's UI thread.
                web_view.post(InstallResultRunnable(this, "install_result", packageName))
            }
        }
    }

    /**
     * Back is always consumed and handed to the page. The page can close the screen through
     * closeCurrentUI; any other key keeps its default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            web_view.evaluateJavascript("${jsPrefix}androidBack()", null)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class JsBridge {
        @JavascriptInterface
        fun closeCurrentUI() {
            closeActivity(this@SpeechWebLocationActivity)
        }

        @JavascriptInterface
        fun getToolBarHeight(): Int {
            val resources = SpeechVoice.application.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var height = 0
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId)
            }
            return height
        }

        @JavascriptInterface
        fun getTrackId(): String {
            return TrackIdHolder.trackId
        }

        /**
         * 未安装且安装包已下载时调起安装
         * 返回true表示已调起安装，否则返回false
         */
        @JavascriptInterface
        fun installApk(appName: String, appPackageName: String): Boolean {
            // A non-null launch intent means the app is already installed, so no install is
            // attempted.
            val intent = packageManager.getLaunchIntentForPackage(appPackageName)
            if (intent != null) return false
            // For appName "Foo", the file looked for is downloadPath/Foo.apk, which matches the
            // name used by startDownloadTask.
            val file = File("${SpeechVoice.downloadPath}${File.separator}$appName.apk")
            if (file.exists()) {
                ApkInstaller.install(this@SpeechWebLocationActivity, appName, 0)
                return true
            }
            return false
        }

        @JavascriptInterface
        fun startDownloadTask(appName: String, appPackageName: String, downloadUrl: String, logId: String) {
            // A non-numeric log id such as "abc" becomes 0, while "12" becomes 12.
            startDownload(this@SpeechWebLocationActivity, appName, appPackageName, downloadUrl, logId.toIntOrNull() ?: 0)
        }

        /**
         * 获取红包任务token
         */
        @JavascriptInterface
        fun getToken(): String {
            // Returns the stored token, or "" when none has been saved.
            return SpUtils.get("speech_token", "") as String
        }

        @JavascriptInterface
        fun rewardSuccess(logId: String) {
            // A non-numeric log id or a missing listener means no success callback is made.
            logId.toIntOrNull()?.let { SpeechVoice.mVoiceResultListener?.voiceSuccess(it) }
        }

        @JavascriptInterface
        fun getLogId(): String {
            // Returns the log id taken from the launching intent, or "" when it was absent.
            return logId ?: ""
        }


        @JavascriptInterface
        fun getDetailData(): String {
            // Gives the page the ad detail that open passed in, serialized to JSON.
            SpUtils.log("获取的值" + GsonUtils.toJson(adDetail))
            val jsonStr = GsonUtils.toJson(adDetail)
            return jsonStr
        }
    }
}
