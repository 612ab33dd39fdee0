package com.lorrizo.buddy.uiLayer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog;

/**
 * Fragment base: inflates the layout the subclass names in setLayoutResouceId (binding its
 * ButterKnife fields until onDestroy), keeps the attached
 * context, builds a loading dialog once the view exists and styles the system bars, like
 * MvpGdxFragment does for the libGDX pages.
 */
public abstract class BaseFragment extends Fragment {

    protected final String TAG = this.getClass().getSimpleName();

    public Context mContext;

    protected CustomDialog customDialog;

    private Unbinder unbinder;

    /**
     * The layout this fragment shows.
     */
    protected abstract int setLayoutResouceId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResouceId(), container, false);
        // Subclasses that declare @BindView fields (SelfieFragment, NickNameFragment...) get them
        // bound here; the others have no binding class and get an empty Unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is built only when hosted by an AppCompatActivity; otherwise the loading
        // methods do nothing.
        if (getActivity() instanceof AppCompatActivity) {
            customDialog = NormalProgressDialog.getNormalDialog((AppCompatActivity) getActivity());
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public void hideLoading() {
        if (customDialog != null) {
            customDialog.doDismiss();
        }
    }

    public void showLoading() {
        if (customDialog != null) {
            customDialog.show();
        }
    }
}
