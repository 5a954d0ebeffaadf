/*
 * Builds the typed view references for the cart screen and ties an included error layout's binding
 * to this one. The public constructor maps the view tree into 13 slots: slot 0 is the
 * SwipeRefreshLayout, slot 1 contains the include, slot 2 is the included binding, and slots 3 to
 * 12 are looked up by id. The private constructor casts those slots into the parent's fields. A
 * long of dirty bits, changed only while synchronized on this, tracks pending work: invalidateAll
 * sets bit 0x2, a whole-binding change in the included layout sets bit 0x1, and executeBindings
 * clears them all before rebinding the included layout.
 */
package com.telmevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmevan.BR;
import com.telmevan.R;

public class ActivityCartBindingImpl extends ActivityCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the view in slot 1 includes layout_error. Its binding takes slot 2, which
        // the private constructor casts to LayoutErrorBinding.
        sIncludes.setIncludes(1,
                new String[] {"layout_error"},
                new int[] {2},
                new int[] {R.layout.layout_error});
        // Slots 3 to 12 must line up with the casts below. For example, the next-arrow image id
        // goes to 12, and bindings[12] becomes the ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrlview_CartActivity, 3);
        sViewsWithIds.put(R.id.layout_container_CartActivity, 4);
        sViewsWithIds.put(R.id.lv_CartActivity, 5);
        sViewsWithIds.put(R.id.tv_price_CartActivity, 6);
        sViewsWithIds.put(R.id.tv_taxPrice_CartActivity, 7);
        sViewsWithIds.put(R.id.tv_delivery_CartActivity, 8);
        sViewsWithIds.put(R.id.tv_total_CartActivity, 9);
        sViewsWithIds.put(R.id.input_layout_user_preference_CartActivity, 10);
        sViewsWithIds.put(R.id.edttext_user_preference_CartActivity, 11);
        sViewsWithIds.put(R.id.imgview_next_CartActivity, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed here must match the size given to IncludedLayouts, or slots 2 to 12 would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the included binding. Argument order follows the parent
        // constructor, so slot numbers appear out of sequence.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telmevan.databinding.LayoutErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Without this call, changes in the included binding would not reach onFieldChange.
        setContainedBinding(this.layoutError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the mapping tag on the root SwipeRefreshLayout. setRootTag then stores this
        // binding on root.
        this.swiperefreshLayoutCartActivity.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so it rebinds on the same pass.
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
        // Reports pending work if either this binding or the included one has any.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables; any variable id returns true.
        return true;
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
                // Local field 0 is the included binding; any other id returns false, so no rebind
                // is requested.
                return onChangeLayoutError((com.telmevan.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.telmevan.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Only BR._all marks bit 0x1. A change to a single field of the included binding returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the work means a change that comes in mid-bind sets a new bit for
            // the next pass. The only work is rebinding the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
