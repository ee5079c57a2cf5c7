/*
 * Shows one idiom question at a time with two answer buttons, a question number and a right-answer
 * count. initViews hands the activity and binding to the view model, binds dialog route providers,
 * and subscribes observers that each receive this fragment. The public fields and
 * refreshAnswerItem hold the question list, the counters and the redraw step. onDestroy reverses
 * the route bindings.
 */
package com.obvadex.idiom.ui

import android.graphics.Color

import idiom.observer.ActionListObserver
import idiom.observer.BarrageObserver
import idiom.observer.IdiomListObserver
import idiom.observer.QueryObserver
import idiom.observer.RightAnswerObserver
import idiom.observer.ShowActionRunnable
import idiom.observer.ValueObserver

import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.drouter.ARouteHelper
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment
import com.obvadex.idiom.R
import com.obvadex.idiom.bean.IdiomAnswerItemBean
import com.obvadex.idiom.databinding.IdiomFragmentBinding
import com.obvadex.idiom.viewmodel.IdiomViewModel

import app.util.CommonUtils

/**
 * ARouter registers the fragment under this path, so it can be opened by path.
 */
@Route(path = "/guess/GuessWord")
class IdiomFragment : MvvmLazyLiveDataFragment<IdiomFragmentBinding, IdiomViewModel>() {

    /**
     * 当前显示的item的位置
     */
    @JvmField
    var currentIndex = 0

    /**
     * 当前答过的题目
     */
    @JvmField
    var questionNumber = 0

    /**
     * 答对的次数
     */
    @JvmField
    var rightCount = 0

    @JvmField
    var isAnswering = false

    /**
     * 题目列表
     */
    @JvmField
    var listData = arrayListOf<IdiomAnswerItemBean>()

    override fun getLayoutId(): Int {
        return R.layout.idiom_fragment
    }

    /**
     * The view model gets the activity and binding before any LiveData is observed, because
     * LiveData that already holds a value delivers it to a newly active observer.
     */
    override fun initViews() {
        viewModel.activity = activity
        binding.viewModel = viewModel
        viewModel.mDataBinding = binding
        binding?.isBarrage = viewModel.isBarrage
        //绑定弹窗
        ARouteHelper.bind(viewModel)
        // These five providers are unbound in onDestroy, so a path added here needs the matching
        // unbind there.
        ARouteHelper.bindRouteProvider("/dialog/dialogPage")
        ARouteHelper.bindRouteProvider("/red/redDialog")
        ARouteHelper.bindRouteProvider("/sign/signDay")
        ARouteHelper.bindRouteProvider("/rankProvider/rank")
        ARouteHelper.bindRouteProvider("/voiceRed/vioceRedPacket")

        //请求各种数据
        viewModel.onGetIdiomList(0).observe(this, IdiomListObserver(this@IdiomFragment))
        // The same ValueObserver class serves position and barrage data; its first argument, 0
        // here and 1 for liveDataBarrage, tells the two apart.
        viewModel.liveDataPosition.observe(
            this,
            ValueObserver(0, this@IdiomFragment)
        )
        viewModel.liveDataRight.observe(this, RightAnswerObserver(this@IdiomFragment))
        viewModel.getQuery().observe(this, QueryObserver(this@IdiomFragment))
        viewModel.barrage.observe(this, BarrageObserver(this@IdiomFragment))
        viewModel.liveDataBarrage.observe(
            this,
            ValueObserver(1, this@IdiomFragment)
        )
        viewModel.actionList.observe(this, ActionListObserver(this@IdiomFragment))
        //延迟3秒
        binding.actionViewOne.postDelayed(
            ShowActionRunnable(this),
            3000
        )
    }

    companion object {

        /**
         * 刷新item视图
         */
        @JvmStatic
        fun refreshAnswerItem(idiomFragment: IdiomFragment, position: Int) {
            // IntRange.random includes both ends, so the value is 0 or 1. It is drawn before the
            // empty check, which discards it when the list is empty.
            val answerNumber =
                (0..1).random()

            if (idiomFragment.listData.isEmpty()) {
                return
            }
            // position must be inside listData; the empty check does not guard against a bad
            // index.
            val idiomAnswerItemBean = idiomFragment.listData[position]
            // The value is stored on the item before the item reaches the binding, so the bound
            // item already carries it.
            idiomAnswerItemBean.answerNumb = answerNumber
            idiomFragment.binding.idiomItemBean = idiomAnswerItemBean

            // The icons, backgrounds and enabled state of both answer buttons are reset so that
            // marks from the previous question do not carry over.
            idiomFragment.binding.answerOne.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            idiomFragment.binding.answerTwo.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            idiomFragment.binding.answerOne.setBackgroundResource(R.drawable.idiom_answer_bg)
            idiomFragment.binding.answerTwo.setBackgroundResource(R.drawable.idiom_answer_bg)
            idiomFragment.binding.answerTwo.isEnabled = true
            idiomFragment.binding.answerOne.isEnabled = true
            idiomFragment.binding.currentNumb.text =
                String.format("第%s题", idiomFragment.questionNumber)
            val answerRightNum = String.format("答对次数：%s", idiomFragment.rightCount)
            idiomFragment.binding.answerRightNum.text = answerRightNum
            // Passes the count as text with a color; the label set just above already contains
            // that text.
            CommonUtils.highlightText(
                idiomFragment.binding.answerRightNum,
                idiomFragment.rightCount.toString(),
                Color.parseColor("#FF4D6A")
            )
        }

        @JvmStatic
        fun getBinding(fragment: IdiomFragment): IdiomFragmentBinding = fragment.binding
    }

    /**
     * Unbinds the view model and the same five providers bound in initViews, before the base class
     * tears down.
     */
    override fun onDestroy() {
        ARouteHelper.unBind(viewModel)
        ARouteHelper.unBindRouteProvider("/dialog/dialogPage")
        ARouteHelper.unBindRouteProvider("/red/redDialog")
        ARouteHelper.unBindRouteProvider("/sign/signDay")
        ARouteHelper.unBindRouteProvider("/rankProvider/rank")
        ARouteHelper.unBindRouteProvider("/voiceRed/vioceRedPacket")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // getQuery asks the server again and returns a new LiveData each time, so a resume
        // refreshes the balance once; earlier LiveData get no further values.
        viewModel.getQuery().observe(this, QueryObserver(this))
    }
}
