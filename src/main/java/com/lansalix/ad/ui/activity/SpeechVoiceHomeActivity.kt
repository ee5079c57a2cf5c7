/*
 * Shows reward red-packet ads in a two-column staggered grid and reacts to what HomePresenter
 * sends back. onCreate fires four requests (channel status, home extras, the package list and
 * pending reinstalls) and shows a spinner; the presenter then calls showRedPackages,
 * showOtherInfo, handleRetryInstall and handleChannelResult in whatever order the replies come.
 * The one datas list is shared with the adapter, which serves both the main grid and the give-up
 * guide's grid, while totalCount and loadedCount decide whether the refresh button shows. The
 * first back press opens the guide and the second closes every activity.
 */
package com.lansalix.ad.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lansalix.ad.R
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.request.UploadLogIdBean
import com.lansalix.ad.bean.response.ChannelResValidBean
import com.lansalix.ad.bean.response.HomeOtherBean
import com.lansalix.ad.bean.response.HomeRedPackageBean
import com.lansalix.ad.bean.response.RetryInstallResponseBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.ApkInstaller
import com.lansalix.ad.replacelib.ofs.AudioPlayerManager
import com.lansalix.ad.replacelib.ofs.BaseActivity
import com.lansalix.ad.replacelib.ofs.ActivityUtils
import com.lansalix.ad.replacelib.ofs.ChannelCallback
import com.lansalix.ad.replacelib.ofs.DownloadCallback
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.GuideGiveUpListener
import com.lansalix.ad.replacelib.ofs.HomeAdapter
import com.lansalix.ad.replacelib.ofs.HomeOtherCallback
import com.lansalix.ad.replacelib.ofs.HomePresenter
import com.lansalix.ad.replacelib.ofs.HomeView
import com.lansalix.ad.replacelib.ofs.ItemClickListener
import com.lansalix.ad.replacelib.ofs.ModelCallback
import com.lansalix.ad.replacelib.ofs.MvpView
import com.lansalix.ad.replacelib.ofs.OfflineDialogFragment
import com.lansalix.ad.replacelib.ofs.Presenter
import com.lansalix.ad.replacelib.ofs.RetryInstallCallback
import com.lansalix.ad.replacelib.ofs.RetryInstallDialogFragment
import com.lansalix.ad.replacelib.ofs.SmoothScroller
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.SpacingItemDecoration
import com.lansalix.ad.replacelib.ofs.TextUtilsExt
import com.lansalix.ad.replacelib.ofs.UploadLogIdCallback
import java.io.File

class SpeechVoiceHomeActivity : BaseActivity<MvpView, Presenter<MvpView>>(), HomeView, ItemClickListener {

    /**
     * Set on the first showGuide call that has data; after that, any back press goes to
     * ActivityUtils.finishAll.
     */
    private var guideShown = false

    private var totalCount = 0  //返回数据的总量

    /**
     * Adds up across non-reset loads and is never reduced by the trim to 12 items, so it can be
     * larger than datas.size.
     */
    private var loadedCount = 0  //现在已加载的数据的总量

    private val smoothScroller by lazy { SmoothScroller(this) }

    private val datas = mutableListOf<HomeRedPackageBean.DataBean>()

