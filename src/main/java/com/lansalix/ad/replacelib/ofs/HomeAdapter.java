/*
 * Binds the home's red-packet list to xzvoice_item_home rows, each showing sponsorName and a
 * sponsorLogo loaded by SpUtils.load. The adapter keeps a reference to the caller's list, so
 * changes made there must be followed by a RecyclerView notify call. Taps reach ItemClickListener
 * as adapter positions.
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
import com.lansalix.ad.bean.response.HomeRedPackageBean;

import java.util.List;

/**
 * The home's red packets: the sponsor's logo and name; a tap opens the ad.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    public final Context context;
    public final List<HomeRedPackageBean.DataBean> list;
    /**
     * May be null or set after rows are bound. The click lambda reads it at tap time, so a
     * listener set later still gets taps.
     */
    public ItemClickListener listener;

    public HomeAdapter(Context context, List<HomeRedPackageBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xzvoice_item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeRedPackageBean.DataBean bean = list.get(position);
        holder.name.setText(bean.sponsorName);
        SpUtils.load(context, bean.sponsorLogo, holder.logo);
        // The click listener is set again on every bind. It reads getAdapterPosition() at tap time
        // rather than the bound position, so it reports the row's current index, which can be
        // RecyclerView.NO_POSITION (-1) during a layout change.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size directly, so the count follows the caller's list.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        /**
         * Finds the logo and name views once per inflated row, so rebinding needs no lookups.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.item_logo);
            name = itemView.findViewById(R.id.item_name);
        }
    }
}
