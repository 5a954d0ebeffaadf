/*
 * Base type for the order details row. It exposes the image and the two text views as public final
 * fields, and offers static factories that either inflate R.layout.item_list_order_details or bind
 * an existing view. Both kinds return the concrete subclass the framework builds for that layout,
 * which is either the default or the Arabic implementation. Each non-deprecated factory only
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes the component explicitly.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemListOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewImageItemListOrderDetails;

    @NonNull
    public final TextView txtviewDiscountPriceItemItemListOrderDetails;

    @NonNull
    public final TextView txtviewNameItemItemListOrderDetails;

    /**
     * Subclasses must pass the views in this order: image, discount price text, name text. The
     * fields are final, so this is the only place they are set.
     */
    protected ItemListOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewImageItemListOrderDetails,
            TextView txtviewDiscountPriceItemItemListOrderDetails,
            TextView txtviewNameItemItemListOrderDetails) {
        // Forwards the component, root and local field count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewImageItemListOrderDetails = imgviewImageItemListOrderDetails;
        this.txtviewDiscountPriceItemItemListOrderDetails = txtviewDiscountPriceItemItemListOrderDetails;
        this.txtviewNameItemItemListOrderDetails = txtviewNameItemItemListOrderDetails;
    }

    @NonNull
    public static ItemListOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fixed layout id, so the id chooses which binding
        // subclass comes back.
        return ViewDataBinding.<ItemListOrderDetailsBinding>inflateInternal(inflater, R.layout.item_list_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component; the overload below inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemListOrderDetailsBinding>inflateInternal(inflater, R.layout.item_list_order_details, null, false, component);
    }
    public static ItemListOrderDetailsBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result; the layout id tells the framework which binding type to create
        // for the view.
        return (ItemListOrderDetailsBinding)bind(component, view, R.layout.item_list_order_details);
    }
}
