/*
 * Maps the default categories layout into FragmentCategoriesBinding. The six slots hold the swipe
 * root, the RelativeLayout that hosts the error include, the included LayoutErrorBinding and three
 * views found by id. The class binds no expressions. Its invalidate, pending and execute methods
 * set, test and clear dirty bits and pass each call on to the included binding.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout/fragment_categories.xml.
 */
public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count of 6. The layout_error include hangs off slot 1 and is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        // Slots 3, 4 and 5 are reached by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.layoutContainerCategoriesFragment, 3);
        sViewsWithIds.put(com.telmevan.R.id.tabsCategoriesFragment, 4);
        sViewsWithIds.put(com.telmevan.R.id.viewPagerFragmentCategories, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the actual view classes in the layout. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (LayoutErrorBinding) bindings[2]
            , (com.telmevan.widget.CustomSwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Mapping is done, so these views are left untagged.
        this.mboundView1.setTag(null);
        this.swipeRefreshCategoriesFragment.setTag(null);
        // The nested binding becomes a child of this one.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        // Runs after the field initializer has set every bit, resetting the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true.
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
        // Checked only when this binding has no dirty bits of its own.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding uses the same owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bounded to 0 <= id < 1 to match the single local field. A match sets bit 0 and returns
        // true.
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
            // Clearing first under the lock means a change made during the child pass leaves a bit
            // for the next rebind.
            mDirtyFlags = 0;
        }
        // Drives the included layout's bindings from this pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
