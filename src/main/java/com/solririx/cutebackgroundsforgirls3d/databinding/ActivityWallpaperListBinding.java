/*
 * Gives typed access to the views of an activity_wallpaper_list tree: the back and title texts,
 * the delete text, the list, its pull-to-refresh wrapper and the ad container. Either inflate
 * overload inflates the layout and passes it to bind. bind looks up all six views by id and fills
 * the final fields once, so a binding either holds every view or is never created. getRoot returns
 * the tree's root for use as the content view.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * Binds activity_wallpaper_list: a ConstraintLayout root with the top bar texts, the list in its
 * refresh layout and the banner container.
 */
public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityWallpaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsView, @NonNull TextView deleteBtn,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.deleteBtn = deleteBtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attach is false here; the manual
    // addView below attaches the root when the caller asks.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // The first missing view is the one reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both deleteBtn and
      // toolbarTitle are missing, the message names deleteBtn and not toolbarTitle.
      id = R.id.adsView;
      LinearLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The unchecked cast means bind also needs a ConstraintLayout root; any other root type
      // fails here with ClassCastException even when all six views exist.
      return new ActivityWallpaperListBinding((ConstraintLayout) rootView,
          adsView, deleteBtn, recyclerView, swipeRefresh, toolbarBack, toolbarTitle);
    }
    // getResourceName turns the numeric id back into its full name in package:id/entry form, for
    // example ending in id/deleteBtn, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
