/*
 * Provides one shared cancel listener whose onCancel does nothing.
 */
package com.obvadex.idiom.viewmodel

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog

object EmptyCancelListener : AbstractFragmentDialog.CancelListener {
    override fun onCancel() {}
}
