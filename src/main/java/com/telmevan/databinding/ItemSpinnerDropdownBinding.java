/*
 * Exposes the root TextView of the item_spinner_dropdown layout, along with static factories that
 * either inflate that layout or wrap an existing view. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.item_spinner_dropdown. The non-deprecated
 * overloads forward with DataBindingUtil.getDefaultComponent(), so the component-taking overloads
 * are the only ones that pass the layout id for inflation.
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

public abstract class ItemSpinnerDropdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewSpinnerDropdown;

    /**
     * _localFieldCount is 0 in both shown subclasses because the layout observes no fields.
     */
    protected ItemSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewSpinnerDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewSpinnerDropdown = textViewSpinnerDropdown;
    }

    @NonNull
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_dropdown, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view is created detached and without
        // parent-derived layout parameters.
        return ViewDataBinding.<ItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_dropdown, null, false, component);
    }
    public static ItemSpinnerDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_spinner_dropdown.
        return (ItemSpinnerDropdownBinding)bind(component, view, R.layout.item_spinner_dropdown);
    }
}
