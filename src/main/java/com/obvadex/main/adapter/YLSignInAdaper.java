/*
 * Builds rows for a sign-in RecyclerView by choosing one of two item layouts by view type. Each
 * holder caches three child views and an array of numeral labels.
 */
package com.obvadex.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.main.R;

public class YLSignInAdaper extends RecyclerView.Adapter {

    public interface OnItemClickListener{

    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        // Inflating from the parent's context means the adapter needs no Context of its own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1, the same value as YLSignInBean.TYPE_ONE, gets adaper_item_sign_in_7. Every
        // other type, including 0, gets adaper_item_sign_in.
        if (viewType == 1){
            view = inflater.inflate(R.layout.adaper_item_sign_in_7, parent, false);
        }else {
            view = inflater.inflate(R.layout.adaper_item_sign_in, parent, false);
        }
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView km;
        public TextView day;
        public ImageView bgImg;
        public String [] labels;
        public ViewHolder(@NonNull View view) {
            super(view);
            // Eleven numeral characters indexed 0 through 10. The array is rebuilt for each
            // holder, so every holder has its own copy.
            labels = new String[]{"零","一","二","三","四","五","六","七","八","九","十"};
            km = view.findViewById(R.id.sign_in_km);
            day = view.findViewById(R.id.sign_in_day);
            bgImg = view.findViewById(R.id.sign_in_bg_img);

        }
    }
}
