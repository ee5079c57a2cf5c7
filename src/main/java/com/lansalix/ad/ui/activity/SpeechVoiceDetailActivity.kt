/*
 * Runs a screen where the user reads an ad's slogan aloud to claim a reward. onCreate registers
 * with EventBus, two broadcast receivers and a voice recognizer. It then asks the
 * AdDetailPresenter for the ad details: new users get a fixed endpoint plus a channel check, and
 * everyone else gets a request built from the "datas" launch extra. The presenter answers through
 * the VoiceView callbacks. onAdDetailLoaded stores the detail, onChannelValid stores the callback
 * type, and onMatchResult acts on the recognition verdict. Companion helpers start and stop
 * recognition and route status codes to updateAdTipByType, and onDestroy undoes every registration
 * made in onCreate.
 */
package com.lansalix.ad.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.lansalix.ad.R
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.AdClickInfo
import com.lansalix.ad.bean.request.AdDetailInfo
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.request.BaseAdInfo
import com.lansalix.ad.bean.response.ChannelResValidBean
import com.lansalix.ad.bean.response.HomeRedPackageBean
import com.lansalix.ad.bean.response.MatchContentResultBean
import com.lansalix.ad.bean.response.VoiceAdDetail
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.receiver.NetWorkStateReceiver
import com.lansalix.ad.replacelib.ofs.AdActionHelper
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.AdDetailPresenter
import com.lansalix.ad.replacelib.ofs.AnimationFactory
import com.lansalix.ad.replacelib.ofs.AudioPlayerManager
import com.lansalix.ad.replacelib.ofs.BaseActivity
import com.lansalix.ad.replacelib.ofs.ChannelCallback
import com.lansalix.ad.replacelib.ofs.ClickCallback
import com.lansalix.ad.replacelib.ofs.DetailCallback
import com.lansalix.ad.replacelib.ofs.DownloadInfo
import com.lansalix.ad.replacelib.ofs.DownloadManager
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.MvpView
import com.lansalix.ad.replacelib.ofs.OfflineDialogFragment
import com.lansalix.ad.replacelib.ofs.Presenter
import com.lansalix.ad.replacelib.ofs.ProgressDialogFragment
import com.lansalix.ad.replacelib.ofs.RecordListenerImpl
import com.lansalix.ad.replacelib.ofs.RedPackageCallback
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.SuccessDialogFragment
import com.lansalix.ad.replacelib.ofs.TextUtilsExt
import com.lansalix.ad.replacelib.ofs.TipDialogFragment
import com.lansalix.ad.replacelib.ofs.VoiceListenerImpl
import com.lansalix.ad.replacelib.ofs.VoicePlayerController
import com.lansalix.ad.replacelib.ofs.VoiceRecognizer
import com.lansalix.ad.replacelib.ofs.VoiceRecognizerHolder
import com.lansalix.ad.replacelib.ofs.VoiceResultCallback
import com.lansalix.ad.replacelib.ofs.VoiceView
import com.lansalix.ad.ui.custom.CustomVoiceImage
import com.lansalix.ad.ui.custom.XzVoiceRoundImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.Date

internal class SpeechVoiceDetailActivity : BaseActivity<MvpView, Presenter<MvpView>>(), VoiceView {
    /**
     * Created in onCreate, but only used to start and stop detection when
     * SpeechVoice.mVoicePlatForm is 1; it is released in onDestroy.
     */
    private var voicePresenter: VoicePlayerController? = null
    /**
     * Holds the VoiceRecognizer built in onCreate, so the cast back to VoiceRecognizer always
     * succeeds; it is also handed to AdActionHelper when the platform is 2.
     */
    private lateinit var handler: Handler
    /**
     * Stays null until onAdDetailLoaded runs; the event branches and the download listener do
     * nothing while it is null.
     */
    private var adDetail: VoiceAdDetail? = null
    private var recognizedText: String = ""
    /**
     * Read from SpUtils in onCreate. It picks the detail endpoint, the download sourceType, and
     * whether first-time timestamps are recorded.
     */
    private var isNewUser: Boolean = false
    /**
     * The first back tap sends a click report and shows a progress dialog instead of closing; any
     * later tap finishes the activity.
     */
    private var isFirstBack: Boolean = true
    /**
     * Starts true and is changed only by network_change_callback events. While it is false,
     * updateAdTipByType ignores every type except 2001, and startVoiceRecognition stops early.
     */
    private var isNetworkConnected: Boolean = true
    /**
     * One shared instance is started on the tip view for error and no-network tips, and cleared
     * for the 6000 and 6001 tips.
     */
    private val blinkAnimation: Animation = AnimationFactory.create(2, 1)
    private val networkReceiver = NetWorkStateReceiver()
    private val installReceiver = MyInstalledReceiver()


