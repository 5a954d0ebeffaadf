/*
 * Base type for the item_recycle_current_order layout, exposing its container plus the order price
 * and order status TextViews as final fields. Static inflate overloads all reach inflateInternal
 * with the item_recycle_current_order id, and bind overloads reach the library bind. Callers
 * therefore receive the subclass for the variant inflated, either the default one or the layout-ar
 * one. Overloads without a component use the default one.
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

public abstract class ItemRecycleCurrentOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainerItemRecyclerCurrentOrders;

    @NonNull
    public final TextView tvOrderPriceItemRecyclerCurrentOrders;

    @NonNull
    public final TextView tvOrderstatusItemRecyclerCurrentOrders;

    /**
     * Parameter order is container, price, status. Subclasses must pass their array slots in this
     * order, which differs from the slot numbering they use.
     */
    protected ItemRecycleCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContainerItemRecyclerCurrentOrders,
            TextView tvOrderPriceItemRecyclerCurrentOrders,
            TextView tvOrderstatusItemRecyclerCurrentOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainerItemRecyclerCurrentOrders = layoutContainerItemRecyclerCurrentOrders;
        this.tvOrderPriceItemRecyclerCurrentOrders = tvOrderPriceItemRecyclerCurrentOrders;
        this.tvOrderstatusItemRecyclerCurrentOrders = tvOrderstatusItemRecyclerCurrentOrders;
    }

    @NonNull
    public static ItemRecycleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // view is also added to it.
        return ViewDataBinding.<ItemRecycleCurrentOrderBinding>inflateInternal(inflater, R.layout.item_recycle_current_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecycleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument deprecated overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the view to a container.
        return ViewDataBinding.<ItemRecycleCurrentOrderBinding>inflateInternal(inflater, R.layout.item_recycle_current_order, null, false, component);
    }
    public static ItemRecycleCurrentOrderBinding bind(@NonNull View view) {
        // Gets the binding for an existing view inflated from item_recycle_current_order.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecycleCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the result is cast to this type.
        return (ItemRecycleCurrentOrderBinding)bind(component, view, R.layout.item_recycle_current_order);
    }
}
