/*
 * Exposes the views of the activity_cart_add_order layout as final typed fields: address, delivery
 * date and notes, two payment radio buttons, a voucher row, and a column of price, delivery,
 * discount, tax, balance, total and to-pay values. The static factories hand
 * R.layout.activity_cart_add_order to ViewDataBinding, which builds a concrete subclass. That
 * subclass finds each view and passes it into the protected constructor, and afterwards the
 * references never change for the binding's lifetime. The class declares no bound variables, so
 * its whole role is to hold view references.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

/**
 * Abstract, so it is never constructed directly; inflate or bind picks the subclass that matches
 * the resource variant in use.
 */
public abstract class ActivityCartAddOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewFinishCartAddOrderActivity;

    @NonNull
    public final LinearLayout layoutDeliveryDays;

    @NonNull
    public final LinearLayout layoutVoucherCodeCartAddOrderActivity;

    /**
     * Two payment RadioButtons are exposed as separate fields, so reading the user's choice means
     * checking each one's state.
     */
    @NonNull
    public final RadioButton radiobtnPayMethodCartAddOrderActivity;

    @NonNull
    public final RadioButton radiobtnPayfromCreditCartAddOrderActivity;

    @NonNull
    public final TextView tvDeliveryTextCartAddOrderActivity;

    @NonNull
    public final TextView tvDeliveryValueCartAddOrderActivity;

    @NonNull
    public final TextView tvDiscountValueCartAddOrderActivity;

    @NonNull
    public final TextView tvPaidFromBalanceValueCartAddOrderActivity;

    @NonNull
    public final TextView tvPriceValueCartAddOrderActivity;

    @NonNull
    public final TextView tvTaxValueCartAddOrderActivity;

    @NonNull
    public final TextView tvToPayValueCartAddOrderActivity;

    @NonNull
    public final TextView tvTotalValueCartAddOrderActivity;

    @NonNull
    public final TextView txtviewAddressCartAddOrderActivity;

    @NonNull
    public final TextView txtviewCallBefordeliveryCartAddOrderActivity;

    @NonNull
    public final TextView txtviewCouponCodeCartAddOrderActivity;

    @NonNull
    public final TextView txtviewDeliveryDateCartAddOrderActivity;

    @NonNull
    public final TextView txtviewDeliveryNotesCartAddOrderActivity;

    /**
     * Parameters are sorted by field name in character order, so ToPay comes before Total and
     * PayMethod before Payfrom. A subclass must pass its views in exactly this sequence. Many
     * neighbouring parameters share the TextView type, so a swap would still compile but would
     * wire a label to the wrong field.
     */
    protected ActivityCartAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewFinishCartAddOrderActivity,
            LinearLayout layoutDeliveryDays,
            LinearLayout layoutVoucherCodeCartAddOrderActivity,
            RadioButton radiobtnPayMethodCartAddOrderActivity,
            RadioButton radiobtnPayfromCreditCartAddOrderActivity,
            TextView tvDeliveryTextCartAddOrderActivity,
            TextView tvDeliveryValueCartAddOrderActivity,
            TextView tvDiscountValueCartAddOrderActivity,
            TextView tvPaidFromBalanceValueCartAddOrderActivity,
            TextView tvPriceValueCartAddOrderActivity,
            TextView tvTaxValueCartAddOrderActivity,
            TextView tvToPayValueCartAddOrderActivity,
            TextView tvTotalValueCartAddOrderActivity,
            TextView txtviewAddressCartAddOrderActivity,
            TextView txtviewCallBefordeliveryCartAddOrderActivity,
            TextView txtviewCouponCodeCartAddOrderActivity,
            TextView txtviewDeliveryDateCartAddOrderActivity,
            TextView txtviewDeliveryNotesCartAddOrderActivity) {
        // _localFieldCount tells the base class how many observable slots to reserve; the number
        // comes from the subclass, not from this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewFinishCartAddOrderActivity = imgviewFinishCartAddOrderActivity;
        this.layoutDeliveryDays = layoutDeliveryDays;
        this.layoutVoucherCodeCartAddOrderActivity = layoutVoucherCodeCartAddOrderActivity;
        this.radiobtnPayMethodCartAddOrderActivity = radiobtnPayMethodCartAddOrderActivity;
        this.radiobtnPayfromCreditCartAddOrderActivity = radiobtnPayfromCreditCartAddOrderActivity;
        this.tvDeliveryTextCartAddOrderActivity = tvDeliveryTextCartAddOrderActivity;
        this.tvDeliveryValueCartAddOrderActivity = tvDeliveryValueCartAddOrderActivity;
        this.tvDiscountValueCartAddOrderActivity = tvDiscountValueCartAddOrderActivity;
        this.tvPaidFromBalanceValueCartAddOrderActivity = tvPaidFromBalanceValueCartAddOrderActivity;
        this.tvPriceValueCartAddOrderActivity = tvPriceValueCartAddOrderActivity;
        this.tvTaxValueCartAddOrderActivity = tvTaxValueCartAddOrderActivity;
        this.tvToPayValueCartAddOrderActivity = tvToPayValueCartAddOrderActivity;
        this.tvTotalValueCartAddOrderActivity = tvTotalValueCartAddOrderActivity;
        this.txtviewAddressCartAddOrderActivity = txtviewAddressCartAddOrderActivity;
        this.txtviewCallBefordeliveryCartAddOrderActivity = txtviewCallBefordeliveryCartAddOrderActivity;
        this.txtviewCouponCodeCartAddOrderActivity = txtviewCouponCodeCartAddOrderActivity;
        this.txtviewDeliveryDateCartAddOrderActivity = txtviewDeliveryDateCartAddOrderActivity;
        this.txtviewDeliveryNotesCartAddOrderActivity = txtviewDeliveryNotesCartAddOrderActivity;
    }

    @NonNull
    public static ActivityCartAddOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that callers need not touch the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCartAddOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here or in the two-argument variant below, both keyed by
        // R.layout.activity_cart_add_order. Changing that id would silently bind a different
        // layout.
        return ViewDataBinding.<ActivityCartAddOrderBinding>inflateInternal(inflater, R.layout.activity_cart_add_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCartAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root must be added to a
        // container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCartAddOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument variant with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCartAddOrderBinding>inflateInternal(inflater, R.layout.activity_cart_add_order, null, false, component);
    }
    public static ActivityCartAddOrderBinding bind(@NonNull View view) {
        // Wraps an already inflated view, so the views are not inflated twice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCartAddOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding that is registered for this layout
        // id.
        return (ActivityCartAddOrderBinding)bind(component, view, R.layout.activity_cart_add_order);
    }
}