    /**
     * Set from the "datas" extra in onCreate; the safe cast leaves it null if the extra is missing
     * or has another type.
     */
    private var extraData: HomeRedPackageBean.DataBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // Because onEvent is sticky, registering here delivers the latest sticky event at once;
         // the network branch applies it, while the adDetail-guarded branches skip it because no
         // detail has loaded yet.
         EventBus.getDefault().register(this)
        // The light status bar flag needs API 23; the fullscreen layout flag lets content draw
        // beneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        extraData = intent.getSerializableExtra("datas") as? HomeRedPackageBean.DataBean
        findViewById<ImageView>(R.id.icon_back).setOnClickListener {
            if (isFirstBack) {
                showDialog(ProgressDialogFragment())
                // This cast holds only because createPresenter returns an AdDetailPresenter.
                val presenter = model as AdDetailPresenter
                extraData?.let {
                    // The id strings must parse as integers for toInt; the trailing 2 is sent
                    // as-is in the click report.
                    presenter.api.request(
                        AdConstants.adClickUrl,
                        GsonUtils.toJson(AdClickInfo(
                            it.logId,
                            it.titleId.toInt(),
                            it.sloganId.toInt(),
                            it.pageId.toInt(),
                            it.adId.toInt(),
                            2
                        )),
                        RedPackageCallback(presenter),
                        ChannelResValidBean::class.java
                    )
                }
                // This flips even when extraData is null and nothing was sent, so the second tap
                // always closes the screen.
                isFirstBack = false

            } else {
                finish()
            }
        }

