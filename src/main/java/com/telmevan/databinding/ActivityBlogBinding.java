/*
 * Declares the views of R.layout.activity_blog that concrete subclasses fill in: the binding of
 * the included error layout, a RecyclerView and a CustomSwipeRefreshLayout. The static factories
 * either inflate that layout or wrap an already inflated view. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal
 * or bind, which build the concrete subclass matching the layout.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

public abstract class ActivityBlogBinding extends ViewDataBinding {

    /**
     * A binding object rather than a View; the included layout's root is reached through its
     * getRoot.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final RecyclerView recyvlerviewBlogActivity;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayoutBlogActivity;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; both subclasses in
     * this package pass 1, for layoutError.
     */
    protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutErrorBinding layoutError, RecyclerView recyvlerviewBlogActivity,
        CustomSwipeRefreshLayout swipeRefreshLayoutBlogActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.recyvlerviewBlogActivity = recyvlerviewBlogActivity;
        this.swipeRefreshLayoutBlogActivity = swipeRefreshLayoutBlogActivity;
    }

    @NonNull
    public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root to root itself.
        return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent means layout parameters on the layout's root element are not
        // applied until the caller adds the view to a parent.
        return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
    }
    public static ActivityBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_blog, since that id selects the subclass and
        // the result is cast to this type.
        return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
    }
}
