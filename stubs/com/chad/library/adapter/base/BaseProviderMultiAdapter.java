/*
 * Stand-in for BaseRecyclerViewAdapterHelper (not served): a RecyclerView adapter whose rows are
 * drawn by the item provider registered for each row's type.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();
    private final List<T> data = new ArrayList<>();

    public void addItemProvider(BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    public abstract int getItemType(List<? extends T> data, int position);

    public List<T> getData() {
        return data;
    }

    public void setList(Collection<? extends T> list) {
        // Passing getData() back in empties the list here, since it is cleared before the copy;
        // BRVAH copies it first.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(data, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type without a provider gives a NullPointerException here; BRVAH throws
        // IllegalStateException.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(providers.get(viewType).getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        providers.get(holder.getItemViewType()).convert(holder, data.get(position));
    }
}
