/*
 * Plays a two-stage vertical animation on a single text line. The text rises 150 px while fading
 * out, then slides back up from 150 px below while fading in. The up and down ObjectAnimators are
 * built once, chained in animatorSet and shared by later calls. BarrageUpdateListener drives alpha
 * from the animated translationY, and on each play a BarrageAnimatorListener carrying the new
 * string is attached to the up animator.
 */
package com.obvadex.idiom.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import common.feature.idiom.widget.BarrageAnimatorListener

import com.obvadex.idiom.R

import io.reactivex.disposables.Disposable

class BarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * 数据列表
     */
    var data: ArrayList<String>? = null

    var count = 0
    var messageView: TextView? = null

    var callback: Disposable? = null

    /**
     * 字体上移动画
     */
    var translateUpAnimator: ObjectAnimator? = null

    /**
     * 字体下移动画
     */
    var translateDownAnimator: ObjectAnimator? = null

    /**
     * 上移与下移的组合动画
     */
    var animatorSet: AnimatorSet? = null

    /**
     * 初始化
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.idiom_barrage_view, this)
        messageView = findViewById(R.id.idiom_tv)
    }

    /**
     * 这是动画数据set
     */
    private fun setAnimationData(dataStr: String?) {
        //第一步上移并逐渐变透明
        translateUpAnimator =
            ObjectAnimator.ofFloat(messageView!!, ANIM_KEY, 0f, -MOVE_DISTANCE.toFloat())
        //设置动画时长
        translateUpAnimator?.duration = ANIMATION_DURATION
        // Mode 0 makes the update listener fade the text out as it rises.
        translateUpAnimator?.addUpdateListener(BarrageUpdateListener(0, this))
        //第二步下移并逐渐变得不透明
        translateDownAnimator =
            ObjectAnimator.ofFloat(messageView!!, ANIM_KEY, MOVE_DISTANCE.toFloat(), 0f)
        translateDownAnimator?.duration = ANIMATION_DURATION
        translateDownAnimator?.addUpdateListener(BarrageUpdateListener(1, this))
        animatorSet = AnimatorSet()
        //动画连接
        animatorSet?.play(translateUpAnimator)?.before(translateDownAnimator)
    }

    /**
     * 开始播放动画
     */
    fun playAnimation(s: String?) {
        if (translateUpAnimator == null) {
            // Animators are created on the first play only and reused afterwards.
            setAnimationData(s)
        }
        // One text listener at a time, or earlier ones would still set their stale texts.
        translateUpAnimator?.removeAllListeners()
        translateUpAnimator?.addListener(BarrageAnimatorListener(this, s))
        animatorSet?.start()
    }

    companion object {
        /**
         * 单位Y多移动的距离
         */
        private const val MOVE_DISTANCE = 150

        /**
         * 每个动画的周期
         */
        private const val ANIMATION_DURATION: Long = 300

        /**
         * 属性的key值
         */
        private const val ANIM_KEY = "translationY"
    }

    /**
     * 这是动画监听器
     */
    class BarrageUpdateListener(val mode: Int, private val barrage: BarrageView) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // dy is the current translationY, running from 0 to -150 in mode 0 and from 150 to 0
            // in mode 1.
            val dy = animation.animatedValue as Float
            val messageView = barrage.messageView
            when (mode) {
                // Maps the rise to a fade out: dy 0 gives alpha 1, dy -75 gives 0.5 and dy -150
                // gives 0.
                0 -> messageView?.alpha = (dy / MOVE_DISTANCE + 1).toFloat()
                // Maps the return slide to a fade in: dy 150 gives alpha 0, dy 75 gives 0.5 and dy
                // 0 gives 1.
                1 -> messageView?.alpha = 1 - dy / MOVE_DISTANCE
                else -> throw NullPointerException()
            }
        }
    }
}
