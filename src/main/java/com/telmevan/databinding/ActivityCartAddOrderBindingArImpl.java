/*
 * Binds the layout-ar variant of the add-order layout: it locates 18 named views plus the root and
 * hands them to ActivityCartAddOrderBinding. The static table sViewsWithIds gives each view id a
 * slot. The public constructor has mapBindings fill a 19-slot array from that table, and the
 * private constructor casts each slot into the base class's parameter order. No variables are
 * bound, so the dirty flags only record that one initial pass is owed and then clear it.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/activity_cart_add_order.xml.
 */
public class ActivityCartAddOrderBindingArImpl extends ActivityCartAddOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Slot 0 is absent from the table; it holds the tagged root, which is read below as
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.txtviewAddressCartAddOrderActivity, 1);
        sViewsWithIds.put(com.telmevan.R.id.layoutDeliveryDays, 2);
        sViewsWithIds.put(com.telmevan.R.id.txtviewDeliveryDateCartAddOrderActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.txtviewCallBefordeliveryCartAddOrderActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.txtviewDeliveryNotesCartAddOrderActivity, 5);
        sViewsWithIds.put(com.telmevan.R.id.radiobtnPayMethodCartAddOrderActivity, 6);
        sViewsWithIds.put(com.telmevan.R.id.radiobtnPayfromCreditCartAddOrderActivity, 7);
        sViewsWithIds.put(com.telmevan.R.id.layoutVoucherCodeCartAddOrderActivity, 8);
        sViewsWithIds.put(com.telmevan.R.id.txtviewCouponCodeCartAddOrderActivity, 9);
        sViewsWithIds.put(com.telmevan.R.id.tvPriceValueCartAddOrderActivity, 10);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryTextCartAddOrderActivity, 11);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryValueCartAddOrderActivity, 12);
        sViewsWithIds.put(com.telmevan.R.id.tvDiscountValueCartAddOrderActivity, 13);
        sViewsWithIds.put(com.telmevan.R.id.tvTaxValueCartAddOrderActivity, 14);
        sViewsWithIds.put(com.telmevan.R.id.tvPaidFromBalanceValueCartAddOrderActivity, 15);
        sViewsWithIds.put(com.telmevan.R.id.tvTotalValueCartAddOrderActivity, 16);
        sViewsWithIds.put(com.telmevan.R.id.tvToPayValueCartAddOrderActivity, 17);
        sViewsWithIds.put(com.telmevan.R.id.imgviewFinishCartAddOrderActivity, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCartAddOrderBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 registered ids. Adding a view id needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCartAddOrderBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which matches onFieldChange
        // always returning false. The casts follow the base class's parameter order: for example,
        // imgviewFinish was registered as slot 18, so bindings[18] is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, because the view is now held directly.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on that view returns this object.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses; setting it records that a full rebind is
            // owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, because the flags are
            // then either all ones or 0x1.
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
        // Always false, since no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: there are no expressions to evaluate, so a rebind changes no
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
