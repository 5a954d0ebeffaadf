/*
 * Declares the five views of the update prompt layout, namely a refresh image, the container and
 * title, body and action texts, together with the static ways to obtain a binding for
 * R.layout.layout_update. Every public overload substitutes DataBindingUtil's default component
 * and delegates to a deprecated overload that gives ViewDataBinding the layout id. Views arrive
 * once through the protected constructor and stay fixed in the public final fields.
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

public abstract class LayoutUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRefreshUpdate;

    @NonNull
    public final LinearLayout layoutUpdateCase;

    @NonNull
    public final TextView tvBodyUpdate;

    @NonNull
    public final TextView tvTitleUpdate;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Parameters follow alphabetical field names, so the container comes second and body text
     * third; subclasses must cast slots to match.
     */
    protected LayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRefreshUpdate,
            LinearLayout layoutUpdateCase,
            TextView tvBodyUpdate,
            TextView tvTitleUpdate,
            TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRefreshUpdate = ivRefreshUpdate;
        this.layoutUpdateCase = layoutUpdateCase;
        this.tvBodyUpdate = tvBodyUpdate;
        this.tvTitleUpdate = tvTitleUpdate;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params even without attaching; attachToRoot true also
        // adds the tree to root.
        return ViewDataBinding.<LayoutUpdateBinding>inflateInternal(inflater, R.layout.layout_update, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to a detached inflate with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, root-level layout attributes cannot be turned into layout params, and
        // nothing is attached.
        return ViewDataBinding.<LayoutUpdateBinding>inflateInternal(inflater, R.layout.layout_update, null, false, component);
    }
    public static LayoutUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is narrowed by cast; null passes through unchanged.
        return (LayoutUpdateBinding)bind(component, view, R.layout.layout_update);
    }
}
