/*
 * Declares the typed view references for the address-map popup and the static entry points that
 * produce a binding for it. The inflate overloads inflate R.layout.popup_address_map through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both return an instance of a concrete subclass such as PopupAddressMapBindingImpl or
 * PopupAddressMapBindingArImpl, which fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class PopupAddressMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewClosePopupAddressMap;

    @NonNull
    public final FrameLayout layoutMapPopupAddressMap;

    @NonNull
    public final ProgressBar progressbarAreaPopupAddressMap;

    @NonNull
    public final TextView txtviewAreaPopupAddressMap;

    @NonNull
    public final TextView txtviewConfirmPopupAddressMap;

    /**
     * Only subclass constructors call this, and they pass views already cast from their slot
     * arrays. The fields are final, so these references never change afterwards, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected PopupAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewClosePopupAddressMap,
            FrameLayout layoutMapPopupAddressMap,
            ProgressBar progressbarAreaPopupAddressMap,
            TextView txtviewAreaPopupAddressMap,
            TextView txtviewConfirmPopupAddressMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewClosePopupAddressMap = imgviewClosePopupAddressMap;
        this.layoutMapPopupAddressMap = layoutMapPopupAddressMap;
        this.progressbarAreaPopupAddressMap = progressbarAreaPopupAddressMap;
        this.txtviewAreaPopupAddressMap = txtviewAreaPopupAddressMap;
        this.txtviewConfirmPopupAddressMap = txtviewConfirmPopupAddressMap;
    }

    @NonNull
    public static PopupAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the popup is added to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAddressMapBinding>inflateInternal(inflater, R.layout.popup_address_map, root, attachToRoot, component);
    }
    @NonNull
    public static PopupAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<PopupAddressMapBinding>inflateInternal(inflater, R.layout.popup_address_map, null, false, component);
    }
    public static PopupAddressMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view, which is expected to be the root of a popup_address_map
        // layout.
        return (PopupAddressMapBinding)bind(component, view, R.layout.popup_address_map);
    }
}
