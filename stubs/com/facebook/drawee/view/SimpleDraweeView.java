// Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee.view): Fresco's native image pipeline
// can't load on a JVM, so this ImageView keeps the URI it is given and loads it with Glide (which the
// app already uses).
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SimpleDraweeView extends AppCompatImageView {
    private Uri uri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString), null);
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    public void setImageURI(Uri uri, Object callerContext) {
        this.uri = uri;
        if (uri == null) {
            setImageDrawable(null);
            return;
        }
        com.bumptech.glide.Glide.with(this).load(uri).into(this);
    }

    public Uri getImageUri() {
        return uri;
    }
}
