/*
 * Runs a tap-to-fill chest dialog. Each tap adds 12 to a progress bar while a main-thread handler
 * drains 3 every 600 ms, and reaching 100 fires sureListener and dismisses. The handler
 * reschedules itself from initView onward until onDestroy removes its pending message and drops
 * it.
 */
package com.obvadex.idiom.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.idiom.R
import com.obvadex.idiom.databinding.DouDialogLuckyTreasureBinding

/**
 * 幸运宝箱对话框
 */
class IdiomLuckTreasureDialog constructor() : AbstractFragmentDialog<DouDialogLuckyTreasureBinding>() {

    //进度条进度
    var progress = 0

    //消息标志
    val messageWhat = 1

    //消息延迟
    val delayMillis = 600

    var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Draining stops at 0, so an idle dialog settles at empty but keeps ticking.
            progress -= 3
            if (progress <= 0) {
                progress = 0
            }
            dataBinding?.progressBar?.progress = progress
            sendEmptyMessageDelayed(messageWhat, delayMillis.toLong())
        }
    }

    /**
     * 获取到资源Id
     */
    override fun getLayoutId(): Int {
        return R.layout.dou_dialog_lucky_treasure
    }

    /**
     * 初始化View
     */
    override fun initView() {
        //播放进度动画。
        handler?.sendEmptyMessageDelayed(messageWhat, delayMillis.toLong())
        dataBinding?.flDoubleGet?.setOnClickListener {
            // From empty, nine quick taps reach 108, which is capped to 100, and slower tapping
            // needs more taps because each tick removes 3.
            progress += 12
            if (progress >= 100) {
                progress = 100
                // With no sureListener the bar stays full and the dialog stays open, draining
                // again on the next tick.
                if (sureListener != null) {
                    sureListener!!.onSure()
                    dismissAllowingStateLoss()
                }
            }
            dataBinding?.progressBar?.progress = progress
        }
    }

    /**
     * 停止播放动画
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != handler) {
            if (handler!!.hasMessages(messageWhat)) {
                handler!!.removeMessages(messageWhat)
            }
            handler = null
        }
    }

    /**
     * 这里会返回true
     */
    override fun isUseDataBinding(): Boolean {
        return true
    }

    /**
     * 销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
