/*
 * Binds the fragment_dashboard2 layout, whose root is itself the refresh layout. The layout holds
 * three image buttons, two lists, a toolbar with a title, and a pager with a circle indicator.
 * inflate creates the tree and passes its root to bind. bind looks up nine children in order and
 * reuses the root as the refresh view. It builds the binding only if every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solririx.cutebackgroundsforgirls3d.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * A view binding for the fragment_dashboard2 layout.
 */
public final class FragmentDashboard2Binding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root type is SwipeRefreshLayout. bind requires the
     * inflated or supplied root to be one, or its casts fail.
     */
    private final SwipeRefreshLayout rootView;

    /**
     * The 'buttonSearch' view.
     */
    public final ImageView buttonSearch;
    /**
     * The 'buttonSettings' view.
     */
    public final ImageView buttonSettings;
    /**
     * The 'buttonUpload' view.
     */
    public final ImageView buttonUpload;
    /**
     * The 'recyclerView' view.
     */
    public final RecyclerView recyclerView;
    /**
     * The 'recyclerViewColor' view.
     */
    public final RecyclerView recyclerViewColor;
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
     * The 'viewPager' view.
     */
    public final ViewPager2 viewPager;
    /**
     * The 'viewPagerIndicator' view.
     */
    public final CircleIndicator3 viewPagerIndicator;

    /**
     * Private; bind is its only caller and passes non-null views only. rootView and swipeRefresh
     * arrive as the same object.
     */
    private FragmentDashboard2Binding(SwipeRefreshLayout rootView,
                                      ImageView buttonSearch,
                                      ImageView buttonSettings,
                                      ImageView buttonUpload,
                                      RecyclerView recyclerView,
                                      RecyclerView recyclerViewColor,
                                      SwipeRefreshLayout swipeRefresh,
                                      ConstraintLayout toolbar,
                                      TextView toolbarTitle,
                                      ViewPager2 viewPager,
                                      CircleIndicator3 viewPagerIndicator) {
        this.rootView = rootView;
        this.buttonSearch = buttonSearch;
        this.buttonSettings = buttonSettings;
        this.buttonUpload = buttonUpload;
        this.recyclerView = recyclerView;
        this.recyclerViewColor = recyclerViewColor;
        // Holds the same object as rootView, so changes made through either field affect one view.
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Also reachable as swipeRefresh; both references point at the root.
        return rootView;
    }

    /**
     * Inflate a new instance of FragmentDashboard2Binding from the given LayoutInflater.
     */
    @NonNull
    public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no container to resolve against and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of FragmentDashboard2Binding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is always left to the addView below. The parent, if any, only supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_dashboard2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // Both inflate paths end in the same checks as a direct bind call.
        return bind(root);
    }

    /**
     * Bind an existing FragmentDashboard2Binding to a given view.
     */
    @NonNull
    public static FragmentDashboard2Binding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report which view was missing.
        int id;
        // A break anywhere in this block skips the constructor and goes straight to the exception
        // below.
        missingId:
        {
            // Children are checked in a fixed order, and only the first missing one is reported.
            // Example: if buttonUpload is absent, the two earlier buttons are found, the break
            // fires, and the message names buttonUpload.
            id = R.id.buttonSearch;
            ImageView buttonSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch == null) {
                break missingId;
            }

            id = R.id.buttonSettings;
            ImageView buttonSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSettings == null) {
                break missingId;
            }

            id = R.id.buttonUpload;
            ImageView buttonUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonUpload == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Second list in the layout, checked separately from recyclerView because each has its
            // own ID.
            id = R.id.recyclerViewColor;
            RecyclerView recyclerViewColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewColor == null) {
                break missingId;
            }

            // The refresh view is the root itself. findChildViewById searches only descendants and
            // would never find it, so the root is cast instead. There is no null check, and id is
            // not changed here.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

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

            id = R.id.viewPager;
            // The cast throws ClassCastException if the view under this ID is not a ViewPager2.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewPagerIndicator;
            // Type comes from the circleindicator library; a view of any other type under this ID
            // fails the cast.
            CircleIndicator3 viewPagerIndicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root is passed twice: once as
            // rootView and once as swipeRefresh.
            return new FragmentDashboard2Binding((SwipeRefreshLayout) rootView, buttonSearch,
                    buttonSettings, buttonUpload, recyclerView, recyclerViewColor, swipeRefresh,
                    toolbar, toolbarTitle, viewPager, viewPagerIndicator);
        }
        // getResourceName turns the integer ID into its package:id/entry name so the message is
        // readable.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
