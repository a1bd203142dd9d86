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
 * A view binding for the item_board layout.
 */
public final class ItemBoardBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts to it. Any other type throws a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The 'desc' view.
     */
    public final TextView desc;
    /**
     * The 'image' view.
     */
    public final ImageView image;
    /**
     * The 'title' view.
     */
    public final TextView title;

    /**
     * The constructor is called only from bind, once desc, image and title all exist. None of the
     * fields is null.
     */
    private ItemBoardBinding(ConstraintLayout rootView,
                             TextView desc,
                             ImageView image,
                             TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of ItemBoardBinding from the given LayoutInflater.
     */
    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of ItemBoardBinding from the given LayoutInflater.
     * If attachToParent is true, the inflated layout is immediately attached to the given parent.
     */
    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the view being added to it. Adding happens
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_board, parent, false);
        // With attachToParent true, a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing ItemBoardBinding to a given view.
     */
    @NonNull
    public static ItemBoardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order desc, image, title, and each stores its id first. A break
        // leaves id naming the first missing view.
        missingId:
        {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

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

            return new ItemBoardBinding((ConstraintLayout) rootView, desc, image, title);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name, in
        // package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
