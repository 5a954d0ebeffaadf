/*
 * Declares typed, final references to the views of the activity_cart_checkout layout, plus the
 * static entry points that create or attach them. A concrete subclass hands each reference in once
 * through the protected constructor, where it is stored; nothing here reads or changes view state.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this
 * layout's id, and the bind pair follows the same pattern around ViewDataBinding.bind.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;

/**
 * Abstract: it holds no binding logic, so executeBindings, dirty tracking and variable handling
 * belong to a concrete subclass.
 */
public abstract class ActivityCartCheckoutBinding extends ViewDataBinding {
  /**
   * Every field is public and final. It is assigned once in the constructor, readable by any
   * holder of the binding, and has no setter to swap in another view.
   */
  @NonNull
  public final TextView btnApplyCouponCodeCartCheckoutActivity;

  @NonNull
  public final CheckBox checkboxDeliveryCallCartCheckoutActivity;

  @NonNull
  public final CheckBox checkboxPayFormBalanceCartCheckoutActivity;

  @NonNull
  public final EditText edtextCouponCodeCartCheckoutActivity;

  @NonNull
  public final EditText edtextDeliveryNoteCartCheckoutActivity;

  @NonNull
  public final ImageView imgviewNextCartCheckoutActivity;

  @NonNull
  public final LinearLayout layoutContainerCartCheckoutActivity;

  @NonNull
  public final LinearLayout layoutDeliveryDays;

  @NonNull
  public final LinearLayout layoutDeliveryPrices;

  @NonNull
  public final RelativeLayout layoutDiscountValueCartCheckoutActivity;

  /**
   * This is a nested binding for an included layout, not a View. Reach its views through its own
   * fields and its top view through getRoot().
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RadioGroup radioGroupCartCheckoutActivity;

  @NonNull
  public final RadioGroup radioGroupDeliveryCartCheckoutActivity;

  /**
   * radiobtnDeliveryFast and radiobtnDeliveryNormal, like layoutDeliveryDays and
   * layoutDeliveryPrices, lack the CartCheckoutActivity suffix that the other fields carry, so a
   * search by that suffix misses them.
   */
  @NonNull
  public final RadioButton radiobtnDeliveryFast;

  @NonNull
  public final RadioButton radiobtnDeliveryNormal;

  @NonNull
  public final RadioButton radiobtnPayOnlineCartCheckoutActivity;

  @NonNull
  public final RadioButton radiobtnPaydeliveryCartCheckoutActivity;

