/*
 * Holds the three view references of the choose-address popup (a close image, an address
 * RecyclerView and a confirm text) plus the static ways to obtain a binding. The inflate overloads
 * inflate R.layout.popup_choose_address through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The object returned is always a concrete
 * subclass, which fills the final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;

public abstract class PopupChooseAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewClosePopupChooseAddress;

    @NonNull
    public final RecyclerView recyclerviewAddressesPopupChooseAddress;

    @NonNull
    public final TextView txtviewConfirmPopupChooseAddress;

    /**
     * Views arrive already cast by the subclass; each is stored once, since the fields are final.
     */
    protected PopupChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewClosePopupChooseAddress,
            RecyclerView recyclerviewAddressesPopupChooseAddress,
            TextView txtviewConfirmPopupChooseAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewClosePopupChooseAddress = imgviewClosePopupChooseAddress;
        this.recyclerviewAddressesPopupChooseAddress = recyclerviewAddressesPopupChooseAddress;
        this.txtviewConfirmPopupChooseAddress = txtviewConfirmPopupChooseAddress;
    }

    @NonNull
    public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only
        // supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupChooseAddressBinding>inflateInternal(inflater, R.layout.popup_choose_address, root, attachToRoot, component);
    }
    @NonNull
    public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent.
        return ViewDataBinding.<PopupChooseAddressBinding>inflateInternal(inflater, R.layout.popup_choose_address, null, false, component);
    }
    public static PopupChooseAddressBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of a popup_choose_address layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupChooseAddressBinding)bind(component, view, R.layout.popup_choose_address);
    }
}
