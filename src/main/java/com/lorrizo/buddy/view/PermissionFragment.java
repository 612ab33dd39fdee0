/*
 * Shows a permission screen whose button asks for location access, then navigates to the main page
 * once coarse location is held. The request runs as a chain. The fine-location check goes first,
 * and each of its outcomes (granted, rationale, denied, never ask again) starts the
 * coarse-location check. Only a granted coarse check performs the navigation.
 * PermissionFragmentPermissionsDispatcher runs both checks and sends system results back into the
 * annotated methods here. The MvpFragment it extends is the one imported from uiLayer.view, not
 * the one in this package.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.PermissionPresenter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@SuppressWarnings("ConstantConditions")
@RuntimePermissions
public class PermissionFragment extends MvpFragment<PermissionPresenter> implements PermissionView {
    /**
     * Non-private so PermissionFragment_ViewBinding can assign it.
     */
    @BindView(R.id.btn_show_permission_dialog)
    Button showPermissionButton;

    @OnClick(R.id.iv_back_forward)
    void backWard() {
        // Casts mContext to MainActivity, so the fragment must be attached to a MainActivity whose
        // layout contains host_fragment. navigateUp returns to the previous destination.
        Navigation.findNavController(((MainActivity) mContext), R.id.host_fragment).navigateUp();
    }

    @OnClick(R.id.btn_show_permission_dialog)
    void showPermissionDialog() {
        requestLocationPermissions();
    }


    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showLocation() {
        // The only exit to the main page, reached when coarse location is held either already or
        // after the system dialog.
        Navigation.findNavController(((MainActivity) mContext), R.id.host_fragment).navigate(R.id.action_permissionFragment_to_mainPageFragment);
    }

    /**
     * The request is not used, so neither proceed nor cancel runs and this path ends without a
     * system prompt.
     */
    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showRationaleForLocation(PermissionRequest request) {
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showDeniedForLocation() {
        Log.d(TAG, "showDeniedForLocation");
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showNeverAskForLocation() {
        Log.d(TAG, "showNeverAskForLocation");
    }

    /**
     * Runs when fine location is granted, yet still goes on to the coarse check, because only
     * showLocation navigates.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void showFineLocation() {
        PermissionFragmentPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    /**
     * The rationale, denied and never-ask handlers for fine location all continue to the coarse
     * check in the same way, so refusing fine location does not end the flow. This handler does
     * not call request.proceed, so no fine-location prompt comes from this path.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    void showRationaleForFineLocation(PermissionRequest request) {
        PermissionFragmentPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void showDeniedForFineLocation() {
        PermissionFragmentPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    void showNeverAskForFineLocation() {
        PermissionFragmentPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    private void requestLocationPermissions() {
        // The fine check runs first; each of its callbacks then starts the coarse check, so only
        // one request is pending at a time.
        PermissionFragmentPermissionsDispatcher.showFineLocationWithPermissionCheck(this);
    }

    /**
     * Without this forwarding the dispatcher never sees the system result, and none of the
     * granted, denied or never-ask methods would run after a prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected PermissionPresenter createPresenter() {
        // Passes mContext and this fragment as the view the presenter reports to.
        return new PermissionPresenter(mContext, this);
    }

    @Override
    public void getDataFail(String message) {
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_permission;
    }
}
