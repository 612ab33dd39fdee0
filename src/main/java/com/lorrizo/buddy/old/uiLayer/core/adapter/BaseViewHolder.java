package com.lorrizo.buddy.old.uiLayer.core.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of this package's plain RecyclerView holders: binds the holder's @BindView fields to the
 * item view (through the generated *_ViewBinding class) as soon as it is created.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
