/*
 * Gives typed access to the views of a dialog_set_wallpaper tree: a LinearLayout root holding
 * three text choices. The inflate overloads inflate the layout and call bind, which finds each
 * choice by id and builds the binding only when all three are present. Callers hand getRoot to a
 * dialog as its content and attach click listeners to the public fields.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * Binds dialog_set_wallpaper: a LinearLayout root with the home, lock and both-screens choices.
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBothScren;

  @NonNull
  public final TextView buttonHomeScreen;

  @NonNull
  public final TextView buttonLockScreen;

  private DialogSetWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBothScren, @NonNull TextView buttonHomeScreen,
      @NonNull TextView buttonLockScreen) {
    this.rootView = rootView;
    this.buttonBothScren = buttonBothScren;
    this.buttonHomeScreen = buttonHomeScreen;
    this.buttonLockScreen = buttonLockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the concrete root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; when attachToParent is true, it is added to the parent
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View rootView) {
    // The first missing view is the one reported.
    int id;
    missingId: {
      // The both-screens choice is looked up first, so if it and buttonLockScreen are both
      // missing, the error names buttonBothScren.
      id = R.id.buttonBothScren;
      TextView buttonBothScren = ViewBindings.findChildViewById(rootView, id);
      if (buttonBothScren == null) {
        break missingId;
      }

      id = R.id.buttonHomeScreen;
      TextView buttonHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeScreen == null) {
        break missingId;
      }

      id = R.id.buttonLockScreen;
      TextView buttonLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonLockScreen == null) {
        break missingId;
      }

      // Unlike the other layouts, this root is cast to LinearLayout, so a tree with any other root
      // class fails here.
      return new DialogSetWallpaperBinding((LinearLayout) rootView,
          buttonBothScren, buttonHomeScreen, buttonLockScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
