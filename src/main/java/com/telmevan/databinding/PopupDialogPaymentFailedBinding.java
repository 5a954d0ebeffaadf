/*
 * Holds the two text views of the payment-failed dialog, a pay-on-delivery option and a retry
 * option, along with static factories for R.layout.popup_dialog_payment_failed. The inflate
 * overloads go through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * root view. Either way, a concrete subclass instance is returned and fills the final fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupDialogPaymentFailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtviewPayDeliveryDialogPaymentFailed;

    @NonNull
    public final TextView txtviewRetryDialogPaymentFailed;

    /**
     * Subclass constructors pass the two views already cast; they are stored once and
     * _localFieldCount goes to ViewDataBinding.
     */
    protected PopupDialogPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtviewPayDeliveryDialogPaymentFailed,
            TextView txtviewRetryDialogPaymentFailed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtviewPayDeliveryDialogPaymentFailed = txtviewPayDeliveryDialogPaymentFailed;
        this.txtviewRetryDialogPaymentFailed = txtviewRetryDialogPaymentFailed;
    }

    @NonNull
    public static PopupDialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the dialog view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupDialogPaymentFailedBinding>inflateInternal(inflater, R.layout.popup_dialog_payment_failed, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller places the returned root.
        return ViewDataBinding.<PopupDialogPaymentFailedBinding>inflateInternal(inflater, R.layout.popup_dialog_payment_failed, null, false, component);
    }
    public static PopupDialogPaymentFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view; view should be the root of a popup_dialog_payment_failed
        // layout.
        return (PopupDialogPaymentFailedBinding)bind(component, view, R.layout.popup_dialog_payment_failed);
    }
}
