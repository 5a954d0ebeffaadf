/*
 * Exposes a typed reference to the single CheckBox of the item_recycler_dropdown layout. Instances
 * come either from inflating through the static inflate overloads or from wrapping an inflated
 * view with bind. Both name the same layout resource and leave construction to a concrete
 * subclass, which fills the field through the protected constructor. Overloads without a component
 * use the default component from DataBindingUtil.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemRecyclerDropdownBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxRecyclerSpinnerDropdown;

    /**
     * Only subclasses call this, passing the checkbox found in the inflated tree; the root view is
     * not exposed as a field.
     */
    protected ItemRecyclerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkboxRecyclerSpinnerDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxRecyclerSpinnerDropdown = checkboxRecyclerSpinnerDropdown;
    }

    @NonNull
    public static ItemRecyclerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both overloads inflate the same resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemRecyclerDropdownBinding>inflateInternal(inflater, R.layout.item_recycler_dropdown, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so the returned view is unattached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemRecyclerDropdownBinding>inflateInternal(inflater, R.layout.item_recycler_dropdown, null, false, component);
    }
    public static ItemRecyclerDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_recycler_dropdown, the layout id
        // handed to bind.
        return (ItemRecyclerDropdownBinding)bind(component, view, R.layout.item_recycler_dropdown);
    }
}
