/*
 * Declares the public views of the home screen layout and the static factories that create a
 * binding for R.layout.fragment_home. A concrete subclass finds the inflated views and passes them
 * to the protected constructor, which stores each one in a final field. The widgets include a
 * paged banner with a circle indicator, two RecyclerViews, a scroll view, a search field and an
 * included error layout. The inflate overloads fall back to DataBindingUtil's default component
 * and end in inflateInternal. bind wraps an already inflated view.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;
import com.telmevan.widget.AutoSwipeViewPager;
import com.telmevan.widget.CirclePageIndicator;
import com.telmevan.widget.CustomSwipeRefreshLayout;

/**
 * Abstract: callers obtain a concrete instance through inflate or bind.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The name starts with a capital letter; code that reads it must spell it exactly this way.
     */
    @NonNull
    public final CirclePageIndicator IndicatorFragmentHome;

    @NonNull
    public final EditText edtextSearchFragmentHome;

    @NonNull
    public final RecyclerView gridviewCategoriesWithItemsFragmentHome;

    @NonNull
    public final ImageView ivCallFragmentHome;

    @NonNull
    public final ImageView ivSearchFragmentHome;

    @NonNull
    public final LinearLayout layoutCategoriesAndFeaturedFragmentHome;

    @NonNull
    public final LinearLayout layoutContainerFragmentHome;

    /**
     * A nested binding for the included error layout rather than a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final RelativeLayout layoutOffersFragmentHome;

    /**
     * The name is spelled recyvlerview; references must use this exact spelling.
     */
    @NonNull
    public final RecyclerView recyvlerviewCategoriesFragmentHome;

    @NonNull
    public final NestedScrollView scrlviewFragmentHome;

    /**
     * The custom swipe layout shares its type with the categories screen's root.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayoutFragmentHome;

    /**
     * The pager type is AutoSwipeViewPager, not a plain ViewPager, so any code holding it must use
     * that type.
     */
    @NonNull
    public final AutoSwipeViewPager viewPagerFragmentHome;

    /**
     * Thirteen views are assigned in parameter order. A subclass passing them in another order
     * would put a view of a matching type in the wrong field without any error, for example
     * swapping the two RecyclerViews or the two ImageViews.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CirclePageIndicator IndicatorFragmentHome,
            EditText edtextSearchFragmentHome,
            RecyclerView gridviewCategoriesWithItemsFragmentHome,
            ImageView ivCallFragmentHome,
            ImageView ivSearchFragmentHome,
            LinearLayout layoutCategoriesAndFeaturedFragmentHome,
            LinearLayout layoutContainerFragmentHome,
            LayoutErrorBinding layoutError,
            RelativeLayout layoutOffersFragmentHome,
            RecyclerView recyvlerviewCategoriesFragmentHome,
            NestedScrollView scrlviewFragmentHome,
            CustomSwipeRefreshLayout swipeRefreshLayoutFragmentHome,
            AutoSwipeViewPager viewPagerFragmentHome) {
        // _localFieldCount is handed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.IndicatorFragmentHome = IndicatorFragmentHome;
        this.edtextSearchFragmentHome = edtextSearchFragmentHome;
        this.gridviewCategoriesWithItemsFragmentHome = gridviewCategoriesWithItemsFragmentHome;
        this.ivCallFragmentHome = ivCallFragmentHome;
        this.ivSearchFragmentHome = ivSearchFragmentHome;
        this.layoutCategoriesAndFeaturedFragmentHome = layoutCategoriesAndFeaturedFragmentHome;
        this.layoutContainerFragmentHome = layoutContainerFragmentHome;
        this.layoutError = layoutError;
        this.layoutOffersFragmentHome = layoutOffersFragmentHome;
        this.recyvlerviewCategoriesFragmentHome = recyvlerviewCategoriesFragmentHome;
        this.scrlviewFragmentHome = scrlviewFragmentHome;
        this.swipeRefreshLayoutFragmentHome = swipeRefreshLayoutFragmentHome;
        this.viewPagerFragmentHome = viewPagerFragmentHome;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast. The view
        // must have been inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
