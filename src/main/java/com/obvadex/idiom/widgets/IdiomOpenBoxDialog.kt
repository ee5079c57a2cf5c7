/*
 * Shows a box-reward dialog through data binding and loads a feed template ad into its ad
 * container when the view is set up. The close view only dismisses the dialog. The double-get
 * button calls sureListener first and then dismisses.
 */
package com.obvadex.idiom.widgets

import com.lib.ui.util.display.ScreenUtils

import com.dn.sdk.AdLoadManager
import com.dn.sdk.bean.RequestInfo
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.idiom.R
import com.obvadex.idiom.databinding.IdiomDialogLuckyLayoutBinding

class IdiomOpenBoxDialog : AbstractFragmentDialog<IdiomDialogLuckyLayoutBinding>() {

    /**
     * Copied into the binding only in initView, so set boxNumb and boxType before the view is
     * built; later changes do not reach the layout.
     */
    var boxNumb = 0
    var boxType = 0

    override fun getLayoutId(): Int {
        return R.layout.idiom_dialog_lucky_layout
    }

    override fun initView() {
        dataBinding.boxNumb = boxNumb
        dataBinding.boxType = boxType
        dataBinding.closeView.setOnClickListener { dismissAllowingStateLoss() }
        dataBinding.flDoubleGet.setOnClickListener {
            // The safe call skips the callback when no sureListener is set, and the dialog still
            // closes.
            sureListener?.onSure()
            dismissAllowingStateLoss()
        }

        // The ad width is the px2dp result for the screen width, minus 60, as a Float.
        val width: Float = (ScreenUtils.px2dp(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenDensity(activity)) - 60).toFloat()

        // Passes 0f as the height.
        val requestInfo = RequestInfo("88043", width, 0f, dataBinding?.adRelativeLayout)
        AdLoadManager.getInstance().loadNewsFeedTemplate(activity, requestInfo, null)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isUseDataBinding(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
