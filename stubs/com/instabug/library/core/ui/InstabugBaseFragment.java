// Stand-in for the Instabug SDK (com.instabug.library.core.ui): the base of Instabug's fragments — inflates getLayout(), keeps
// the root view, hands it to initViews, and looks up views and localized strings.
package com.instabug.library.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class InstabugBaseFragment<P> extends Fragment {
    protected P presenter;
    protected View rootView;

    protected abstract int getLayout();

    protected abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    protected View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    protected String getLocalizedString(int resId) {
        return getContext() == null ? "" : getContext().getString(resId);
    }
}
