/*
 * Wires a view tree of the blog details layout into ActivityBlogDetailsBinding. mapBindings builds
 * seven slots: 0 the swipe refresh root, 1 a RelativeLayout hosting an included layout_error, 2
 * that include's binding, and 3 to 6 the scroll view, image, title and body. Without variables of
 * its own, the class passes each step of the binding cycle on to layoutError. Bit 0x2 of
 * mDirtyFlags means a full invalidation, and bit 0x1 means the include reported a change.
 */
package com.telmevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telmevan.BR;
import com.telmevan.R;
import com.telmevan.widget.CustomSwipeRefreshLayout;

public class ActivityBlogDetailsBindingImpl extends ActivityBlogDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 is the slot count; slot 1's include binds into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // The table starts at 3 because slots 0 to 2 are already taken.
        sViewsWithIds.put(R.id.scrlViewBlogDetailsActivity, 3);
        sViewsWithIds.put(R.id.imgviewBlogDetailsActivity, 4);
        sViewsWithIds.put(R.id.tvtitleBlogDetailsActivity, 5);
        sViewsWithIds.put(R.id.tvBodyBlogDetailsActivity, 6);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Begins fully set; nonzero means a pass is due.
     */
    private long mDirtyFlags = -1L;

    public ActivityBlogDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBlogDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, layoutError. The casts reorder slots into the parent's parameter
        // order: image 4, include 2, scroll 3, root 0, body 6, title 5.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LayoutErrorBinding) bindings[2]
            , (ScrollView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        
        // The root's lookup tag is cleared like the host view's above.
        this.swipeRefreshLayoutBlogDetailsActivity.setTag(null);
        // Ties layoutError to this binding so its pass runs from executeBindings.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so the next pass refreshes both.
        layoutError.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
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
        // Passes the same owner down to the included binding.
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
        // Bit 0x1 is recorded only for BR._all, a whole-binding change in the include.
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
            // Clearing first, under the lock, means changes raised while the child runs set a flag
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // Executes the include's pending work within this pass.
        executeBindingsOn(layoutError);
    }
}
