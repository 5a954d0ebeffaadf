/*
 * Exposes the seven id-bearing views of the update-profile popup as public final fields, filled
 * once by a subclass constructor: five text fields, a close image and a save text. Static inflate
 * overloads route through ViewDataBinding.inflateInternal with R.layout.popup_update_profile, and
 * bind overloads go through the library's bind with the same layout id. Either way, the result is
 * the subclass the library maps to the layout variant in use. Callers then read the fields
 * directly; nothing here holds data or observes changes.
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

public abstract class PopupUpdateProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText edttextEmailPopupUpdateProfile;

    @NonNull
    public final EditText edttextNamePopupUpdateProfile;

    @NonNull
    public final EditText edttextPasswordPopupUpdateProfile;

    @NonNull
    public final EditText edttextPhonePopupUpdateProfile;

    @NonNull
    public final EditText edttextPreferencesPopupUpdateProfile;

    @NonNull
    public final ImageView imgviewClosePopupUpdateProfile;

    @NonNull
    public final TextView txtviewSavePopupUpdateProfile;

    /**
     * Parameters are in alphabetical order of field name, which differs from the slot order
     * subclasses map, so each subclass must pass its casts in this order.
     */
    protected PopupUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edttextEmailPopupUpdateProfile,
            EditText edttextNamePopupUpdateProfile,
            EditText edttextPasswordPopupUpdateProfile,
            EditText edttextPhonePopupUpdateProfile,
            EditText edttextPreferencesPopupUpdateProfile,
            ImageView imgviewClosePopupUpdateProfile,
            TextView txtviewSavePopupUpdateProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edttextEmailPopupUpdateProfile = edttextEmailPopupUpdateProfile;
        this.edttextNamePopupUpdateProfile = edttextNamePopupUpdateProfile;
        this.edttextPasswordPopupUpdateProfile = edttextPasswordPopupUpdateProfile;
        this.edttextPhonePopupUpdateProfile = edttextPhonePopupUpdateProfile;
        this.edttextPreferencesPopupUpdateProfile = edttextPreferencesPopupUpdateProfile;
        this.imgviewClosePopupUpdateProfile = imgviewClosePopupUpdateProfile;
        this.txtviewSavePopupUpdateProfile = txtviewSavePopupUpdateProfile;
    }

    @NonNull
    public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupUpdateProfileBinding>inflateInternal(inflater, R.layout.popup_update_profile, root, attachToRoot, component);
    }
    @NonNull
    public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the caller must add getRoot() to a view hierarchy.
        return ViewDataBinding.<PopupUpdateProfileBinding>inflateInternal(inflater, R.layout.popup_update_profile, null, false, component);
    }
    public static PopupUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from popup_update_profile.
        return (PopupUpdateProfileBinding)bind(component, view, R.layout.popup_update_profile);
    }
}
