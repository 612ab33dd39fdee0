/*
 * Implements the login binding. It maps the layout's views to slots, sets one click listener per
 * clickable TextView, and sends each click to the matching LoginNewActivityClickListener method.
 * Dirty flags in mDirtyFlags, read and changed under the instance lock, decide what
 * executeBindings applies. invalidateAll sets bit 0x2, and only that bit attaches the five click
 * listeners. setEvent only stores the listener and sets bit 0x1, because the callbacks read mEvent
 * at click time. Each click goes through an OnClickListener holding a source id, then to
 * _internalCallbackOnClick, which checks mEvent for null and calls one handler.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.generated.callback.OnClickListener;

public class LoginNewActivityBindingImpl extends LoginNewActivityBinding implements OnClickListener.Listener {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slot indexes 6 to 13 in the bindings array for the ImageViews found by ID.
    // Slots 0 to 5, the root and the five TextViews, are filled from the layout's binding tags.
    // The constructor's casts read these same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_login_logo, 6);
    sViewsWithIds.put(R.id.iv_wechat_login_loading, 7);
    sViewsWithIds.put(R.id.iv_qq_login_loading, 8);
    sViewsWithIds.put(R.id.iv_qq_login, 9);
    sViewsWithIds.put(R.id.iv_tiktok_login_loading, 10);
    sViewsWithIds.put(R.id.iv_tiktok_login, 11);
    sViewsWithIds.put(R.id.iv_phone_login_loading, 12);
    sViewsWithIds.put(R.id.iv_phone_login, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback49;
  /**
   * Each callback is an OnClickListener with a fixed source id (47 → 1, 48 → 2, 49 → 3, 50 → 4, 51
   * → 5), and _internalCallbackOnClick switches on that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback47;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;
  @Nullable
  private final android.view.View.OnClickListener mCallback50;
  @Nullable
  private final android.view.View.OnClickListener mCallback51;

  public LoginNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 14-element array, one slot per index 0 to 13, from binding tags and from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LoginNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing observable is tracked, which is why onFieldChange
    // never returns true.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Setting the tags to null clears the binding tags mapBindings read, so the views keep no
    // binding markers once they are mapped.
    this.loginTxtVisitorLogin.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPhoneLogin.setTag(null);
    this.tvQqLogin.setTag(null);
    this.tvTiktokLogin.setTag(null);
    this.tvWechatLogin.setTag(null);
    // setRootTag ties this binding to the root view so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback49 = new OnClickListener(this, 3);
    mCallback47 = new OnClickListener(this, 1);
    mCallback48 = new OnClickListener(this, 2);
    mCallback50 = new OnClickListener(this, 4);
    mCallback51 = new OnClickListener(this, 5);
    // Sets the dirty flag to 0x2 and schedules a rebind, so the first executeBindings attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them. Bit 0x2 stands for rebinding everything,
        // and it covers event changes too because the listeners read mEvent when clicked.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set, meaning a rebind has been asked for and executeBindings
        // has not cleared the flags yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the same id setEvent passes to notifyPropertyChanged, is accepted. Any
    // other id returns false. A value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setEvent((com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event) {
    // The field is written outside the lock; the lock only protects the dirty flags.
    this.mEvent = Event;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings acts on 0x2 alone. So a new listener attaches no
      // views; it takes effect at the next click, through mEvent.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a change that lands during
      // the binding pass sets fresh bits and causes another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read but never used here, since the handlers read mEvent at click time.
    com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event = mEvent;
    // Listeners are attached only after invalidateAll. For example, if only setEvent ran,
    // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.loginTxtVisitorLogin.setOnClickListener(mCallback47);
      this.tvPhoneLogin.setOnClickListener(mCallback51);
      this.tvQqLogin.setOnClickListener(mCallback49);
      this.tvTiktokLogin.setOnClickListener(mCallback50);
      this.tvWechatLogin.setOnClickListener(mCallback48);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids match the callbacks: 1 is loginTxtVisitorLogin, 2 tvWechatLogin, 3 tvQqLogin, 4
    // tvTiktokLogin, 5 tvPhoneLogin. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event = mEvent;
        boolean EventJavaLangObjectNull = false;

        // A click before setEvent, or after setEvent(null), is dropped without calling anything.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {
          Event.onClickVisitorLogin();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event = mEvent;
        boolean EventJavaLangObjectNull = false;

        // Same pattern: mEvent is copied into a local once, so the null check and the call use the
        // same reference even if setEvent runs at the same time.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {
          Event.onClickWechat();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event = mEvent;
        boolean EventJavaLangObjectNull = false;

        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {
          Event.onClickQQ();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event = mEvent;
        boolean EventJavaLangObjectNull = false;

        // Case 4, from tvTiktokLogin, calls onClickTikTok; the view name and the handler name
        // differ only in case.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {
          Event.onClickTikTok();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.lorrizo.buddy.uiLayer.listener.LoginNewActivityClickListener Event = mEvent;
        boolean EventJavaLangObjectNull = false;

        // Case 5 comes from mCallback51, which executeBindings attaches to tvPhoneLogin.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {
          Event.onClickPhone();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1L = event, 0x2L = rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
