/*
 * RecyclerView adapter that shows one select_view_item row per string, each loaded with Glide into
 * an image view. setData replaces the adapter's own copy and refreshes every row. Binding reads
 * the string at the row's position and hands it to Glide as the load source.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectViewAdapter extends RecyclerView.Adapter<SelectViewAdapter.RecyclerHolder> {

    private Context mContext;
    /**
     * Each string is passed to Glide.load unchanged, so it can be any String model Glide accepts,
     * such as a URL or a file path.
     */
    private List<String> dataList = new ArrayList<>();

    public SelectViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * A null list is ignored and keeps the current rows, while any other list, even an empty one,
     * replaces them.
     */
    public void setData(List<String> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        Glide.with(mContext).load(dataList.get(position))
                .into(holder.ivSelectItem);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ivSelectItem is filled by the generated SelectViewAdapter$RecyclerHolder_ViewBinding.
     */
    static class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.iv_select_item)
        ImageView ivSelectItem;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
