/*
 * Shows a list of tag strings in a RecyclerView, one text row per string. setData copies the
 * caller's list into the adapter's own list and refreshes every row. Each row inflates the tag
 * item layout and writes the string at its position into the holder's text view.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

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
    private Context mContext;
    private List<String> dataList = new ArrayList<>();
    /**
     * Only the RecyclerView's context is kept; it is used later to inflate rows.
     */
    public TagViewAdapter(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }
    public void setData(List<String> data) {
        // A null list is ignored and the current tags stay on screen, while an empty list clears
        // them.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row's layout params come from parent while the RecyclerView
        // itself attaches the view.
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

    static class RecyclerHolder extends BaseViewHolder {
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;

        private RecyclerHolder(View view) {
            super(view);
        }
    }
}
