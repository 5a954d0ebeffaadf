/*
 * Base type for the loading row. It holds no child view fields, only the root that ViewDataBinding
 * keeps. The static factories either inflate R.layout.item_progress_loading or bind an existing
 * view from it. The plain overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take a component.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemProgressLoadingBinding extends ViewDataBinding {


    /**
     * No view references are stored; the arguments go straight to ViewDataBinding.
     */
    protected ItemProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id selects which binding the framework returns.
        return ViewDataBinding.<ItemProgressLoadingBinding>inflateInternal(inflater, R.layout.item_progress_loading, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is detached and has no parent layout params.
        return ViewDataBinding.<ItemProgressLoadingBinding>inflateInternal(inflater, R.layout.item_progress_loading, null, false, component);
    }
    public static ItemProgressLoadingBinding bind(@NonNull View view) {
        // Binds using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProgressLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result; the view is expected to be the root of this layout.
        return (ItemProgressLoadingBinding)bind(component, view, R.layout.item_progress_loading);
    }
}
