/*
 * Connects NickNameFragment to its layout. The constructor looks up the edit text, the limit label
 * and the title label and assigns them to the fragment. It routes clicks on the complete button
 * through a debouncing listener to onViewClicked. unbind clears those references and the listener,
 * and a second unbind throws IllegalStateException.
 */
package com.lorrizo.buddy.uiLayer.view.nickName;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class NickNameFragment_ViewBinding implements Unbinder {
  private NickNameFragment target;

  /**
   * Held so unbind can detach the click listener from the complete button.
   */
  private View view7f090988;

  public NickNameFragment_ViewBinding(final NickNameFragment target, View source) {
    this.target = target;

    View view;
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view7f090988 = view;
    // Debouncing ignores taps that arrive before its reset runs on the main thread, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NickNameFragment target = this.target;
    // target is nulled right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickName = null;
    target.tvLimit = null;
    target.nickNameTextView = null;

    view7f090988.setOnClickListener(null);
    view7f090988 = null;
  }
}
