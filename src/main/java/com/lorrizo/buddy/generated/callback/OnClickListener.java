package com.lorrizo.buddy.generated.callback;

/**
 * Click callback used by the data-binding *BindingImpl classes: each instance carries the source id
 * it was created with and hands every click to its listener together with that id, so one binding
 * can serve all of its clickable views from a single _internalCallbackOnClick switch.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
