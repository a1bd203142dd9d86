/*
 * Binds the item_detail layout, a ConstraintLayout root with thirteen child views: five
 * LinearLayouts, two CardViews, five ImageViews and one rounded progress bar. inflate produces the
 * view tree, and bind resolves the thirteen ids one after another in the same order as the fields,
 * stopping at the first absent view. The only constructor is private and is called from bind after
 * every lookup has passed. As a result, all public fields of an instance are non-null and fixed
 * for its life.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solririx.cutebackgroundsforgirls3d.R;

public final class ItemDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonApply;

  @NonNull
  public final CardView buttonCancelDownload;

  @NonNull
  public final ImageView buttonCollection;

  @NonNull
  public final LinearLayout buttonColor;

  @NonNull
  public final LinearLayout buttonDownload;

  @NonNull
  public final ImageView buttonFavourite;

  @NonNull
  public final LinearLayout buttonHashtag;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final CardView layoutProgress;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ImageView wallpaperPremium;

  /**
   * Takes the views in the same order bind finds them. bind is the only caller, so no instance can
   * hold a null field.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonApply,
      @NonNull CardView buttonCancelDownload, @NonNull ImageView buttonCollection,
      @NonNull LinearLayout buttonColor, @NonNull LinearLayout buttonDownload,
      @NonNull ImageView buttonFavourite, @NonNull LinearLayout buttonHashtag,
      @NonNull ImageView buttonPlay, @NonNull ImageView detailImage,
      @NonNull LinearLayout layoutPreview, @NonNull CardView layoutProgress,
      @NonNull RoundCornerProgressBar progressBar, @NonNull ImageView wallpaperPremium) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancelDownload = buttonCancelDownload;
    this.buttonCollection = buttonCollection;
    this.buttonColor = buttonColor;
    this.buttonDownload = buttonDownload;
    this.buttonFavourite = buttonFavourite;
    this.buttonHashtag = buttonHashtag;
    this.buttonPlay = buttonPlay;
    this.detailImage = detailImage;
    this.layoutPreview = layoutPreview;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.wallpaperPremium = wallpaperPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attach stays false so the
    // inflater returns the inflated root itself. addView below then attaches by hand, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups go in field order, so the first missing view in that order is the one reported.
      // For example, with both buttonColor and wallpaperPremium absent, bind stops at buttonColor
      // after four lookups and never tries the remaining nine.
      id = R.id.buttonApply;
      LinearLayout buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancelDownload;
      CardView buttonCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDownload == null) {
        break missingId;
      }

      id = R.id.buttonCollection;
      ImageView buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.buttonColor;
      LinearLayout buttonColor = ViewBindings.findChildViewById(rootView, id);
      if (buttonColor == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      LinearLayout buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonFavourite;
      ImageView buttonFavourite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavourite == null) {
        break missingId;
      }

      id = R.id.buttonHashtag;
      LinearLayout buttonHashtag = ViewBindings.findChildViewById(rootView, id);
      if (buttonHashtag == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      CardView layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById has a generic return type, so the cast to the progress bar class happens
      // at this assignment. A view with this id but of another class fails here with a
      // ClassCastException rather than being reported as missing.
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wallpaperPremium;
      ImageView wallpaperPremium = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPremium == null) {
        break missingId;
      }

      // Every argument here has passed its null check above. The root is cast rather than looked
      // up, so a root of another type throws a ClassCastException instead of the missing-view
      // message.
      return new ItemDetailBinding((ConstraintLayout) rootView, buttonApply, buttonCancelDownload,
          buttonCollection, buttonColor, buttonDownload, buttonFavourite, buttonHashtag, buttonPlay,
          detailImage, layoutPreview, layoutProgress, progressBar, wallpaperPremium);
    }
    // Only one id is ever named, even when several views are missing, because the block is left at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
