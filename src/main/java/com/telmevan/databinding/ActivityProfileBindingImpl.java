/*
 * Binds the views of layout/activity_profile.xml into ActivityProfileBinding, with layout_error
 * included as a child binding. It uses the same ids and slot indices as the layout-ar class, so
 * either layout variant fills the parent's fields the same way. Construction maps the tree into 14
 * slots, casts them into the fields, adopts layoutError and invalidates everything. After that,
 * every state change passes through mDirtyFlags under synchronized(this). Each bind clears the
 * flags and runs the included binding's pending work.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout/activity_profile.xml.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 1: the layout_error binding goes to slot 2 and is
        // inflated from R.layout.layout_error.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        // Id-to-slot table for slots 3 to 13. Slot 0 is the root and slots 1 and 2 are reserved
        // for the RelativeLayout and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.layoutContainerProfileActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.tvNameProfileActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.tvBalanceProfileActivity, 5);
        sViewsWithIds.put(com.telmevan.R.id.tvMobileProfileActivity, 6);
        sViewsWithIds.put(com.telmevan.R.id.tvEmailProfileActivity, 7);
        sViewsWithIds.put(com.telmevan.R.id.tvPasswordProfileActivity, 8);
        sViewsWithIds.put(com.telmevan.R.id.tvPreferencesProfileActivity, 9);
        sViewsWithIds.put(com.telmevan.R.id.tvUpdateDataProfileActivity, 10);
        sViewsWithIds.put(com.telmevan.R.id.tvAddressBookProfileActivity, 11);
        sViewsWithIds.put(com.telmevan.R.id.tvMyordersProfileActivity, 12);
        sViewsWithIds.put(com.telmevan.R.id.tvMyRewardsProfileActivity, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. For example, the name TextView is the tenth
        // TextView passed but is read from slot 4. The leading 1 gives this binding one observable
        // local field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (LayoutErrorBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 1 is stored only in this class. Nulling its tag and the swipe layout's tag removes
        // the markers the mapping step read.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefressLayoutProfileActivity.setTag(null);
        // Registers layoutError as a child, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.layoutError);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the flags to 0x2L and requests the first bind. This overrides the all-ones value
        // the field gets at initialization.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L sets bit 1, the full-rebind flag. Bit 0 is left for local field 0.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both sets of views refresh together.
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
        // Returns true if the child binding still has work, even when this binding's own flags are
        // zero.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing. No binding step reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only local field 0 with a BR._all change and sets bit 0 (0x1). Every other
        // combination returns false, so no rebind is requested.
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
            // Clearing the flags first under the lock means that changes made during the child's
            // execution leave a bit set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
