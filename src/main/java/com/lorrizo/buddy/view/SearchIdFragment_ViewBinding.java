/*
 * Connects a SearchIdFragment to its layout. The constructor resolves each annotated view id under
 * source into the fragment's fields. It installs a TextWatcher that passes the edited text to
 * searchTextchanged, and it sets debouncing click listeners that call the fragment's button
 * handlers. The watcher and the clickable views are held in fields so unbind can remove exactly
 * what was added. unbind may run once; afterwards the fragment's fields are null, and a second
 * call throws.
 */
package com.lorrizo.buddy.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SearchIdFragment_ViewBinding implements Unbinder {
  private SearchIdFragment target;

  /**
   * Paired with the watcher below, so unbind removes this exact watcher instance from this exact
   * view.
   */
  private View etSearchIdView;

  private TextWatcher etSearchIdTextWatcher;

  private View wechatAddFriendView;

  private View qqAddFriendView;

  private View backForwardView;

  private View searchView;

  @UiThread
  public SearchIdFragment_ViewBinding(final SearchIdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_id, "field 'etSearchId' and method 'searchTextchanged'");
    target.etSearchId = Utils.castView(view, R.id.et_search_id, "field 'etSearchId'", EditText.class);
    etSearchIdView = view;
    // Only afterTextChanged forwards the text, so the fragment sees each edit once, after it is
    // applied. The EditText is then treated as a TextView to attach the watcher, because
    // addTextChangedListener is declared on TextView.
    etSearchIdTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable is a CharSequence and, if it is not, names both
        // methods and the parameter positions in the error. An Editable always is a CharSequence,
        // so the call passes through.
        target.searchTextchanged(Utils.castParam(p0, "afterTextChanged", 0, "searchTextchanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etSearchIdTextWatcher);
    // tvTry and ivDown have no handlers, so each is fetched and cast in one call, with nothing
    // kept for unbind.
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_wechat_add_friend, "field 'btnWechatAddFriend' and method 'onBtnWechatAddFriendClicked'");
    target.btnWechatAddFriend = Utils.castView(view, R.id.btn_wechat_add_friend, "field 'btnWechatAddFriend'", Button.class);
    wechatAddFriendView = view;
    // Repeat taps in quick succession are dropped by the debouncing listener, here and on the
    // other buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnWechatAddFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_add_friend, "field 'btnQqAddFriend' and method 'onBtnQqAddFriendClicked'");
    target.btnQqAddFriend = Utils.castView(view, R.id.btn_qq_add_friend, "field 'btnQqAddFriend'", Button.class);
    qqAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnQqAddFriendClicked();
      }
    });
    // If the view with this id is not a ConstraintLayout, the cast throws with a message naming
    // clEmptyView.
    target.clEmptyView = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'clEmptyView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'ivBackForward' and method 'backForward'");
    target.ivBackForward = Utils.castView(view, R.id.iv_back_forward, "field 'ivBackForward'", ImageView.class);
    backForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backForward();
      }
    });
    target.rvSearchId = Utils.findRequiredViewAsType(source, R.id.rv_search_id, "field 'rvSearchId'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onBtnSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    searchView = view;
    // The handler it calls reads the searchText stored by the watcher above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep using the fragment after this.target is nulled. The null
    // check makes a second unbind throw.
    SearchIdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer points into the old
    // hierarchy; keep this list in step with the constructor.
    target.etSearchId = null;
    target.tvTry = null;
    target.ivDown = null;
    target.btnWechatAddFriend = null;
    target.btnQqAddFriend = null;
    target.clEmptyView = null;
    target.ivBackForward = null;
    target.rvSearchId = null;
    target.btnSearch = null;

    ((TextView) etSearchIdView).removeTextChangedListener(etSearchIdTextWatcher);
    // Nulled only after the watcher is removed, because removal needs this exact instance.
    etSearchIdTextWatcher = null;
    etSearchIdView = null;
    // Clearing each listener cuts the link from a surviving view back to the fragment captured
    // inside the listener.
    wechatAddFriendView.setOnClickListener(null);
    wechatAddFriendView = null;
    qqAddFriendView.setOnClickListener(null);
    qqAddFriendView = null;
    backForwardView.setOnClickListener(null);
    backForwardView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
