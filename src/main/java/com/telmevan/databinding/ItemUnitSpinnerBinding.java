/*
 * Exposes the root TextView of the item_unit_spinner layout, along with static inflate and bind
 * factories returning this type. The three-argument and one-argument inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones. Those
 * call ViewDataBinding.inflateInternal with R.layout.item_unit_spinner.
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

public abstract class ItemUnitSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewUnitSpinner;

    /**
     * Both shown subclasses pass bindings[0], the root, as textViewUnitSpinner, with 0 local
     * fields.
     */
    protected ItemUnitSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewUnitSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewUnitSpinner = textViewUnitSpinner;
    }

    @NonNull
    public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated TextView is added to root; with false, root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUnitSpinnerBinding>inflateInternal(inflater, R.layout.item_unit_spinner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the TextView comes back detached.
        return ViewDataBinding.<ItemUnitSpinnerBinding>inflateInternal(inflater, R.layout.item_unit_spinner, null, false, component);
    }
    public static ItemUnitSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnitSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from item_unit_spinner.
        return (ItemUnitSpinnerBinding)bind(component, view, R.layout.item_unit_spinner);
    }
}
