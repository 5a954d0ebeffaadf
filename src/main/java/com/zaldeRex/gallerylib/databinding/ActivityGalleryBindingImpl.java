/*
 * Builds the gallery binding from an inflated view tree. mapBindings walks the tree and fills a
 * 9-slot array: slot 0 is the root LinearLayout and slots 1 to 8 are the views listed in
 * sViewsWithIds. The private constructor passes those slots to the base class in its field order.
 * The layout declares no variables or observables, so the dirty flag only records that a rebind
 * was asked for, and executeBindings just clears it.
 */
package com.zaldeRex.gallerylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/activity_gallery.xml.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indexes into the bindings array, not ids. They must match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.imgviewBackGalleryActivity, 1);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.tvFoldersDropDown, 2);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.rcGallery, 3);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.imgNoMedia, 4);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.btnGalleryOk, 5);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.layoutBtnsFromcameraPostContainer, 6);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.btnCameraphotoapost, 7);
        sViewsWithIds.put(com.zaldeRex.gallerylib.R.id.btnCameravideopost, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the base constructor's
        // parameter order, so slot 7 becomes btnCameraphotoapost and slot 8 btnCameravideopost.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. Setting it marks the binding stale before requestRebind
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags field starts as all ones, so a fresh instance reports pending bindings
            // even before invalidateAll runs.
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
            // Clearing the flags is the whole binding pass. hasPendingBindings then reports false
            // until invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
