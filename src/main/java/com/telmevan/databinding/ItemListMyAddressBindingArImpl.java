/*
 * Wraps an inflated address list row from the Arabic layout folder. A static id table tells
 * mapBindings which eight child views to collect, and the private constructor hands them to the
 * parent binding's fields. One dirty flag drives the rebind cycle. Construction always ends in
 * invalidateAll, so one executeBindings pass follows, and that pass only clears the flag because
 * this class keeps no variables or observed fields.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/item_list_my_address.xml.
 */
public class ItemListMyAddressBindingArImpl extends ItemListMyAddressBinding {

    /**
     * Null because the row includes no other layout, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the eight ids fill
     * slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.ivAddressTitleItemListMyAddress, 1);
        sViewsWithIds.put(com.telmevan.R.id.ivDefaultItemListMyAddress, 2);
        sViewsWithIds.put(com.telmevan.R.id.ivEditItemListMyAddress, 3);
        sViewsWithIds.put(com.telmevan.R.id.ivDeleteItemListMyAddress, 4);
        sViewsWithIds.put(com.telmevan.R.id.tvCityItemListMyAddress, 5);
        sViewsWithIds.put(com.telmevan.R.id.tvAreaItemListMyAddress, 6);
        sViewsWithIds.put(com.telmevan.R.id.tvAddressItemListMyAddress, 7);
        sViewsWithIds.put(com.telmevan.R.id.tvAppartmentNumberItemListMyAddress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListMyAddressBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root in slot 0 plus the eight slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListMyAddressBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the parent constructor declares its views, not in slot order: 1,
        // 2, 4, 3, 7, 8, 6, 5. So the ivDelete view in slot 4 is passed before the ivEdit view in
        // slot 3. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Runs last, after every final field is set, because it marks the binding dirty and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the single bit this class uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags; the lock pairs this
            // read with those writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as handled, so setting a variable never changes the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no change
        // can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which ends the pending state seen by hasPendingBindings; no
            // view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
