/*
 * Wraps the view tree of R.layout.activity_preview_video, a ConstraintLayout root, in an object
 * that exposes an ImageView, two TextViews and a VideoView as final fields. Both inflate overloads
 * build the tree and pass it to bind. bind checks iconGoogle, tv_day, tv_time and videoView in
 * that order and returns an instance only when all four are found; otherwise it throws and no
 * instance is made.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconGoogle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  private ActivityPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconGoogle, @NonNull TextView tvDay, @NonNull TextView tvTime,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.iconGoogle = iconGoogle;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, so bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconGoogle;
      ImageView iconGoogle = ViewBindings.findChildViewById(rootView, id);
      if (iconGoogle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      // If the view with this id is not a VideoView, this assignment throws ClassCastException
      // instead of taking the break path below.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPreviewVideoBinding((ConstraintLayout) rootView, iconGoogle, tvDay, tvTime,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
