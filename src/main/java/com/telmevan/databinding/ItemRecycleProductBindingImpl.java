/*
 * Concrete binding for the default-folder variant of the product item layout. The public
 * constructor has mapBindings collect fifteen views into slots taken from sViewsWithIds, and the
 * private constructor forwards them to the parent, retags the root and schedules a first pass.
 * With no variables or expressions in the layout, a pass only resets mDirtyFlags.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/item_recycle_product.xml.
 */
public class ItemRecycleProductBindingImpl extends ItemRecycleProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root container, and the fourteen ids below take slots 1 to
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.layoutImageItemRecycleProduct, 1);
        sViewsWithIds.put(com.telmevan.R.id.imgviewImageItemRecycleProduct, 2);
        sViewsWithIds.put(com.telmevan.R.id.viewOutstockShadowItemRecycleProduct, 3);
        sViewsWithIds.put(com.telmevan.R.id.txtviewOutOfStockItemRecycleProduct, 4);
        sViewsWithIds.put(com.telmevan.R.id.imgviewInCartRecycleProduct, 5);
        sViewsWithIds.put(com.telmevan.R.id.txtviewQuantityAnimationItemRecycleProduct, 6);
        sViewsWithIds.put(com.telmevan.R.id.txtviewNameItemRecycleProduct, 7);
        sViewsWithIds.put(com.telmevan.R.id.spinnerUnitItemRecycleProduct, 8);
        sViewsWithIds.put(com.telmevan.R.id.txtviewUnitItemRecycleProduct, 9);
        sViewsWithIds.put(com.telmevan.R.id.txtviewDiscountPriceItemRecycleProduct, 10);
        sViewsWithIds.put(com.telmevan.R.id.txtviewPriceItemRecycleProduct, 11);
        sViewsWithIds.put(com.telmevan.R.id.imgviewMinusItemRecycleProduct, 12);
        sViewsWithIds.put(com.telmevan.R.id.txtviewQuantityItemRecycleProduct, 13);
        sViewsWithIds.put(com.telmevan.R.id.imgviewPlusItemRecycleProduct, 14);
    }

    public ItemRecycleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRecycleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. For example, the minus and
        // plus image views are slots 12 and 14 but are the third and fourth arguments, and the
        // plain View in slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // Drops the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.layoutContainerItemRecycleProduct.setTag(null);
        setRootTag(root);
        // Must stay after the field assignments so the scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id because no variables exist to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the shared lock and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
