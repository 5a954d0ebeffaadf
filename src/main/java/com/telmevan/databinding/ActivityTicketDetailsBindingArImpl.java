/*
 * Concrete binding for the ticket details layout. It maps the inflated hierarchy into twelve
 * slots, passes them to ActivityTicketDetailsBinding and keeps a dirty-flag word that says whether
 * a rebind is due. The layout has no variables or expressions, so a bind pass only clears the
 * flags and runs the included error binding's pending work. That included binding is observed as
 * local field 0. Its changes mark this binding dirty, and invalidation, pending checks and the
 * lifecycle owner are passed down to it.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTicketDetailsBindingArImpl extends ActivityTicketDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. setIncludes records that the view in slot 0 contains the
        // layout_error include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {com.telmevan.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // These are fixed slot numbers that the private constructor reads back. For example, slot
        // 6 is cast to EditText and becomes edTypeAMessageActivityGetTicketDetails.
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

    public ActivityTicketDetailsBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used for layoutError. Each cast assumes the
        // layout holds that widget type at that slot.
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
        // Ties the included binding to this one so that its rebind requests run through this
        // binding.
        setContainedBinding(this.layoutError);
        // Clears the tag left on the root by mapping. setRootTag then stores this binding on root
        // so that bind can find it later.
        this.rootViewTicketActvity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a change in layoutError.
                // Assigning, rather than OR-ing, replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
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
                // Only local field 0, the included error binding, is observed. Any other id
                // reports no change.
                return onChangeLayoutError((com.telmevan.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.telmevan.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // 0 is the catch-all field id
            case 0: {
                synchronized(this) {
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
            // The flags are cleared under the lock before work starts. A change that arrives
            // meanwhile sets a bit again, so it is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and nothing is stored, since this class has no
        // variable fields.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
