/*
 * Wraps the view tree of R.layout.activity_settings, a ConstraintLayout root, in an object that
 * exposes nineteen child views as final fields. These are eight LinearLayouts, three
 * ConstraintLayouts, three SwitchCompat switches, four TextViews and an appcompat Toolbar. Both
 * inflate overloads build the tree and pass it to bind, which resolves every child by id in one
 * fixed order and either returns a complete instance or throws, naming the first absent id. The
 * constructor is private and bind is its only caller, so every field of an instance is non-null.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout. It is a separate view from
   * buttonInterval, buttonSetAs and buttonTheme, which share that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundDesc;

  @NonNull
  public final LinearLayout buttonClear;

  @NonNull
  public final LinearLayout buttonCollection;

  /**
   * Typed ConstraintLayout, like buttonSetAs and buttonTheme, while the other button fields are
   * LinearLayout. bind assigns each lookup to the declared class, so a view whose class changes
   * must change here too or the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonInterval;

  @NonNull
  public final LinearLayout buttonMore;

  @NonNull
  public final LinearLayout buttonPrivacy;

  @NonNull
  public final LinearLayout buttonRate;

  @NonNull
  public final ConstraintLayout buttonSetAs;

  @NonNull
  public final ConstraintLayout buttonTheme;

  @NonNull
  public final TextView cacheDesk;

  @NonNull
  public final LinearLayout notificationDesc;

  /**
   * The three switches are appcompat SwitchCompat. A view of another class with one of these ids
   * fails its assignment in bind with ClassCastException rather than being reported as absent.
   */
  @NonNull
  public final SwitchCompat switchAutoWallpaper;

  @NonNull
  public final SwitchCompat switchBackground;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView textInterval;

  @NonNull
  public final TextView textSetAs;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final LinearLayout themeDesc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the call at the end of bind. Many parameters share a class, so
   * swapping two would still compile and bind the wrong views to the fields.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundDesc, @NonNull LinearLayout buttonClear,
      @NonNull LinearLayout buttonCollection, @NonNull ConstraintLayout buttonInterval,
      @NonNull LinearLayout buttonMore, @NonNull LinearLayout buttonPrivacy,
      @NonNull LinearLayout buttonRate, @NonNull ConstraintLayout buttonSetAs,
      @NonNull ConstraintLayout buttonTheme, @NonNull TextView cacheDesk,
      @NonNull LinearLayout notificationDesc, @NonNull SwitchCompat switchAutoWallpaper,
      @NonNull SwitchCompat switchBackground, @NonNull SwitchCompat switchNotification,
      @NonNull TextView textInterval, @NonNull TextView textSetAs, @NonNull TextView textTheme,
      @NonNull LinearLayout themeDesc, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroundDesc = backgroundDesc;
    this.buttonClear = buttonClear;
    this.buttonCollection = buttonCollection;
    this.buttonInterval = buttonInterval;
    this.buttonMore = buttonMore;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonRate = buttonRate;
    this.buttonSetAs = buttonSetAs;
    this.buttonTheme = buttonTheme;
    this.cacheDesk = cacheDesk;
    this.notificationDesc = notificationDesc;
    this.switchAutoWallpaper = switchAutoWallpaper;
    this.switchBackground = switchBackground;
    this.switchNotification = switchNotification;
    this.textInterval = textInterval;
    this.textSetAs = textSetAs;
    this.textTheme = textTheme;
    this.themeDesc = themeDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even with a parent: the parent only supplies LayoutParams, and inflating with
    // true would return the parent rather than the root that bind must receive.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundDesc;
      // findChildViewById looks only beneath rootView, so each id must belong to a descendant of
      // the root.
      LinearLayout backgroundDesc = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDesc == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      LinearLayout buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonCollection;
      LinearLayout buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.buttonInterval;
      ConstraintLayout buttonInterval = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterval == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      LinearLayout buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.buttonPrivacy;
      LinearLayout buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      LinearLayout buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.buttonSetAs;
      ConstraintLayout buttonSetAs = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetAs == null) {
        break missingId;
      }

      id = R.id.buttonTheme;
      ConstraintLayout buttonTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonTheme == null) {
        break missingId;
      }

      id = R.id.cacheDesk;
      TextView cacheDesk = ViewBindings.findChildViewById(rootView, id);
      if (cacheDesk == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      LinearLayout notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.switchAutoWallpaper;
      SwitchCompat switchAutoWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoWallpaper == null) {
        break missingId;
      }

      id = R.id.switchBackground;
      SwitchCompat switchBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchBackground == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.textInterval;
      TextView textInterval = ViewBindings.findChildViewById(rootView, id);
      if (textInterval == null) {
        break missingId;
      }

      id = R.id.textSetAs;
      TextView textSetAs = ViewBindings.findChildViewById(rootView, id);
      if (textSetAs == null) {
        break missingId;
      }

      id = R.id.textTheme;
      TextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.themeDesc;
      LinearLayout themeDesc = ViewBindings.findChildViewById(rootView, id);
      if (themeDesc == null) {
        break missingId;
      }

      // R.id.toolbar is checked last, so when it alone is absent all eighteen earlier lookups
      // still run before the exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all nineteen
      // children were found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backgroundDesc, buttonClear,
          buttonCollection, buttonInterval, buttonMore, buttonPrivacy, buttonRate, buttonSetAs,
          buttonTheme, cacheDesk, notificationDesc, switchAutoWallpaper, switchBackground,
          switchNotification, textInterval, textSetAs, textTheme, themeDesc, toolbar);
    }
    // Example: if buttonRate and themeDesc are both absent, the break happens at buttonRate, so
    // the message names buttonRate and says nothing of themeDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
