/*
 * Binds the Arabic-locale (layout-ar) variant of the rate-order dialog to the fields of
 * PopupDialogRateOrderBinding. mapBindings scans the inflated root into ten slots: the root plus
 * nine views found by id. The private constructor forwards those nine to the base class and keeps
 * the root. The layout has no variables, so the dirty-flag methods only track whether a rebind was
 * requested and clear that request.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/popup_dialog_rate_order.xml.
 */
public class PopupDialogRateOrderBindingArImpl extends PopupDialogRateOrderBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 9 in layout order; with slot 0 for the root, the array size
        // below is 10. A new id in the layout needs both a slot here and a larger count.
        sViewsWithIds.put(com.telmevan.R.id.txtviewTitlePopupDialogRateOrder, 1);
        sViewsWithIds.put(com.telmevan.R.id.imgviewClosePopupDialogRateOrder, 2);
        sViewsWithIds.put(com.telmevan.R.id.ratingbarPopupDialogRateOrder, 3);
        sViewsWithIds.put(com.telmevan.R.id.checkboxQualityPopupDialogRateOrder, 4);
        sViewsWithIds.put(com.telmevan.R.id.checkboxItemsPopupDialogRateOrder, 5);
        sViewsWithIds.put(com.telmevan.R.id.checkboxWeightsPopupDialogRateOrder, 6);
        sViewsWithIds.put(com.telmevan.R.id.checkboxSomethingElsePopupDialogRateOrder, 7);
        sViewsWithIds.put(com.telmevan.R.id.edttextNotesPopupDialogRateOrder, 8);
        sViewsWithIds.put(com.telmevan.R.id.txtviewSendPopupDialogRateOrder, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupDialogRateOrderBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupDialogRateOrderBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor sorts fields alphabetically, so slots are passed out of order. For
        // example, checkboxItemsPopupDialogRateOrder is slot 5 but the first view argument, while
        // the title in slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no id in the map and sits in slot 0. After mapping, its tag is cleared and
        // setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no observed fields to give their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed, including the all-ones initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id but keeps nothing, because no variables exist in this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no views to update from expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
