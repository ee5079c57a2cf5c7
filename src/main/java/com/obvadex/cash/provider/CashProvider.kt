/*
 * Exposes cash withdrawal as router method routes: each pay call stores its activity, type, id and
 * money in the fields, posts them as a JSON body, and reacts to the integer result code delivered
 * through a LiveData observed on that activity. Code TYPE_101 opens the login service's bind
 * action, and TYPE_201 starts a pay-state request whose CashPayInfo opens CashWithdrawDialog.
 * Other codes show a matching message dialog or, for the hub call without dialogs, route to the
 * end page. setBindWeChat needs an earlier pay call to have filled the fields, and replays it.
 */
package com.obvadex.cash.provider

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.cash.bean.CashPayInfo
import app.core.cash.callback.InviteStateCallback
import app.core.cash.callback.QuickPayCallback
import app.module.network.request.HttpRequest
import app.base.AppContextProvider
import app.feature.widget.toast.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dn.drouter.ARouteHelper
import com.dn.drouter.annotation.DNMethodRoute
import com.obvadex.cash.viewmodel.CashType
import com.obvadex.cash.widget.CashWithdrawDialog
import com.obvadex.cash.widget.ExchangeWithdrawDialog
import com.obvadex.network.cache.model.CacheMode
import org.json.JSONObject

@Keep
@Route(path = "/cashKotlin/payment")
class CashProvider : IProvider {
    override fun init(context: Context) {

    }


    /**
     * Shared state: written by onCashPay and onCashPayHub, read by inviteView and setBindWeChat,
     * so it always holds the most recent request.
     */
    var money = 0.0
    var type = 0
    var id = 0
    var activity: FragmentActivity? = null

    private fun inviteView() {
        // If JSONObject rejects a value, for example a NaN or infinite money, the trace is printed
        // and the request goes out with an empty body.
        val body = try {
            val json = JSONObject()
            json.put("id", id)
            json.put("type", type)
            json.put("money", money)
            json.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        val resultData = MutableLiveData<Any>()
        val get = HttpRequest("https://api.payment-host.example/qa/v2/pay/state")
        get.jsonBody = body
        get.cacheMode = CacheMode.NO_CACHE
        get.execute(InviteStateCallback(resultData))

        // The result is cast to CashPayInfo and filled with the stored request fields before it is
        // handed to the dialog.
        resultData.observe(activity!!, Observer { result: Any? ->
            val payInfo = result as CashPayInfo
            payInfo.money = money
            payInfo.type = type
            payInfo.id = id
            payInfo.activity = activity
            CashWithdrawDialog()
            activity?.let {
                // The dialog is added only while the activity is not finishing;
                // commitAllowingStateLoss lets the add go through after the state has been saved,
                // where a plain commit would throw.
                if (!it.isFinishing) {
                    val dialog = CashWithdrawDialog()
                    dialog.payInfo = payInfo
                    val manager = it.supportFragmentManager
                    manager.beginTransaction().add(dialog, "integralAdDialog").commitAllowingStateLoss()
                }
            }
        })
    }


    @DNMethodRoute("com.obvadex.cash.provider.onCashPay")
    @Keep
    fun onCashPay(activity: FragmentActivity, type: Int, id: Int, money: Double) {
        this.activity = activity
        this.type = type
        this.id = id
        this.money = money
        val body = try {
            val json = JSONObject()
            json.put("id", id)
            json.put("type", type)
            json.put("money", money)
            json.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        val resultData = MutableLiveData<Any>()
        val post = HttpRequest("https://api.payment-host.example/wall/v2/quickpay")
        post.jsonBody = body
        post.cacheMode = CacheMode.NO_CACHE
        post.execute(QuickPayCallback(resultData))
        // QuickPayCallback posts an integer result code here; observing on the activity means the
        // handler runs only while it is at least started.
        resultData.observe(activity, Observer { result: Any? ->
            val payInfo = result as Int?
           val code =  CashType.TYPE_101.CODE
            // TYPE_101 and TYPE_201 return early, so the loop below never handles them.
            if (payInfo != null && payInfo == code) {
                ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", null)
                return@Observer
            }
            if (payInfo != null && payInfo == CashType.TYPE_201.CODE) {
                inviteView()
                return@Observer
            }
            // Shows a dialog for the first CashType whose CODE equals the result; a null result or
            // a code matching no CashType shows nothing.
            for (cashType in CashType.values()) {
                val code = cashType.CODE
                if (payInfo != null && code == payInfo) {
                    val dialog = ExchangeWithdrawDialog(cashType.MSG, cashType.okName)
                    dialog.show(activity.supportFragmentManager, "hintDialog")
                    break
                }
            }
        })
    }


    /**
     * @param showDialog true处理结果中的[CashType]的信息在弹窗显示，否则跳转到现在的后台处理中页面
     */
    @DNMethodRoute("com.obvadex.cash.provider.onCashPayHub")
    @Keep
    fun onCashPayHub(activity: FragmentActivity, type: Int, id: Int, money: Double, extra: String, showDialog: Boolean) {
        this.activity = activity
        this.type = type
        this.id = id
        this.money = money
        val body = try {
            val json = JSONObject()
            json.put("id", id)
            json.put("type", type)
            json.put("money", money)
            // Unlike onCashPay, the body also carries extra; showDialog is not stored in any
            // field.
            json.put("extra", extra)
            json.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        val resultData = MutableLiveData<Any>()
        val post = HttpRequest("https://api.payment-host.example/wall/v2/payhub")
        post.jsonBody = body
        post.cacheMode = CacheMode.NO_CACHE

        post.execute(QuickPayCallback(resultData))
        resultData.observe(activity, Observer { result: Any? ->

            val payInfo = result as Int?

            if (payInfo != null && payInfo == CashType.TYPE_101.CODE) {
                ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", null)
                return@Observer
            }
            if (payInfo != null && payInfo == CashType.TYPE_201.CODE) {
                inviteView()
                return@Observer
            }
            if (showDialog) {
                for (cashType in CashType.values()) {
                    val code = cashType.CODE
                    if (payInfo != null && code == payInfo) {
                        val dialog = ExchangeWithdrawDialog(cashType.MSG, cashType.okName)
                        dialog.show(activity.supportFragmentManager, "hintDialog")
                        break
                    }
                }
            } else {
                // With showDialog false, any other result, including null or a code matching no
                // CashType, is passed to the end-page route.
                ARouteHelper.build("/cashPay/cashEnd").invoke(payInfo)
            }
        })
    }

    /**
     * 回调设置微信绑定
     */
    @DNMethodRoute("com.obvadex.web.javascript.JavaScriptInterface")
    @Keep
    fun setBindWeChat() {
        // type 0 or no activity counts as no stored request, so an error toast is shown instead of
        // a replay.
        if (type == 0 || activity==null) {
            val toast = ToastHelper.create(AppContextProvider.getContext())
            toast.textView.setText("数据出错来啦！请重新试！")
            toast.build()
            toast.show()
            return
        }
        // Replays through onCashPay even when the stored values came from onCashPayHub, since
        // extra and showDialog are not kept.
        onCashPay(activity!!, type, id, money)
    }


}
