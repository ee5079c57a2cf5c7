/*
 * Base dialog fragment that inflates a data-binding layout from getLayoutId. It applies the
 * outside-touch and back-key cancel flags to the dialog, stores the binding and root view, and
 * then calls initView for the subclass.
 */
package com.obvadex.sign.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog

/**
 * @说明: AbstractBaseDialog
 */

abstract class AbstractBaseDialog<T : ViewDataBinding?>() : AbstractFragmentDialog<T>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(cancelOnTouchOutside)
        }
        // Returning true consumes the back key when backCancelable is false. Other keys are left
        // to the dialog.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            //返回键：不可取消时拦截
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                !backCancelable
            } else false
        }
        // attachToParent is false because the fragment attaches the returned view itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        rootView = dataBinding?.root
        rootView!!.bringToFront()
        // Runs after binding and root are set, so subclasses can use dataBinding inside initView.
        initView()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
