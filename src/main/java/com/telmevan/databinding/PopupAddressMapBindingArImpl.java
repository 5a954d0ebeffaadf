/*
 * Maps the layout-ar variant of the address-map popup onto the five view fields of
 * PopupAddressMapBinding. The id table assigns slots 1 to 5, and mapBindings fills a six-slot
 * array with the LinearLayout root at slot 0. The private constructor then casts each slot to its
 * field type. With no variables, binding work is only the dirty-flag cycle: invalidateAll sets one
 * bit and requests a rebind, and executeBindings clears it.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/popup_address_map.xml.
 */
public class PopupAddressMapBindingArImpl extends PopupAddressMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. A view whose id is
        // not listed gets no slot and reaches no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.imgviewClosePopupAddressMap, 1);
        sViewsWithIds.put(com.telmevan.R.id.layoutMapPopupAddressMap, 2);
        sViewsWithIds.put(com.telmevan.R.id.txtviewAreaPopupAddressMap, 3);
        sViewsWithIds.put(com.telmevan.R.id.progressbarAreaPopupAddressMap, 4);
        sViewsWithIds.put(com.telmevan.R.id.txtviewConfirmPopupAddressMap, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupAddressMapBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupAddressMapBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order here: slot 4, the progress bar, is the third view
        // argument, and slot 3, the area text view, is the fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root of this variant must be a LinearLayout, or this cast fails during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once, because
            // invalidateAll leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
