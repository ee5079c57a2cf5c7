/*
 * Compound view that shows a cash amount next to a button, inflated from its own layout. The
 * button starts with BroadcastClickListener.INSTANCE until setCashViewOnClick replaces it.
 */
package com.obvadex.idiom.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import common.feature.idiom.widget.BroadcastClickListener

import com.obvadex.idiom.R

class CashMoneyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {


    var moneyView: TextView? = null
        private set
    var cashView: TextView? = null
        private set

    init {
        LayoutInflater.from(context).inflate(layoutId, this)
        moneyView = findViewById(R.id.idiom_money_tv)
        cashView = findViewById(R.id.idiom_broadcast_tv)
        cashView?.setOnClickListener(BroadcastClickListener.INSTANCE)
    }

    /**
     * This is a getter-only property with no backing field, so reading it from the init block
     * above returns the layout id even though it is declared later.
     */
    private val layoutId: Int
        /**
         * 获得布局ID
         */
        get() = R.layout.idiom_money_layout

    /**
     * 设置现金
     */
    fun setCashMoneyView(money: Double) {
        moneyView?.let {
            // The amount always gets two decimals in the default locale, so 12.5 becomes 12.50元.
            val formatMoney = String.format("%.2f", money)
            it.text = String.format("%s元", formatMoney)
        }
    }

    /**
     * 设置点击事件
     */
    fun setCashViewOnClick(listener: View.OnClickListener?) {
        cashView?.setOnClickListener(listener)
    }
}
