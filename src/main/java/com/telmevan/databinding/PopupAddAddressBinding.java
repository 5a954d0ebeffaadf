/*
 * Declares the ten input and control views of the add-address popup layout: a default checkbox,
 * four EditTexts for address, title, apartment code and phone, a close image, area and city
 * spinners, and location and save texts. It also offers the static ways to obtain a binding for
 * R.layout.popup_add_address. Public overloads fill in DataBindingUtil's default component and
 * forward to deprecated overloads that pass the layout id to ViewDataBinding, which either
 * inflates the layout or binds an existing tree. Concrete subclasses provide every view once
 * through the protected constructor; the fields are final and annotated non-null, and none holds
 * state of its own here.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class PopupAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxDefaultPopupAddAddress;

    @NonNull
    public final EditText edttextAddressPopupAddAddress;

    @NonNull
    public final EditText edttextAddressTitlePopupAddAddress;

    @NonNull
    public final EditText edttextApartmentCodePopupAddAddress;

    @NonNull
    public final EditText edttextPhonePopupAddAddress;

    @NonNull
    public final ImageView imgviewClosePopupAddAddress;

    @NonNull
    public final Spinner spinnerAreaPopupAddAddress;

    @NonNull
    public final Spinner spinnerCityPopupAddAddress;

    @NonNull
    public final TextView txtviewLocationPopupAddAddress;

    @NonNull
    public final TextView txtviewSavePopupAddAddress;

    /**
     * Parameters run in alphabetical field order, for example the checkbox first and the save text
     * last; a subclass must supply each view in exactly this position, since all ten share few
     * types and a wrong slot of the same type would not fail the cast.
     */
    protected PopupAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkboxDefaultPopupAddAddress,
            EditText edttextAddressPopupAddAddress,
            EditText edttextAddressTitlePopupAddAddress,
            EditText edttextApartmentCodePopupAddAddress,
            EditText edttextPhonePopupAddAddress,
            ImageView imgviewClosePopupAddAddress,
            Spinner spinnerAreaPopupAddAddress,
            Spinner spinnerCityPopupAddAddress,
            TextView txtviewLocationPopupAddAddress,
            TextView txtviewSavePopupAddAddress) {
        // The base class stores the component and local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxDefaultPopupAddAddress = checkboxDefaultPopupAddAddress;
        this.edttextAddressPopupAddAddress = edttextAddressPopupAddAddress;
        this.edttextAddressTitlePopupAddAddress = edttextAddressTitlePopupAddAddress;
        this.edttextApartmentCodePopupAddAddress = edttextApartmentCodePopupAddAddress;
        this.edttextPhonePopupAddAddress = edttextPhonePopupAddAddress;
        this.imgviewClosePopupAddAddress = imgviewClosePopupAddAddress;
        this.spinnerAreaPopupAddAddress = spinnerAreaPopupAddAddress;
        this.spinnerCityPopupAddAddress = spinnerCityPopupAddAddress;
        this.txtviewLocationPopupAddAddress = txtviewLocationPopupAddAddress;
        this.txtviewSavePopupAddAddress = txtviewSavePopupAddAddress;
    }

    @NonNull
    public static PopupAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the deprecated overload never sees a caller-chosen
        // component here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, its layout params shape the popup root even when attachToRoot is
        // false; true also adds the tree under root.
        return ViewDataBinding.<PopupAddAddressBinding>inflateInternal(inflater, R.layout.popup_add_address, root, attachToRoot, component);
    }
    @NonNull
    public static PopupAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, for callers that hand the view to a container themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached, and the root's layout
        // attributes have no parent to form layout params from.
        return ViewDataBinding.<PopupAddAddressBinding>inflateInternal(inflater, R.layout.popup_add_address, null, false, component);
    }
    public static PopupAddAddressBinding bind(@NonNull View view) {
        // The view should be the root inflated from this layout, since the lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result; a null return stays null.
        return (PopupAddAddressBinding)bind(component, view, R.layout.popup_add_address);
    }
}
