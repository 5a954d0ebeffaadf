/*
 * Concrete binding for the layout-ar splash layout. A static table assigns every view a slot in a
 * 26-element array: slot 0 is the root RelativeLayout, slots 1 and 2 hold the two included
 * bindings, and slots 3 to 25 are views found by id. The constructor casts those slots into the
 * parent's fields, links the included bindings and schedules a bind. Afterwards, invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * both included ones.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout-ar/activity_splash.xml.
 */
public class ActivitySplashBindingArImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Index 0 names the view that contains the includes. The two includes land in slots 1 and
        // 2 and are paired with their layout ids by position.
        sIncludes.setIncludes(0,
            new String[] {"layout_error", "layout_update"},
            new int[] {1, 2},
            new int[] {com.telmevan.R.layout.layout_error, com.telmevan.R.layout.layout_update});
        // Lists views found by id rather than by tag. Each slot number here must match the index
        // the constructor casts; for example, slot 19 becomes btnConfirmLocationActivitySplash.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.layout_content_splashActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.ivLogoSplashActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.ivNameLogoSplashActivity, 5);
        sViewsWithIds.put(com.telmevan.R.id.progressBar_activity_splash, 6);
        sViewsWithIds.put(com.telmevan.R.id.layoutChooseLocationActivitySplash, 7);
        sViewsWithIds.put(com.telmevan.R.id.txtviewChooseLocationActivitySplash, 8);
        sViewsWithIds.put(com.telmevan.R.id.layoutAddressActivitySplash, 9);
        sViewsWithIds.put(com.telmevan.R.id.tv_address_activity_splash, 10);
        sViewsWithIds.put(com.telmevan.R.id.recyclerViewAddressActivitySplash, 11);
        sViewsWithIds.put(com.telmevan.R.id.layoutCityActivitySplash, 12);
        sViewsWithIds.put(com.telmevan.R.id.tvCityActivitySplash, 13);
        sViewsWithIds.put(com.telmevan.R.id.recyclerViewCityActivitySplash, 14);
        sViewsWithIds.put(com.telmevan.R.id.lineActivitySplash, 15);
        sViewsWithIds.put(com.telmevan.R.id.layoutAreaActivitySplash, 16);
        sViewsWithIds.put(com.telmevan.R.id.tv_area_activity_splash, 17);
        sViewsWithIds.put(com.telmevan.R.id.recyclerViewAreaActivitySplash, 18);
        sViewsWithIds.put(com.telmevan.R.id.btnConfirmLocationActivitySplash, 19);
        sViewsWithIds.put(com.telmevan.R.id.layoutLoginActivitySplash, 20);
        sViewsWithIds.put(com.telmevan.R.id.tvLoginActivitySplash, 21);
        sViewsWithIds.put(com.telmevan.R.id.tvLanguageSplashActivity, 22);
        sViewsWithIds.put(com.telmevan.R.id.layoutFinishActivitySplash, 23);
        sViewsWithIds.put(com.telmevan.R.id.ivFruitShelfSplashActivity, 24);
        sViewsWithIds.put(com.telmevan.R.id.progressBarFinishActivitySplash, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields; the casts follow the parent's parameter order,
        // not slot order.
        super(bindingComponent, root, 2
            , (com.telmevan.widget.LoadingButton) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (LayoutErrorBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (LayoutUpdateBinding) bindings[2]
            , (android.view.View) bindings[15]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[6]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // The root RelativeLayout has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one, so a rebind either of them requests is routed
        // through this binding.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutUpdate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1 and 0x2 belong to the two observed fields, so 0x4 is the next free bit and
            // marks a full rebind. The included bindings are invalidated too, so they rebind in
            // the same pass.
            mDirtyFlags = 0x4L;
        }
        layoutError.invalidateAll();
        layoutUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: any included binding with pending work also makes this one
        // pending.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field ids 0 and 1, and only BR._all, mark anything. For example, localFieldId 1
        // sets bit 0x2, while a specific property id returns false and leaves the flags unchanged.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == com.telmevan.BR._all) {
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
            // Flags are cleared before the included bindings run, so a change that arrives
            // meanwhile sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutUpdate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
