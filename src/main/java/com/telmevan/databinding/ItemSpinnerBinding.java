/*
 * Exposes the single TextView of the item_spinner layout, which is the layout's root, and provides
 * static inflate and bind factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_spinner. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as a plain
 * Object.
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

public abstract class ItemSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewSpinner;

    /**
     * In both shown subclasses, textViewSpinner is bindings[0], the root view itself.
     */
    protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewSpinner = textViewSpinner;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the TextView is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the TextView comes back unattached.
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
    }
    public static ItemSpinnerBinding bind(@NonNull View view) {
        // Wraps an existing item_spinner view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
    }
}
