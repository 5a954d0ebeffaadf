/*
 * Declares the view fields that every variant of activity_order_details shares, plus the static
 * methods that inflate or bind that layout. Concrete subclasses, such as the layout and layout-ar
 * Impl classes, map the inflated views into an array. They pass those views to the protected
 * constructor, which stores each one once in a final field. The inflate and bind overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;

/**
 * Every field is final and set only by the constructor, so callers can keep these references for
 * the binding's lifetime.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancelOrderDetailsActivity;

    @NonNull
    public final LinearLayout layoutContainerOrderDetailsActivity;

    /**
     * Holds the included layout_error's own binding rather than a view; the include's views are
     * reached through this object.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final RecyclerView recyclerViewOrderDetailsActivity;

    @NonNull
    public final NestedScrollView scrllViewOrderDetailsActivity;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutOrderDetailsActivity;

    @NonNull
    public final TextView tvAddressOrderDetailsActivity;

    @NonNull
    public final TextView tvDeliveryDateOrderDetailsActivity;

    @NonNull
    public final TextView tvDeliverySlotOrderDetailsActivity;

    @NonNull
    public final TextView tvDeliveryValueOrderDetailsActivity;

    @NonNull
    public final TextView tvDiscountValueOrderDetailsActivity;

    @NonNull
    public final TextView tvOrderDateOrderDetailsActivity;

    @NonNull
    public final TextView tvOrderNumberOrderDetailsActivity;

    @NonNull
    public final TextView tvOrderStatusOrderDetailsActivity;

    @NonNull
    public final TextView tvPaidFromBalanceValueOrderDetailsActivity;

    @NonNull
    public final TextView tvPaymentMethodOrderDetailsActivity;

    @NonNull
    public final TextView tvPriceValueOrderDetailsActivity;

    @NonNull
    public final TextView tvTaxValueOrderDetailsActivity;

    @NonNull
    public final TextView tvToPayValueOrderDetailsActivity;

    /**
     * Parameters follow the fields' alphabetical order, not slot order, and subclasses must pass
     * views the same way. _localFieldCount is the number of observed slots the subclass tracks,
     * which is 1 (the include) in the shown subclasses.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancelOrderDetailsActivity,
            LinearLayout layoutContainerOrderDetailsActivity,
            LayoutErrorBinding layoutError,
            RecyclerView recyclerViewOrderDetailsActivity,
            NestedScrollView scrllViewOrderDetailsActivity,
            SwipeRefreshLayout swipeRefreshLayoutOrderDetailsActivity,
            TextView tvAddressOrderDetailsActivity,
            TextView tvDeliveryDateOrderDetailsActivity,
            TextView tvDeliverySlotOrderDetailsActivity,
            TextView tvDeliveryValueOrderDetailsActivity,
            TextView tvDiscountValueOrderDetailsActivity,
            TextView tvOrderDateOrderDetailsActivity,
            TextView tvOrderNumberOrderDetailsActivity,
            TextView tvOrderStatusOrderDetailsActivity,
            TextView tvPaidFromBalanceValueOrderDetailsActivity,
            TextView tvPaymentMethodOrderDetailsActivity,
            TextView tvPriceValueOrderDetailsActivity,
            TextView tvTaxValueOrderDetailsActivity,
            TextView tvToPayValueOrderDetailsActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelOrderDetailsActivity = btnCancelOrderDetailsActivity;
        this.layoutContainerOrderDetailsActivity = layoutContainerOrderDetailsActivity;
        this.layoutError = layoutError;
        this.recyclerViewOrderDetailsActivity = recyclerViewOrderDetailsActivity;
        this.scrllViewOrderDetailsActivity = scrllViewOrderDetailsActivity;
        this.swipeRefreshLayoutOrderDetailsActivity = swipeRefreshLayoutOrderDetailsActivity;
        this.tvAddressOrderDetailsActivity = tvAddressOrderDetailsActivity;
        this.tvDeliveryDateOrderDetailsActivity = tvDeliveryDateOrderDetailsActivity;
        this.tvDeliverySlotOrderDetailsActivity = tvDeliverySlotOrderDetailsActivity;
        this.tvDeliveryValueOrderDetailsActivity = tvDeliveryValueOrderDetailsActivity;
        this.tvDiscountValueOrderDetailsActivity = tvDiscountValueOrderDetailsActivity;
        this.tvOrderDateOrderDetailsActivity = tvOrderDateOrderDetailsActivity;
        this.tvOrderNumberOrderDetailsActivity = tvOrderNumberOrderDetailsActivity;
        this.tvOrderStatusOrderDetailsActivity = tvOrderStatusOrderDetailsActivity;
        this.tvPaidFromBalanceValueOrderDetailsActivity = tvPaidFromBalanceValueOrderDetailsActivity;
        this.tvPaymentMethodOrderDetailsActivity = tvPaymentMethodOrderDetailsActivity;
        this.tvPriceValueOrderDetailsActivity = tvPriceValueOrderDetailsActivity;
        this.tvTaxValueOrderDetailsActivity = tvTaxValueOrderDetailsActivity;
        this.tvToPayValueOrderDetailsActivity = tvToPayValueOrderDetailsActivity;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. The inflated root is added to root only when
        // attachToRoot is true; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_order_details and returns its binding. Which
        // subclass comes back depends on the resource variant that gets inflated.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This behaves like the four-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general type. The view must be the
        // root of activity_order_details for the cast to hold.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
