/*
 * Stand-in for BaseRecyclerViewAdapterHelper (not served): a RecyclerView adapter over a list,
 * every row inflated from one layout and filled by convert.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private final List<T> data;
    private Context context;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /**
     * Null until the first row is created here; BRVAH takes it from the attached RecyclerView.
     */
    public Context getContext() {
        return context;
    }

    public abstract void convert(VH holder, T item);

    public void onItemViewHolderCreated(VH holder, int viewType) {
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** A row was tapped: tells the item click listener. */
    public void setOnItemClick(View v, int position) {
        // With no listener set this throws a NullPointerException; BRVAH skips the call.
        onItemClickListener.onItemClick(this, v, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        VH holder = (VH) new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        if (onItemClickListener != null) {
            // A tap while the row is being removed passes NO_POSITION (-1) here; BRVAH ignores
            // such taps.
            holder.itemView.setOnClickListener(v -> setOnItemClick(v, holder.getAdapterPosition()));
        }
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }
}
