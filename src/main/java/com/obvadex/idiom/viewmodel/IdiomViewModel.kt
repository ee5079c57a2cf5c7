/*
 * Runs a two-choice quiz screen. A tapped answer is marked right or wrong on its view and reported
 * to the server. On a correct answer, the returned check result is kept and a double reward amount
 * is prefetched for the steps that follow. Dialogs and other modules are reached through
 * ARouteHelper, and they call back in through the routed methods for doubling, giving up, opening
 * a box and reviving. activity must be set before any answer, double or box request, because every
 * observe call here registers on it with !!.
 */
package com.obvadex.idiom.viewmodel

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import lib.app.idiom.api.IdiomApi
import lib.app.idiom.listener.IntegralCancelListener
import lib.app.idiom.listener.NextListener
import lib.app.idiom.model.ActionCallback
import lib.app.idiom.model.AnswerCallback
import lib.app.idiom.model.BarrageCallback
import lib.app.idiom.model.DoubleCallback
import lib.app.idiom.model.IdiomListCallback
import lib.app.idiom.model.IdiomModel
import lib.app.idiom.model.OpenBoxCallback
import app.module.network.request.HttpRequest
import com.app.helper.common.CommonParams
import app.feature.widget.toast.ToastHelper
import com.dn.drouter.ARouteHelper
import com.dn.drouter.annotation.DNMethodRoute
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.base.viewmodel.BaseLiveDataViewModel
import com.obvadex.idiom.R
import com.obvadex.idiom.bean.ActionBean
import com.obvadex.idiom.bean.AnswerCheckBean
import com.obvadex.idiom.bean.IdiomAnswerBean
import com.obvadex.idiom.bean.IdiomAnswerItemBean
import com.obvadex.idiom.bean.IdiomDoubleBean
import com.obvadex.idiom.bean.QueryBean
import com.obvadex.idiom.bean.RedPacketHasCouponBean
import com.obvadex.idiom.databinding.IdiomFragmentBinding
import com.obvadex.idiom.widgets.IdiomAnswerErrorDialog
import com.obvadex.idiom.widgets.IdiomLuckTreasureDialog
import com.obvadex.idiom.widgets.IdiomOpenBoxDialog
import com.obvadex.network.cache.model.CacheMode
import org.json.JSONObject
import java.util.ArrayList

/**
 * Also acts as the NextListener of the wrong-answer dialog, so that dialog's next action reaches
 * onNext.
 */
class IdiomViewModel : BaseLiveDataViewModel<IdiomModel>(), NextListener {
    /**
     * Posted true to move past the current question (next, give-up, double, failed double), and
     * false only by onResurgence.
     */
    var liveDataPosition = MutableLiveData<Boolean>()
    /**
     * Posted true once a correct answer has been marked.
     */
    var liveDataRight = MutableLiveData<Boolean>()
    /**
     * Mirrors isBarrage after each toggle in onBarrageView.
     */
    var liveDataBarrage = MutableLiveData<Boolean>()

    /**
     * Double reward stored by getDoubleFirst; a failed double request sets it to 0, and onGiveUp
     * shows it and then resets it to 0.
     */
    private var amount = 0
    /**
     * Dialogs are only added while this activity is not finishing.
     */
    var activity: FragmentActivity? = null
    var mDataBinding: IdiomFragmentBinding? = null
    /**
     * Result of the last correct answer, read by checkBox and onBoxVideo. It is cleared by the
     * no-box branch of checkBox or by the open-box reply.
     */
    var answerCheckBean: AnswerCheckBean? = null
    /**
     * Last coupon flag from a getCoupon reply. It sets the coupon argument of the reward page and
     * decides whether refreshCoupon runs.
     */
    private var hasCoupon = false
    var isBarrage = false
    /**
     * Remaining-count text from the last correct answer's withDraw, shown in the wrong-answer
     * dialog; null when that answer had no withDraw.
     */
    var answerResidueNub: String? = ""

    override fun createModel(): IdiomModel {
        return IdiomModel()
    }

    fun getQuery(): MutableLiveData<QueryBean> {
        return mModel.query()
    }

