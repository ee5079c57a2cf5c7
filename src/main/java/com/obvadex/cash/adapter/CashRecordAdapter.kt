/*
 * Shows CashRecordBean rows from the cash_record_item layout through data binding.
 */
package com.obvadex.cash.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.cash.R
import com.obvadex.cash.bean.CashRecordBean
import com.obvadex.cash.databinding.CashRecordItemBinding

internal class CashRecordAdapter(data: MutableList<CashRecordBean>?) :
        BaseQuickAdapter<CashRecordBean, BaseViewHolder>(R.layout.cash_record_item, data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds each new row view once, so convert can fetch the binding from the holder.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CashRecordBean) {
        val cashRecordItemBinding = holder.getBinding<CashRecordItemBinding>()
        // Rows without a binding are skipped; executePendingBindings applies the bean now rather
        // than on the next frame, so recycled rows show no stale values.
        if (cashRecordItemBinding != null) {
            cashRecordItemBinding.setRecordBean(item)
            cashRecordItemBinding.executePendingBindings()
        }

    }

}
