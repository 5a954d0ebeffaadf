/*
 * Declares the confirmation ("sure") dialog binding: a close image and title, body, negative and
 * positive text views as public, non-null fields, plus factory methods. The inflate overloads
 * without a component add DataBindingUtil.getDefaultComponent() and then call inflateInternal with
 * R.layout.popup_dialog_sure, which picks the concrete subclass for the layout variant. The bind
 * methods attach a binding to a view that is already inflated.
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

public abstract class PopupDialogSureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewClosePopupDialogSure;

    @NonNull
    public final TextView txtviewBodyPopupDialogSure;

    @NonNull
    public final TextView txtviewNegativePopupDialogSure;

    @NonNull
    public final TextView txtviewPositivePopupDialogSure;

    @NonNull
    public final TextView txtviewTitlePopupDialogSure;

    /**
     * Views must arrive in this order, each cast from its mapped slot by the subclass.
     * _localFieldCount is 0 in both variants because there is nothing to observe.
     */
    protected PopupDialogSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewClosePopupDialogSure,
            TextView txtviewBodyPopupDialogSure,
            TextView txtviewNegativePopupDialogSure,
            TextView txtviewPositivePopupDialogSure,
            TextView txtviewTitlePopupDialogSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewClosePopupDialogSure = imgviewClosePopupDialogSure;
        this.txtviewBodyPopupDialogSure = txtviewBodyPopupDialogSure;
        this.txtviewNegativePopupDialogSure = txtviewNegativePopupDialogSure;
        this.txtviewPositivePopupDialogSure = txtviewPositivePopupDialogSure;
        this.txtviewTitlePopupDialogSure = txtviewTitlePopupDialogSure;
    }

    @NonNull
    public static PopupDialogSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root right
        // away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the actual inflation. A non-null root can supply layout params even when the view
        // is not attached.
        return ViewDataBinding.<PopupDialogSureBinding>inflateInternal(inflater, R.layout.popup_dialog_sure, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDialogSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller must place the root view in a window or
        // hierarchy itself.
        return ViewDataBinding.<PopupDialogSureBinding>inflateInternal(inflater, R.layout.popup_dialog_sure, null, false, component);
    }
    public static PopupDialogSureBinding bind(@NonNull View view) {
        // Use this for a view already inflated from popup_dialog_sure; it uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogSureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the library to return a binding for this layout's id.
        return (PopupDialogSureBinding)bind(component, view, R.layout.popup_dialog_sure);
    }
}
