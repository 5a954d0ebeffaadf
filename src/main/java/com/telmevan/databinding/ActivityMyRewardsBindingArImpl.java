/*
 * Binds the my-rewards layout: it maps the inflated tree into 10 slots, casts them into the base
 * class fields and tracks pending rebinding in a bit mask. The included error binding is the only
 * observed field. Its whole-object changes set bit 0x1, invalidateAll sets bit 0x2, and each
 * rebinding pass clears the mask and then runs the nested binding. The lifecycle owner,
 * invalidation and pending checks are all passed on to that nested binding.
 */
package com.telmevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.BR;
import com.telmevan.R;

public class ActivityMyRewardsBindingArImpl extends ActivityMyRewardsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots. Slot 1 holds the layout_error include, whose binding goes into slot 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
        // Maps view ids to slots 3 through 9. Slots 0 and 1 are read in the constructor as the
        // root refresh layout and the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrllview_MyRewardsActivity, 3);
        sViewsWithIds.put(R.id.layout_Container_MyRewardsActivity, 4);
        sViewsWithIds.put(R.id.layout_referal_MyRewardsActivity, 5);
        sViewsWithIds.put(R.id.tv_UserReferalCode_MyRewardsActivity, 6);
        sViewsWithIds.put(R.id.tv_changeReferalCode_MyRewardsActivity, 7);
        sViewsWithIds.put(R.id.txtview_NoRewards_MyRewardsActivity, 8);
        sViewsWithIds.put(R.id.recyclerview_MyRewardsActivity, 9);
    }

    /**
     * All bits set at first, so work is reported as pending until a pass clears it.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMyRewardsBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array from the root using the two static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMyRewardsBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order differs from the slot numbers. The change-code view is slot 7 and the
        // user-code view is slot 6, so bindings[7] is passed before bindings[6] to match the
        // constructor's parameters.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (LayoutErrorBinding) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[9], (NestedScrollView) bindings[3], (SwipeRefreshLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8]);
        // Links the nested error binding to this one as its container.
        this.setContainedBinding(this.layoutError);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayoutMyRewardsActivity.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, then invalidates the nested binding and schedules a
            // pass.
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
        // Pending work in the nested error binding also counts as pending here.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and reports success for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested error binding the same owner so its observers follow this lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding, the only one since 1 is passed up. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-object change marks the mask. Other field ids return false and request no
        // rebind.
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
            // Emptied under the lock before the nested pass, so a change during that pass sets a
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
      flag 1 (0x2L): null
    flag mapping end*/
}
