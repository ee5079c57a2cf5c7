/*
 * Shows a scrolling list of new-user reward ads, where row 0 is a header built on the device and
 * the rows after it come from the server. onCreate attaches the adapter to the shared dataList,
 * registers for EventBus events and package-install broadcasts, and asks the presenter for the
 * first page. The presenter's callback returns through onRewardListLoaded, which fills dataList
 * and refreshes the adapter. Download progress, finish and install events arrive in onEvent and
 * apply to the row held in curIndex. onDestroy undoes both registrations made in onCreate.
 */
package com.lansalix.ad.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansalix.ad.R
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.request.NewUserAdListInfo
import com.lansalix.ad.bean.response.NewUserRewardAdListBean
import com.lansalix.ad.bean.response.NewUserRewardAdListBean.DataBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.BaseActivity
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.MvpView
import com.lansalix.ad.replacelib.ofs.NewUserRewardCallback
import com.lansalix.ad.replacelib.ofs.NewUserRewardPresenter
import com.lansalix.ad.replacelib.ofs.NewUserRewardView
import com.lansalix.ad.replacelib.ofs.Presenter
import com.lansalix.ad.replacelib.ofs.RewardAdListAdapter
import com.lansalix.ad.replacelib.ofs.RewardAdListListener
import com.lansalix.ad.replacelib.ofs.SpUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeechNewUserRewardAdListActivity : BaseActivity<MvpView, Presenter<MvpView>>(), NewUserRewardView {

    /**
     * Set to true on every progress event and to false when a download finishes.
     */
    var downloading = false
    /**
     * The adapter is built over this same list, so the screen shows exactly what is added here
     * once notifyDataSetChanged runs.
     */
    val dataList: MutableList<DataBean> = ArrayList()
    private val adapter = RewardAdListAdapter(this, dataList)
    /** The row whose app is downloading; RewardAdListListener sets it. */
    var curIndex: Int = -1
    private val installReceiver = MyInstalledReceiver()

    override fun createPresenter(): Presenter<MvpView> {
        return NewUserRewardPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so the flags are applied only
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Registration lets onEvent receive Speech_EventBusEntity posts. onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.icon_back).setOnClickListener {
            finish()
        }
        val title = findViewById<TextView>(R.id.status_bar_title)
        title.text = "拆语音红包领" + SpeechVoice.mSpeechReward

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        adapter.setListener(RewardAdListListener(this))

        // ACTION_PACKAGE_ADDED broadcasts carry a package: URI, and a filter with no data scheme
        // would not match them.
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addDataScheme("package")
        }
        registerReceiver(installReceiver, intentFilter)

        // The cast relies on createPresenter returning a NewUserRewardPresenter. type must be set
        // before the request because the request body reads it.
        val presenter = presenter as NewUserRewardPresenter
        presenter.type = 1
        // A stored value of 0 means no time was recorded, so the current time in epoch seconds is
        // sent instead. Both values are narrowed to Int for the request body.
        var firstSpeechTime = SpUtils.get("first_speech_time", 0L) as Long
        if (0L == firstSpeechTime) {
            firstSpeechTime = System.currentTimeMillis() / 1000
        }
        var firstSpeechSuccessTime = SpUtils.get("first_speech_success_time", 0L) as Long
        if (0L == firstSpeechSuccessTime) {
            firstSpeechSuccessTime = System.currentTimeMillis() / 1000
        }
        presenter.httpPresenter.request(
            AdConstants.NEW_USER_AD_LIST,
            GsonUtils.toJson(
                NewUserAdListInfo(
                    firstSpeechTime.toInt(),
                    firstSpeechSuccessTime.toInt(),
                    presenter.type,
                    presenter.page
                )
            ),
            NewUserRewardCallback(presenter, true),
            NewUserRewardAdListBean::class.java
        )
        // The loading view stays up until onRewardListLoaded calls hideLoading.
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(installReceiver)
    }

    /**
     * POSTING runs this handler on the thread that posted the event, so the view updates below run
     * on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(entity: Speech_EventBusEntity) {
        when (entity.msg) {
            "upload_progress" -> {
                // Only rows after the header get a label. For example, progress 45 shows the
                // downloading label with 45%, while 0, 99 or 100 switches back to the details
                // label.
                val progress = entity.data.getInt("progress")
                if (curIndex != 0 && curIndex != -1) {
                    // findViewHolderForAdapterPosition returns null when the row is off screen.
                    // The safe cast and the ?. calls then skip the update.
                    val holder =
                        findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(curIndex)
                    val viewHolder = holder as? RewardAdListAdapter.ViewHolder
                    if (!(progress == 0 || progress > 98)) {
                        viewHolder?.titleText?.text = "正在下载($progress%)"
                    } else {
                        viewHolder?.titleText?.text = "查看详情"
                    }
                }
                downloading = true
            }
            "download_finish" -> {
                downloading = false
                // Until a row's button is tapped no row is downloading.
                if (curIndex == -1) return
                val pageId = dataList[curIndex].pageId.toInt()
                val adId = dataList[curIndex].adId.toInt()
            }
            "package_added" -> {
                // The broadcast's package name has the form "package:<name>", so the row's
                // packageName gets the same prefix before the two are compared. A match reports
                // the install with the row's ids converted to Int.
                val packageName = entity.data.getString("add_package")
                if (curIndex == -1) return
                if (!TextUtils.isEmpty(packageName) && packageName == "package:${dataList[curIndex].packageName}") {
                    SpUtils.post(
                        AdConstants.APP_DOWNLOAD_SUCCESS,
                        GsonUtils.toJson(
                            AppDownloadSuccessInfo(
                                dataList[curIndex].pageId.toInt(),
                                dataList[curIndex].adId.toInt(),
                                dataList[curIndex].logId.toInt(),
                                dataList[curIndex].titleId.toInt(),
                                dataList[curIndex].sloganId.toInt()
                            )
                        ), null
                    )
                }
            }
        }
    }

    /**
     * hideLoading runs before the null check, so the spinner also clears when there is no data. A
     * refresh rebuilds the header from the stored channel logo and name plus the reward text, and
     * other loads only append.
     */
    override fun onRewardListLoaded(data: NewUserRewardAdListBean?, refresh: Boolean) {
        hideLoading()
        if (data == null) return
        if (refresh) {
            dataList.clear()
            val bean = DataBean()
            bean.sponsorLogo = SpUtils.get("channel_app_logo", "") as String
            bean.sponsorName = SpUtils.get("channel_app_name", "") as String
            bean.title = SpeechVoice.mSpeechReward
            dataList.add(bean)
        }
        dataList.addAll(data.data.list)
        adapter.notifyDataSetChanged()

        // After a refresh the header keeps the size at 1 or more. So this shows only when a
        // non-refresh load adds nothing to an empty list.
        // Row 0 is the local header, so a list with only it has no ads.
        if (dataList.size <= 1) {
            // The home button opens SpeechVoiceHomeActivity and closes this screen.
            findViewById<LinearLayout>(R.id.new_user_reward_page_empty_layout).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.ad_page_open_home).setOnClickListener {
                val intent = Intent(this, SpeechVoiceHomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun getView(): MvpView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_speech_new_user_reward_ad_page
    }
}
