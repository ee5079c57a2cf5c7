/*
 * Drives the sign screen. getSignListData fetches one day and hands the reply to SignInfoObserver,
 * which fills liveData for the view to observe. onAwardView and onCashPay need the activity set
 * through setActivity and do nothing without it. The award call also relies on mDay, which only
 * setDay changes.
 */
package com.obvadex.sign.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.module.network.request.HttpRequest
import app.util.CommonUtils
import com.dn.drouter.ARouteHelper
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.sign.bean.SignBean
import com.obvadex.sign.bean.SignItemBean
import org.json.JSONObject
import sign.network.SignInfoObserver
import sign.network.SignOperationObserver
import sign.observer.FunctionObserver

/**
 * Loads the seven-day sign list for the selected day, claims task awards, and cashes out once the
 * whole week is done.
 */
class SignViewModel : ViewModel() {

    /**
     * Observers receive the parsed day; the value may be null.
     */
    val liveData = MutableLiveData<SignBean?>()

    private var activity: FragmentActivity? = null

    /** The day whose tasks are shown. */
    private var mDay = 0

    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    fun setDay(day: Int) {
        mDay = day
    }

    /** Day 0 asks for the current day. */
    fun getSignListData(day: Int) {
        // This call does not change mDay, so callers should also call setDay with the same day to
        // keep later claims and reloads on that day.
        val request = HttpRequest("$SIGN_LIST_URL?day=$day")
        request.cacheMode = CacheMode.NO_CACHE
        request.execute(SignInfoObserver(liveData))
    }

    /** Claims a claimable task's award, then reloads the day. */
    fun onAwardView(item: SignItemBean?) {
        val owner = activity ?: return
        if (item == null || item.status != 2) {
            return
        }
        val request = HttpRequest(SIGN_AWARD_URL)
        request.jsonBody = JSONObject().put("type", item.type).put("day", mDay).toString()
        request.cacheMode = CacheMode.NO_CACHE
        // A fresh LiveData per claim ties each observer to a single request, so an earlier claim's
        // observer is never triggered by a later result.
        val result = MutableLiveData<Boolean>()
        request.execute(SignOperationObserver(result))
        // The observer follows the activity's lifecycle and reloads mDay only when the claim
        // succeeded.
        result.observe(owner, FunctionObserver { ok: Boolean ->
            if (ok) {
                getSignListData(mDay)
            }
        })
    }

    /** Cashes out the week's 5 yuan through the payment provider once progress reaches 100. */
    fun onCashPay(progress: Int) {
        val owner = activity ?: return
        // Any progress below 100, for example 86, only shows the hint toast and routes nothing.
        if (progress < 100) {
            CommonUtils.showToast(owner, "完成7日任务后可提现")
            return
        }
        ARouteHelper.build("com.obvadex.cash.provider.onCashPay").invoke(owner, CASH_TYPE, 0, CASH_MONEY)
    }

    companion object {
        const val SIGN_LIST_URL = "https://api.service.example/xtasks/sign/list"
        const val SIGN_AWARD_URL = "https://api.service.example/xtasks/sign/award"
        /** The payment type and amount of the seven-day sign-in cash-out. */
        const val CASH_TYPE = 7
        const val CASH_MONEY = 5.0
    }
}
