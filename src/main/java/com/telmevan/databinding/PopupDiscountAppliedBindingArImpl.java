/*
 * Binds the discount-applied popup layout to typed view handles. The public constructor walks the
 * inflated tree once and collects the root and eight id-tagged child views into a nine-slot array.
 * The private constructor casts those slots, hands them to the superclass in its own parameter
 * order and attaches this binding to the root. There are no variables or observed fields, so the
 * rebind cycle tracks a single dirty bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.telmevan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevan.R;

public class PopupDiscountAppliedBindingArImpl extends PopupDiscountAppliedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the top slot, 8, gives the array size of 9 used below.
     */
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

    public PopupDiscountAppliedBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass order differs from the slot order; for example, the btnConfirm view comes
     * first, from slot 8. Each cast must therefore match the id table above.
     */
    private PopupDiscountAppliedBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // The root's tag is cleared and replaced by setRootTag, so the root view carries this
        // binding.
        this.rootLayout.setTag(null);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
