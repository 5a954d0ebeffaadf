/*
 * Binds the timed message popup layout. The public constructor collects the root and five
 * id-tagged children into a six-slot array, and the private constructor casts them into the
 * superclass fields and registers this binding on the root. Nothing is ever bound to the views, so
 * rebinding only moves the dirty flag from 1 to 0.
 */
package com.telmevan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevan.R;

public class PopupMessaWithTimerBindingArImpl extends PopupMessaWithTimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the children and slot 0 holds the root, so mapBindings is asked for 6
     * entries.
     */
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

    public PopupMessaWithTimerBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupMessaWithTimerBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: the message text comes last,
        // from slot 2, after the confirm text from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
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
        // No observed fields are registered, so no change ever triggers a rebind.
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
