/*
 * Wraps the inflated fragment_base view tree in an object holding typed references to its ad
 * container, list and refresh views. Both inflate overloads lead into bind. bind looks up each
 * required child once and passes them to the private constructor, so every instance holds non-null
 * views. If a child is missing, bind throws a NullPointerException that names it instead of
 * returning a binding.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * A view binding for the fragment_base layout.
 */
public final class FragmentBaseBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root
     * element must be of that type.
     */
    private final ConstraintLayout rootView;

    /**
     * The 'adContainer' view.
     */
    public final FrameLayout adContainer;
    /**
     * The 'recyclerView' view.
     */
    public final RecyclerView recyclerView;
    /**
     * The 'swipeRefresh' view.
     */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private FragmentBaseBinding(ConstraintLayout rootView,
                                FrameLayout adContainer,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of FragmentBaseBinding from the given LayoutInflater.
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container for the root's layout attributes. False
        // keeps the addView step from running on that null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of FragmentBaseBinding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // False always leaves attaching to the explicit addView below. The parent, when given,
        // still lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so both paths get the same
        // missing-view checks.
        return bind(root);
    }

    /**
     * Bind an existing FragmentBaseBinding to a given view.
     */
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break leaves the labeled block, it still holds
        // the ID of the view that was not found.
        int id;
        // Each lookup searches the root's descendants, and the first null result jumps to the
        // error path, skipping later lookups. Example: if recyclerView is absent, id stays
        // R.id.recyclerView and the message names it.
        missingId:
        {
            id = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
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

            // Reached only when all three lookups succeeded.
            return new FragmentBaseBinding((ConstraintLayout) rootView, adContainer, recyclerView,
                    swipeRefresh);
        }
        // getResourceName gives the full package:id/entry form, which makes the message identify
        // the missing view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
