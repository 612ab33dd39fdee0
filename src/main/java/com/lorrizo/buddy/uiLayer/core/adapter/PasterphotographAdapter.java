/*
 * Shows a grid of photos and opens the sticker home page for the tapped one. Each row is inflated
 * with data binding and its photo's uri is loaded by Glide. A tap turns the uri into a File and
 * passes its absolute path under the key "photoUri" in a Bundle to NavigationUtils, which
 * navigates to pasterHomePageFragment. The caller's list is stored by reference, not copied.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterPhotographAdapterItemBinding;
import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.viewmodel.BaseBindingViewHolder;

import java.io.File;
import java.util.List;

public class PasterphotographAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<PasterPhotographAdapterItemBinding>> {

    private List<Photo> photos;
    private Context context;


    public PasterphotographAdapter(Context context, List<Photo> list) {
        this.context = context;
        this.photos = list;
    }


    @NonNull
    @Override
    public BaseBindingViewHolder<PasterPhotographAdapterItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToRoot false, as RecyclerView adds the view
        // itself.
        return new BaseBindingViewHolder<>(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_paster_photograph, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<PasterPhotographAdapterItemBinding> holder, int position) {
        // Glide.with on the row's root view ties the load to that view's lifecycle.
        Glide.with(holder.binding.getRoot()).load(photos.get(position).getUri()).into(holder.binding.imgItemPasterPhotograph);
        // The listener uses the position captured at bind time and reads the photo again when
        // tapped.
        holder.binding.imgItemPasterPhotograph.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            File file = UriUtils.uri2File(photos.get(position).getUri());
            // When the uri cannot be turned into a file, the tap does nothing.
            if (file == null) {
                return;
            }
            bundle.putString("photoUri", file.getAbsolutePath());
            NavigationUtils.navigation(context, R.id.pasterHomePageFragment, bundle);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return photos == null ? 0 : photos.size();
    }

}