    /**
     * Swaps the main grid for the guide layout and gives the guide's grid the same adapter, so
     * both grids show the same list. The second call, or a call while the list is empty, closes
     * every activity instead.
     */
    private fun showGuide() {
        if (guideShown || datas.size == 0) {
            ActivityUtils.finishAll()
            return
        }
        guideShown = true
        findViewById<RelativeLayout>(R.id.home_guide_layout).visibility = View.VISIBLE
        // showRedPackages checks whether this view is VISIBLE to choose which grid to scroll, so
        // hiding it sends later scrolls to the guide's grid.
        findViewById<RecyclerView>(R.id.home_recycer_view).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.home_guide_ad_name_tv).text = SpeechVoice.mSpeechReward
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        findViewById<RecyclerView>(R.id.home_recycer_view_2).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.home_recycer_view_2).itemAnimator = null
        // The guideShown guard lets this run once, so the 8dp spacing is not stacked on repeat
        // calls.
        findViewById<RecyclerView>(R.id.home_recycer_view_2).addItemDecoration(
            SpacingItemDecoration(
                this,
                SpUtils.dp2px(8f)
            )
        )
        findViewById<RecyclerView>(R.id.home_recycer_view_2).adapter = adapter
        findViewById<ImageView>(R.id.home_guide_give_up_iv).setOnClickListener(GuideGiveUpListener.instance)
    }

    /**
     * Property initializers run in declaration order, so datas at the line above is already built
     * when the adapter takes it.
     */
    private val adapter = HomeAdapter(this, datas)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        findViewById<RecyclerView>(R.id.home_recycer_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.home_recycer_view).itemAnimator = null
        findViewById<RecyclerView>(R.id.home_recycer_view).adapter = adapter
        adapter.setListener(this)

        findViewById<ImageView>(R.id.icon_back).setOnClickListener {
            showGuide()
        }
        // The toast only informs the user; the load request and the spinner still run even when
        // every item has been loaded.
        findViewById<ImageView>(R.id.home_replace_package_iv).setOnClickListener {
            if (totalCount != 0) {
                if (datas.size >= totalCount) {
                    SpUtils.showToast("没有更多数据了")
                }
            }
            (presenter as HomePresenter).loadPackages(false, true)
            showLoading()
        }

        findViewById<ImageView>(R.id.home_reward_history_iv).setOnClickListener {
            startActivity(Intent(this, SpeechRewardHistoryActivity::class.java))
        }

        // Uses at most the first 7 characters of the reward name, plus a trailing space, to keep
        // the title short.
        findViewById<TextView>(R.id.home_title_tv).apply {
            if (SpeechVoice.mSpeechReward.length > 7) {
                setText(
                    String.format(
                        getString(R.string.home_title_tv),
                        SpeechVoice.mSpeechReward.substring(0, 7)
                    ) + " "
                )
            } else {
                setText(
                    String.format(
                        getString(R.string.home_title_tv),
                        SpeechVoice.mSpeechReward
                    ) + " "
                )
            }
        }

        // Sets the text size from the final title length, trailing space included: 6 characters
        // gives 20f, 7 or 8 give 16f, and any length outside 5 to 8 gives 28f.
        findViewById<TextView>(R.id.home_title_tv).setTextSize(
            when (findViewById<TextView>(R.id.home_title_tv).text.length) {
                5 -> 24f
                6 -> 20f
                7 -> 16f
                8 -> 16f
                else -> 28f
            }
        )

        //渠道信息接口
        (presenter as HomePresenter).getModel().request(
            AdConstants.CHANNEL_VALID_URL,
            "",
            ChannelCallback(presenter as HomePresenter),
            ChannelResValidBean::class.java
        )
        //首页其他信息
        (presenter as HomePresenter).getModel().request(
            AdConstants.HOME_OTHER_URL,
            "",
            HomeOtherCallback(presenter as HomePresenter),
            HomeOtherBean::class.java
        )
        (presenter as HomePresenter).loadPackages(true, false)  //首页可领取的余额红包列表

        //查询是否有待重新安装的应用
        (presenter as HomePresenter).getModel().request(
            AdConstants.RETRY_INSTALL_URL,
            "",
            RetryInstallCallback(presenter as HomePresenter),
            RetryInstallResponseBean::class.java
        )
        // Stays up until showRedPackages calls hideLoading.
        showLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_speech_voice_home
    }

    override fun getView(): MvpView {
        return this
    }

    override fun createPresenter(): Presenter<MvpView> {
        return HomePresenter(this)
    }

    /**
     * Hides the spinner first, so a null response still clears it and leaves the list as it was.
     */
    override fun showRedPackages(datas: HomeRedPackageBean?, reset: Boolean, smoothScroll: Boolean) {
        hideLoading()
        datas?.let {
            if (reset) {  //重新加载时清空已有数据
                this.datas.clear()
                loadedCount = 0
            }
            totalCount = it.data.total  //返回数据的总量
            loadedCount += it.data.list.size  //现在已加载的数据的总量
            this.datas.addAll(it.data.list)
            // Refreshes before the trim below, so the grid briefly binds every item that was just
            // added.
            adapter.notifyDataSetChanged()
            if (smoothScroll) {//显示新数据时滚动到新增数据的位置
                val layoutManager =
                    if (findViewById<ViewGroup>(R.id.home_recycer_view).visibility == View.VISIBLE)
                        findViewById<RecyclerView>(R.id.home_recycer_view).layoutManager as StaggeredGridLayoutManager
                    else
                        findViewById<RecyclerView>(R.id.home_recycer_view_2).layoutManager as StaggeredGridLayoutManager

                // Aims preloadOffset items back from the end of the list as trimmed to 12 below,
                // rounds odd indexes up to even and never goes below 0. With 10 items the target
                // is 4; with 11 it is 5, which rounds to 6; with 18 it is 6; with 4 it is 0.
                var mTargetPos = minOf(this.datas.size, 12) - preloadOffset
                if (mTargetPos > this.datas.size - 1) {
                    mTargetPos = this.datas.size - 1
                }
                // Kotlin's % keeps the sign, so -5 % 2 is -1 and the value becomes -4, which the
                // check below raises to 0.
                if (mTargetPos % 2 != 0) {
                    mTargetPos++
                }
                if (mTargetPos < 0) {
                    mTargetPos = 0
                }

                // The target comes from min(size, 12), so it stays a valid index after the trim
                // below; with 18 items it is 6.
                smoothScroller.targetPosition = mTargetPos
                (if (findViewById<ViewGroup>(R.id.home_recycer_view).visibility == View.VISIBLE)
                    findViewById<RecyclerView>(R.id.home_recycer_view).layoutManager
                else
                    findViewById<RecyclerView>(R.id.home_recycer_view_2).layoutManager)?.startSmoothScroll(
                    smoothScroller
                )

                // Only used for logging; the scroll does not depend on it.
                val firstCompletelyVisibleItemPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                SpUtils.log("findFirstCompletelyVisibleItemPositions = ${firstCompletelyVisibleItemPositions[0]}")

                SpUtils.log("mTargetPos = $mTargetPos")
            }

            //集合超过12条时，从头部移除多余的数据
            if (this.datas.size > 12) {
                // Drops items from the front, so the newest 12 stay; 18 items lead to six
                // removals.
                while (this.datas.size > 12) {
                    this.datas.removeAt(0)
                    adapter.notifyItemChanged(0)
                }
            }
            // Compares the running count, not datas.size, so the button hides once the server's
            // total is reached even though only 12 items are kept.
            if (loadedCount >= totalCount) {
                findViewById<ImageView>(R.id.home_replace_package_iv).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.home_replace_package_iv).visibility = View.VISIBLE
            }

            // Shows the empty page in place of the main grid; the guide layout is left as it is.
            if (this.datas.size == 0) {
                findViewById<ViewGroup>(R.id.home_recycer_view).visibility = View.GONE
                findViewById<LinearLayout>(R.id.empty_page_layout).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.empty_page_layout).visibility = View.GONE
                // While the give-up guide shows its own list, the main list stays hidden.
                if (findViewById<ViewGroup>(R.id.home_guide_layout).visibility != View.VISIBLE) {
                    findViewById<ViewGroup>(R.id.home_recycer_view).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Read each time showRedPackages runs, so declaring it below that method is fine.
     */
    private val preloadOffset = 6
    /**
     * Opens the detail page marked as coming from home, then closes the guide and shows the main
     * grid again. guideShown stays true, so the next back press closes every activity.
     */
    override fun onItemClick(position: Int) {
        hideLoading()
        datas[position].apply {
            fromPage = 1  //1 首页来的
            SpeechVoiceDetailActivity.launch(this@SpeechVoiceHomeActivity, this)
        }
        findViewById<RelativeLayout>(R.id.home_guide_layout).visibility = View.GONE
        findViewById<RecyclerView>(R.id.home_recycer_view).visibility = View.VISIBLE
    }

    override fun showOtherInfo(home: HomeOtherBean?) {
        home?.let {
            // Starts the audio each time the home extras arrive.
            AudioPlayerManager.getInstance().play(it.data.audio)

            // Highlights the count inside the sentence using the same saySuccessNum value.
            findViewById<TextView>(R.id.home_number_tv).text =
                TextUtilsExt.highlight(
                    "今天已有${it.data.saySuccessNum}人领取红包",
                    it.data.saySuccessNum,
                    Color.parseColor("#FEEC23")
                )

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here and never reaches super, so the guide logic replaces the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showGuide()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Clears the SDK-wide loading state when returning to this screen, for example from the
        // detail page.
        SpeechVoice.dismissLoading()
    }

    override fun downloadAd(position: Int) {
        // With callback type 2, a result listener must be registered first. This path returns
        // before showLoading, so no spinner is left behind.
        if (SpeechVoice.mCallBackType == 2
            && SpeechVoice.mVoiceResultListener == null
        ) {
            SpUtils.showToast(getString(R.string.need_listener_text))
            return
        } else {
            val homePresenter = presenter as HomePresenter
            // The id is converted to Int for the request body; DownloadCallback gets the item
            // position to handle the reply.
            val adId = datas[position].adId.toInt()
            val body = GsonUtils.toJson(AppDownloadSuccessInfo(adId))
            SpUtils.post(
                AdConstants.AD_DOWNLOAD_URL,
                body,
                ModelCallback(homePresenter.getModel(), DownloadCallback(homePresenter, position))
            )
        }

        showLoading()
    }

    override fun handleRetryInstall(it: RetryInstallResponseBean?) {
        // An adId of 0 means nothing is waiting to be reinstalled.
        if (it != null && it.data.adId != 0) {
            val appId = it.data.packageName
            val intent = packageManager.getLaunchIntentForPackage(appId)
            // No launch intent means the package is not launchable, so the code looks for the
            // downloaded APK named after sponsorName.
            if (intent == null) {
                val filePath = "${SpeechVoice.downloadPath}${File.separator}${it.data.sponsorName}.apk"
                val file = File(filePath)
                if (file.exists()) {
                    it.data.run {
                        // Only showType 1 (dialog) and 2 (installer) do anything; any other value
                        // does nothing.
                        when (showType) {
                            1 -> {  //弹框的形式
                                val fragment = RetryInstallDialogFragment()
                                val bundle = Bundle()
                                // Inside run, this is the data object but it is still the method's
                                // parameter, so the dialog gets the whole response bean under
                                // "data".
                                bundle.putSerializable("data", it)
                                fragment.arguments = bundle
                                showDialog(fragment)
                            }
                            2 -> {  //静默安装
                                ApkInstaller.install(
                                    this@SpeechVoiceHomeActivity,
                                    this.sponsorName,
                                    it.data.logId
                                )
                            }
                        }
                    }
                } else {
                    (presenter as HomePresenter).run {
                        // With the APK file gone, only the logId is reported to the log-id URL.
                        val logId = it.data.logId
                        val model = getModel()
                        SpUtils.post(
                            AdConstants.UPLOAD_LOG_ID_URL,
                            GsonUtils.toJson(UploadLogIdBean(logId)),
                            ModelCallback(model, UploadLogIdCallback())
                        )
                    }
                }
            } else {
                // The package already launches, so install success is reported with the ad's
                // identifiers and no callback handles the reply.
                val data = it.data
                SpUtils.post(
                    AdConstants.INSTALL_SUCCESS_URL,
                    GsonUtils.toJson(
                        AppDownloadSuccessInfo(data.pageId, data.adId, data.logId, data.titleId, data.sloganId)
                    ),
                    null
                )
            }
        }

    }

    /**
     * Opens the offline dialog when the channel is not online, but still stores callbackType
     * either way.
     */
    override fun handleChannelResult(it: ChannelResValidBean?) {
        if (it != null) {
            if (!it.data.isOnLine) {
                showDialog(OfflineDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("datas", it)
                    }
                })
            }

            // downloadAd reads this value; since the requests are asynchronous, it keeps its
            // earlier value until this reply arrives.
            SpeechVoice.mCallBackType = it.data.callbackType
        }
    }
}
