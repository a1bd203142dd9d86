/*
 * Wraps the view tree of R.layout.activity_set_wallpaper, a ConstraintLayout root, in an object
 * that exposes its children as final fields. These are a CropImageView from the
 * com.theartofdev.edmodo.cropper library, seven LinearLayouts, a FrameLayout buttonBack, a
 * CardView and an appcompat Toolbar. Both inflate overloads build the tree and pass it to bind,
 * which resolves the eleven children by id in declaration order and either returns a complete
 * instance or throws, naming the first absent id.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivitySetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type, so in this class the simple name CropImageView used
   * in an expression means this field; the class itself then has to be written by its qualified
   * name.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final LinearLayout buttonAspectRatio;

  /**
   * Unlike the other button fields this is a FrameLayout, so bind requires R.id.buttonBack to be
   * of that class.
   */
  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final LinearLayout buttonDone;

  @NonNull
  public final LinearLayout buttonFlipHorizontal;

  @NonNull
  public final LinearLayout buttonFlipVertical;

  @NonNull
  public final LinearLayout buttonRotateLeft;

  @NonNull
  public final LinearLayout buttonRotateRight;

  @NonNull
  public final CardView cardButton;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull LinearLayout buttonAspectRatio,
      @NonNull FrameLayout buttonBack, @NonNull LinearLayout buttonDone,
      @NonNull LinearLayout buttonFlipHorizontal, @NonNull LinearLayout buttonFlipVertical,
      @NonNull LinearLayout buttonRotateLeft, @NonNull LinearLayout buttonRotateRight,
      @NonNull CardView cardButton, @NonNull LinearLayout linearButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.buttonAspectRatio = buttonAspectRatio;
    this.buttonBack = buttonBack;
    this.buttonDone = buttonDone;
    this.buttonFlipHorizontal = buttonFlipHorizontal;
    this.buttonFlipVertical = buttonFlipVertical;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cardButton = cardButton;
    this.linearButton = linearButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element cannot be turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent, not the layout root, so attaching is done
    // separately and bind always sees the root.
    View root = inflater.inflate(R.layout.activity_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CropImageView;
      // The declaration still reads CropImageView as a type, but from here to the end of the block
      // the simple name denotes this local, which is what the constructor call below passes.
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.buttonAspectRatio;
      LinearLayout buttonAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (buttonAspectRatio == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      FrameLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      LinearLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonFlipHorizontal;
      LinearLayout buttonFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonFlipVertical;
      LinearLayout buttonFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipVertical == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      LinearLayout buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      LinearLayout buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cardButton;
      CardView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must be an androidx.appcompat Toolbar; a view of another class with this id makes this
      // assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySetWallpaperBinding((ConstraintLayout) rootView, CropImageView,
          buttonAspectRatio, buttonBack, buttonDone, buttonFlipHorizontal, buttonFlipVertical,
          buttonRotateLeft, buttonRotateRight, cardButton, linearButton, toolbar);
    }
    // Example: with CropImageView present but cardButton and toolbar absent, id is left at
    // R.id.cardButton, so the message names cardButton only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
