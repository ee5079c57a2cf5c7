/*
 * Builds a vertical column of clickable action cards from dataList and rebuilds every child
 * whenever dataList or rankVal is assigned. Each card gets its icon, an optional badge and a click
 * handler that routes by the card's actType.
 */
package com.obvadex.idiom.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.util.CommonUtils

import com.dn.drouter.ARouteHelper
import com.obvadex.idiom.R
import com.obvadex.idiom.bean.ActionBean

class ActionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {


    /**
     * 角标上显示的数值
     */
    var rankVal: Int = 0
        set(value) {
            field = value
            // Each assignment tears down and reinflates every card, so setting rankVal and then
            // dataList rebuilds the column twice.
            populate()
        }

    /**
     * 数据
     */
    var dataList: List<ActionBean.ActionData>? = null
        set(value) {
            field = value
            populate()
        }

    /**
     * 初始化
     */
    init {
        orientation = VERTICAL
    }

    /**
     * 添加视图
     */
    @SuppressLint("SetTextI18n")
    fun populate() {
        removeAllViews()
        // A null or empty list leaves the view with no children, since removeAllViews has already
        // run.
        if (dataList == null || dataList!!.size == 0) {
            return
        }
        val size = dataList!!.size
        for (i in 0 until size) {
            val card = dataList!![i]
            // The item is inflated without a parent, so its root layout attributes are ignored and
            // the fixed 70dp height set below is what applies.
            val view = LayoutInflater.from(context).inflate(R.layout.idiom_action_item, null)
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, CommonUtils.dpToPx(70f))
            if (i > 0) {
                layoutParams.topMargin = CommonUtils.dpToPx(5f)
            }
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            view.layoutParams = layoutParams
            val tvBadge = view.findViewById<TextView>(R.id.tv_badge)
            // Only the card with id 1 shows the badge, and the other cards keep its space as
            // INVISIBLE.
            tvBadge.visibility = if (card.id == 1) View.VISIBLE else View.INVISIBLE
            if (rankVal < 999) {
                tvBadge.text = "$rankVal"
            } else {
                // Values from 999 up keep the full number and add a plus, so 1500 shows as 1500+.
                tvBadge.text = "$rankVal" + "+"
            }
            val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
            ivIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            CommonUtils.loadImage(context, card.icon, ivIcon)
            // Cards without a redirect get no click listener at all.
            if (!TextUtils.isEmpty(card.redirect)) {
                view.setOnClickListener {
                    // The Activity casts require this view to live in an Activity context, and an
                    // actType other than 1, 2 or 3 makes the click do nothing.
                    if (card.actType == 1) {
                        //跳转到具体的activity
                        ARouteHelper.routeSkipForResult(context as Activity, card.redirect, null, 101)
                    } else if (card.actType == 3) {
                        ARouteHelper.build(card.redirect).invoke(context as Activity)
                    } else if (card.actType == 2) {
                        //跳转到H5页面
                        val bundle = Bundle()
                        bundle.putString("url", card.redirect)
                        bundle.putString("title", card.name)
                        ARouteHelper.routeSkip("/web/webActivity", bundle)
                    }
                }
            }
            addView(view)
        }
    }
}
