/*
 * Abstract binding for R.layout.activity_support exposing an ImageView, a ListView, the
 * SwipeRefreshLayout and the included error layout's binding. A subclass maps the hierarchy and
 * passes these views into the constructor in field order. The inflate and bind overloads add
 * DataBindingUtil's default component where none is given and hand R.layout.activity_support to
 * ViewDataBinding.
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

public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddTicketActivitySupport;

    /**
     * A binding object, not a view, so callers reach the error layout's views through it.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final ListView listviewActivitySupport;

    @NonNull
    public final SwipeRefreshLayout swipelayoutActivitySupport;

    /**
     * Arguments must come in this order; the shown subclass passes the SwipeRefreshLayout from
     * slot 0, the root of the layout.
     */
    protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAddTicketActivitySupport,
            LayoutErrorBinding layoutError,
            ListView listviewActivitySupport,
            SwipeRefreshLayout swipelayoutActivitySupport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddTicketActivitySupport = ivAddTicketActivitySupport;
        this.layoutError = layoutError;
        this.listviewActivitySupport = listviewActivitySupport;
        this.swipelayoutActivitySupport = swipelayoutActivitySupport;
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root and attachToRoot go straight to the inflation, so a null root yields a
        // detached hierarchy.
        return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
    }
    public static ActivitySupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes the view was inflated from the support layout.
        return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
    }
}
