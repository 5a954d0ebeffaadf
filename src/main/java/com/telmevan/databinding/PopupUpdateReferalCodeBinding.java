/*
 * Exposes the three id-bearing views of the popup_update_referal_code popup as public final fields
 * set once by a subclass constructor: a code field, a close image and a save text. Static inflate
 * and bind overloads all resolve R.layout.popup_update_referal_code through ViewDataBinding,
 * returning the subclass the library maps to the layout variant in use. The overloads without a
 * component argument fill in DataBindingUtil's default and delegate to the deprecated ones.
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

public abstract class PopupUpdateReferalCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText edttextCodePopupUpdateReferalCode;

    @NonNull
    public final ImageView imgviewClosePopupUpdateReferalCode;

    @NonNull
    public final TextView txtviewSavePopupUpdateReferalCode;

    /**
     * Parameter order is alphabetical by field name, not the slot order subclasses use, so callers
     * must cast in this order.
     */
    protected PopupUpdateReferalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edttextCodePopupUpdateReferalCode,
            ImageView imgviewClosePopupUpdateReferalCode,
            TextView txtviewSavePopupUpdateReferalCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edttextCodePopupUpdateReferalCode = edttextCodePopupUpdateReferalCode;
        this.imgviewClosePopupUpdateReferalCode = imgviewClosePopupUpdateReferalCode;
        this.txtviewSavePopupUpdateReferalCode = txtviewSavePopupUpdateReferalCode;
    }

    @NonNull
    public static PopupUpdateReferalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupUpdateReferalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupUpdateReferalCodeBinding>inflateInternal(inflater, R.layout.popup_update_referal_code, root, attachToRoot, component);
    }
    @NonNull
    public static PopupUpdateReferalCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupUpdateReferalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated detached: with a null parent and attach false, the caller adds
        // getRoot() to a hierarchy.
        return ViewDataBinding.<PopupUpdateReferalCodeBinding>inflateInternal(inflater, R.layout.popup_update_referal_code, null, false, component);
    }
    public static PopupUpdateReferalCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupUpdateReferalCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from popup_update_referal_code.
        return (PopupUpdateReferalCodeBinding)bind(component, view, R.layout.popup_update_referal_code);
    }
}