    /**
     * Position 0 maps to answerOne and 1 to answerTwo. The answer is right when answerNumb equals
     * the position, e.g. answerNumb 1 with position 0 is wrong; any other position marks nothing.
     */
    fun onAnswerView(idiomAnswerItemBean: IdiomAnswerItemBean, position: Int) {
        val binding = mDataBinding
        when (position) {
            0 -> {
                onRefreshView(
                    idiomAnswerItemBean, binding?.answerOne,
                    idiomAnswerItemBean.answerNumb == 0
                )
            }
            1 -> {
                onRefreshView(
                    idiomAnswerItemBean, binding?.answerTwo,
                    idiomAnswerItemBean.answerNumb == 1
                )
            }
        }
        // Both options are locked after any tap, so the question cannot be tapped again.
        binding?.answerTwo?.isEnabled = false
        binding?.answerOne?.isEnabled = false
    }

    /**
     * Advances, then runs the box or cash-out step for the stored answer result.
     */
    fun onDoubleView() {
        liveDataPosition.postValue(true)
        checkBox()
    }

    /**
     * With isBox 0, this may show the cash-out draw dialog and then drops the result. Otherwise it
     * waits and shows the treasure dialog, whose confirm opens the box dialog, whose confirm
     * fetches coupon 8 and routes to the video method with code 302.
     */
    private fun checkBox() {
        answerCheckBean?.toString()
        // Nothing to do when no correct answer is pending.
        val checkBean = answerCheckBean ?: return
        if (checkBean.isBox == 0) {
            if (answerCheckBean?.withDraw?.isCashOut == 1) {
                ARouteHelper.build("com.obvadex.integral.widget.IntegralMarqueeDrawDialog")
                    .invoke(activity, AbstractFragmentDialog.CancelListener {
                        // Closing the draw dialog opens the integral dialog, passing the no-op
                        // cancel listener.
                        ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog")
                            .invoke(activity, EmptyCancelListener, true)
                    })
            }
            // With no box, the result is consumed here; in the box branch it stays set until
            // onBoxVideo reads its id.
            answerCheckBean = null
            return
        }
        // Only onFinish acts, so this is a 1500 ms delay; the 1000 ms tick interval changes
        // nothing.
        object : CountDownTimer(1500, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val fragment = IdiomLuckTreasureDialog()
                fragment.sureListener = AbstractFragmentDialog.SureListener {
                    val dialog = IdiomOpenBoxDialog()
                    dialog.sureListener = AbstractFragmentDialog.SureListener {
                        val mData = mModel.getCoupon(8)
                        mData.observe(activity!!, Observer<RedPacketHasCouponBean?> { dataRedPacket ->
                            if (dataRedPacket != null) {
                                hasCoupon = dataRedPacket.hasticket
                            }
                            ARouteHelper.build("/dialog/videoMethod")
                                .invoke(activity, 302, 0, 0, "")
                        })
                    }
                    // Box amount and type are copied only when both are present; otherwise neither
                    // is set here.
                    val boxNumb: Number? = answerCheckBean?.boxAmount
                    val boxType: Number? = answerCheckBean?.boxType
                    if (boxNumb != null && boxType != null) {
                        dialog.boxNumb = boxNumb.toInt()
                        dialog.boxType = boxType.toInt()
                    }
                    // The dialog is skipped while the activity is finishing and committed allowing
                    // state loss, since this runs from timer and dialog callbacks.
                    if (activity != null && !activity!!.isFinishing) {
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.add(dialog, "luckyTreasure")
                            ?.commitAllowingStateLoss()
                    }
                }
                if (activity != null && !activity!!.isFinishing) {
                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(fragment, "luckyTreasure")
                        ?.commitAllowingStateLoss()
                }
            }
        }.start()
    }

    //提现
    fun onCashView(view: View) {
        ARouteHelper.routeSkip("/cash/gradeWithdrawActivity")
    }

    //去金榜
    fun onRankingView(view: View) {
        ARouteHelper.routeSkip("/Rank/rankListActivity")
    }

    //上下滚动
    fun onBarrageView(view: View) {
        // Toggles the flag and pushes the new value to both the binding and liveDataBarrage.
        isBarrage = !isBarrage
        val bag: Boolean = isBarrage
        if (mDataBinding != null) {
            mDataBinding!!.isBarrage = bag
        }
        liveDataBarrage.postValue(isBarrage)
    }

    //红包弹窗
    fun onLuckGoldView(view: View) {
        ARouteHelper.build("/red/showRedDialog").invoke(activity, view)
    }

    /**
     * Each read of this property sends a new uncached request with the common params and returns a
     * fresh LiveData that ActionCallback fills.
     */
    val actionList: MutableLiveData<ActionBean>
        get() {
            val data = MutableLiveData<ActionBean>()
            val request = HttpRequest(IdiomApi.ACTION_URL + CommonParams.build(false))
            request.cacheMode = CacheMode.NO_CACHE
            mModel.execute(request.execute(ActionCallback(data)))
            return data
        }
    /**
     * Like actionList, every read sends a new uncached request and returns a new LiveData.
     */
    val barrage: MutableLiveData<ArrayList<String>>
        get() {
            val data = MutableLiveData<ArrayList<String>>()
            val request = HttpRequest(IdiomApi.BARRAGE_URL)
            request.cacheMode = CacheMode.NO_CACHE
            mModel.execute(request.execute(BarrageCallback(data)))
            return data
        }

    /**
     * 获取题目列表
     */
    fun onGetIdiomList(id: Int): MutableLiveData<IdiomAnswerBean> {
        // Returns at once; the LiveData is filled when the request for this stage id completes.
        val data = MutableLiveData<IdiomAnswerBean>()
        val request = HttpRequest(IdiomApi.IDIOM_LIST_URL)
        request.params.put("id", id)
        request.cacheMode = CacheMode.NO_CACHE
        mModel.execute(request.execute(IdiomListCallback(data)))
        return data
    }

    /**
     * 签到弹窗
     */
    fun onSignDayView(view: View) {
        ARouteHelper.build("/sign/signShowDialog").invoke(activity)
    }

    /**
     * Shows a check or cross icon with a matching background. A right answer then opens the reward
     * page and a wrong one opens the wrong-answer dialog; both cases end by reporting the result.
     */
    private fun onRefreshView(item: IdiomAnswerItemBean, textView: TextView?, isRight: Boolean) {
        var answerStatus = 0
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            when (isRight) {
                true -> {
                    R.drawable.ic_done_black_24dp
                }
                else -> {
                    R.drawable.ic_close_black_24dp
                }
            }, 0
        )
        textView?.setBackgroundResource(
            when (isRight) {
                true -> R.drawable.idiom_answer_right_bg
                else -> R.drawable.idiom_answer_error_bg
            }
        )
        if (isRight) {
            answerStatus = 1
            // The coupon lookup comes first because its flag goes to the reward page along with
            // pass amount, stage id and multiple.
            var mData = mModel.getCoupon(7)
            mData.observe(activity!!, Observer<RedPacketHasCouponBean?> { dataRedPacket ->
                if (dataRedPacket != null) {
                    hasCoupon = dataRedPacket.hasticket
                }
                ARouteHelper.routeAccessServiceForResult(
                    "/dialog/dialogPage",
                    "getPageFragmentTwo",
                    300,
                    activity!!,
                    item.pass_amount.toString(),
                    if (hasCoupon) 1 else 0,
                    item.stage_id,
                    item.pass_multiple.toString(),
                    "idiom"
                )
            })
            liveDataRight.postValue(true)
        } else {
            if (activity != null && !activity!!.isFinishing) {
                val dialog = IdiomAnswerErrorDialog()
                dialog.nextListener = this
                // With no earlier withDraw, this shows an empty string.
                dialog.numbText = answerResidueNub ?: ""
                activity!!.supportFragmentManager
                    .beginTransaction()
                    .add(dialog, "integralAdDialog")
                    .commitAllowingStateLoss()
            }
        }
        // Submitted for right and wrong answers alike, with status 1 or 0.
        onAnswerSuccess(item.stage_id, answerStatus, isRight)
    }

    /**
     * Routed double action: unlike the prefetch, it acts on the reply by advancing and showing the
     * reward.
     */
    @DNMethodRoute("/guess/GuessDouble")
    fun getIdiomDouble(id: Int) {
        getDoubleFirst(id, true)
    }

    /**
     * The isBarrage parameter shadows the field and decides whether to act on the reply. It is
     * false for the silent prefetch after a correct answer and true for the routed double.
     */
    private fun getDoubleFirst(stageId: Int, isBarrage: Boolean) {
        val data = MutableLiveData<IdiomDoubleBean>()
        val json = JSONObject()
        json.put("id", stageId)
        val request = HttpRequest(IdiomApi.DOUBLE_URL)
        request.cacheMode = CacheMode.NO_CACHE
        request.jsonBody = json.toString()
        mModel.execute(request.execute(DoubleCallback(data)))
        data.observe(activity!!, Observer { doubleBean: IdiomDoubleBean? ->
            if (doubleBean == null) {
                // A failed double still advances, so the quiz is not left stuck. A failed prefetch
                // leaves that to the reward page, and give-up then has no amount.
                amount = 0
                if (isBarrage) {
                    liveDataPosition.postValue(true)
                }
            } else {
                amount = doubleBean.amount
                if (isBarrage) {
                    // Advances and runs checkBox, then shows the reward dialog with this amount;
                    // coupon 7 is refreshed only if the last lookup reported one.
                    onDoubleView()
                    ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showGoldRewardDialog")
                        .invoke(activity, doubleBean.amount)
                    if (hasCoupon) {
                        mModel.refreshCoupon(7)
                    }
                }
            }
        })
    }

    /**
     * 提交答题结果
     *
     * @param stage_id
     * @param answer_status 答对为1，答错为0
     */
    private fun onAnswerSuccess(stage_id: Int, answer_status: Int, isCurrect: Boolean = false) {
        // Posts the stage id and status as a JSON body; a null reply only shows an error toast.
        val data = MutableLiveData<AnswerCheckBean>()
        val json = JSONObject()
        json.put("id", stage_id)
        json.put("answer_status", answer_status)
        val request = HttpRequest(IdiomApi.ANSWER_URL)
        request.cacheMode = CacheMode.NO_CACHE
        request.jsonBody = json.toString()
        mModel.execute(request.execute(AnswerCallback(data)))
        data.observe(activity!!, Observer {
            if (it == null) {
                val toast = ToastHelper.create(activity)
                toast.textView.text = "回答出错啦！"
                toast.build()
                toast.show()
                return@Observer
            }
            // Only a correct answer stores the result and prefetches the double, so a wrong answer
            // leaves answerCheckBean, answerResidueNub and amount untouched.
            if (isCurrect) {
                mDataBinding?.answerCheckBean = it
                answerCheckBean = it
                answerResidueNub = when (answerCheckBean?.withDraw) {
                    null -> {
                        null
                    }
                    else -> {
                        answerCheckBean?.withDraw!!.residueNumb()
                    }
                }
                getDoubleFirst(stage_id, false)
            }
        })
    }

    /**
     * 放弃
     */
    @DNMethodRoute("/guess/giveUp")
    fun onGiveUp() {
        // Shows the stored amount, which is 0 if the prefetch failed or has not arrived, and runs
        // the box step. It then resets amount, so a later give-up shows 0 unless a new prefetch
        // lands.
        liveDataPosition.postValue(true)
        ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showGoldRewardDialog")
            .invoke(activity, amount)
        checkBox()
        amount = 0
    }

    /**
     * Called by the wrong-answer dialog; it only advances.
     */
    override fun onNext() {
        liveDataPosition.postValue(true)
    }

    @DNMethodRoute("/guess/openBox")
    fun onBoxVideo() {
        // If no result is pending, answerId is null.
        val answerId: Int? = answerCheckBean?.id
        val data = MutableLiveData<Boolean>()
        val json = JSONObject()
        json.put("id", answerId)
        val request = HttpRequest(IdiomApi.OPEN_BOX_URL)
        request.cacheMode = CacheMode.NO_CACHE
        request.jsonBody = json.toString()
        mModel.execute(request.execute(OpenBoxCallback(data)))
        data.observe(activity!!, object : Observer<Boolean> {
            override fun onChanged(abool: Boolean) {
                // On success, a cash-out result opens the draw dialog, and coupon 8 is refreshed
                // if the last lookup had one; a failure only shows a toast.
                if (abool) {
                    answerCheckBean?.toString()
                    if (answerCheckBean?.withDraw?.isCashOut == 1) {
                        ARouteHelper.build("com.obvadex.integral.widget.IntegralMarqueeDrawDialog")
                            .invoke(activity, IntegralCancelListener(this))
                    }
                    if (hasCoupon) {
                        mModel.refreshCoupon(8)
                    }
                } else {
                    val toast = ToastHelper.create(activity)
                    toast.textView.text = "打开宝箱失败啦！"
                    toast.build()
                    toast.show()
                }
                // The result is dropped on either outcome, which ends the box step.
                answerCheckBean = null
            }
        })
    }

    /**
     * 复活
     */
    @DNMethodRoute("/guess/resurgence")
    fun onResurgence() {
        // false on liveDataPosition is the revive signal, as opposed to true for advancing.
        liveDataPosition.postValue(false)
    }
}
