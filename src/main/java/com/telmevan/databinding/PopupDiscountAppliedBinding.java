/*
 * Declares the discount-applied popup binding: public, non-null references to a confirm text view,
 * a LottieAnimationView, a LinearLayout, a RecyclerView and four text views. Static factories
 * create it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.popup_discount_applied, and the library supplies the concrete subclass that fills these
 * fields. bind wraps a view already inflated from that layout, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telmevan.R;

public abstract class PopupDiscountAppliedBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LottieAnimationView ivAnimationPopupDiscountApplied;

    @NonNull
    public final LinearLayout layoutDiscountApplied;

    @NonNull
    public final RecyclerView rcGiftItems;

    @NonNull
    public final TextView tvDiscountPercentagePopupDiscountApplied;

    @NonNull
    public final TextView tvTitlePopupDiscountApplied;

    @NonNull
    public final TextView tvtheNewPricePopupDiscountApplied;

    @NonNull
    public final TextView tvtheOldPricePopupDiscountApplied;

    /**
     * A subclass must pass views in this exact order, cast to these types. Passing the wrong
     * RecyclerView or TextView here would point the public field at another view.
     */
    protected PopupDiscountAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnConfirm,
            LottieAnimationView ivAnimationPopupDiscountApplied,
            LinearLayout layoutDiscountApplied,
            RecyclerView rcGiftItems,
            TextView tvDiscountPercentagePopupDiscountApplied,
            TextView tvTitlePopupDiscountApplied,
            TextView tvtheNewPricePopupDiscountApplied,
            TextView tvtheOldPricePopupDiscountApplied) {
        // The views are stored after the base constructor has recorded the component, root and
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivAnimationPopupDiscountApplied = ivAnimationPopupDiscountApplied;
        this.layoutDiscountApplied = layoutDiscountApplied;
        this.rcGiftItems = rcGiftItems;
        this.tvDiscountPercentagePopupDiscountApplied = tvDiscountPercentagePopupDiscountApplied;
        this.tvTitlePopupDiscountApplied = tvTitlePopupDiscountApplied;
        this.tvtheNewPricePopupDiscountApplied = tvtheNewPricePopupDiscountApplied;
        this.tvtheOldPricePopupDiscountApplied = tvtheOldPricePopupDiscountApplied;
    }

    @NonNull
    public static PopupDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true and a non-null root, the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only path that inflates with a parent. root can supply layout params even when
        // attachToRoot is false.
        return ViewDataBinding.<PopupDiscountAppliedBinding>inflateInternal(inflater, R.layout.popup_discount_applied, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the root view to a
        // hierarchy and set any layout params.
        return ViewDataBinding.<PopupDiscountAppliedBinding>inflateInternal(inflater, R.layout.popup_discount_applied, null, false, component);
    }
    public static PopupDiscountAppliedBinding bind(@NonNull View view) {
        // Wraps an already inflated popup_discount_applied view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDiscountAppliedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding of this type for the layout id.
        return (PopupDiscountAppliedBinding)bind(component, view, R.layout.popup_discount_applied);
    }
}
