package com.solririx.cutebackgroundsforgirls3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solririx.cutebackgroundsforgirls3d.R;

/**
 * A view binding for the item_banner layout.
 */
public final class ItemBannerBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout. A root of another type throws a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The 'image' view.
     */
    public final ImageView image;
    /**
     * The 'title' view.
     */
    public final TextView title;

    /**
     * This constructor is reached only from bind, after both image and title were found, so
     * neither is null.
     */
    private ItemBannerBinding(ConstraintLayout rootView,
                              ImageView image,
                              TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of ItemBannerBinding from the given LayoutInflater.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of ItemBannerBinding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The view is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing ItemBannerBinding to a given view.
     */
    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup, so after a break the message names the missing view,
        // image first, then title.
        missingId:
        {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemBannerBinding((ConstraintLayout) rootView, image, title);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
