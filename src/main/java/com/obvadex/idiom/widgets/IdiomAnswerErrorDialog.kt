/*
 * Shows the wrong-answer dialog. It binds a prepared number text, fills in the user's cash balance
 * from IdiomModel().query(), loads a feed ad sized to the screen, and keeps the next button
 * disabled while a 3 s countdown timer runs. One button continues to the next question through
 * nextListener and the other opens the video dialog route, and both dismiss the dialog.
 */
package com.obvadex.idiom.widgets

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Observer

import com.lib.ui.util.display.ScreenUtils
import common.feature.idiom.widget.AnswerErrorCountDownTimer
import lib.app.idiom.listener.NextListener
import lib.app.idiom.model.IdiomModel

import com.dn.drouter.ARouteHelper
import com.dn.sdk.AdLoadManager
import com.dn.sdk.bean.RequestInfo
import com.obvadex.idiom.R
import com.obvadex.idiom.bean.QueryBean
import com.obvadex.idiom.databinding.IdiomAnswerErrorDialogBinding

class IdiomAnswerErrorDialog() : AbstractBaseDialog<IdiomAnswerErrorDialogBinding>() {


    var nextListener: NextListener? = null

    override fun getLayoutId(): Int {
        return R.layout.idiom_answer_error_dialog
    }

    override fun isUseDataBinding(): Boolean {
        return true
    }

    var countDownTimer: CountDownTimer? = null
    /**
     * This text is copied into the binding only once in initView, so it must be set before the
     * dialog is shown.
     */
    var numbText: String = ""

    override fun initView() {
        dataBinding?.let {
            it.nextView.setOnClickListener(AnswerErrorClickListener(0, this))
            it.numb = numbText
            it.resurgenceView.setOnClickListener(AnswerErrorClickListener(1, this))
        }
        //查询用户数据
        IdiomModel().query().observe(this, Observer<QueryBean> { data ->
            data?.let {
                dataBinding?.moneyView?.setCashMoneyView(it.money)
            }
        })
        // Ad width in dp is the screen width minus 60, so a 360dp-wide screen gives 300.
        val width = (ScreenUtils.px2dp(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenDensity(activity)) - 60).toFloat()
        AdLoadManager.getInstance().loadNewsFeedTemplate(
                activity,
                RequestInfo("YOUR_AD_ID", width, 0F, dataBinding?.adRelativeLayout)
                , null)
        //禁用下一题按钮并开始3000ms倒计时
        dataBinding?.nextView?.isEnabled = false
        // The timer ticks every 1000 ms, so it gives about three ticks before it finishes.
        countDownTimer = AnswerErrorCountDownTimer(this, 3000, 1000)
        countDownTimer?.let { value ->
            value.start()
        }
    }

    class AnswerErrorClickListener(private val mode: Int, private val dialog: IdiomAnswerErrorDialog): View.OnClickListener {
        override fun onClick(v: View) {
            when(mode) {
                0 -> {

                    //下一题
                    dialog.nextListener?.onNext()
                    dialog.dismissAllowingStateLoss()
                }
                1 -> {
                    //打开视频弹窗
                    ARouteHelper.build("/dialog/videoMethod").invoke(dialog.activity, 301, 0, 0, "");
                    dialog.dismissAllowingStateLoss()
                }
                else -> throw NullPointerException()
            }
        }
    }
    /**
     * 销毁视图
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
