/*
 * Shows the caller's reward history list, held without copying, one row per entry. getItemCount
 * reads the list live, so change it only together with a notify call on this adapter.
 */
package com.lansalix.ad.replacelib.ofs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ad.R;
import com.lansalix.ad.bean.response.RewardHistoryBean;

import java.util.List;

/**
 * One reward a row: the sponsor, the reward and when.
 */
public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder> {
    public final Context context;
    public final List<RewardHistoryBean.DataBean> list;

    public RewardHistoryAdapter(Context context, List<RewardHistoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xzvoice_item_reward_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardHistoryBean.DataBean bean = list.get(position);
        // All three texts are set on every bind, because a recycled holder still shows its
        // previous entry until then.
        holder.name.setText(bean.sponsorName);
        holder.reward.setText(bean.rewardText);
        holder.time.setText(bean.time);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView reward;
        public final TextView time;

        /**
         * The views are looked up once per holder, so binding only sets text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            reward = itemView.findViewById(R.id.item_reward);
            time = itemView.findViewById(R.id.item_time);
        }
    }
}
