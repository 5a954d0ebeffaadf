/*
 * Binds the ticket details layout by mapping its inflated views into twelve slots, handing them to
 * ActivityTicketDetailsBinding and tracking pending work in a dirty-flag word. The layout has no
 * variables or expressions, so executing bindings means clearing the flags and letting the
 * included error binding run its own pending bindings. The included binding is watched as local
 * field 0. Its change notifications set a flag here, and invalidation, pending checks and the
 * lifecycle owner all reach it through this class.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its layout_error include becomes slot 1. Slots 2 to 11 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {com.telmevan.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.layoutContainer_TicketActivity, 2);
        sViewsWithIds.put(com.telmevan.R.id.layout_reply_TicketActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.line_ticketActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.submit_btn_activity_getTicket_details, 5);
        sViewsWithIds.put(com.telmevan.R.id.edType_a_message_activity_getTicket_details, 6);
        sViewsWithIds.put(com.telmevan.R.id.swipeRefreshLayout_TicketActivity, 7);
        sViewsWithIds.put(com.telmevan.R.id.scrollView_TicketActivity, 8);
        sViewsWithIds.put(com.telmevan.R.id.tvBody_admin_activity_getTicket_details, 9);
        sViewsWithIds.put(com.telmevan.R.id.ivShowImage_admin_activity_getTicket_details, 10);
        sViewsWithIds.put(com.telmevan.R.id.listView_activity_getTicket_details, 11);
    }

    public ActivityTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array from sIncludes and sViewsWithIds once, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telmevan.databinding.LayoutErrorBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.telmevan.widget.NonScrollListView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Registers layoutError as a contained binding so that its requests to rebind go through
        // this binding.
        setContainedBinding(this.layoutError);
        this.rootViewTicketActvity.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it also has pending work on the next
        // pass.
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
        // Pending work in the included binding counts even when this binding's own flags are zero.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.telmevan.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.telmevan.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // 0 is the catch-all field id
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1, which keeps hasPendingBindings true until
                        // executeBindings clears it. Other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This is the only binding work: run whatever the included error binding has pending.
        executeBindingsOn(layoutError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
