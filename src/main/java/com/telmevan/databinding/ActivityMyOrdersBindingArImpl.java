/*
 * Binds the my-orders layout: it maps the inflated tree into 15 slots, casts them into the base
 * class fields and tracks pending rebinding in a bit mask. The included error binding is the only
 * observed field. A change reported by it sets bit 0x1, a full invalidation sets bit 0x2, and each
 * rebinding pass clears the mask and runs the nested binding. Invalidation, pending checks and the
 * lifecycle owner are also passed on to the error binding.
 */
package com.telmevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.BR;
import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

public class ActivityMyOrdersBindingArImpl extends ActivityMyOrdersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 15 slots. Slot 1 holds the layout_error include, and that include's binding
        // goes into slot 2.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
        // Gives each remaining view id its slot, 3 to 14. Slots 0 and 1 are not listed; the
        // constructor reads them as the root refresh layout and the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrllView_MyOrdersActivity, 3);
        sViewsWithIds.put(R.id.layoutContainer_MyOrdersActivity, 4);
        sViewsWithIds.put(R.id.layoutCurrentOrders_MyOrdersActivity, 5);
        sViewsWithIds.put(R.id.recyclerViewCurrentOrders_MyOrdersActivity, 6);
        sViewsWithIds.put(R.id.layoutNoCurrentOrders_MyOrdersActivity, 7);
        sViewsWithIds.put(R.id.btnShonow_MyOrdersActivity, 8);
        sViewsWithIds.put(R.id.layoutReceivedOrders_MyOrdersActivity, 9);
        sViewsWithIds.put(R.id.recyclerViewReceivedOrders_MyOrdersActivity, 10);
        sViewsWithIds.put(R.id.tv_noReceivedOrders_MyOrdersActivity, 11);
        sViewsWithIds.put(R.id.layoutCanceledOrders_MyOrdersActivity, 12);
        sViewsWithIds.put(R.id.recyclerViewCanceledOrders_MyOrdersActivity, 13);
        sViewsWithIds.put(R.id.tv_noCanceledOrders_MyOrdersActivity, 14);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until a rebinding pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMyOrdersBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-entry array using the include and id tables
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMyOrdersBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the slot table, so bindings[8] is the btnShonow view, bindings[5] the
        // current-orders layout and bindings[0] the root.
        super(bindingComponent, root, 1, (TextView) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LayoutErrorBinding) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (RecyclerView) bindings[13], (RecyclerView) bindings[6], (RecyclerView) bindings[10], (ScrollView) bindings[3], (CustomSwipeRefreshLayout) bindings[0], (TextView) bindings[14], (TextView) bindings[11]);
        // Ties the nested error binding to this one as its container.
        this.setContainedBinding(this.layoutError);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayoutMyOrdersActivity.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. It then invalidates the nested binding
            // and schedules a rebinding pass.
            mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the nested error binding also counts as pending here.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested error binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding, the only one because the count passed up is 1. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-object change sets a bit. Other field ids return false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the nested pass, so a change that arrives during that
            // pass sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
      flag 1 (0x2L): null
    flag mapping end*/
}
