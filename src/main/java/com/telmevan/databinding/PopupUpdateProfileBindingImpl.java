/*
 * Binds the default update-profile layout, matching the layout-ar class slot for slot. The root
 * sits at slot 0 of an 8-element array, the close image at 1, the five text fields at 2 to 6 and
 * the save text at 7. Since the layout has no variables or observables, a binding pass just resets
 * the dirty long that invalidateAll set, both under a lock on this.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/popup_update_profile.xml.
 */
public class PopupUpdateProfileBindingImpl extends PopupUpdateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example, password
        // is mapped to slot 5 and read back as bindings[5] in third position.
        sViewsWithIds.put(com.telmevan.R.id.imgviewClosePopupUpdateProfile, 1);
        sViewsWithIds.put(com.telmevan.R.id.edttextNamePopupUpdateProfile, 2);
        sViewsWithIds.put(com.telmevan.R.id.edttextEmailPopupUpdateProfile, 3);
        sViewsWithIds.put(com.telmevan.R.id.edttextPhonePopupUpdateProfile, 4);
        sViewsWithIds.put(com.telmevan.R.id.edttextPasswordPopupUpdateProfile, 5);
        sViewsWithIds.put(com.telmevan.R.id.edttextPreferencesPopupUpdateProfile, 6);
        sViewsWithIds.put(com.telmevan.R.id.txtviewSavePopupUpdateProfile, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 has no id in sViewsWithIds, so the root is held here rather than in the base
        // class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist; every id is reported handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
