/*
 * Base type for the item_recycle_category layout, exposing its image, container and name views as
 * final fields. Static inflate overloads all reach inflateInternal with the item_recycle_category
 * id, and bind overloads reach the library bind. The returned object is therefore the concrete
 * subclass for the variant actually inflated, either the default one or the layout-ar one.
 * Overloads without a component fall back to the default component.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemRecycleCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewImageItemRecycleCategory;

    @NonNull
    public final LinearLayout layoutItemRecycleCategory;

    @NonNull
    public final TextView txtviewNameItemRecycleCategory;

    /**
     * Protected, so it is reached through subclasses, which pass views taken from the mapBindings
     * array. The three views are assigned once and never change.
     */
    protected ItemRecycleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewImageItemRecycleCategory,
            LinearLayout layoutItemRecycleCategory,
            TextView txtviewNameItemRecycleCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewImageItemRecycleCategory = imgviewImageItemRecycleCategory;
        this.layoutItemRecycleCategory = layoutItemRecycleCategory;
        this.txtviewNameItemRecycleCategory = txtviewNameItemRecycleCategory;
    }

    @NonNull
    public static ItemRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return ViewDataBinding.<ItemRecycleCategoryBinding>inflateInternal(inflater, R.layout.item_recycle_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller must add the view itself.
        return ViewDataBinding.<ItemRecycleCategoryBinding>inflateInternal(inflater, R.layout.item_recycle_category, null, false, component);
    }
    public static ItemRecycleCategoryBinding bind(@NonNull View view) {
        // For a view already inflated from item_recycle_category, returns its binding using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecycleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the cast expects a subclass of
        // this type.
        return (ItemRecycleCategoryBinding)bind(component, view, R.layout.item_recycle_category);
    }
}
