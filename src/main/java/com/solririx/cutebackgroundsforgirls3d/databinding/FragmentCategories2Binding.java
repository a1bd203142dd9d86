/*
 * Gives typed access to the views of the fragment_categories2 layout: an app bar, a toolbar with
 * its title, a list inside a refresh layout, and a small native ad view. inflate creates the view
 * tree and hands it to bind. bind collects the six children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * child it could not find.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.NativeAdSmall;
import com.google.android.material.appbar.AppBarLayout;
import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * A view binding for the fragment_categories2 layout.
 */
public final class FragmentCategories2Binding implements ViewBinding {
    /**
     * Handed out by getRoot; bind casts the incoming root to ConstraintLayout, so any other root
     * type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The 'appBarLy' view.
     */
    public final AppBarLayout appBarLy;
    /**
     * The 'recyclerView' view.
     */
    public final RecyclerView recyclerView;
    /**
     * The 'smallNative' view.
     */
    public final NativeAdSmall smallNative;
    /**
     * The 'swipeRefresh' view.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The 'toolbar' view.
     */
    public final ConstraintLayout toolbar;
    /**
     * The 'toolbarTitle' view.
     */
    public final TextView toolbarTitle;

    /**
     * Kept private so callers cannot create a binding with null views; bind is the only caller.
     */
    private FragmentCategories2Binding(ConstraintLayout rootView,
                                       AppBarLayout appBarLy,
                                       RecyclerView recyclerView,
                                       NativeAdSmall smallNative,
                                       SwipeRefreshLayout swipeRefresh,
                                       ConstraintLayout toolbar,
                                       TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLy = appBarLy;
        this.recyclerView = recyclerView;
        this.smallNative = smallNative;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object passed to bind, not a copy or a fresh lookup.
        return rootView;
    }

    /**
     * Inflate a new instance of FragmentCategories2Binding from the given LayoutInflater.
     */
    @NonNull
    public static FragmentCategories2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent. The root's layout_ attributes then have no
        // container to resolve against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of FragmentCategories2Binding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static FragmentCategories2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens in exactly one place,
        // the addView below. Passing the parent still lets it create matching layout params.
        View root = inflater.inflate(R.layout.fragment_categories2, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true. At that point parent must not be null, or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing FragmentCategories2Binding to a given view.
     */
    @NonNull
    public static FragmentCategories2Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it identifies which view was
        // missing.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception. The return inside is the only successful exit.
        missingId:
        {
            // Lookups run in the order appBarLy, recyclerView, small_native, swipeRefresh,
            // toolbar, toolbarTitle, and only the first missing one is reported.
            id = R.id.appBarLy;
            AppBarLayout appBarLy = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLy == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This view's resource ID is small_native while the field is smallNative. Renaming the
            // ID in the layout changes both this constant and the message text.
            id = R.id.small_native;
            // The cast throws ClassCastException if the view under this ID is not a NativeAdSmall.
            NativeAdSmall smallNative = (NativeAdSmall) ViewBindings.findChildViewById(rootView, id);
            if (smallNative == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views.
            return new FragmentCategories2Binding((ConstraintLayout) rootView, appBarLy, recyclerView,
                    smallNative, swipeRefresh, toolbar, toolbarTitle);
        }
        // Example: with toolbar absent, id still equals R.id.toolbar here, and the message ends
        // with the resource name of toolbar.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
