/*
 * Binds the layout-ar add-address popup, a RelativeLayout root holding ten input and control
 * views. A ten-entry id table lets mapBindings fill slots 1 to 10 of an eleven-slot array, with
 * the root in slot 0. The private constructor casts each slot into the base constructor's
 * alphabetical parameter order and keeps the root privately. With no variables or observed fields,
 * the dirty flag guarded by the instance lock is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/popup_add_address.xml.
 */
public class PopupAddAddressBindingArImpl extends PopupAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow table order, from the close image at 1 to the save text at 10; slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.imgviewClosePopupAddAddress, 1);
        sViewsWithIds.put(com.telmevan.R.id.edttextAddressTitlePopupAddAddress, 2);
        sViewsWithIds.put(com.telmevan.R.id.spinnerCityPopupAddAddress, 3);
        sViewsWithIds.put(com.telmevan.R.id.spinnerAreaPopupAddAddress, 4);
        sViewsWithIds.put(com.telmevan.R.id.edttextAddressPopupAddAddress, 5);
        sViewsWithIds.put(com.telmevan.R.id.edttextApartmentCodePopupAddAddress, 6);
        sViewsWithIds.put(com.telmevan.R.id.edttextPhonePopupAddAddress, 7);
        sViewsWithIds.put(com.telmevan.R.id.txtviewLocationPopupAddAddress, 8);
        sViewsWithIds.put(com.telmevan.R.id.checkboxDefaultPopupAddAddress, 9);
        sViewsWithIds.put(com.telmevan.R.id.txtviewSavePopupAddAddress, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupAddAddressBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupAddAddressBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox at bindings[9] goes first and the save text at bindings[10] last; for
        // example the city spinner is slot 3 but is passed after the area spinner at slot 4,
        // because the base order is alphabetical.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept privately because the base class exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones initial value to the single rebind-everything bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
