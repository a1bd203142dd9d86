/*
 * Binds the fragment_favourite2 layout: an app bar, a toolbar with a title, a list in a refresh
 * layout, and a separate empty-state layout. Both inflate overloads end in bind. bind looks up the
 * six children in order and passes them to the private constructor. If any one is missing, it
 * throws a NullPointerException naming the first such ID instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * A view binding for the fragment_favourite2 layout.
 */
public final class FragmentFavourite2Binding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root of another
     * type raises ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The 'appBarly' view.
     */
    public final AppBarLayout appBarly;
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
     * The 'toolbar' view.
     */
    public final ConstraintLayout toolbar;
    /**
     * The 'toolbarTitle' view.
     */
    public final TextView toolbarTitle;

    /**
     * Only bind calls this, and only after every view passed the null checks.
     */
    private FragmentFavourite2Binding(ConstraintLayout rootView,
                                      AppBarLayout appBarly,
                                      LinearLayout layoutEmpty,
                                      RecyclerView recyclerView,
                                      SwipeRefreshLayout swipeRefresh,
                                      ConstraintLayout toolbar,
                                      TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarly = appBarly;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received, not a fresh lookup.
        return rootView;
    }

    /**
     * Inflate a new instance of FragmentFavourite2Binding from the given LayoutInflater.
     */
    @NonNull
    public static FragmentFavourite2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root's layout_ attributes then have nothing to resolve
        // against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of FragmentFavourite2Binding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static FragmentFavourite2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // False means the inflater never attaches. The addView below does that, and the parent,
        // when present, only supplies matching layout params.
        View root = inflater.inflate(R.layout.fragment_favourite2, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind applies the same missing-view checks whether or not the root was attached.
        return bind(root);
    }

    /**
     * Bind an existing FragmentFavourite2Binding to a given view.
     */
    @NonNull
    public static FragmentFavourite2Binding bind(@NonNull View rootView) {
        // Set just before each lookup. After a break it holds the ID that was not found.
        int id;
        // Any break skips the return and drops into the exception code after the block.
        missingId:
        {
            // Checked first, so if several views are missing this ID wins. The message reports
            // appBarly exactly as the resource is named.
            id = R.id.appBarly;
            AppBarLayout appBarly = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarly == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            // layoutEmpty and recyclerView are separate views in this layout. Both must be
            // present, or the first absent one is reported.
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
            return new FragmentFavourite2Binding((ConstraintLayout) rootView, appBarly, layoutEmpty,
                    recyclerView, swipeRefresh, toolbar, toolbarTitle);
        }
        // Example: with layoutEmpty absent, id equals R.id.layoutEmpty here, and the message ends
        // with that resource's name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
