/*
 * Binds the item_image_preview layout, whose ConstraintLayout root contains an AppCompatImageView
 * and a second ImageView. bind looks up those two children by id, then exposes the root twice:
 * privately as rootView behind getRoot, and publicly as the parent field. The binding is built
 * only once both children are found. Otherwise bind throws a NullPointerException with the
 * resource name of the first missing one.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView ivPremium,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPremium = ivPremium;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // No lookup or null check is needed for parent, since it is the root itself. The cast fails
      // with a ClassCastException if the root is some other layout type.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemImagePreviewBinding((ConstraintLayout) rootView, imageView, ivPremium, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
