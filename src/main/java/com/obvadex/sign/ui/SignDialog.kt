/*
 * Sign-in dialog showing a row of seven day markers and the day's task list. initView wires a
 * shared item list into SignAdapter, asks the view model for data and observes its LiveData. Each
 * emission updates the bound SignBean and the list, and builds the day strip when none has been
 * rendered yet. The payment route provider is bound in initView and unbound both in dismissDialog
 * and in onDestroyView. show adds the fragment through a transaction that allows state loss.
 */
package com.obvadex.sign.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.CommonUtils
import sign.dialog.SignDayClickListener
import com.dn.drouter.ARouteHelper
import com.obvadex.sign.R
import com.obvadex.sign.adapter.SignAdapter
import com.obvadex.sign.bean.SignItemBean
import com.obvadex.sign.databinding.SignDialogLayoutBinding
import com.obvadex.sign.viewModel.SignViewModel

/**
 * 签到对话框
 */
class SignDialog : AbstractBaseDialog<SignDialogLayoutBinding?>() {

    var viewModel: SignViewModel? = null
    /**
     * Starts at 0, and the observer fills it from data.day while it is still 0.
     */
    var day = 0
    /**
     * Set to day once the strip is built, and a nonzero value keeps later emissions from building
     * the strip again.
     */
    var renderedDay = 0
    val dayImages = ArrayList<ImageView>()

    override fun isUseDataBinding(): Boolean {
        return true
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(SignViewModel::class.java)
        dataBinding?.closeImage?.setOnClickListener {
            dismissDialog()
        }
        viewModel?.setActivity(activity)

        //任务列表
        val items: MutableList<SignItemBean> = ArrayList()
        dataBinding?.recycleView?.let {
            it.layoutManager = LinearLayoutManager(activity)
        }
        val adapter = SignAdapter(items)
        adapter.viewModel = viewModel
        dataBinding?.recycleView?.adapter = adapter

        dataBinding?.viewModel = viewModel
        // day is still 0 here, since only the observer sets it.
        viewModel?.getSignListData(day)
        viewModel?.liveData?.observe(this, { data ->
            if (data == null) {
                return@observe
            }
            dataBinding?.signBean = data
            if (day == 0) {
                day = data.day
            }

            val tasks = data.task
            // A null or empty task list leaves the rows and day strip as they were, though
            // signBean has already been updated.
            if (tasks == null || tasks.isEmpty()) {
                return@observe
            }
            items.clear()
            items.addAll(tasks)
            adapter.notifyDataSetChanged()
            if (renderedDay == 0) {
                //生成签到7天数据
                dayImages.clear()
                //生成了view
                for (i in 0..6) {
                    val v = LayoutInflater.from(context).inflate(R.layout.sign_day_view, null)
                    //签到的第几天
                    val dayNumbTv = v.findViewById<TextView>(R.id.day_tv)
                    val dayStr = String.format("第%s天", (i + 1))
                    dayNumbTv.text = dayStr
                    val dayImageView = v.findViewById<ImageView>(R.id.day_image)
                    dayImages.add(dayImageView)
                    // With day 3, days 1 and 2 get the done image, day 3 the selected image, and
                    // days 4 to 7 the gray image.
                    if (i + 1 < day) {
                        dayImageView.setImageResource(R.drawable.sign_day_image)
                    } else if (i + 1 == day) {
                        dayImageView.setImageResource(R.drawable.sign_selected_image)
                    } else {
                        dayImageView.setImageResource(R.drawable.sign_day_gray_image)
                    }
                    // The listener gets the zero-based index, so the first day is 0.
                    v.setOnClickListener(SignDayClickListener(this, i))
                    dataBinding?.linearDayView?.addView(v)
                }
                renderedDay = day
                viewModel?.setDay(renderedDay)
            }
        })

        dataBinding?.titleHintTv?.text = "完成7日任务 直接提现5元"
        CommonUtils.highlightText(dataBinding?.titleHintTv, "5", Color.parseColor("#FFFF353C"))

        dataBinding?.textHint?.text = "每天4个任务，完成7天28个任务可直接提现5元!"
        CommonUtils.highlightText(dataBinding?.textHint, "5", Color.parseColor("#FFFF353C"))
        // Bound when the view is created and unbound when it goes, however the dialog closes.
        ARouteHelper.bindRouteProvider("/cashKotlin/payment")
    }

    fun dismissDialog() {
        // Allowing state loss lets the dialog close even after the activity has saved its state.
        dismissAllowingStateLoss()
        ARouteHelper.unBindRouteProvider("/cashKotlin/payment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ARouteHelper.unBindRouteProvider("/cashKotlin/payment")
    }

    override fun getLayoutId(): Int {
        return R.layout.sign_dialog_layout
    }

    companion object {
        fun show(activity: FragmentActivity?) {
            // No dialog is added for a null or finishing activity.
            if (activity == null || activity.isFinishing) {
                return
            }
            val signDialog = SignDialog()
            activity.supportFragmentManager.beginTransaction()
                .add(signDialog, "integralAdDialog").commitAllowingStateLoss()
        }
    }
}
