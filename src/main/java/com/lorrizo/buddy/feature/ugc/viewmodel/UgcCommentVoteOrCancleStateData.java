package com.lorrizo.buddy.feature.ugc.viewmodel;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Result of liking or un-liking a comment. Besides code, data and msg, the caller attaches the tapped
 * like icon, the count text, the row position and the comment type (0 comment, 1 reply) so the
 * observer can update that row.
 */
public class UgcCommentVoteOrCancleStateData<T> {
  public int code;
  public T data;
  public String msg;
  public ImageView imageView;
  public TextView textView;
  public int position;
  public int commentType;

  public UgcCommentVoteOrCancleStateData(int code, T data, String msg) {
    this.code = code;
    this.data = data;
    this.msg = msg;
  }
}
