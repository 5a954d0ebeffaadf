/*
 * Exposes typed references to the views of the item_recycle_previuos_order layout: a container
 * LinearLayout and three TextViews for an order's id, price and date. Callers get an instance in
 * one of two ways: by inflating the layout through the static inflate overloads, or by wrapping an
 * already inflated view with bind. Both routes name the same layout resource and leave
 * construction to a concrete subclass, which fills the final fields through the protected
 * constructor. Overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemRecyclePreviuosOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainerItemRecyclerPrevOrders;

    @NonNull
    public final TextView tvOrderIdItemRecyclerPrevOrders;

    @NonNull
    public final TextView tvOrderPriceItemRecyclerPrevOrders;

    @NonNull
    public final TextView tvOrderdateItemRecyclerPrevOrders;

    /**
     * Only subclasses call this, and they must pass views already found in the inflated tree. The
     * final fields are set once here and never change for the life of the binding.
     */
    protected ItemRecyclePreviuosOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContainerItemRecyclerPrevOrders,
            TextView tvOrderIdItemRecyclerPrevOrders,
            TextView tvOrderPriceItemRecyclerPrevOrders,
            TextView tvOrderdateItemRecyclerPrevOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainerItemRecyclerPrevOrders = layoutContainerItemRecyclerPrevOrders;
        this.tvOrderIdItemRecyclerPrevOrders = tvOrderIdItemRecyclerPrevOrders;
        this.tvOrderPriceItemRecyclerPrevOrders = tvOrderPriceItemRecyclerPrevOrders;
        this.tvOrderdateItemRecyclerPrevOrders = tvOrderdateItemRecyclerPrevOrders;
    }

    @NonNull
    public static ItemRecyclePreviuosOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both overloads
        // inflate the same resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclePreviuosOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only supplies layout parameters and the view is returned unattached.
        return ViewDataBinding.<ItemRecyclePreviuosOrderBinding>inflateInternal(inflater, R.layout.item_recycle_previuos_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclePreviuosOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclePreviuosOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned view is unattached
        // and takes no layout parameters from a container. Use the overload taking a parent when
        // those parameters matter.
        return ViewDataBinding.<ItemRecyclePreviuosOrderBinding>inflateInternal(inflater, R.layout.item_recycle_previuos_order, null, false, component);
    }
    public static ItemRecyclePreviuosOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclePreviuosOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_recycle_previuos_order, which
        // is the layout id handed to bind.
        return (ItemRecyclePreviuosOrderBinding)bind(component, view, R.layout.item_recycle_previuos_order);
    }
}
