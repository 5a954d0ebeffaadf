/*
 * Declares the two TextViews of the unit dropdown row layout and the static entry points that
 * yield a binding for it, either by inflating R.layout.item_unit_spinner_dropdown or by attaching
 * to a view tree already inflated from it. Each public overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that passes the layout id to ViewDataBinding.
 * Subclasses supply the views once through the constructor, and the public final fields never
 * change afterwards.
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

import com.telmevan.R;

public abstract class ItemUnitSpinnerDropdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewUnitQuantitySpinnerDropdown;

    @NonNull
    public final TextView textViewUnitSpinnerDropdown;

    /**
     * Subclasses must pass the quantity view first and the unit view second, whatever slots those
     * views occupy in their mapped arrays.
     */
    protected ItemUnitSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewUnitQuantitySpinnerDropdown,
            TextView textViewUnitSpinnerDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewUnitQuantitySpinnerDropdown = textViewUnitQuantitySpinnerDropdown;
        this.textViewUnitSpinnerDropdown = textViewUnitSpinnerDropdown;
    }

    @NonNull
    public static ItemUnitSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUnitSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, its layout params shape the inflated root view even when
        // attachToRoot is false; with attachToRoot true, the tree is also added to root.
        return ViewDataBinding.<ItemUnitSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_unit_spinner_dropdown, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUnitSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUnitSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree unattached, and the root's layout
        // attributes have no parent to build layout params from.
        return ViewDataBinding.<ItemUnitSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_unit_spinner_dropdown, null, false, component);
    }
    public static ItemUnitSpinnerDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnitSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows whatever the base bind returns for this layout id; a null result passes
        // through as null.
        return (ItemUnitSpinnerDropdownBinding)bind(component, view, R.layout.item_unit_spinner_dropdown);
    }
}
