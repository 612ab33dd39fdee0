/*
 * Runs the runtime permission checks for PermissionFragment, one for coarse location and one for
 * fine location. Each WithPermissionCheck method first tests whether the permission is held. If it
 * is, the method calls the fragment's granted handler at once. If Android says a rationale should
 * be shown, the fragment gets a PermissionRequest to act on; otherwise the permission is requested
 * from the system with a fixed request code. onRequestPermissionsResult maps that code back to the
 * matching check and chooses the granted, denied or never-ask handler.
 */
package com.lorrizo.buddy.view;

import android.Manifest;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_SHOWLOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION};

  /**
   * The two request codes, 1 here and 0 below, must differ, because onRequestPermissionsResult
   * tells the checks apart only by this value.
   */
  private static final int REQUEST_SHOWLOCATION = 1;

  private static final String[] PERMISSION_SHOWFINELOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

  private static final int REQUEST_SHOWFINELOCATION = 0;

  private PermissionFragmentPermissionsDispatcher() {
  }

  /**
   * Example: if coarse location is not held and the user has not denied it before, the rationale
   * test is false, so the system dialog opens with code 1 and the answer later arrives in
   * onRequestPermissionsResult.
   */
  static void showLocationWithPermissionCheck(@NonNull PermissionFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWLOCATION)) {
      target.showLocation();
    } else {
      // True when the user denied this permission earlier without choosing never ask again; in
      // that case the fragment decides whether to proceed instead of the system dialog opening.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
        target.showRationaleForLocation(new PermissionFragmentShowLocationPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
      }
    }
  }

  static void showFineLocationWithPermissionCheck(@NonNull PermissionFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWFINELOCATION)) {
      target.showFineLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFINELOCATION)) {
        target.showRationaleForFineLocation(new PermissionFragmentShowFineLocationPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWFINELOCATION, REQUEST_SHOWFINELOCATION);
      }
    }
  }

  /**
   * grantResults is matched to the permission array sent with the same request code; the code is
   * the only link between the two.
   */
  static void onRequestPermissionsResult(@NonNull PermissionFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWFINELOCATION:
        // verifyPermissions requires every entry in grantResults to be granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showFineLocation();
        } else {
          // After a denial, a false rationale means Android will not prompt again. Example: fine
          // location is denied with never ask again, so grantResults holds DENIED and the
          // rationale is false, so showNeverAskForFineLocation runs.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWFINELOCATION)) {
            target.showNeverAskForFineLocation();
          } else {
            target.showDeniedForFineLocation();
          }
        }
        break;
      case REQUEST_SHOWLOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showLocation();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
            target.showNeverAskForLocation();
          } else {
            target.showDeniedForLocation();
          }
        }
        break;
      // Results for other request codes from this fragment pass through with no effect.
      default:
        break;
    }
  }

  /**
   * Holds the fragment weakly so a pending request does not keep it alive. proceed and cancel do
   * nothing if the fragment has already been collected.
   */
  private static final class PermissionFragmentShowLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<PermissionFragment> weakTarget;

    private PermissionFragmentShowLocationPermissionRequest(@NonNull PermissionFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PermissionFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
    }

    @Override
    public void cancel() {
      PermissionFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForLocation();
    }
  }

  private static final class PermissionFragmentShowFineLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<PermissionFragment> weakTarget;

    private PermissionFragmentShowFineLocationPermissionRequest(@NonNull PermissionFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PermissionFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWFINELOCATION, REQUEST_SHOWFINELOCATION);
    }

    @Override
    public void cancel() {
      PermissionFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForFineLocation();
    }
  }
}
