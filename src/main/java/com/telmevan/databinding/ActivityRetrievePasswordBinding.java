/*
 * Holds the three views of the activity_retrieve_password layout and offers the static factories
 * for inflating or binding it. The layout/ and layout-ar/ subclasses pass their views to the
 * protected constructor, which stores each one in a final field. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those end in
 * inflateInternal or bind with R.layout.activity_retrieve_password.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

/**
 * The subclasses supply executeBindings and the dirty-flag handling; this class holds only the
 * views and the factories.
 */
public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText edttextMobileRetrievePasswordActivity;

    @NonNull
    public final ImageView imgviewCloseRetrievePasswordActivity;

    @NonNull
    public final TextView tvConfirmRetrievePasswordActivity;

    /**
     * Parameters follow field-name order. The subclasses pass slot 2, then slot 1, then slot 3 to
     * match it.
     */
    protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edttextMobileRetrievePasswordActivity,
            ImageView imgviewCloseRetrievePasswordActivity,
            TextView tvConfirmRetrievePasswordActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edttextMobileRetrievePasswordActivity = edttextMobileRetrievePasswordActivity;
        this.imgviewCloseRetrievePasswordActivity = imgviewCloseRetrievePasswordActivity;
        this.tvConfirmRetrievePasswordActivity = tvConfirmRetrievePasswordActivity;
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_retrieve_password and returns the binding created for its
        // root.
        return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, component);
    }
    public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRetrievePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by bind to this type.
        return (ActivityRetrievePasswordBinding)bind(component, view, R.layout.activity_retrieve_password);
    }
}
