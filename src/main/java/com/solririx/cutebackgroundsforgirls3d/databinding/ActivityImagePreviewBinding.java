/*
 * Ties the inflated image-preview layout to seven typed views. bind looks them up one by one in a
 * fixed order and stops at the first absent one, throwing a NullPointerException with its resource
 * name. The binding is built only when all seven are found.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * Binds activity_image_preview: a ConstraintLayout root with the toolbar, the picked images, the
 * two category fields with their click overlays and the upload button.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etSubCategory;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View overlayHomeCategory;

  @NonNull
  public final View overlaySubCategory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadImages;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCategory, @NonNull EditText etSubCategory,
      @NonNull View overlayHomeCategory, @NonNull View overlaySubCategory,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull Button uploadImages) {
    this.rootView = rootView;
    this.etCategory = etCategory;
    this.etSubCategory = etSubCategory;
    this.overlayHomeCategory = overlayHomeCategory;
    this.overlaySubCategory = overlaySubCategory;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.uploadImages = uploadImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseActivity calls this one-argument form through reflection by name and parameter type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // Adding to parent needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The first missing view is the one reported.
    int id;
    // Lookup order is etCategory, etSubCategory, the two overlays, recyclerView, toolbar and
    // uploadImages; with several views absent, the earliest in this order is named.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.etCategory;
      EditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etSubCategory;
      EditText etSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSubCategory == null) {
        break missingId;
      }

      id = R.id.overlayHomeCategory;
      View overlayHomeCategory = ViewBindings.findChildViewById(rootView, id);
      if (overlayHomeCategory == null) {
        break missingId;
      }

      id = R.id.overlaySubCategory;
      View overlaySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (overlaySubCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than reporting the view as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadImages;
      Button uploadImages = ViewBindings.findChildViewById(rootView, id);
      if (uploadImages == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView,
          etCategory, etSubCategory, overlayHomeCategory, overlaySubCategory, recyclerView, toolbar,
          uploadImages);
    }
    // Names the failed id by its full resource name, e.g. package:id/etCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
