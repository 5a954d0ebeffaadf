/*
 * Concrete binding for the layout-ar support layout. mapBindings fills five slots: the
 * SwipeRefreshLayout root in 0, an inner RelativeLayout in 1 that contains the included error
 * layout in 2, then the ListView and ImageView found by id in 3 and 4. It tracks one observed
 * field, so bit 0x1 marks that field and 0x2 marks a full rebind. Rebinding, pending checks and
 * lifecycle changes are also applied to the included error binding.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout-ar/activity_support.xml.
 */
public class ActivitySupportBindingArImpl extends ActivitySupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 1 is the RelativeLayout holding the include, not the root; the error binding takes
        // slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.listviewActivitySupport, 3);
        sViewsWithIds.put(com.telmevan.R.id.ivAddTicketActivitySupport, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySupportBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySupportBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (LayoutErrorBinding) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The inner RelativeLayout has no public field, so only this class holds it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both the inner layout and the root lose their mapping tags before the root is tagged
        // with this binding.
        this.swipelayoutActivitySupport.setTag(null);
        setContainedBinding(this.layoutError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the single field bit 0x1 and marks everything dirty; the error
            // binding is invalidated along with it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with BR._all counts; it sets bit 0x1, and any other id returns false.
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
            // Cleared before the error binding runs, so a change during that run is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
