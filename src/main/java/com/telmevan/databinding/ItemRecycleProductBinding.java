/*
 * Exposes typed references to the fifteen views of the item_recycle_product layout: four
 * ImageViews, a LinearLayout, a RelativeLayout, a Spinner, seven TextViews and one plain View.
 * Callers get an instance in one of two ways: by inflating the layout through the static inflate
 * overloads, or by wrapping an already inflated view with bind. Both routes name
 * R.layout.item_recycle_product and leave construction to a concrete subclass, which fills every
 * final field through the protected constructor. The concrete bindings shown write nothing to
 * these views, so any text, image, adapter or listener must be set on the fields by the caller.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemRecycleProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewImageItemRecycleProduct;

    @NonNull
    public final ImageView imgviewInCartRecycleProduct;

    @NonNull
    public final ImageView imgviewMinusItemRecycleProduct;

    @NonNull
    public final ImageView imgviewPlusItemRecycleProduct;

    @NonNull
    public final LinearLayout layoutContainerItemRecycleProduct;

    @NonNull
    public final RelativeLayout layoutImageItemRecycleProduct;

    /**
     * A Spinner shows no entries until an adapter is set on it by the caller.
     */
    @NonNull
    public final Spinner spinnerUnitItemRecycleProduct;

    @NonNull
    public final TextView txtviewDiscountPriceItemRecycleProduct;

    @NonNull
    public final TextView txtviewNameItemRecycleProduct;

    @NonNull
    public final TextView txtviewOutOfStockItemRecycleProduct;

    @NonNull
    public final TextView txtviewPriceItemRecycleProduct;

    @NonNull
    public final TextView txtviewQuantityAnimationItemRecycleProduct;

    @NonNull
    public final TextView txtviewQuantityItemRecycleProduct;

    @NonNull
    public final TextView txtviewUnitItemRecycleProduct;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View viewOutstockShadowItemRecycleProduct;

    /**
     * Parameters run in alphabetical order of field name, not layout order. Subclasses must pass
     * each view in exactly this order: several parameters share a type, so a swap would still
     * compile but bind the wrong view.
     */
    protected ItemRecycleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewImageItemRecycleProduct,
            ImageView imgviewInCartRecycleProduct,
            ImageView imgviewMinusItemRecycleProduct,
            ImageView imgviewPlusItemRecycleProduct,
            LinearLayout layoutContainerItemRecycleProduct,
            RelativeLayout layoutImageItemRecycleProduct,
            Spinner spinnerUnitItemRecycleProduct,
            TextView txtviewDiscountPriceItemRecycleProduct,
            TextView txtviewNameItemRecycleProduct,
            TextView txtviewOutOfStockItemRecycleProduct,
            TextView txtviewPriceItemRecycleProduct,
            TextView txtviewQuantityAnimationItemRecycleProduct,
            TextView txtviewQuantityItemRecycleProduct,
            TextView txtviewUnitItemRecycleProduct,
            View viewOutstockShadowItemRecycleProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewImageItemRecycleProduct = imgviewImageItemRecycleProduct;
        this.imgviewInCartRecycleProduct = imgviewInCartRecycleProduct;
        this.imgviewMinusItemRecycleProduct = imgviewMinusItemRecycleProduct;
        this.imgviewPlusItemRecycleProduct = imgviewPlusItemRecycleProduct;
        this.layoutContainerItemRecycleProduct = layoutContainerItemRecycleProduct;
        this.layoutImageItemRecycleProduct = layoutImageItemRecycleProduct;
        this.spinnerUnitItemRecycleProduct = spinnerUnitItemRecycleProduct;
        this.txtviewDiscountPriceItemRecycleProduct = txtviewDiscountPriceItemRecycleProduct;
        this.txtviewNameItemRecycleProduct = txtviewNameItemRecycleProduct;
        this.txtviewOutOfStockItemRecycleProduct = txtviewOutOfStockItemRecycleProduct;
        this.txtviewPriceItemRecycleProduct = txtviewPriceItemRecycleProduct;
        this.txtviewQuantityAnimationItemRecycleProduct = txtviewQuantityAnimationItemRecycleProduct;
        this.txtviewQuantityItemRecycleProduct = txtviewQuantityItemRecycleProduct;
        this.txtviewUnitItemRecycleProduct = txtviewUnitItemRecycleProduct;
        this.viewOutstockShadowItemRecycleProduct = viewOutstockShadowItemRecycleProduct;
    }

    @NonNull
    public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only supplies layout parameters and the view is returned unattached.
        return ViewDataBinding.<ItemRecycleProductBinding>inflateInternal(inflater, R.layout.item_recycle_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view gets no layout
        // parameters from a container. Use the overload taking a parent when list items need them.
        return ViewDataBinding.<ItemRecycleProductBinding>inflateInternal(inflater, R.layout.item_recycle_product, null, false, component);
    }
    public static ItemRecycleProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecycleProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_recycle_product, the layout id passed
        // to bind.
        return (ItemRecycleProductBinding)bind(component, view, R.layout.item_recycle_product);
    }
}
