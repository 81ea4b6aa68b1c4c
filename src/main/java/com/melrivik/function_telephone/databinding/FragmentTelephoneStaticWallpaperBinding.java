/*
 * Binds the fragment_telephone_static_wallpaper layout, which has the same shape as the dynamic
 * wallpaper one: a ConstraintLayout root holding a RecyclerView and a TabLayout. inflate creates
 * the tree, optionally adds it to a parent, and hands it to bind. bind looks up both children in
 * order and either builds the instance or throws, naming the first id it could not find.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melrivik.function_telephone.R;

public final class FragmentTelephoneStaticWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final TabLayout tbWallpaperClassify;

  private FragmentTelephoneStaticWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWallpaper, @NonNull TabLayout tbWallpaperClassify) {
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
    this.tbWallpaperClassify = tbWallpaperClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelephoneStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelephoneStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is done by hand below, which
    // dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_telephone_static_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelephoneStaticWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // The order of these two lookups decides which id the error names: with rvWallpaper present
      // and tbWallpaperClassify absent, id holds R.id.tbWallpaperClassify at the break.
      id = R.id.rvWallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.tbWallpaperClassify;
      TabLayout tbWallpaperClassify = ViewBindings.findChildViewById(rootView, id);
      if (tbWallpaperClassify == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new FragmentTelephoneStaticWallpaperBinding((ConstraintLayout) rootView, rvWallpaper,
          tbWallpaperClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
