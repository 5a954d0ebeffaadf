/*
 * Binds the layout-ar variant of the checkout layout, whose root is a SwipeRefreshLayout and which
 * includes layout_error inside a RelativeLayout. The static tables tell mapBindings what each of
 * the 34 slots holds: slot 0 is the root, slot 1 the RelativeLayout that holds the include, slot 2
 * the included layout's binding, and slots 3 to 33 the named views. The constructor passes those
 * slots to ActivityCartCheckoutBinding, then registers the included binding as a child.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to that child.
 * Dirty bit 0 is the single local field and bit 1 a full rebind.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of layout-ar/activity_cart_checkout.xml.
 */
public class ActivityCartCheckoutBindingArImpl extends ActivityCartCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 34 is the slot count. setIncludes(1, ...) states that the view in slot 1
        // contains an include named layout_error, whose binding goes in slot 2 and is inflated
        // from R.layout.layout_error.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.telmevan.R.layout.layout_error});
        // Ids take slots 3 to 33, because 0 to 2 are already used by the root, the include holder
        // and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.scrllViewCartCheckoutActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.layoutContainerCartCheckoutActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.txtviewChangeAddressCartCheckoutActivity, 5);
        sViewsWithIds.put(com.telmevan.R.id.txtviewAddressCartCheckoutActivity, 6);
        sViewsWithIds.put(com.telmevan.R.id.radioGroupDeliveryCartCheckoutActivity, 7);
        sViewsWithIds.put(com.telmevan.R.id.radiobtnDeliveryFast, 8);
        sViewsWithIds.put(com.telmevan.R.id.radiobtnDeliveryNormal, 9);
        sViewsWithIds.put(com.telmevan.R.id.layoutDeliveryPrices, 10);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryFastValueCartCheckoutActivity, 11);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryNormalValueCartCheckoutActivity, 12);
        sViewsWithIds.put(com.telmevan.R.id.layoutDeliveryDays, 13);
        sViewsWithIds.put(com.telmevan.R.id.recyclerViewDateCartCheckoutActivity, 14);
        sViewsWithIds.put(com.telmevan.R.id.recyclerViewTimeCartCheckoutActivity, 15);
        sViewsWithIds.put(com.telmevan.R.id.edtextCouponCodeCartCheckoutActivity, 16);
        sViewsWithIds.put(com.telmevan.R.id.btnApplyCouponCodeCartCheckoutActivity, 17);
        sViewsWithIds.put(com.telmevan.R.id.edtextDeliveryNoteCartCheckoutActivity, 18);
        sViewsWithIds.put(com.telmevan.R.id.checkboxDeliveryCallCartCheckoutActivity, 19);
        sViewsWithIds.put(com.telmevan.R.id.radioGroupCartCheckoutActivity, 20);
        sViewsWithIds.put(com.telmevan.R.id.radiobtnPaydeliveryCartCheckoutActivity, 21);
        sViewsWithIds.put(com.telmevan.R.id.radiobtnPayOnlineCartCheckoutActivity, 22);
        sViewsWithIds.put(com.telmevan.R.id.checkboxPayFormBalanceCartCheckoutActivity, 23);
        sViewsWithIds.put(com.telmevan.R.id.tvPriceValueCartCheckoutActivity, 24);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryTextCartCheckoutActivity, 25);
        sViewsWithIds.put(com.telmevan.R.id.tvDeliveryValueCartCheckoutActivity, 26);
        sViewsWithIds.put(com.telmevan.R.id.layoutDiscountValueCartCheckoutActivity, 27);
        sViewsWithIds.put(com.telmevan.R.id.tvDiscountValueCartCheckoutActivity, 28);
        sViewsWithIds.put(com.telmevan.R.id.tvTaxValueCartCheckoutActivity, 29);
        sViewsWithIds.put(com.telmevan.R.id.tvTotalValueCartCheckoutActivity, 30);
        sViewsWithIds.put(com.telmevan.R.id.tvPaidFromBalanceValueCartCheckoutActivity, 31);
        sViewsWithIds.put(com.telmevan.R.id.tvToPayValueCartCheckoutActivity, 32);
        sViewsWithIds.put(com.telmevan.R.id.imgviewNextCartCheckoutActivity, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCartCheckoutBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the LayoutErrorBinding for slot 2 itself, so bindings[2] is already
        // a binding object when the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCartCheckoutBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0. The arguments follow the base parameter
        // order, not slot order: for example, the first is bindings[17], the coupon apply view,
        // typed as a TextView, and bindings[0], the root, is passed as the swipe refresh layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (LayoutErrorBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag on the include holder once mapping has consumed it.
        this.mboundView1.setTag(null);
        // The root's tag is cleared here; setRootTag below then tags it with this binding.
        this.swipeRefreshLayoutCartCheckoutActivity.setTag(null);
        // Makes this binding the container of layoutError, so the child's rebind requests are
        // routed here and its pass runs inside executeBindings.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        // Runs last, after the child is registered, so invalidating also reaches layoutError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is bit 1, one past the single local field bit, so a full rebind is recorded
            // apart from a field change in bit 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so that executeBindingsOn has work to run there.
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
        // Checks the child as well, so a pending change in layout_error reports true even when
        // this binding's flags are 0.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps no value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings share one lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with BR._all is accepted. For example, localFieldId 0 runs
        // mDirtyFlags |= 1L << 0 and turns 0x0 into 0x1, while localFieldId 1 fails the < 1 test
        // and returns false without touching the flags.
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
            // Flags are cleared under the lock before the child runs, so a bit set during the pass
            // stays set and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; this binding has no expressions
        // of its own.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
