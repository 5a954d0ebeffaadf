/*
 * Binds the Arabic-locale (layout-ar) variant of the product-details popup to
 * PopupProductDetailsBinding. Unlike the dialog bindings, this layout includes another layout,
 * layout_error. mapBindings fills 24 slots, creating a LayoutErrorBinding in slot 2, and the
 * private constructor passes it up as the layoutError field with a local field count of 1. Every
 * dirty-flag method also covers that child: invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to layoutError. The constructor registers it with
 * setContainedBinding and then calls invalidateAll.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout-ar/popup_product_details.xml.
 */
public class PopupProductDetailsBindingArImpl extends PopupProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: 0 is the root, 1 is the container without an id, 2 is the
        // included binding and 3 to 23 are the named views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 1 contains the include tagged "layout_error". Its binding
        // goes into slot 2 and is inflated from R.layout.layout_error.
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views start at slot 3 because slots 0 to 2 are taken by the root, the container
        // and the included binding.
        sViewsWithIds.put(com.telmevan.R.id.layoutContainerPopupProductDetails, 3);
        sViewsWithIds.put(com.telmevan.R.id.layoutImagePopupProductDetails, 4);
        sViewsWithIds.put(com.telmevan.R.id.imgviewImagePopupProductDetails, 5);
        sViewsWithIds.put(com.telmevan.R.id.imgviewClosePopupProductDetails, 6);
        sViewsWithIds.put(com.telmevan.R.id.txtviewNamePopupProductDetails, 7);
        sViewsWithIds.put(com.telmevan.R.id.txtviewDetailsPopupProductDetails, 8);
        sViewsWithIds.put(com.telmevan.R.id.radioGroupUnitsPopupProductDetails, 9);
        sViewsWithIds.put(com.telmevan.R.id.layoutPriceItemRecycleProduct, 10);
        sViewsWithIds.put(com.telmevan.R.id.txtviewPricePopupProductDetails, 11);
        sViewsWithIds.put(com.telmevan.R.id.txtviewDiscountPricePopupProductDetails, 12);
        sViewsWithIds.put(com.telmevan.R.id.layoutQuantityAndPrice, 13);
        sViewsWithIds.put(com.telmevan.R.id.tvLabelQuantityPopupProductDetails, 14);
        sViewsWithIds.put(com.telmevan.R.id.layoutQuantityPopupProductDetails, 15);
        sViewsWithIds.put(com.telmevan.R.id.imgviewMinusPopupProductDetails, 16);
        sViewsWithIds.put(com.telmevan.R.id.txtviewQuantityPopupProductDetails, 17);
        sViewsWithIds.put(com.telmevan.R.id.txtviewQuantityAnimationPopupProductDetails, 18);
        sViewsWithIds.put(com.telmevan.R.id.imgviewPlusPopupProductDetails, 19);
        sViewsWithIds.put(com.telmevan.R.id.txtviewTotalpricePopupProductDetails, 20);
        sViewsWithIds.put(com.telmevan.R.id.layoutNotAvailable, 21);
        sViewsWithIds.put(com.telmevan.R.id.txtviewNotAvailablePopupProductDetails, 22);
        sViewsWithIds.put(com.telmevan.R.id.prPopupProductDetails, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container in slot 1 has no id of its own; it is found because it holds the include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public PopupProductDetailsBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PopupProductDetailsBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0, which onFieldChange accepts. The view arguments
        // follow the base constructor's order, so slot 6 (close image) goes first and slot 20
        // (total price) goes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (LayoutErrorBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both untagged layouts in slots 0 and 1 have their tags cleared after mapping.
        this.mboundView1.setTag(null);
        // Makes this binding the container of layoutError. This happens before invalidateAll
        // below, which already calls into the child.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) marks a full rebind, and bit 0 is left for local field 0. For example, a
            // later field change would make the flags 0x3.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the included layout also rebinds in full on the
        // next pass.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything; the layout declares no variables of its own.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is layoutError, is accepted, and only for the BR._all change
        // id. For example, onFieldChange(0, obj, BR._all) ORs in 1L << 0, while a field id of 1 or
        // any other change id returns false and leaves the flags unchanged.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.telmevan.BR._all) {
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
            // Clears this binding's own flags before the child runs, so work requested during the
            // child's pass is not wiped out.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
