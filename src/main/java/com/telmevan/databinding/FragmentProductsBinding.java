/*
 * Holds the typed views and the included layout_error binding of the fragment_products layout, and
 * offers static helpers that inflate that layout or bind to an existing tree. A subclass assigns
 * each final field once through the protected constructor. The factories without a component fill
 * in DataBindingUtil.getDefaultComponent() and hand R.layout.fragment_products to inflateInternal
 * or bind, which return the concrete subclass for the layout.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;

public abstract class FragmentProductsBinding extends ViewDataBinding {
    /**
     * This is the binding object of the included layout rather than a view, so its views are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final LinearLayout layoutFilterLabelProductsFragmentOneCategory;

    @NonNull
    public final RecyclerView recyclerviewProductsFragmentOneCategory;

    @NonNull
    public final Spinner spinnerBrandsProductsFragmentOneCategory;

    /**
     * The subclass shown fills this with the layout's root from slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshFragmentOneCategory;

    /**
     * Subclasses pass their count of observable local fields first; the subclass shown passes 1
     * for layoutError.
     */
    protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutErrorBinding layoutError,
            LinearLayout layoutFilterLabelProductsFragmentOneCategory,
            RecyclerView recyclerviewProductsFragmentOneCategory,
            Spinner spinnerBrandsProductsFragmentOneCategory,
            SwipeRefreshLayout swipeRefreshFragmentOneCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.layoutFilterLabelProductsFragmentOneCategory = layoutFilterLabelProductsFragmentOneCategory;
        this.recyclerviewProductsFragmentOneCategory = recyclerviewProductsFragmentOneCategory;
        this.spinnerBrandsProductsFragmentOneCategory = spinnerBrandsProductsFragmentOneCategory;
        this.swipeRefreshFragmentOneCategory = swipeRefreshFragmentOneCategory;
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no parent layout parameters.
        return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
    }
    public static FragmentProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the fragment_products binding for this view; the cast expects that
        // type back.
        return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
    }
}
