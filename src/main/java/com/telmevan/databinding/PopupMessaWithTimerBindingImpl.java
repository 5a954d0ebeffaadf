/*
 * Wraps the inflated timed message popup. One mapBindings walk fills a six-element array with the
 * root and five children, which the private constructor casts and passes to
 * PopupMessaWithTimerBinding. It then attaches this binding to the root view and forces a first
 * rebind. Its only state is mDirtyFlags; with no variables or observed fields, executeBindings
 * just clears it.
 */
package com.telmevan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevan.R;

public class PopupMessaWithTimerBindingImpl extends PopupMessaWithTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_PopupMessageWithTimer, 1);
        sViewsWithIds.put(R.id.tv_message_PopupMessageWithTimer, 2);
        sViewsWithIds.put(R.id.layout_progress_Confirm_PopupMessageWithTimer, 3);
        sViewsWithIds.put(R.id.progress_bar_Confirm_PopupMessageWithTimer, 4);
        sViewsWithIds.put(R.id.tv_Confirm_PopupMessageWithTimer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PopupMessaWithTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A view of the wrong type in a mapped slot makes the cast in the private constructor
        // throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupMessaWithTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and replaced through setRootTag, so the binding can be found
        // from the root view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before any rebind the flag is 1, set by the constructor, so this returns true; after
        // executeBindings it is 0, so this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
