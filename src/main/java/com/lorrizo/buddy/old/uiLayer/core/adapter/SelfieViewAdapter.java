/*
 * RecyclerView adapter that shows each Integer in its list as a circle-cropped picture, passing
 * the Integer to Glide, which loads it as a resource ID. setData copies the given list into the
 * adapter's own list and redraws all rows. A null list is ignored and the current items stay.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter;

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

/**
 * @Description 展示自拍的适配器
 */
public class SelfieViewAdapter extends RecyclerView.Adapter<SelfieViewAdapter.RecyclerHolder> {

    private Context mContext;
    /**
     * The adapter's own list; it is replaced only through setData, so later changes to the
     * caller's list have no effect.
     */
    private List<Integer> dataList = new ArrayList<>();

    public SelfieViewAdapter(RecyclerView recyclerView) {
        // The RecyclerView's context is used both for inflating rows and for Glide.
        this.mContext = recyclerView.getContext();
    }

    public void setData(List<Integer> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public SelfieViewAdapter.RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selfie_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(SelfieViewAdapter.RecyclerHolder holder, int position) {
        Glide.with(mContext)
                .load(dataList.get(position))
                .circleCrop()
                .into(holder.civSelfie);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class RecyclerHolder extends BaseViewHolder {
        /**
         * Assigned by SelfieViewAdapter$RecyclerHolder_ViewBinding, which looks the view up by
         * this id.
         */
        @BindView(R.id.civ_selfie)
        ImageView civSelfie;

        private RecyclerHolder(View view) {
            super(view);
        }
    }
}
