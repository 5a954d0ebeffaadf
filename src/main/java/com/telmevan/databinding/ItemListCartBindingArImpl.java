/*
 * Binds the layout-ar copy of item_list_cart, which Android picks for Arabic locales. mapBindings
 * fills nine slots: slot 0 is the SwipeLayout root and slots 1 to 8 are the ids in sViewsWithIds.
 * The constructor casts these slots into the parent's fields in the parent's parameter order.
 * Nothing is bound or observed, so mDirtyFlags only marks a pending pass that executeBindings
 * clears.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/item_list_cart.xml.
 */
public class ItemListCartBindingArImpl extends ItemListCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the ids in this table, 1 to 8. The constructor picks them by
        // these numbers, not by position.
        sViewsWithIds.put(com.telmevan.R.id.LayoutDeleteItemCartItemList, 1);
        sViewsWithIds.put(com.telmevan.R.id.animationViewDeleteItemCartItemList, 2);
        sViewsWithIds.put(com.telmevan.R.id.imgviewImageCartItemList, 3);
        sViewsWithIds.put(com.telmevan.R.id.txtviewNameItemCartItemList, 4);
        sViewsWithIds.put(com.telmevan.R.id.txtviewDiscountPriceItemCartItemList, 5);
        sViewsWithIds.put(com.telmevan.R.id.imgviewMinusItemCartItemList, 6);
        sViewsWithIds.put(com.telmevan.R.id.txtviewQuantityItemCartItemList, 7);
        sViewsWithIds.put(com.telmevan.R.id.imgviewPlusItemCartItemList, 8);
    }

    public ItemListCartBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListCartBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent: for example, slot 6 (minus) comes
        // fourth and slot 4 (name) comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root is already held as swipeItemCartItemList, so no separate root field is needed
        // before setRootTag.
        this.swipeItemCartItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one bit 0x1 marks a full pass; requestRebind then queues executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until the first pass, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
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
