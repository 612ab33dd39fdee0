/*
 * Shows a list of Integer values as round images: each value goes to Glide's load as a resource
 * id, then circleCrop trims it to a circle. setData swaps in the list and redraws every row.
 */
package com.lorrizo.buddy.adapter;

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

    private static final String TAG = "ComicViewAdapter";

    private List<Integer> dataList = new ArrayList<>();

    private Context mContext;

    public SelfieViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * A null argument is ignored; any other list replaces the old entries in full, including an
     * empty one, which hides all rows.
     */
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
        // circleCrop crops the decoded image to a circle before it is shown, so the row layout
        // needs no round image view of its own.
        Glide.with(mContext)
                .load(dataList.get(position))
                .circleCrop()
                .into(holder.civSelfie);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.civ_selfie)
        ImageView civSelfie;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
