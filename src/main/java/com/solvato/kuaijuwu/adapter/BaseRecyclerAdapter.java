/*
 * Adapter base that lets a subclass choose a layout for each position and then fill it.
 * RecyclerView calls getItemViewType, then onCreateViewHolder with that value as a layout id, then
 * onBindViewHolder, which hands off to bindItem.
 */
package com.solvato.kuaijuwu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each item's layout id is its view type: the holder is inflated from it, then bindItem fills it.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    protected abstract int getItemType(int position);

    protected abstract void bindItem(RecyclerHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the item view itself.
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        bindItem(holder, position);
    }
}
