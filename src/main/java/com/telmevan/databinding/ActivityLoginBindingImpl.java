/*
 * Binds the default layout/activity_login.xml. Nine view ids are mapped to slots 1 to 9 of a
 * ten-slot array that mapBindings fills by walking the root, with the ScrollView root in slot 0.
 * The private constructor casts each slot and passes it to ActivityLoginBinding in that class's
 * parameter order. There are no variables or observable fields: invalidateAll marks the single
 * dirty flag and schedules a rebind, and executeBindings only clears that flag.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/activity_login.xml.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.imgviewCloseLoginActivity, 1);
        sViewsWithIds.put(com.telmevan.R.id.edttextMobileLoginActivity, 2);
        sViewsWithIds.put(com.telmevan.R.id.animationShowPasswordLoginActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.edttextPasswordLoginActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.tvRetrievePasswordLoginActivity, 5);
        sViewsWithIds.put(com.telmevan.R.id.tvConfirmLoginActivity, 6);
        sViewsWithIds.put(com.telmevan.R.id.imgviewFbLoginActivity, 7);
        sViewsWithIds.put(com.telmevan.R.id.imgviewGpLoginActivity, 8);
        // Example: tvRegisterLoginActivity gets slot 9, and bindings[9] becomes the eighth view
        // argument, tvRegisterLoginActivity.
        sViewsWithIds.put(com.telmevan.R.id.tvRegisterLoginActivity, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 for the root plus slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices and base constructor parameters are matched by hand. Reordering either one
        // without the other still compiles, because several views share a type.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the ScrollView root that was captured in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the same lock as the read in hasPendingBindings and the clear in
            // executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind.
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
