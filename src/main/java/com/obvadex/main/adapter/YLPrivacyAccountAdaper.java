/*
 * Shows YLPrivacyAccountBean rows in a RecyclerView. Each row shows the bean's text, then either a
 * cut image or a second text view. Clicking a row hands the adapter and that row's bean to an
 * AccountItemClickListener. Callers fill the public beans list, and the adapter reads it on every
 * count and bind.
 */
package com.obvadex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.privacy.account.AccountItemClickListener;

import com.obvadex.main.R;
import com.obvadex.main.bean.YLPrivacyAccountBean;

import java.util.ArrayList;
import java.util.List;

public class YLPrivacyAccountAdaper extends RecyclerView.Adapter{

    public Context context;
    /**
     * Starts empty in the constructor, and getItemCount returns its size, so RecyclerView sees
     * changes only after the adapter is notified.
     */
    public List<YLPrivacyAccountBean> beans;
    public OnItemClickListener listener;
    public YLPrivacyAccountAdaper(Context context) {
        beans = new ArrayList<>();
        this.context = context;
    }

    public interface OnItemClickListener{
        void onItemClick(YLPrivacyAccountBean bean);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (beans.size()>position){
            YLPrivacyAccountBean item = beans.get(position);
            // String concatenation makes a null leftStr show as the word null instead of reaching
            // setText as null.
            viewHolder.title.setText(""+item.getLeftStr());
            // The two views swap between VISIBLE and INVISIBLE. INVISIBLE keeps the hidden view's
            // space, so the row layout does not shift between the two states.
            if (item.isShowCut()){
                viewHolder.cutImg.setVisibility(View.VISIBLE);
                viewHolder.way.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.cutImg.setVisibility(View.INVISIBLE);
                viewHolder.way.setVisibility(View.VISIBLE);
            }
        }
        YLPrivacyAccountBean item = beans.get(position);
        // A fresh listener is attached on every bind, so a recycled row view always carries the
        // bean of its current position.
        viewHolder.itemView.setOnClickListener(new AccountItemClickListener(this,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder uses the context given to the constructor rather than the parent's, and
        // passes attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adaper_item_privacy_account, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView cutImg;
        public TextView way;
        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.adaper_item_pa_title);
            cutImg = view.findViewById(R.id.adaper_item_pa_cut);
            way = view.findViewById(R.id.adaper_item_pa_way);
        }
    }
}
