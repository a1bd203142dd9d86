/*
 * Gives typed access to the views of an activity_welcome tree: the onboarding ViewPager2, its
 * CircleIndicator3 and the Next button with its label. The inflate overloads inflate the layout
 * and end in bind. bind finds the four views by id and passes them with the cast root to the
 * private constructor. If any view is missing, it throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * Binds activity_welcome: a ConstraintLayout root with the boarding pager, its indicator and the
 * Next button with its label.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView btnNextText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CircleIndicator3 viewPagerIndicator;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnNext,
      @NonNull TextView btnNextText, @NonNull ViewPager2 viewPager,
      @NonNull CircleIndicator3 viewPagerIndicator) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextText = btnNextText;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match the
    // parent; attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view is the one reported.
    int id;
    missingId: {
      // Views are checked in this order, so if only viewPagerIndicator is missing, the first three
      // lookups pass and the exception names viewPagerIndicator.
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextText;
      TextView btnNextText = ViewBindings.findChildViewById(rootView, id);
      if (btnNextText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      CircleIndicator3 viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class raises ClassCastException
      // here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView,
          btnNext, btnNextText, viewPager, viewPagerIndicator);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
