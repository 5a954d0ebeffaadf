/*
 * Declares the six views of R.layout.activity_blog_details for concrete subclasses to supply: the
 * included error layout's binding, a ScrollView, an ImageView, two TextViews and a
 * CustomSwipeRefreshLayout. The static factories inflate that layout or wrap an inflated view.
 * Component-less overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. All
 * of them go through ViewDataBinding.inflateInternal or bind, which create the subclass tied to
 * the layout.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

public abstract class ActivityBlogDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgviewBlogDetailsActivity;

    /**
     * Holds the include's binding, not a View; its views are reached through that binding.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final ScrollView scrlViewBlogDetailsActivity;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayoutBlogDetailsActivity;

    @NonNull
    public final TextView tvBodyBlogDetailsActivity;

    @NonNull
    public final TextView tvtitleBlogDetailsActivity;

    /**
     * Subclasses must pass views in this parameter order. tvBodyBlogDetailsActivity comes before
     * tvtitleBlogDetailsActivity, and because both are TextView, swapping the two arguments would
     * still compile but exchange the fields. _localFieldCount is the number of observed fields, 1
     * in this package's subclasses.
     */
    protected ActivityBlogDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgviewBlogDetailsActivity,
        LayoutErrorBinding layoutError, ScrollView scrlViewBlogDetailsActivity,
        CustomSwipeRefreshLayout swipeRefreshLayoutBlogDetailsActivity,
        TextView tvBodyBlogDetailsActivity, TextView tvtitleBlogDetailsActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewBlogDetailsActivity = imgviewBlogDetailsActivity;
        this.layoutError = layoutError;
        this.scrlViewBlogDetailsActivity = scrlViewBlogDetailsActivity;
        this.swipeRefreshLayoutBlogDetailsActivity = swipeRefreshLayoutBlogDetailsActivity;
        this.tvBodyBlogDetailsActivity = tvBodyBlogDetailsActivity;
        this.tvtitleBlogDetailsActivity = tvtitleBlogDetailsActivity;
    }

    @NonNull
    public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; otherwise the caller attaches the
        // result.
        return ViewDataBinding.<ActivityBlogDetailsBinding>inflateInternal(inflater, R.layout.activity_blog_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so layout parameters on the layout's root element take effect only
        // once the caller adds the view to a container.
        return ViewDataBinding.<ActivityBlogDetailsBinding>inflateInternal(inflater, R.layout.activity_blog_details, null, false, component);
    }
    public static ActivityBlogDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBlogDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // R.layout.activity_blog_details.
        return (ActivityBlogDetailsBinding)bind(component, view, R.layout.activity_blog_details);
    }
}
