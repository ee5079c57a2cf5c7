/*
 * Renders each SignItemBean as a list row through data binding. A binding is attached to the row
 * view when its holder is created. convert looks that binding up again, sets the item and the
 * shared viewModel, and picks the reward button's background and text colour from the item's
 * status. Set the viewModel field before rows are bound, because each convert passes whatever it
 * holds at that moment to the row.
 */
package com.obvadex.sign.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.sign.R
import com.obvadex.sign.bean.SignItemBean
import com.obvadex.sign.databinding.SignItemLayoutBinding
import com.obvadex.sign.viewModel.SignViewModel

class SignAdapter(data: MutableList<SignItemBean>) :
    BaseQuickAdapter<SignItemBean, BaseViewHolder>(R.layout.sign_item_layout, data) {

    var viewModel: SignViewModel? = null

    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, type: Int) {
        // Without this binding, getBinding in convert returns null and the row stays unbound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: SignItemBean?) {
        val binding = DataBindingUtil.getBinding<SignItemLayoutBinding>(baseViewHolder.itemView)
        binding?.let { itemBinding ->
            itemBinding.signItemBean = item
            itemBinding.vm = viewModel
            val status = item?.status
            // Status 2 gets the claimable look and 1 the unfinished look. Any other value, null
            // included, gets the claimed look.
            if (status != null && status == 2) {
                //可领取
                itemBinding.cashRewardView.setBackgroundResource(R.drawable.sign_reward_btn)
                itemBinding.cashRewardView.setTextColor(Color.parseColor("#ffffff"))
            } else if (status != null && status == 1) {
                //未完成
                itemBinding.cashRewardView.setBackgroundResource(R.drawable.sign_reward_no_btn)
                itemBinding.cashRewardView.setTextColor(Color.parseColor("#ffffff"))
            } else {
                //已领取
                itemBinding.cashRewardView.setBackgroundResource(R.drawable.sign_reward_gray_btn)
                itemBinding.cashRewardView.setTextColor(Color.parseColor("#FF949494"))
            }
            itemBinding.executePendingBindings()
        }
    }
}
