/*
 * Shows each attribute's key in a row. The caller supplies the list and both listeners, and the
 * edit and delete controls only report the row's position. The adapter never changes the list
 * itself, so the caller must change it and refresh.
 */
package com.dorronor.shbbiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.mode.Attr;
import com.dorronor.shbbiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of product attributes, each with an edit and a delete control that report the row's
 * position.
 */
public class AddAttrAdapter extends RecyclerView.Adapter<AddAttrAdapter.ViewHolder> {

    /**
     * Receives the position of the row whose delete control was tapped.
     */
    public interface OnDeleteListener {
        void delete(int position);
    }

    /**
     * Receives the position of the row whose edit control was tapped.
     */
    public interface OnNotifyListener {
        void notify(int position);
    }

    private final Context context;
    private List<Attr> data = new ArrayList<>();
    private OnDeleteListener onDeleteListener;
    private OnNotifyListener onNotifyListener;

    public AddAttrAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's own list rather than a copy, so changes to it show on the next refresh;
     * null becomes an empty list, so getItemCount never throws.
     */
    public void setData(List<Attr> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnNotifyListener(OnNotifyListener onNotifyListener) {
        this.onNotifyListener = onNotifyListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attr, parent, false));
        // Listeners are attached once per holder, not once per bind, and they read the position at
        // click time, so a recycled row reports its current place; it can be -1 (NO_POSITION)
        // while a layout update is pending, and both listeners must be set before a row is tapped.
        holder.itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> onNotifyListener.notify(holder.getAdapterPosition()));
        holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> onDeleteListener.delete(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.attr.setText(data.get(position).key);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the text view so that binding a row needs no view lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView attr;

        ViewHolder(View itemView) {
            super(itemView);
            attr = itemView.findViewById(R.id.tv_attr);
        }
    }
}
