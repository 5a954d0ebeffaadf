/*
 * Declares the typed view holder for the my addresses screen. It exposes an add ImageView, a
 * ListView of addresses, a SwipeRefreshLayout, and the binding of an included error layout. A
 * subclass supplies all four through the protected constructor. The static inflate overloads
 * inflate R.layout.activity_my_addresses through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;

public abstract class ActivityMyAddressesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddNewAddressMyAddressesActivity;

    /**
     * Holds a LayoutErrorBinding rather than a View, so callers reach the included layout's views
     * through that binding's own fields.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final ListView listviewAddressesMyAddressesActivity;

    /**
     * Typed as the AndroidX SwipeRefreshLayout, so the pull-to-refresh listener and spinner state
     * are managed through this field.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefreshLayoutMyAddressesActivity;

    /**
     * The parameters must be given in this exact order. layoutError is the only one that is a
     * binding rather than a View.
     */
    protected ActivityMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAddNewAddressMyAddressesActivity,
            LayoutErrorBinding layoutError,
            ListView listviewAddressesMyAddressesActivity,
            SwipeRefreshLayout swiperefreshLayoutMyAddressesActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddNewAddressMyAddressesActivity = ivAddNewAddressMyAddressesActivity;
        this.layoutError = layoutError;
        this.listviewAddressesMyAddressesActivity = listviewAddressesMyAddressesActivity;
        this.swiperefreshLayoutMyAddressesActivity = swiperefreshLayoutMyAddressesActivity;
    }

    @NonNull
    public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the root is returned unattached for
        // the caller to place.
        return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, null, false, component);
    }
    public static ActivityMyAddressesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view: its layout id goes to ViewDataBinding.bind, and the
        // result is cast to ActivityMyAddressesBinding.
        return (ActivityMyAddressesBinding)bind(component, view, R.layout.activity_my_addresses);
    }
}
