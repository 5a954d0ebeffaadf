/*
 * Declares typed handles for every id-tagged view in the product details popup, plus a nested
 * binding for an included error layout, and the static factories that create them. inflate builds
 * a new tree from R.layout.popup_product_details, and bind wraps a tree already inflated. Both go
 * through the library, which builds a concrete subclass that passes the found views to the
 * protected constructor. All twenty-two fields are final and marked @NonNull, so each is set
 * exactly once there.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class PopupProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgviewClosePopupProductDetails;

  @NonNull
  public final ImageView imgviewImagePopupProductDetails;

  @NonNull
  public final ImageView imgviewMinusPopupProductDetails;

  @NonNull
  public final ImageView imgviewPlusPopupProductDetails;

  @NonNull
  public final LinearLayout layoutContainerPopupProductDetails;

  /**
   * Holds a LayoutErrorBinding object rather than a view, so the included layout's views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RelativeLayout layoutImagePopupProductDetails;

  @NonNull
  public final LinearLayout layoutNotAvailable;

  @NonNull
  public final LinearLayout layoutPriceItemRecycleProduct;

  @NonNull
  public final LinearLayout layoutQuantityAndPrice;

  @NonNull
  public final RelativeLayout layoutQuantityPopupProductDetails;

  @NonNull
  public final ProgressBar prPopupProductDetails;

  @NonNull
  public final RadioGroup radioGroupUnitsPopupProductDetails;

  @NonNull
  public final TextView tvLabelQuantityPopupProductDetails;

  @NonNull
  public final TextView txtviewDetailsPopupProductDetails;

  @NonNull
  public final TextView txtviewDiscountPricePopupProductDetails;

  @NonNull
  public final TextView txtviewNamePopupProductDetails;

  @NonNull
  public final TextView txtviewNotAvailablePopupProductDetails;

  @NonNull
  public final TextView txtviewPricePopupProductDetails;

  @NonNull
  public final TextView txtviewQuantityAnimationPopupProductDetails;

  @NonNull
  public final TextView txtviewQuantityPopupProductDetails;

  @NonNull
  public final TextView txtviewTotalpricePopupProductDetails;

  /**
   * Parameters arrive in the alphabetical order of the field names, and each is stored unchanged
   * in the field of the same name. A subclass passing them in another order would put views in the
   * wrong fields with no error whenever the types match, as with the four ImageView parameters.
   */
  protected PopupProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgviewClosePopupProductDetails, ImageView imgviewImagePopupProductDetails,
      ImageView imgviewMinusPopupProductDetails, ImageView imgviewPlusPopupProductDetails,
      LinearLayout layoutContainerPopupProductDetails, LayoutErrorBinding layoutError,
      RelativeLayout layoutImagePopupProductDetails, LinearLayout layoutNotAvailable,
      LinearLayout layoutPriceItemRecycleProduct, LinearLayout layoutQuantityAndPrice,
      RelativeLayout layoutQuantityPopupProductDetails, ProgressBar prPopupProductDetails,
      RadioGroup radioGroupUnitsPopupProductDetails, TextView tvLabelQuantityPopupProductDetails,
      TextView txtviewDetailsPopupProductDetails, TextView txtviewDiscountPricePopupProductDetails,
      TextView txtviewNamePopupProductDetails, TextView txtviewNotAvailablePopupProductDetails,
      TextView txtviewPricePopupProductDetails, TextView txtviewQuantityAnimationPopupProductDetails,
      TextView txtviewQuantityPopupProductDetails, TextView txtviewTotalpricePopupProductDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgviewClosePopupProductDetails = imgviewClosePopupProductDetails;
    this.imgviewImagePopupProductDetails = imgviewImagePopupProductDetails;
    this.imgviewMinusPopupProductDetails = imgviewMinusPopupProductDetails;
    this.imgviewPlusPopupProductDetails = imgviewPlusPopupProductDetails;
    this.layoutContainerPopupProductDetails = layoutContainerPopupProductDetails;
    this.layoutError = layoutError;
    this.layoutImagePopupProductDetails = layoutImagePopupProductDetails;
    this.layoutNotAvailable = layoutNotAvailable;
    this.layoutPriceItemRecycleProduct = layoutPriceItemRecycleProduct;
    this.layoutQuantityAndPrice = layoutQuantityAndPrice;
    this.layoutQuantityPopupProductDetails = layoutQuantityPopupProductDetails;
    this.prPopupProductDetails = prPopupProductDetails;
    this.radioGroupUnitsPopupProductDetails = radioGroupUnitsPopupProductDetails;
    this.tvLabelQuantityPopupProductDetails = tvLabelQuantityPopupProductDetails;
    this.txtviewDetailsPopupProductDetails = txtviewDetailsPopupProductDetails;
    this.txtviewDiscountPricePopupProductDetails = txtviewDiscountPricePopupProductDetails;
    this.txtviewNamePopupProductDetails = txtviewNamePopupProductDetails;
    this.txtviewNotAvailablePopupProductDetails = txtviewNotAvailablePopupProductDetails;
    this.txtviewPricePopupProductDetails = txtviewPricePopupProductDetails;
    this.txtviewQuantityAnimationPopupProductDetails = txtviewQuantityAnimationPopupProductDetails;
    this.txtviewQuantityPopupProductDetails = txtviewQuantityPopupProductDetails;
    this.txtviewTotalpricePopupProductDetails = txtviewTotalpricePopupProductDetails;
  }

  @NonNull
  public static PopupProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object and this overload is deprecated; the non-deprecated
   * forms supply DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static PopupProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; the return value is the binding either way, not
    // the view.
    return ViewDataBinding.<PopupProductDetailsBinding>inflateInternal(inflater, R.layout.popup_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static PopupProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes no parent and false, so the tree comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the popup's root element are not resolved against any
    // container.
    return ViewDataBinding.<PopupProductDetailsBinding>inflateInternal(inflater, R.layout.popup_product_details, null, false, component);
  }

  public static PopupProductDetailsBinding bind(@NonNull View view) {
    // Expects a view tree already inflated from popup_product_details; the library's bind does the
    // matching.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this type.
    return (PopupProductDetailsBinding)bind(component, view, R.layout.popup_product_details);
  }
}