  /**
   * Both date and time lists are RecyclerViews and show nothing until a caller gives them a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewDateCartCheckoutActivity;

  @NonNull
  public final RecyclerView recyclerViewTimeCartCheckoutActivity;

  @NonNull
  public final ScrollView scrllViewCartCheckoutActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCartCheckoutActivity;

  @NonNull
  public final TextView tvDeliveryFastValueCartCheckoutActivity;

  @NonNull
  public final TextView tvDeliveryNormalValueCartCheckoutActivity;

  @NonNull
  public final TextView tvDeliveryTextCartCheckoutActivity;

  @NonNull
  public final TextView tvDeliveryValueCartCheckoutActivity;

  @NonNull
  public final TextView tvDiscountValueCartCheckoutActivity;

  @NonNull
  public final TextView tvPaidFromBalanceValueCartCheckoutActivity;

  @NonNull
  public final TextView tvPriceValueCartCheckoutActivity;

  @NonNull
  public final TextView tvTaxValueCartCheckoutActivity;

  @NonNull
  public final TextView tvToPayValueCartCheckoutActivity;

  @NonNull
  public final TextView tvTotalValueCartCheckoutActivity;

  @NonNull
  public final TextView txtviewAddressCartCheckoutActivity;

  @NonNull
  public final TextView txtviewChangeAddressCartCheckoutActivity;

  /**
   * Stores each argument in the field of the same name. Many parameters share the type TextView,
   * so a caller that swaps two of them still compiles but binds the wrong view; arguments must
   * follow this signature's order exactly.
   */
  protected ActivityCartCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApplyCouponCodeCartCheckoutActivity,
      CheckBox checkboxDeliveryCallCartCheckoutActivity,
      CheckBox checkboxPayFormBalanceCartCheckoutActivity,
      EditText edtextCouponCodeCartCheckoutActivity,
      EditText edtextDeliveryNoteCartCheckoutActivity,
      ImageView imgviewNextCartCheckoutActivity, LinearLayout layoutContainerCartCheckoutActivity,
      LinearLayout layoutDeliveryDays, LinearLayout layoutDeliveryPrices,
      RelativeLayout layoutDiscountValueCartCheckoutActivity, LayoutErrorBinding layoutError,
      RadioGroup radioGroupCartCheckoutActivity, RadioGroup radioGroupDeliveryCartCheckoutActivity,
      RadioButton radiobtnDeliveryFast, RadioButton radiobtnDeliveryNormal,
      RadioButton radiobtnPayOnlineCartCheckoutActivity,
      RadioButton radiobtnPaydeliveryCartCheckoutActivity,
      RecyclerView recyclerViewDateCartCheckoutActivity,
      RecyclerView recyclerViewTimeCartCheckoutActivity, ScrollView scrllViewCartCheckoutActivity,
      SwipeRefreshLayout swipeRefreshLayoutCartCheckoutActivity,
      TextView tvDeliveryFastValueCartCheckoutActivity,
      TextView tvDeliveryNormalValueCartCheckoutActivity,
      TextView tvDeliveryTextCartCheckoutActivity, TextView tvDeliveryValueCartCheckoutActivity,
      TextView tvDiscountValueCartCheckoutActivity,
      TextView tvPaidFromBalanceValueCartCheckoutActivity, TextView tvPriceValueCartCheckoutActivity,
      TextView tvTaxValueCartCheckoutActivity, TextView tvToPayValueCartCheckoutActivity,
      TextView tvTotalValueCartCheckoutActivity, TextView txtviewAddressCartCheckoutActivity,
      TextView txtviewChangeAddressCartCheckoutActivity) {
    // _localFieldCount sizes the parent's table of observed fields. The final fields below are
    // still unset while the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCouponCodeCartCheckoutActivity = btnApplyCouponCodeCartCheckoutActivity;
    this.checkboxDeliveryCallCartCheckoutActivity = checkboxDeliveryCallCartCheckoutActivity;
    this.checkboxPayFormBalanceCartCheckoutActivity = checkboxPayFormBalanceCartCheckoutActivity;
    this.edtextCouponCodeCartCheckoutActivity = edtextCouponCodeCartCheckoutActivity;
    this.edtextDeliveryNoteCartCheckoutActivity = edtextDeliveryNoteCartCheckoutActivity;
    this.imgviewNextCartCheckoutActivity = imgviewNextCartCheckoutActivity;
    this.layoutContainerCartCheckoutActivity = layoutContainerCartCheckoutActivity;
    this.layoutDeliveryDays = layoutDeliveryDays;
    this.layoutDeliveryPrices = layoutDeliveryPrices;
    this.layoutDiscountValueCartCheckoutActivity = layoutDiscountValueCartCheckoutActivity;
    // Stored as given; this class does not register the included binding for change notification.
    this.layoutError = layoutError;
    this.radioGroupCartCheckoutActivity = radioGroupCartCheckoutActivity;
    this.radioGroupDeliveryCartCheckoutActivity = radioGroupDeliveryCartCheckoutActivity;
    this.radiobtnDeliveryFast = radiobtnDeliveryFast;
    this.radiobtnDeliveryNormal = radiobtnDeliveryNormal;
    this.radiobtnPayOnlineCartCheckoutActivity = radiobtnPayOnlineCartCheckoutActivity;
    this.radiobtnPaydeliveryCartCheckoutActivity = radiobtnPaydeliveryCartCheckoutActivity;
    this.recyclerViewDateCartCheckoutActivity = recyclerViewDateCartCheckoutActivity;
    this.recyclerViewTimeCartCheckoutActivity = recyclerViewTimeCartCheckoutActivity;
    this.scrllViewCartCheckoutActivity = scrllViewCartCheckoutActivity;
    this.swipeRefreshLayoutCartCheckoutActivity = swipeRefreshLayoutCartCheckoutActivity;
    this.tvDeliveryFastValueCartCheckoutActivity = tvDeliveryFastValueCartCheckoutActivity;
    this.tvDeliveryNormalValueCartCheckoutActivity = tvDeliveryNormalValueCartCheckoutActivity;
    this.tvDeliveryTextCartCheckoutActivity = tvDeliveryTextCartCheckoutActivity;
    this.tvDeliveryValueCartCheckoutActivity = tvDeliveryValueCartCheckoutActivity;
    this.tvDiscountValueCartCheckoutActivity = tvDiscountValueCartCheckoutActivity;
    this.tvPaidFromBalanceValueCartCheckoutActivity = tvPaidFromBalanceValueCartCheckoutActivity;
    this.tvPriceValueCartCheckoutActivity = tvPriceValueCartCheckoutActivity;
    this.tvTaxValueCartCheckoutActivity = tvTaxValueCartCheckoutActivity;
    this.tvToPayValueCartCheckoutActivity = tvToPayValueCartCheckoutActivity;
    this.tvTotalValueCartCheckoutActivity = tvTotalValueCartCheckoutActivity;
    this.txtviewAddressCartCheckoutActivity = txtviewAddressCartCheckoutActivity;
    this.txtviewChangeAddressCartCheckoutActivity = txtviewChangeAddressCartCheckoutActivity;
  }

  @NonNull
  public static ActivityCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent supplies layout params for the root, and attachToParent
    // true also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take the component as a plain Object; the non-deprecated overloads
   * reach them by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cart_checkout and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCartCheckoutBinding>inflateInternal(inflater, R.layout.activity_cart_checkout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the first overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not attached. Its layout_width and
    // layout_height attributes are not turned into LayoutParams until it is added to a parent.
    return ViewDataBinding.<ActivityCartCheckoutBinding>inflateInternal(inflater, R.layout.activity_cart_checkout, null, false, component);
  }

  @NonNull
  public static ActivityCartCheckoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one set through setContentView;
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityCartCheckoutBinding)bind(component, view, R.layout.activity_cart_checkout);
  }
}
