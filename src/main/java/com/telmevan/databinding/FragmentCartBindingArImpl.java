/*
 * Maps the layout-ar cart layout into FragmentCartBinding's fields and forwards binding work to
 * the included error layout. The static tables set up a ten-slot array. Slot 0 is the root swipe
 * layout, slot 1 is the RelativeLayout holding the include, slot 2 is the LayoutErrorBinding, and
 * slots 3 to 9 are the scroll view, list, four totals text views and the preference field. No
 * expressions are bound here. mDirtyFlags only records a pending rebind, and executeBindings
 * clears it and then runs the child's bindings.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout-ar/fragment_cart.xml.
 */
public class FragmentCartBindingArImpl extends FragmentCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the slot count passed to mapBindings. The include lives on slot
        // 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        // Id-only views: each id maps to the slot the constructor casts it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.scrlviewCartFragment, 3);
        sViewsWithIds.put(com.telmevan.R.id.lvCartFragment, 4);
        sViewsWithIds.put(com.telmevan.R.id.tvPriceCartFragment, 5);
        sViewsWithIds.put(com.telmevan.R.id.tvTaxPriceCartFragment, 6);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryCartFragment, 7);
        sViewsWithIds.put(com.telmevan.R.id.tvTotalCartFragment, 8);
        sViewsWithIds.put(com.telmevan.R.id.edttextUserPreferenceCartFragment, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCartBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, slot
        // 9, the EditText, comes first, and slot 0, the root, is fifth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (LayoutErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The two containers keep a null tag once mapping has read them.
        this.mboundView1.setTag(null);
        this.swiperefreshLayoutCartFragment.setTag(null);
        // Makes the error layout a child binding of this one.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is separate from bit 0, which onFieldChange uses for local field 0.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its next pass rebinds it fully.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value returns true, and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with BR._all counts. It sets bit 0, so the flags become 0x1 or stay
        // 0x3 if bit 1 was already set. Anything else returns false.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.telmevan.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared. Any change made while the child executes leaves a new
        // bit for the next pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
