/*
 * Binds the fragment_favourite layout, holding typed references to its empty-state layout, list
 * and refresh views. inflate creates the tree and delegates to bind. bind checks the three
 * children in order and builds the binding only when all exist. A missing child makes bind throw a
 * NullPointerException naming it.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * A view binding for the fragment_favourite layout.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root to ConstraintLayout, so the layout must use
     * that root type.
     */
    private final ConstraintLayout rootView;

    /**
     * The 'layoutEmpty' view.
     */
    public final LinearLayout layoutEmpty;
    /**
     * The 'recyclerView' view.
     */
    public final RecyclerView recyclerView;
    /**
     * The 'swipeRefresh' view.
     */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private; bind supplies the arguments only after each one passed its null check.
     */
    private FragmentFavouriteBinding(ConstraintLayout rootView,
                                     LinearLayout layoutEmpty,
                                     RecyclerView recyclerView,
                                     SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns exactly the view handed to bind.
        return rootView;
    }

    /**
     * Inflate a new instance of FragmentFavouriteBinding from the given LayoutInflater.
     */
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes without a container and
        // the view detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of FragmentFavouriteBinding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attachment is always left to the addView below. A non-null parent still lets the
        // inflater give the root matching layout params.
        View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing FragmentFavouriteBinding to a given view.
     */
    @NonNull
    public static FragmentFavouriteBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the error path knows which view is missing.
        int id;
        // Leaving this labeled block by break bypasses the constructor and leads only to the
        // exception.
        missingId:
        {
            // First of three lookups. Example: if layoutEmpty is present but recyclerView is not,
            // the second check breaks, and the message names recyclerView.
            id = R.id.layoutEmpty;
            // findChildViewById looks only below the root, so the root itself never satisfies this
            // search.
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new FragmentFavouriteBinding((ConstraintLayout) rootView, layoutEmpty,
                    recyclerView, swipeRefresh);
        }
        // getResourceName converts the integer ID into its package:id/entry name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
