/*
 * Shows a withdrawal prompt whose title and hint texts are pushed into the data binding once in
 * initView. The close icon just dismisses, while the main button routes to the grade withdrawal
 * screen and then dismisses.
 */
package com.obvadex.idiom.widgets

import android.view.View

import com.dn.drouter.ARouteHelper
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.idiom.R
import com.obvadex.idiom.databinding.IdiomCashDialogWithdrawBinding

class IdiomCashWithdrawDialog constructor() : AbstractFragmentDialog<IdiomCashDialogWithdrawBinding>(false, false) {

    //标题文本
    var titleName: String = ""

    //提示
    var okHintName: String = ""

    /**
     * 获取到资源Id
     */
    override fun getLayoutId(): Int {
        return R.layout.idiom_cash_dialog_withdraw
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // Without a binding, no texts or click listeners are set.
        dataBinding ?: return // ?: 返回，退出。

        dataBinding?.titleName = this.titleName
        dataBinding?.okHintName = this.okHintName
        //关闭。
        dataBinding?.ivClose?.setOnClickListener(WithdrawClickListener(0, this))
        //前往提现页
        dataBinding?.tvBtn?.setOnClickListener(WithdrawClickListener(1, this))
    }

    /**
     * Mode 0 handles the close icon and mode 1 handles the withdraw button.
     */
    class WithdrawClickListener(private val mode: Int, private val dialog: IdiomCashWithdrawDialog): View.OnClickListener {
        override fun onClick(v: View?) {
            when(mode) {
                0 -> {
                    dialog.dismissAllowingStateLoss()
                }
                1 -> {
                    ARouteHelper.routeSkip("/cash/gradeWithdrawActivity")
                    dialog.dismissAllowingStateLoss()
                }
                else -> throw NullPointerException()
            }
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
