/*
 * Base type for the item_recycle_category_with_products layout, exposing a name TextView and a
 * nested RecyclerView but not the root container. All inflate overloads reach inflateInternal with
 * the layout id, and all bind overloads reach the library bind. Callers therefore get the subclass
 * matching the variant inflated, either the default one or the layout-ar one. This type sets no
 * adapter or layout manager on the RecyclerView.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;

public abstract class ItemRecycleCategoryWithProductsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewItemRecycleCategoryWithItems;

    @NonNull
    public final TextView txtviewNameItemRecycleCategoryWithItems;

    /**
     * Only two views are passed; each subclass keeps the root LinearLayout privately.
     */
    protected ItemRecycleCategoryWithProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerviewItemRecycleCategoryWithItems,
            TextView txtviewNameItemRecycleCategoryWithItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewItemRecycleCategoryWithItems = recyclerviewItemRecycleCategoryWithItems;
        this.txtviewNameItemRecycleCategoryWithItems = txtviewNameItemRecycleCategoryWithItems;
    }

    @NonNull
    public static ItemRecycleCategoryWithProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component version of the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleCategoryWithProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return ViewDataBinding.<ItemRecycleCategoryWithProductsBinding>inflateInternal(inflater, R.layout.item_recycle_category_with_products, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecycleCategoryWithProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleCategoryWithProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attach.
        return ViewDataBinding.<ItemRecycleCategoryWithProductsBinding>inflateInternal(inflater, R.layout.item_recycle_category_with_products, null, false, component);
    }
    public static ItemRecycleCategoryWithProductsBinding bind(@NonNull View view) {
        // Finds the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecycleCategoryWithProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the library to return a subclass of this type for this layout id.
        return (ItemRecycleCategoryWithProductsBinding)bind(component, view, R.layout.item_recycle_category_with_products);
    }
}
