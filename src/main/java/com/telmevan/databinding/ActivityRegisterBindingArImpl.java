/*
 * Binds the views of layout-ar/activity_register.xml into the fields of ActivityRegisterBinding.
 * mapBindings fills a 13-slot array, with the ScrollView root in slot 0 and slots 1 to 12 taken
 * from sViewsWithIds. The private constructor casts each slot into the matching parent field.
 * There are no includes and no observed fields, so mDirtyFlags only records that a first bind is
 * due, and executeBindings simply clears it.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/activity_register.xml.
 */
public class ActivityRegisterBindingArImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings builds no nested bindings for this tree.
        sIncludes = null;
        // Ids map to slots 1 to 12; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.imgviewCloseRegisterActivity, 1);
        sViewsWithIds.put(com.telmevan.R.id.edttextNameRegisterActivity, 2);
        sViewsWithIds.put(com.telmevan.R.id.edttextEmailRegisterActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.edttextMobileRegisterActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.animationShowPasswordRegisterActivity, 5);
        sViewsWithIds.put(com.telmevan.R.id.edttextPasswordRegisterActivity, 6);
        sViewsWithIds.put(com.telmevan.R.id.edttextReferalCodeRegisterActivity, 7);
        sViewsWithIds.put(com.telmevan.R.id.ivConfirmRegisterActivity, 8);
        sViewsWithIds.put(com.telmevan.R.id.layoutSocialRegisterActivity, 9);
        sViewsWithIds.put(com.telmevan.R.id.imgviewFbRegisterActivity, 10);
        sViewsWithIds.put(com.telmevan.R.id.imgviewGpRegisterActivity, 11);
        sViewsWithIds.put(com.telmevan.R.id.tvRegisterRegisterActivity, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRegisterBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for each of the twelve ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Slots are read to fit the parameter list: the
        // email EditText is argument two but lives in slot 3, and the close ImageView from slot 1
        // is argument seven.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // This class alone keeps the root ScrollView. Clearing its tag removes the marker that
        // mapBindings used to place it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1L and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only bit this class uses; it marks that a bind is due.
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
        // Accepts any id and value, keeps nothing and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change can reach this method, so it never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind. No view takes a value from an expression, so
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
