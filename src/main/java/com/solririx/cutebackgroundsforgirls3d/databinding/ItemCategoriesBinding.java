/*
 * Wraps the item_categories layout so callers reach its ConstraintLayout root, an image view and a
 * text view through typed fields. Both inflate overloads end in bind, which looks up each child by
 * id and builds the object only when every lookup succeeds. The constructor is private, so each
 * instance leaves bind with no null fields. A missing child ends bind in a NullPointerException
 * that names that child's resource.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoriesImage;

  @NonNull
  public final TextView categoriesName;

  private ItemCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoriesImage, @NonNull TextView categoriesName) {
    this.rootView = rootView;
    this.categoriesImage = categoriesImage;
    this.categoriesName = categoriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the returned view as the inflated root rather than the parent. Attaching is then
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.categoriesImage;
      ImageView categoriesImage = ViewBindings.findChildViewById(rootView, id);
      if (categoriesImage == null) {
        break missingId;
      }

      id = R.id.categoriesName;
      TextView categoriesName = ViewBindings.findChildViewById(rootView, id);
      if (categoriesName == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((ConstraintLayout) rootView, categoriesImage, categoriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
