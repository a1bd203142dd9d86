/*
 * Binds the item_native_detail layout, a FrameLayout root that holds one template view. Both
 * inflate overloads build the tree and hand it to bind, which looks up the template by id and
 * returns a binding only if it is found. Otherwise bind throws a NullPointerException carrying
 * that id's resource name. The class has the same shape as the list variant but targets a
 * different layout resource.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.solririx.cutebackgroundsforgirls3d.R;

public final class ItemNativeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView nativeAdsTemplate;

  private ItemNativeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TemplateView nativeAdsTemplate) {
    this.rootView = rootView;
    this.nativeAdsTemplate = nativeAdsTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent supply layout params for the
    // FrameLayout root. root stays the inflated view, not the parent, before bind runs on it.
    View root = inflater.inflate(R.layout.item_native_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.nativeAdsTemplate;
      TemplateView nativeAdsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsTemplate == null) {
        break missingId;
      }

      return new ItemNativeDetailBinding((FrameLayout) rootView, nativeAdsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
