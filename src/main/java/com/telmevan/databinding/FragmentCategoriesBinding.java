/*
 * Declares the public views shared by both categories layout variants and the static factories
 * that produce a binding for R.layout.fragment_categories. A subclass maps the inflated views and
 * passes them to the protected constructor, which stores each in a final field. The inflate
 * overloads fall back to DataBindingUtil's default component and end in inflateInternal. bind
 * wraps an already inflated view and casts the result.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

/**
 * Abstract: instances come only from inflate or bind, which return a concrete subclass.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainerCategoriesFragment;

    /**
     * Binding of the included error layout, not a view.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    /**
     * The root of both variants, which the subclasses take from slot 0.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshCategoriesFragment;

    @NonNull
    public final TabLayout tabsCategoriesFragment;

    @NonNull
    public final ViewPager viewPagerFragmentCategories;

    /**
     * Fields are filled in parameter order, so a subclass must pass views in this order.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContainerCategoriesFragment,
            LayoutErrorBinding layoutError,
            CustomSwipeRefreshLayout swipeRefreshCategoriesFragment,
            TabLayout tabsCategoriesFragment,
            ViewPager viewPagerFragmentCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainerCategoriesFragment = layoutContainerCategoriesFragment;
        this.layoutError = layoutError;
        this.swipeRefreshCategoriesFragment = swipeRefreshCategoriesFragment;
        this.tabsCategoriesFragment = tabsCategoriesFragment;
        this.viewPagerFragmentCategories = viewPagerFragmentCategories;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view hierarchy.
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
    }
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        // Same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast needed because the inherited bind returns ViewDataBinding. The view must come from
        // fragment_categories.
        return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
    }
}
