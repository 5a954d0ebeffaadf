/*
 * Fills the view fields of ActivityBaseBinding from a view tree holding the eight ids mapped
 * below. mapBindings walks the root into a nine-slot array, with slot 0 for the root itself. The
 * private constructor casts each slot and passes it to the parent. With no variables or observed
 * fields, mDirtyFlags merely marks a binding pass as pending, and executeBindings clears it.
 */
package com.telmevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first, and any nonzero value counts as pending in hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to the index its view takes in the array returned by mapBindings; index 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ActionBarLayout, 1);
        sViewsWithIds.put(R.id.ivback_actionBar, 2);
        sViewsWithIds.put(R.id.ivCall_actionBar, 3);
        sViewsWithIds.put(R.id.layout_Search_actionBar, 4);
        sViewsWithIds.put(R.id.ivSearch_actionBar, 5);
        sViewsWithIds.put(R.id.edtextSearch_actionBar, 6);
        sViewsWithIds.put(R.id.tvTitle_actionBar, 7);
        sViewsWithIds.put(R.id.simple_fragment, 8);
    }

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, hence 0. Casts are in the parent's parameter order, for example
        // bindings[1] before bindings[0], and a type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the tag mapBindings used to find this view.
        this.baseLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since nothing but a full rebind can be requested.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

}
