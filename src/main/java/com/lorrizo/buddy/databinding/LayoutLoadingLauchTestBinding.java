/*
 * Binds the layout_loading_lauch_test layout, whose root is a RelativeLayout, to eighteen typed
 * view references: ten Buttons, one FlowLayout, one ImageView and six TextViews. Callers inflate
 * it or bind an existing view, and bind is the only path to the private constructor. bind resolves
 * each id in a fixed order, throws a NullPointerException naming the first id it cannot find, and
 * otherwise returns an object that only holds the references. No listeners, text or other state
 * are set here.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.wefika.flowlayout.FlowLayout;

public final class LayoutLoadingLauchTestBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the RelativeLayout type means bind must receive a
   * RelativeLayout, or its final cast fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor; after bind returns,
   * none of the eighteen is null.
   */
  @NonNull
  public final Button btnCoreCheckversion;

  @NonNull
  public final Button btnCoreDownload;

  @NonNull
  public final Button btnCoreInstall;

  @NonNull
  public final Button btnCoreUninstall;

  @NonNull
  public final Button btnGameCheckversion;

  @NonNull
  public final Button btnGameDownload;

  @NonNull
  public final Button btnGameInstall;

  @NonNull
  public final Button btnGameUninstall;

  @NonNull
  public final Button btnRunGame;

  @NonNull
  public final Button btnStartGame;

  /**
   * A FlowLayout from an external library, looked up the same way as the platform views, so the
   * view under fl_collection must be that class or a subclass of it.
   */
  @NonNull
  public final FlowLayout flCollection;

  @NonNull
  public final ImageView ivLoadingDebugLogo;

  @NonNull
  public final TextView tvCoreHash;

  @NonNull
  public final TextView tvCoreKey;

  @NonNull
  public final TextView tvCoreVersion;

  @NonNull
  public final TextView tvGameHash;

  @NonNull
  public final TextView tvGameVersion;

  @NonNull
  public final TextView tvLoadingDebugInfo;

  /**
   * The eighteen view arguments follow the lookup order in bind one for one; adding a view to the
   * layout means extending the fields, this list, the assignments and the lookups together.
   */
  private LayoutLoadingLauchTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCoreCheckversion, @NonNull Button btnCoreDownload,
      @NonNull Button btnCoreInstall, @NonNull Button btnCoreUninstall,
      @NonNull Button btnGameCheckversion, @NonNull Button btnGameDownload,
      @NonNull Button btnGameInstall, @NonNull Button btnGameUninstall, @NonNull Button btnRunGame,
      @NonNull Button btnStartGame, @NonNull FlowLayout flCollection,
      @NonNull ImageView ivLoadingDebugLogo, @NonNull TextView tvCoreHash, @NonNull TextView tvCoreKey,
      @NonNull TextView tvCoreVersion, @NonNull TextView tvGameHash, @NonNull TextView tvGameVersion,
      @NonNull TextView tvLoadingDebugInfo) {
    this.rootView = rootView;
    this.btnCoreCheckversion = btnCoreCheckversion;
    this.btnCoreDownload = btnCoreDownload;
    this.btnCoreInstall = btnCoreInstall;
    this.btnCoreUninstall = btnCoreUninstall;
    this.btnGameCheckversion = btnGameCheckversion;
    this.btnGameDownload = btnGameDownload;
    this.btnGameInstall = btnGameInstall;
    this.btnGameUninstall = btnGameUninstall;
    this.btnRunGame = btnRunGame;
    this.btnStartGame = btnStartGame;
    this.flCollection = flCollection;
    this.ivLoadingDebugLogo = ivLoadingDebugLogo;
    this.tvCoreHash = tvCoreHash;
    this.tvCoreKey = tvCoreKey;
    this.tvCoreVersion = tvCoreVersion;
    this.tvGameHash = tvGameHash;
    this.tvGameVersion = tvGameVersion;
    this.tvLoadingDebugInfo = tvLoadingDebugInfo;
  }

  /**
   * Returns the RelativeLayout type rather than View, narrowing the ViewBinding contract, so no
   * cast is needed to use it as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root carries no LayoutParams
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutLoadingLauchTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to create LayoutParams of the right type; the view is added
   * separately afterwards, and that step requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static LayoutLoadingLauchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_lauch_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eighteen ids under rootView, including rootView itself; each result is cast at
   * assignment, so a view under one of these ids that has the wrong class throws
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public static LayoutLoadingLauchTestBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Example: with the four btn_core ids present and btn_game_checkversion missing, id is
      // R.id.btn_game_checkversion when the break fires, and the thirteen lookups after it are
      // skipped.
      id = R.id.btn_core_checkversion;
      Button btnCoreCheckversion = rootView.findViewById(id);
      if (btnCoreCheckversion == null) {
        break missingId;
      }

      id = R.id.btn_core_download;
      Button btnCoreDownload = rootView.findViewById(id);
      if (btnCoreDownload == null) {
        break missingId;
      }

      id = R.id.btn_core_install;
      Button btnCoreInstall = rootView.findViewById(id);
      if (btnCoreInstall == null) {
        break missingId;
      }

      id = R.id.btn_core_uninstall;
      Button btnCoreUninstall = rootView.findViewById(id);
      if (btnCoreUninstall == null) {
        break missingId;
      }

      id = R.id.btn_game_checkversion;
      Button btnGameCheckversion = rootView.findViewById(id);
      if (btnGameCheckversion == null) {
        break missingId;
      }

      id = R.id.btn_game_download;
      Button btnGameDownload = rootView.findViewById(id);
      if (btnGameDownload == null) {
        break missingId;
      }

      id = R.id.btn_game_install;
      Button btnGameInstall = rootView.findViewById(id);
      if (btnGameInstall == null) {
        break missingId;
      }

      id = R.id.btn_game_uninstall;
      Button btnGameUninstall = rootView.findViewById(id);
      if (btnGameUninstall == null) {
        break missingId;
      }

      id = R.id.btn_run_game;
      Button btnRunGame = rootView.findViewById(id);
      if (btnRunGame == null) {
        break missingId;
      }

      id = R.id.btn_start_game;
      Button btnStartGame = rootView.findViewById(id);
      if (btnStartGame == null) {
        break missingId;
      }

      // Past this point, the ten Button ids have all been found; a missing fl_collection is still
      // reported by its own id, because id is reassigned before every lookup.
      id = R.id.fl_collection;
      FlowLayout flCollection = rootView.findViewById(id);
      if (flCollection == null) {
        break missingId;
      }

      id = R.id.iv_loading_debug_logo;
      ImageView ivLoadingDebugLogo = rootView.findViewById(id);
      if (ivLoadingDebugLogo == null) {
        break missingId;
      }

      id = R.id.tv_core_hash;
      TextView tvCoreHash = rootView.findViewById(id);
      if (tvCoreHash == null) {
        break missingId;
      }

      id = R.id.tv_core_key;
      TextView tvCoreKey = rootView.findViewById(id);
      if (tvCoreKey == null) {
        break missingId;
      }

      id = R.id.tv_core_version;
      TextView tvCoreVersion = rootView.findViewById(id);
      if (tvCoreVersion == null) {
        break missingId;
      }

      id = R.id.tv_game_hash;
      TextView tvGameHash = rootView.findViewById(id);
      if (tvGameHash == null) {
        break missingId;
      }

      id = R.id.tv_game_version;
      TextView tvGameVersion = rootView.findViewById(id);
      if (tvGameVersion == null) {
        break missingId;
      }

      id = R.id.tv_loading_debug_info;
      TextView tvLoadingDebugInfo = rootView.findViewById(id);
      if (tvLoadingDebugInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eighteen lookups succeed, so a missing view is
      // always reported before any problem with the root's type.
      return new LayoutLoadingLauchTestBinding((RelativeLayout) rootView, btnCoreCheckversion,
          btnCoreDownload, btnCoreInstall, btnCoreUninstall, btnGameCheckversion, btnGameDownload,
          btnGameInstall, btnGameUninstall, btnRunGame, btnStartGame, flCollection, ivLoadingDebugLogo,
          tvCoreHash, tvCoreKey, tvCoreVersion, tvGameHash, tvGameVersion, tvLoadingDebugInfo);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, for example
    // ending in id/fl_collection, which makes the thrown message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
