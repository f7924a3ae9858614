// Stand-in for com.lxj.easyadapter (not served): an adapter whose item clicks go to one listener.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Item click. */
    public static void dispatchItemClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mListener != null) adapter.mListener.onItemClick(view, holder, holder.getAdapterPosition());
    }

    /** Item long click; true when consumed. */
    public static boolean dispatchItemLongClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.mListener != null && adapter.mListener.onItemLongClick(view, holder, holder.getAdapterPosition());
    }
}
