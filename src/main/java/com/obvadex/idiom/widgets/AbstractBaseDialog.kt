/*
 * Supplies a shared onCreateView for binding-based dialogs. It applies the base class's
 * cancelOnTouchOutside and backCancelable settings to the dialog window. It inflates getLayoutId()
 * through DataBindingUtil or a plain inflater, and only then calls initView, so subclasses can
 * read dataBinding and rootView there.
 */
package com.obvadex.idiom.widgets

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog

abstract class AbstractBaseDialog<T : ViewDataBinding> : AbstractFragmentDialog<T>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (backCancelable) {
                        onBackPressDismissBefore()
                    }
                    // Returning false when backCancelable lets the dialog handle back and dismiss,
                    // while returning true consumes the key so back does nothing.
                    return@setOnKeyListener !backCancelable
                }
                else -> false
            }
        }
        if (isUseDataBinding()) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = dataBinding?.root
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        rootView.bringToFront()
        initView()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
