/*
 * RecyclerView adapter that shows a list of Integer image sources as circle-cropped images in
 * selfie_item rows. setData replaces the adapter's copy and refreshes every row, and binding loads
 * the Integer at the row's position with Glide.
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

public class SelfieViewAdapter extends RecyclerView.Adapter<SelfieViewAdapter.RecyclerHolder> {

    private Context mContext;
    /**
     * Each value goes to Glide's load(Integer), which treats it as a resource id. The list must
     * therefore hold resource ids, not arbitrary numbers.
     */
    private List<Integer> dataList = new ArrayList<>();

    public SelfieViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    public void setData(List<Integer> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selfie_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // circleCrop crops the loaded bitmap itself, so the image view needs no round shape of its
        // own.
        Glide.with(mContext).load(dataList.get(position))
                .circleCrop()
                .into(holder.civSelfie);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.civ_selfie)
        ImageView civSelfie;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
