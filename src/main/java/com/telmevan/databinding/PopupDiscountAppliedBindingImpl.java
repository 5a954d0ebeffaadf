/*
 * Connects the discount-applied popup views to this binding. The public constructor gathers the
 * root and eight child views by id into a nine-element array, and the private constructor passes
 * them on and marks the binding dirty. With no variables and zero observed fields, the only state
 * is mDirtyFlags, guarded by this object's lock; one pass of executeBindings takes it from 1 back
 * to 0.
 */
package com.telmevan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevan.R;

public class PopupDiscountAppliedBindingImpl extends PopupDiscountAppliedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAnimation_popup_discountApplied, 1);
        sViewsWithIds.put(R.id.tv_discountPercentage_popup_discountApplied, 2);
        sViewsWithIds.put(R.id.tv_title_popup_discountApplied, 3);
        sViewsWithIds.put(R.id.rcGiftItems, 4);
        sViewsWithIds.put(R.id.layoutDiscountApplied, 5);
        sViewsWithIds.put(R.id.tvthe_new_price_popup_discountApplied, 6);
        sViewsWithIds.put(R.id.tvthe_old_price_popup_discountApplied, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PopupDiscountAppliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupDiscountAppliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the all-ones start value, then asks for a
                // rebind outside the lock.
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
                // Ignores both arguments and reports success for any id, as the class keeps no
                // variable fields.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, because the base class was told there are 0 local fields
        // to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so the pass only clears the flag, and hasPendingBindings
        // then answers false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
