// Stand-in for ZoomPreviewPicture (com.previewlibrary) GPreviewActivity: shows the image passed by GPreviewBuilder full screen (loaded with Glide) under the subclass's layout from setContentLayout(); a tap closes it. Written from this app's calls.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GPreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int layout = setContentLayout();
        if (layout != 0) {
            root.addView(LayoutInflater.from(this).inflate(layout, root, false));
        }
        setContentView(root);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(GPreviewBuilder.KEY_URLS);
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        if (urls != null && position >= 0 && position < urls.size()) {
            Glide.with(this).load(urls.get(position)).into(image);
        }
    }

    /** Layout drawn over the image; 0 for none. */
    public int setContentLayout() {
        return 0;
    }
}
