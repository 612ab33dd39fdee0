/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup is done. bind casts the
 * root and stores the same object in both rootView and rvTopicProject.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TopicProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTopicProject;

  private TopicProjectFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTopicProject) {
    this.rootView = rootView;
    this.rvTopicProject = rvTopicProject;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RecyclerView root is returned. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicProjectFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root of another class
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvTopicProject = (RecyclerView) rootView;

    return new TopicProjectFragmentBinding((RecyclerView) rootView, rvTopicProject);
  }
}
