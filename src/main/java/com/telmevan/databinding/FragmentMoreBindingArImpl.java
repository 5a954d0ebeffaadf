/*
 * Binds the layout-ar fragment_more layout to the fields of FragmentMoreBinding. mapBindings fills
 * a 17-slot array, with the root at slot 0 and sixteen id-mapped views in slots 1 to 16. The
 * private constructor passes them to the superclass in that class's argument order. There are no
 * included layouts and no observable fields, so a binding pass only clears mDirtyFlags.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/fragment_more.xml.
 */
public class FragmentMoreBindingArImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings gets null here and only the id table decides the
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tvUserNameMoreFragment goes to slot 2, and the super call passes slot 2 as
        // its tvUserNameMoreFragment argument.
        sViewsWithIds.put(com.telmevan.R.id.layoutUserAndReferalMoreFragment, 1);
        sViewsWithIds.put(com.telmevan.R.id.tvUserNameMoreFragment, 2);
        sViewsWithIds.put(com.telmevan.R.id.tvWalletMoreFragment, 3);
        sViewsWithIds.put(com.telmevan.R.id.layoutReferalMoreFragment, 4);
        sViewsWithIds.put(com.telmevan.R.id.tvUserReferalCodeMoreFragment, 5);
        sViewsWithIds.put(com.telmevan.R.id.tvChangeReferalCodeMoreFragment, 6);
        sViewsWithIds.put(com.telmevan.R.id.tvPeviousOrdersMoreFragment, 7);
        sViewsWithIds.put(com.telmevan.R.id.viewLinePreviousafterPreviousOrdersMoreFragment, 8);
        sViewsWithIds.put(com.telmevan.R.id.tvLanguageMoreFragment, 9);
        sViewsWithIds.put(com.telmevan.R.id.recyclerViewLanguageMoreFragment, 10);
        sViewsWithIds.put(com.telmevan.R.id.tvCustomerServiceMoreFragment, 11);
        sViewsWithIds.put(com.telmevan.R.id.tvAboutMoreFragment, 12);
        sViewsWithIds.put(com.telmevan.R.id.tvShareMoreFragment, 13);
        sViewsWithIds.put(com.telmevan.R.id.viewLineAfterShareMoreFragment, 14);
        sViewsWithIds.put(com.telmevan.R.id.tvLoginMoreFragment, 15);
        sViewsWithIds.put(com.telmevan.R.id.tvLogoutMoreFragment, 16);
    }

    public FragmentMoreBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at slot 0 plus the highest id slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields. The root in slot 0 is cast to NestedScrollView,
        // which the superclass stores as scrllviewMoreFragment.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        // Resets the root's tag once mapping is done, before setRootTag stores this binding on the
        // root.
        this.scrllviewMoreFragment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, bit 0 by itself marks a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The only state that can be pending is this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and every id reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no local field, so a change notification is never accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are applied; clearing the flags is the whole pass, and after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
