/*
 * Multi-type adapter with one provider, CashQuickItemProvider, built from the view model;
 * getItemType returns 0 for every position, so every row uses it.
 */
package com.obvadex.cash.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.obvadex.cash.bean.CashItemBean
import com.obvadex.cash.viewmodel.QuickCashViewModel
import app.core.cash.provider.CashQuickItemProvider

class CashQuickAdapter(data: QuickCashViewModel) :
     BaseProviderMultiAdapter<CashItemBean>() {
    init {
        addItemProvider(CashQuickItemProvider(data))
    }

    override fun getItemType(data: List<CashItemBean>, postion: Int): Int {
       return 0;
    }

}
