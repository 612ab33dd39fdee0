/*
 * Binds the comic_view_item layout, whose root is a CardView holding a date TextView and a
 * WebView. inflate creates the view tree and hands it to bind, which finds both children by id or
 * throws naming the first missing one.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ComicViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvComicDate;

  @NonNull
  public final WebView wvComicItem;

  private ComicViewItemBinding(@NonNull CardView rootView, @NonNull TextView tvComicDate,
      @NonNull WebView wvComicItem) {
    this.rootView = rootView;
    this.tvComicDate = tvComicDate;
    this.wvComicItem = wvComicItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attaching is done separately, so the
    // returned binding always wraps the item's own CardView.
    View root = inflater.inflate(R.layout.comic_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicViewItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run for the date first, then the web view. Only when both are non-null does the
    // block reach the return; otherwise id is left on the missing view.
    missingId: {
      id = R.id.tv_comic_date;
      TextView tvComicDate = rootView.findViewById(id);
      if (tvComicDate == null) {
        break missingId;
      }

      id = R.id.wv_comic_item;
      WebView wvComicItem = rootView.findViewById(id);
      if (wvComicItem == null) {
        break missingId;
      }

      return new ComicViewItemBinding((CardView) rootView, tvComicDate, wvComicItem);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
