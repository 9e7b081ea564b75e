/*
 * Gives typed access to mo_scanner_main: a FrameLayout root with three ImageViews, a SurfaceView
 * and a ViewfinderView from the app's own zx package. inflate builds the tree and passes the root
 * to bind. bind resolves the five children by id in a fixed order and throws with the first
 * missing id's resource name. When all five are found, it returns a binding whose final fields
 * keep those views.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.utils.zx.ViewfinderView;

public final class MoScannerMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView moScannerBack;

  @NonNull
  public final ImageView moScannerLight;

  @NonNull
  public final ImageView moScannerPhoto;

  @NonNull
  public final SurfaceView moScannerPreviewView;

  /**
   * Declared as the app's ViewfinderView, so the view carrying this id in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewfinderView moScannerViewfinderView;

  private MoScannerMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView moScannerBack,
      @NonNull ImageView moScannerLight, @NonNull ImageView moScannerPhoto,
      @NonNull SurfaceView moScannerPreviewView,
      @NonNull ViewfinderView moScannerViewfinderView) {
    this.rootView = rootView;
    this.moScannerBack = moScannerBack;
    this.moScannerLight = moScannerLight;
    this.moScannerPhoto = moScannerPhoto;
    this.moScannerPreviewView = moScannerPreviewView;
    this.moScannerViewfinderView = moScannerViewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoScannerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoScannerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.mo_scanner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoScannerMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run back, light, photo, preview, viewfinder. For example, with only the preview
      // view missing, the first three succeed and the exception names mo_scanner_preview_view.
      id = R.id.mo_scanner_back;
      ImageView moScannerBack = rootView.findViewById(id);
      if (moScannerBack == null) {
        break missingId;
      }

      id = R.id.mo_scanner_light;
      ImageView moScannerLight = rootView.findViewById(id);
      if (moScannerLight == null) {
        break missingId;
      }

      id = R.id.mo_scanner_photo;
      ImageView moScannerPhoto = rootView.findViewById(id);
      if (moScannerPhoto == null) {
        break missingId;
      }

      id = R.id.mo_scanner_preview_view;
      // Like the other lookups, this one is generic, so a view of another type under this id fails
      // at the assignment rather than returning null.
      SurfaceView moScannerPreviewView = rootView.findViewById(id);
      if (moScannerPreviewView == null) {
        break missingId;
      }

      id = R.id.mo_scanner_viewfinder_view;
      ViewfinderView moScannerViewfinderView = rootView.findViewById(id);
      if (moScannerViewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MoScannerMainBinding((FrameLayout) rootView, moScannerBack, moScannerLight,
          moScannerPhoto, moScannerPreviewView, moScannerViewfinderView);
    }
    // Reached only through a break, with id holding the failed id. getResourceName gives its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
