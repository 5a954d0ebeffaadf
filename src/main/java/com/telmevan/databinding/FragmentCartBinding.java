/*
 * Declares the public view fields shared by both cart layout variants, plus the static factories
 * that create a binding for R.layout.fragment_cart. A concrete subclass maps the inflated views
 * and hands them to the protected constructor, which stores each one once in a final field. The
 * inflate overloads supply DataBindingUtil's default component when none is given and end in
 * inflateInternal. bind wraps a view that is already inflated. Both paths cast the result to this
 * type.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Abstract: callers get an instance only through inflate or bind, which return a concrete
 * subclass.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
    @NonNull
    public final EditText edttextUserPreferenceCartFragment;

    /**
     * A nested binding for the included error layout rather than a plain view. Its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final RecyclerView lvCartFragment;

    @NonNull
    public final NestedScrollView scrlviewCartFragment;

    /**
     * The layout's root in both variants, taken from slot 0 by the subclasses.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefreshLayoutCartFragment;

    @NonNull
    public final TextView tvDeliveryCartFragment;

    @NonNull
    public final TextView tvPriceCartFragment;

    @NonNull
    public final TextView tvTaxPriceCartFragment;

    @NonNull
    public final TextView tvTotalCartFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding; both shown subclasses pass 1. The views
     * are assigned in parameter order, so a subclass must pass them in exactly this order or the
     * casts will place the wrong view in a field.
     */
    protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edttextUserPreferenceCartFragment,
            LayoutErrorBinding layoutError,
            RecyclerView lvCartFragment,
            NestedScrollView scrlviewCartFragment,
            SwipeRefreshLayout swiperefreshLayoutCartFragment,
            TextView tvDeliveryCartFragment,
            TextView tvPriceCartFragment,
            TextView tvTaxPriceCartFragment,
            TextView tvTotalCartFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edttextUserPreferenceCartFragment = edttextUserPreferenceCartFragment;
        this.layoutError = layoutError;
        this.lvCartFragment = lvCartFragment;
        this.scrlviewCartFragment = scrlviewCartFragment;
        this.swiperefreshLayoutCartFragment = swiperefreshLayoutCartFragment;
        this.tvDeliveryCartFragment = tvDeliveryCartFragment;
        this.tvPriceCartFragment = tvPriceCartFragment;
        this.tvTaxPriceCartFragment = tvTaxPriceCartFragment;
        this.tvTotalCartFragment = tvTotalCartFragment;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_cart names the resource. The variant actually inflated, layout or
        // layout-ar, follows the resource chosen at run time.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent view: root is null and attachToRoot is false, so the result is detached.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }
    public static FragmentCartBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, hence the cast. The view must come
        // from fragment_cart.
        return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
    }
}
