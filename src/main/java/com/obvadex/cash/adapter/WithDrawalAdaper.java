/*
 * Shows withdrawal amounts as a list of tappable rows. Each WithDrawalBean in the public items
 * list becomes one row with its amount, a badge whose visibility depends on the tag, and a
 * selected or default background. Taps go to itemClickListener with the bean and the row position.
 */
package com.obvadex.cash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.cash.R;
import com.obvadex.cash.bean.WithDrawalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现适配器
 **/
public class WithDrawalAdaper extends RecyclerView.Adapter {
    public Context context;
    /**
     * Filled and changed by the caller; the adapter only reads it, so the caller has to notify the
     * adapter after changing it.
     */
    public List<WithDrawalBean> items = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(WithDrawalBean itemBean, int position);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    public OnItemClickListener itemClickListener;

    public WithDrawalAdaper(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adaper_item_withdrawal, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (items.size() > position) {
            WithDrawalBean tmpBean = items.get(position);
            // The double is appended as is, so 10 shows as 10.0元 and 0.5 as 0.5元.
            viewHolder.title.setText(tmpBean.getMoney() + "元");
            // Only an empty tag hides the badge; a null tag leaves it visible. INVISIBLE keeps the
            // badge's space in the layout.
            if ("".equals(tmpBean.getTag())) {
                viewHolder.vipImage.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.vipImage.setVisibility(View.VISIBLE);
            }
            // Selection is only read here; this adapter never changes isSelect, so a new selection
            // shows only after the listener's owner updates the beans and refreshes the list.
            if (tmpBean.isSelect()) {//选中
                viewHolder.title.setBackgroundResource(R.drawable.yl_withdraw_select_img);
            } else {
                viewHolder.title.setBackgroundResource(R.drawable.yl_withdraw_default_img);
            }
        }

        final WithDrawalBean itemBean = items.get(position);
        //点击事件回调
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position passed is the one from this bind call, captured by the lambda.
                itemClickListener.onItemClick(itemBean, position);
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView vipImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            vipImage = itemView.findViewById(R.id.yl_withdrawl_vip_img);
        }
    }

}
