/*
 * Maps the inflated my-orders tree into 15 slots and hands the typed views to the base class. A
 * long bit mask then records what needs rebinding. The included error layout is the one observed
 * field: its whole-object changes set bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * empties the mask and runs the nested error binding, which is also where invalidation, pending
 * checks and the lifecycle owner are forwarded.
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

public class ActivityMyOrdersBindingImpl extends ActivityMyOrdersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One entry per slot. Slot 1 is the view holding the layout_error include, and that
        // include's binding lands in slot 2.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
        // Assigns view ids to slots 3 through 14. Slots 0 and 1 are absent; the constructor reads
        // them as the root and the RelativeLayout.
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
     * All bits start set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMyOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-entry array from the root using the two static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMyOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast uses its slot from the table. For example, id tv_noReceivedOrders maps to 11,
        // so bindings[11] becomes the last argument.
        super(bindingComponent, root, 1, (TextView) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LayoutErrorBinding) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (RecyclerView) bindings[13], (RecyclerView) bindings[6], (RecyclerView) bindings[10], (ScrollView) bindings[3], (CustomSwipeRefreshLayout) bindings[0], (TextView) bindings[14], (TextView) bindings[11]);
        // Links the nested error binding to this one as its container.
        this.setContainedBinding(this.layoutError);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayoutMyOrdersActivity.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, then invalidates the nested binding before scheduling
            // a rebinding pass.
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
        // Pending work in the nested error binding also counts.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept, and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested error binding so its observers share this lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error binding, is watched. Every other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
        // Any other field id returns false and leaves the mask unchanged, so no rebind is
        // requested.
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
            // Zeroed under the lock before the nested pass, so changes during that pass mark the
            // mask again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
      flag 1 (0x2L): null
    flag mapping end*/
}
