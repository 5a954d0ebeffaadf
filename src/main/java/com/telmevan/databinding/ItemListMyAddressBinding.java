/*
 * Declares public handles to the eight views of item_list_my_address and the static ways to create
 * them. Each inflate overload supplies DataBindingUtil.getDefaultComponent() when no component is
 * given and ends in inflateInternal with R.layout.item_list_my_address. That call returns the
 * concrete binding for the resource folder in use. bind wraps a view that has already been
 * inflated, and every field is set once in the constructor and never reassigned.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemListMyAddressBinding extends ViewDataBinding {
    /**
     * This field is a TextView, not an ImageView, despite its iv prefix. Code that sets an image
     * on it will not compile.
     */
    @NonNull
    public final TextView ivAddressTitleItemListMyAddress;

    /**
     * ivDefaultItemListMyAddress, ivDeleteItemListMyAddress and ivEditItemListMyAddress are
     * ImageViews that sit next to each other in the parameter list.
     */
    @NonNull
    public final ImageView ivDefaultItemListMyAddress;

    @NonNull
    public final ImageView ivDeleteItemListMyAddress;

    @NonNull
    public final ImageView ivEditItemListMyAddress;

    @NonNull
    public final TextView tvAddressItemListMyAddress;

    @NonNull
    public final TextView tvAppartmentNumberItemListMyAddress;

    @NonNull
    public final TextView tvAreaItemListMyAddress;

    @NonNull
    public final TextView tvCityItemListMyAddress;

    /**
     * Arguments are stored in this exact order. Three adjacent ImageViews and four trailing
     * TextViews share types, so passing them in the wrong order compiles but puts views in the
     * wrong fields.
     */
    protected ItemListMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivAddressTitleItemListMyAddress,
            ImageView ivDefaultItemListMyAddress,
            ImageView ivDeleteItemListMyAddress,
            ImageView ivEditItemListMyAddress,
            TextView tvAddressItemListMyAddress,
            TextView tvAppartmentNumberItemListMyAddress,
            TextView tvAreaItemListMyAddress,
            TextView tvCityItemListMyAddress) {
        // The local field count is handed to ViewDataBinding, which sizes its observer tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressTitleItemListMyAddress = ivAddressTitleItemListMyAddress;
        this.ivDefaultItemListMyAddress = ivDefaultItemListMyAddress;
        this.ivDeleteItemListMyAddress = ivDeleteItemListMyAddress;
        this.ivEditItemListMyAddress = ivEditItemListMyAddress;
        this.tvAddressItemListMyAddress = tvAddressItemListMyAddress;
        this.tvAppartmentNumberItemListMyAddress = tvAppartmentNumberItemListMyAddress;
        this.tvAreaItemListMyAddress = tvAreaItemListMyAddress;
        this.tvCityItemListMyAddress = tvCityItemListMyAddress;
    }

    @NonNull
    public static ItemListMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument form is the single
        // path to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListMyAddressBinding>inflateInternal(inflater, R.layout.item_list_my_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent and not attached; the caller must add it.
        return ViewDataBinding.<ItemListMyAddressBinding>inflateInternal(inflater, R.layout.item_list_my_address, null, false, component);
    }
    public static ItemListMyAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_list_my_address.
        return (ItemListMyAddressBinding)bind(component, view, R.layout.item_list_my_address);
    }
}
