/*
 * Binds the views of the fragment_main_wallpaper layout: two radio buttons, a radio group and a
 * ViewPager2 under a ConstraintLayout root. Callers either inflate the layout, which then goes
 * through bind, or call bind on a view tree they already hold. bind looks up each child by id in a
 * fixed order and throws with the resource name of the first one missing. The resulting object
 * keeps final references, so the lookups happen once per inflated tree.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evraria.module_main.R;

public final class FragmentMainWallpaperBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbDynamicWallpaper;

  @NonNull
  public final RadioButton rbStaticWallpaper;

  @NonNull
  public final RadioGroup rgWallpaperTab;

  @NonNull
  public final ViewPager2 vpWallpaper;

  private FragmentMainWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbDynamicWallpaper, @NonNull RadioButton rbStaticWallpaper,
      @NonNull RadioGroup rgWallpaperTab, @NonNull ViewPager2 vpWallpaper) {
    this.rootView = rootView;
    this.rbDynamicWallpaper = rbDynamicWallpaper;
    this.rbStaticWallpaper = rbStaticWallpaper;
    this.rgWallpaperTab = rgWallpaperTab;
    this.vpWallpaper = vpWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root rather than the
    // parent, then adds it by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWallpaperBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so only the first missing view is reported even if several are
    // absent; for example, with rbStaticWallpaper absent, id holds R.id.rbStaticWallpaper at the
    // break.
    missingId: {
      id = R.id.rbDynamicWallpaper;
      RadioButton rbDynamicWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rbDynamicWallpaper == null) {
        break missingId;
      }

      id = R.id.rbStaticWallpaper;
      RadioButton rbStaticWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rbStaticWallpaper == null) {
        break missingId;
      }

      id = R.id.rgWallpaperTab;
      RadioGroup rgWallpaperTab = ViewBindings.findChildViewById(rootView, id);
      if (rgWallpaperTab == null) {
        break missingId;
      }

      id = R.id.vpWallpaper;
      ViewPager2 vpWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (vpWallpaper == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMainWallpaperBinding((ConstraintLayout) rootView, rbDynamicWallpaper,
          rbStaticWallpaper, rgWallpaperTab, vpWallpaper);
    }
    // Turns the numeric id into its full resource name, so the message ends with id/ followed by
    // the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
