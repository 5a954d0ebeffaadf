/*
 * Attaches the views of the blog layout to the fields of ActivityBlogBinding, with slot 0 the
 * swipe refresh root and slot 1 a RelativeLayout hosting an included layout_error. The include's
 * binding takes slot 2 and the RecyclerView slot 3. There are no variables of its own; each step
 * of the binding cycle is mirrored onto layoutError, so invalidating, checking, executing and
 * setting a lifecycle owner reach the include too. Bit 0x2 of mDirtyFlags stands for a full
 * invalidation, bit 0x1 for a change reported by the include.
 */
package com.telmevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.BR;
import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

public class ActivityBlogBindingImpl extends ActivityBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 4 matches the slot count; slot 1 hosts the include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id-based lookup; the other slots come from the root and
        // the include.
        sViewsWithIds.put(R.id.recyvlerviewBlogActivity, 3);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Starts with all bits set; any nonzero value reads as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included layoutError binding as local field 0.
        super(bindingComponent, root, 1
            , (LayoutErrorBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        
        // Clears the root's lookup tag, as for mboundView1 above.
        this.swipeRefreshLayoutBlogActivity.setTag(null);
        // Makes this binding the container of layoutError, whose pass then runs from
        // executeBindings.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too ensures the next pass refreshes both bindings.
        layoutError.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true.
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
        // Resetting under the lock first means changes arriving while the child executes set a
        // flag again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings as part of this pass.
        executeBindingsOn(layoutError);
    }
}
