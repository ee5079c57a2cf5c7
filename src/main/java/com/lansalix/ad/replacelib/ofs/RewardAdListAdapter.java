/*
 * Binds the caller's list, held as given without copying, into reward ad rows and reports title
 * taps to the listener. Row 0 shows its title as it is; every other row gets the download prefix.
 * getItemCount reads the list live, so every change to it must be followed by a notify call on
 * this adapter.
 */
package com.lansalix.ad.replacelib.ofs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ad.R;
import com.lansalix.ad.bean.response.NewUserRewardAdListBean;

import java.util.List;

/**
 * The new user's reward ads: row 0 is the app's own header; each other row's button downloads.
 */
public class RewardAdListAdapter extends RecyclerView.Adapter<RewardAdListAdapter.ViewHolder> {
    public final Context context;
    public final List<NewUserRewardAdListBean.DataBean> list;
    public ItemClickListener listener;

    public RewardAdListAdapter(Context context, List<NewUserRewardAdListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xzvoice_item_reward_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewUserRewardAdListBean.DataBean bean = list.get(position);
        // Every field is set on each bind because holders are reused between rows and would
        // otherwise keep the previous entry's values.
        holder.name.setText(bean.sponsorName);
        SpUtils.load(context, bean.sponsorLogo, holder.logo);
        holder.titleText.setText(position == 0 ? bean.title : "下载领" + bean.title);
        // The listener is read at tap time, so a listener set after binding still gets the taps.
        holder.titleText.setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so rows inserted since
            // binding are counted; > 0 skips the header row and NO_POSITION (-1) while the row is
            // being removed.
            if (listener != null && holder.getAdapterPosition() > 0) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;
        public final TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.item_logo);
            name = itemView.findViewById(R.id.item_name);
            titleText = itemView.findViewById(R.id.item_title);
        }
    }
}
