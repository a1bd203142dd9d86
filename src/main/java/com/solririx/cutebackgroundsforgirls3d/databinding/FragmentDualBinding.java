/*
 * Provides typed access to the fragment_dual layout: a list, a refresh layout, and a toolbar with
 * its title, under a coordinator root. inflate builds the tree and passes it to bind. bind finds
 * the four children in order and constructs the binding only if none is missing. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * A view binding for the fragment_dual layout.
 */
public final class FragmentDualBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to CoordinatorLayout, so the layout root must be
     * that class or a subclass.
     */
    private final CoordinatorLayout rootView;

    /**
     * The 'recyclerView' view.
     */
    public final RecyclerView recyclerView;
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
     * Private, so every instance comes from bind with all four views already checked for null.
     */
    private FragmentDualBinding(CoordinatorLayout rootView,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout swipeRefresh,
                                ConstraintLayout toolbar,
                                TextView toolbarTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Gives back the root passed to bind, unchanged.
        return rootView;
    }

    /**
     * Inflate a new instance of FragmentDualBinding from the given LayoutInflater.
     */
    @NonNull
    public static FragmentDualBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attachment, and the root's layout_ attributes have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of FragmentDualBinding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static FragmentDualBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is told never to attach, so the addView below is the only attaching step. A
        // non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_dual, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing FragmentDualBinding to a given view.
     */
    @NonNull
    public static FragmentDualBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception can name the one that came back null.
        int id;
        // The constructor call is the only normal exit of this block; every break leads to the
        // exception.
        missingId:
        {
            // Order here decides which missing view is reported. Example: if both swipeRefresh and
            // toolbar are absent, the break after swipeRefresh fires first, and only swipeRefresh
            // is named.
            id = R.id.recyclerView;
            // findChildViewById searches only the root's descendants, so a view with this ID on
            // the root itself would not be found.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // Reached only after all four lookups succeeded. A root that is not a
            // CoordinatorLayout fails this cast with ClassCastException.
            return new FragmentDualBinding((CoordinatorLayout) rootView, recyclerView, swipeRefresh,
                    toolbar, toolbarTitle);
        }
        // id still holds the failed lookup's ID here, and getResourceName gives its full
        // package:id/entry name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