        findViewById<TextView>(R.id.status_bar_title).text = "拆语音红包领"+ SpeechVoice.mSpeechReward
        // The 800 is the debounce window in milliseconds checked by DownloadClickListener.
        findViewById<TextView>(R.id.detail_download_tip).setOnClickListener(
            DownloadClickListener(
                findViewById<TextView>(
                    R.id.detail_download_tip
                ), 800, this
            )
        )
        findViewById<CustomVoiceImage>(R.id.detail_record_btn).setRecordListener(RecordListenerImpl(this))
        // Each registration is paired with an unregister in onDestroy, and both must stay paired.
        val networkFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        val installFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addDataScheme("package")
        }
        registerReceiver(networkReceiver, networkFilter)
        registerReceiver(installReceiver, installFilter)

        // The recognizer is built before voicePresenter because the controller's callback chain
        // wraps this same instance.
        handler = VoiceRecognizer(this, VoiceListenerImpl(this))

        voicePresenter = VoicePlayerController(this, VoiceResultCallback(VoiceRecognizerHolder(handler as VoiceRecognizer)))
        // The cast relies on SpUtils.get returning a value of the default's type.
        isNewUser = SpUtils.get("speech_is_new_user", false) as Boolean
       // New users get a detail request with an empty AdDetailInfo and a separate channel-validity
       // request, and the download tip is hidden for them.
       if (isNewUser){
           val presenter = model as AdDetailPresenter
           presenter.api.request(
               AdConstants.newUserAdDetailUrl,
               GsonUtils.toJson(AdDetailInfo()),
               DetailCallback(presenter),
               VoiceAdDetail::class.java
           )
           // The result comes back through ChannelCallback into onChannelValid.
           presenter.api.request(AdConstants.CHANNEL_VALID_URL, "", ChannelCallback(presenter), ChannelResValidBean::class.java)
           findViewById<TextView>(R.id.detail_download_tip).visibility = View.GONE
       }else{
           // When extraData is null this leaves onCreate, so the ad title, its size and the tip
           // text below are not set; the receivers above are already registered, so onDestroy's
           // unregisters still match.
           val data = extraData ?: return
           val presenter = model as AdDetailPresenter
           // ClickCallback routes the response to onAdDetailLoaded.
           presenter.api.request(AdConstants.adDetailUrl, GsonUtils.toJson(AdDetailInfo(
               data.logId,
               data.titleId,
               data.sloganId,
               data.pageId,
               data.adId,
               data.fromPage
           )), ClickCallback(presenter), VoiceAdDetail::class.java)
           findViewById<TextView>(R.id.detail_download_tip).visibility = View.VISIBLE
       }


        // Only the first seven characters of the reward are shown. For example, a ten-character
        // reward "abcdefghij" gives "朗读领abcdefg".
        findViewById<TextView>(R.id.detail_ad_title).text =  if(SpeechVoice.mSpeechReward.length >7){
            "朗读领"+SpeechVoice.mSpeechReward.substring(0,7)
        }else{
            "朗读领"+ SpeechVoice.mSpeechReward
        }

        // 根据文字长度单独设置字体大小
        val adTitleTextSize = when(SpeechVoice.mSpeechReward.length) {
            in 5..5 -> 18f
            in 6..6 -> 16f
            in 7..8 -> 14f
            else ->20f
        }
        // For example, a 6-character reward gives 16f and an 8-character one gives 14f, even
        // though its title was cut to seven characters; lengths of 4 or 9 and more fall to 20f.
        findViewById<TextView>(R.id.detail_ad_title).textSize = adTitleTextSize

        findViewById<TextView>(R.id.detail_ad_tip).text = "* 长按用普通话说出口令领奖励 *"
    }

    /**
     * Everything registered in onCreate is undone here, and the player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        voicePresenter?.releasePlayer()
        unregisterReceiver(networkReceiver)
        unregisterReceiver(installReceiver)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(message: Speech_EventBusEntity) {
         // Any network type other than 18 counts as connected, including a missing type, which
         // reads as 0.
         when (message.msg) {
            "network_change_callback" -> isNetworkConnected = message.data.getInt("type", 0) != 18
            "upload_progress" -> {
                val progress = message.data.getInt("progress")
                val filename = message.data.getString("filename")
                // The ad name is compared case-sensitively to the file name, so progress from
                // other downloads is ignored.
                if (adDetail?.data?.adName.equals(filename, false)) {
                    findViewById<TextView>(R.id.detail_download_tip).text =
                        TextUtilsExt.toStyledText("下载“${adDetail?.data?.adName}” ${progress}%")
                }
            }
            "package_added" -> {
                adDetail?.let { detail ->
                    val add_package = message.data.getString("add_package")
                    // The package-added data arrives with a "package:" prefix, so the comparison
                    // adds that prefix to the ad's package name before posting the success report
                    // with no callback.
                    if (!TextUtils.isEmpty(add_package) && add_package == ("package:" + detail.data.packageName)) {
                        SpUtils.post(
                            AdConstants.APP_DOWNLOAD_SUCCESS, GsonUtils.toJson(AppDownloadSuccessInfo(
                                detail.data.pageId.toInt(),
                                detail.data.adId.toInt(),
                                detail.data.logId.toInt(),
                                detail.data.titleId.toInt(),
                                detail.data.sloganId.toInt()
                            )), null
                        )
                    }
                }
            }
            "download_finish" -> {
                adDetail?.let {
                    val pageId = it.data.pageId.toInt()
                    val adId = it.data.adId.toInt()
                    // When the download finishes, the progress text is replaced with the download
                    // prompt again.
                    findViewById<TextView>(R.id.detail_download_tip).text =
                        TextUtilsExt.toStyledText("下载“${adDetail?.data?.adName}”领取更多奖励")
                }
            }
        }
    }

    /**
     * onCreate and onMatchResult cast model to AdDetailPresenter, which depends on this return
     * type.
     */
    override fun createPresenter(): Presenter<MvpView> {
        return AdDetailPresenter(this)
    }

    /**
     * A success value of 0 is a failed request: code 8004 gets its own tip and every other code
     * shows the 9001 tip. Any other value reads the result, where isVoiceCorrect 0 also shows the
     * 9001 tip.
     */
    override fun onMatchResult(result: MatchContentResultBean?, success: Int, code: Int) {
        hideLoading()
        when (success) {
            0 -> when(code) {
                8004 -> updateAdTipByType(8004)
                else -> updateAdTipByType(9001)
            }
            else -> {
                result?.let {
                    if(it.data.isVoiceCorrect == 0) {
                        updateAdTipByType(9001)
                    } else {
                        findViewById<CustomVoiceImage>(R.id.detail_record_btn).onRecognizeSuccess()
                        // When a listener is registered it gets the logId. Otherwise, with
                        // callback type 2, a toast is shown and the method returns before any
                        // audio, reward or timestamp step.
                        SpeechVoice.mVoiceResultListener?.let { listener ->
                            listener.voiceSuccess(it.data.logId)
                        } ?: let {
                            if(SpeechVoice.mCallBackType == 2){
                                SpUtils.showToast(getString(R.string.need_listener_text))
                                return
                            }
                        }
                        // The match result's audio plays before the reward flow begins.
                        AudioPlayerManager.getInstance().play(it.data.audio)
                        // Page mode 2 moves to the transfer activity; every other mode shows a
                        // dialog based on successReward.
                        when (it.data.pageMode) {
                            2 -> {
                                // The success day is stored as a "yyyy-MM-dd" string, the same
                                // format the other branch uses.
                                SpUtils.put(
                                    "speech_success_time",
                                  SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                                )
                                // The ids are taken from the launch extras rather than the match
                                // result; only delaySeconds comes from the result, and fromPage is
                                // fixed at 2.
                                val baseAdInfo = BaseAdInfo().apply {
                                    titleId = extraData!!.titleId.toInt()
                                    sloganId = extraData!!.sloganId.toInt()
                                    adId = extraData!!.adId.toInt()
                                    logId = extraData!!.logId
                                    pageId = extraData!!.pageId.toInt()
                                    delaySeconds = it.data.delaySeconds
                                    fromPage = 2
                                }
                                val intent = Intent(this, SpeechRedPackageTransferActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("baseAdInfo", baseAdInfo)
                                intent.putExtras(bundle)
                                intent.putExtra("mSource", 1)
                                intent.putExtra("updateTime", "")
                                startActivity(intent)
                            }
                            else -> {
                                if (it.data.successReward==1) {
                                    SpUtils.put(
                                        "speech_success_time",
                                        SimpleDateFormat("yyyy-MM-dd").format(
                                            Date(
                                                System.currentTimeMillis()
                                            )
                                        )
                                    )
                                    // The dialog's logo comes from the launch extras and is null
                                    // when there are none.
                                    it.data.logoUrl = extraData?.sponsorLogo

                                    val successfulDialogFragment = SuccessDialogFragment()
                                    successfulDialogFragment.arguments = Bundle().apply {
                                        putBoolean("speech_is_new_user", isNewUser)
                                        putSerializable("datas", it.data)
                                    }
                                    showDialog(successfulDialogFragment)

                                    if (isNewUser) {
                                        SpUtils.put("speech_is_new_user", true)
                                    }

                                }else{
                                    // No reward here: a correct reading shows the offline dialog
                                    // with the server's description, and any other isVoiceCorrect
                                    // value shows nothing.
                                    if (it.data.isVoiceCorrect==1){
                                        val popDescription = it.data.popDescription
                                        val offlineDialogFragment = OfflineDialogFragment()
                                        offlineDialogFragment.arguments = Bundle().apply {
                                            putString("desc", popDescription)
                                        }
                                        showDialog(offlineDialogFragment)

                                    }

                                }
                            }
                        }
                        // The first success time is stored in epoch seconds and written once,
                        // because it is only written while the stored value is still 0.
                        if (isNewUser) {
                            if (SpUtils.get("first_speech_success_time", 0L) as Long == 0L) {
                                SpUtils.put(
                                    "first_speech_success_time",
                                    System.currentTimeMillis() / 1000
                                )
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * An offline channel shows a tip dialog. The callback type is stored either way and is later
     * checked in onMatchResult.
     */
    override fun onChannelValid(result: ChannelResValidBean?) {
      result?.let {
          if(!it.data.isOnLine) {
              val tipDialogFragment = TipDialogFragment()
              tipDialogFragment.arguments = Bundle().apply {
                  putSerializable("datas", it)
              }
              showDialog(tipDialogFragment)
          }
          SpeechVoice.mCallBackType = it.data.callbackType
      }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onAdDetailLoaded(data: VoiceAdDetail?, apiType: Int) {
        data?.let {
            AudioPlayerManager.getInstance().play(it.data.audio)
            adDetail = it
            // Copies selected fields into the companion's process-wide instance; any field not
            // listed keeps its value from an earlier load.
            sharedAdDetail.apply {
                adName = it.data.adName
                logId = it.data.logId
                packageName = it.data.packageName
                sloganId = it.data.sloganId
                iconUrl = it.data.iconUrl
                downloadUrl = it.data.downloadUrl
                pageId = it.data.pageId
            }
            SpUtils.load(this, it.data.iconUrl, findViewById<XzVoiceRoundImageView>(R.id.detail_ad_icon))
            findViewById<TextView>(R.id.detail_ad_sub_title).text = "${it.data.adName}的语音红包"
            // apiType 0 wraps the slogan in full-width quotes padded with spaces; any other
            // apiType uses plain ASCII quotes.
            findViewById<TextView>(R.id.detail_ad_content).text = StringBuilder().apply {
                if (apiType == 0) {
                    append("“   ")
                    append(it.data.adContent)
                    append("   ”")
                } else {
                    append("\"")
                    append(it.data.adContent)
                    append("\"")
                }
            }.toString()
           // 根据文字长度单独设置字体大小
            val detailAdContentTextSize = if (it.data.adContent.length < 15) {
                 30f
            } else {
                24f
            }
            // For example, a 14-character slogan is shown at 30f and a 15-character one at 24f.
            findViewById<TextView>(R.id.detail_ad_content).textSize = detailAdContentTextSize

            val downloadTipView = findViewById<TextView>(R.id.detail_download_tip)
            // Download method 0 shows a download prompt with the ad name. Any other method shows a
            // view prompt and removes the tip's compound drawables.
            if (it.data.downloadMethod == 0) {
                downloadTipView.text = TextUtilsExt.toStyledText("下载“${it.data.adName}”领取更多奖励")
            } else {
                downloadTipView.text = TextUtilsExt.toStyledText("点击查看领取更多奖励")
                downloadTipView.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Highlighted while recording. Turning it off also resets the tip text that error tips may
     * have replaced.
     */
    private fun setContentHighlight(isGreen: Boolean) {
        if (isGreen) {
            findViewById<TextView>(R.id.detail_ad_content).setTextColor(Color.parseColor("#FFE556"))
        } else {
            findViewById<TextView>(R.id.detail_ad_content).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.detail_ad_tip).text = "* 长按用普通话说出口令领奖励 *"
        }
    }

    override fun getView(): MvpView = this

    override fun getLayoutId(): Int = R.layout.xzvoice_activity_speech_voice_detail

    /**
     * While offline, only type 2001 gets past the first check; for example, 9001 with no network
     * changes nothing and is not even logged.
     */
    fun updateAdTipByType(type: Int) {
        if (!isNetworkConnected && type != 2001) return
        SpUtils.log("updateAdTipByType type >> $type")
        // Types 3101, 7001, 8004 and 9001 show a blinking yellow tip and tell the record button
        // that recognition failed; 3101 and 7001 share the default message. Types not listed only
        // get logged.
        when (type) {
            in listOf(3101, 7001, 8004, 9001) -> {
                findViewById<TextView>(R.id.detail_ad_tip).setTextColor(Color.parseColor("#FFE556"))
                findViewById<TextView>(R.id.detail_ad_tip).startAnimation(blinkAnimation)
                findViewById<TextView>(R.id.detail_ad_tip).text = when (type) {
                    9001 -> "* 口令识别未成功 请再试一次 *"
                    8004 -> "* 已朗读成功，请不要重复朗读 *"
                    else -> "* 未识别到声音，请大声朗读 *"
                }
                findViewById<CustomVoiceImage>(R.id.detail_record_btn).onRecognizeFail()
            }
            // The no-network tip blinks like an error tip but leaves the record button's state
            // alone.
            2001 -> {
                findViewById<TextView>(R.id.detail_ad_tip).setTextColor(Color.parseColor("#FFE556"))
                findViewById<TextView>(R.id.detail_ad_tip).startAnimation(blinkAnimation)
                findViewById<TextView>(R.id.detail_ad_tip).text = "未检测到网络，请检查并重新连接网络"
            }
            // 6000 is sent when recording starts and 6001 while waiting for the result; both stop
            // the blinking and restore white text.
            6000 -> {
                findViewById<TextView>(R.id.detail_ad_tip).clearAnimation()
                findViewById<TextView>(R.id.detail_ad_tip).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.detail_ad_tip).text = "* 请用普通话大声朗读以上口令 松开结束 *"
            }
            6001 -> {
                findViewById<TextView>(R.id.detail_ad_tip).clearAnimation()
                findViewById<TextView>(R.id.detail_ad_tip).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.detail_ad_tip).text = "* 语音识别中,请耐心等待 *"
            }
            // This type only shows a toast and leaves the tip view unchanged.
            2004 -> SpUtils.showToast("请先关闭代理，再进行朗读")
        }
    }

    /**
     * Debounces clicks using a timestamp stored on the view through SpUtils. With delay 800, a tap
     * 500 ms after an accepted one is ignored, and a tap 900 ms after it passes; Checkable views
     * always pass.
     */
    class DownloadClickListener(private val view: View, private val delay: Long,private val activity:SpeechVoiceDetailActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - SpUtils.getTag(view) > delay || view is Checkable) {
                SpUtils.setTag(view, currentTime)
                // The timestamp is updated before these checks, so a tap with no detail loaded, or
                // an empty download URL, still restarts the window.
                activity.adDetail?.let {
                  if (it.data.downloadUrl.isNotEmpty()) DownloadManager.download(
                      activity,                DownloadInfo().apply {
                          logId = it.data.logId.toInt()
                          titleId = it.data.titleId.toInt()
                          sloganId = it.data.sloganId.toInt()
                          pageId = it.data.pageId.toInt()
                          adId = it.data.adId.toInt()
                          downloadMethod = it.data.downloadMethod
                          advertName = it.data.adName
                          packageName = it.data.packageName
                          downloadUrl = it.data.downloadUrl
                          iconUrl = it.data.iconUrl
                          // New users are tagged with sourceType 4. Everyone else gets 2, plus
                          // subType 1 when the download method is 1.
                          if (activity.isNewUser) {
                              sourceType = 4
                          } else {
                              sourceType = 2
                              if (downloadMethod == 1) subType = 1
                          }
                      },true)
                }
            }
        }
    }
    companion object {
        /**
         * Written field by field in onAdDetailLoaded and shared by every instance of this
         * activity.
         */
        @JvmField
        var sharedAdDetail = VoiceAdDetail()

        /**
         * Pauses any playing audio first. When offline it shows the 2001 tip and returns before
         * highlighting; platform values other than 1 and 2 start nothing, but still show the 6000
         * tip.
         */
        @JvmStatic
        fun startVoiceRecognition(instance: SpeechVoiceDetailActivity) {
            instance.run {
                AudioPlayerManager.getInstance().getPlayer()?.let { if (it.isPlaying) it.pause() }
                if (!isNetworkConnected) {
                    updateAdTipByType(2001)
                    return
                }
                setContentHighlight(true)
                when (SpeechVoice.mVoicePlatForm) {
                    1 -> voicePresenter!!.startCustomVoiceDetection(hashMapOf())
                    2 -> AdActionHelper.startVoiceRecognition(this@run, handler, hashMapOf())
                }
                recognizedText = ""
                updateAdTipByType(6000)
                // The first attempt time is recorded in epoch seconds, once, for new users only.
                if (isNewUser) {
                    if (SpUtils.get("first_speech_time", 0L) as Long == 0L) {
                        SpUtils.put("first_speech_time", System.currentTimeMillis() / 1000)
                    }
                }
            }
        }

        /**
         * The highlight is always removed, but custom detection is stopped only on platform 1
         * while the activity is not finishing.
         */
        @JvmStatic
        fun stopVoiceRecognition(instance: SpeechVoiceDetailActivity) {
            instance.run {
                setContentHighlight(false)
                if (!isFinishing) {
                    if (SpeechVoice.mVoicePlatForm == 1) voicePresenter?.stopCustomVoiceDetection()
                }
            }
        }

        @JvmStatic
        fun showTipByType(instance: SpeechVoiceDetailActivity, type: Int) {
            instance.run {
                updateAdTipByType(type)
            }
        }

        /**
         * The extra key "datas" must match the one onCreate reads, or extraData will be null.
         */
        fun launch(activity: Context, extraData: HomeRedPackageBean.DataBean) {
            activity.startActivity(Intent(activity, SpeechVoiceDetailActivity::class.java).putExtra(
                "datas", extraData))
        }
    }
}
