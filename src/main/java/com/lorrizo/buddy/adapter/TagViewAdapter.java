/*
 * Shows a list of strings as text tags, one per row: setData replaces the list and redraws every
 * row, and binding writes the string at that index into the row's text view.
 */
package com.lorrizo.buddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorrizo.buddy.R;

import java.util.ArrayList;
import java.util.List;

public class TagViewAdapter extends RecyclerView.Adapter<TagViewAdapter.RecyclerHolder> {

    private List<String> dataList = new ArrayList<>();

    private Context mContext;

    public TagViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    /**
     * A null list leaves the current tags in place; otherwise the entries are copied, so later
     * edits to the caller's list stay hidden until setData is called again.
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
        // Inflated against parent without attaching, so the RecyclerView adds the row itself and
        // the layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        holder.tvTagName.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;

        private RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
