/*
 * Declares the view references of the payment-card chooser popup and the static inflate and bind
 * entry points for R.layout.popup_dialog_choose_payment_card. inflate goes through
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing root view. Each
 * path ends in a concrete subclass whose constructor casts the views and passes them to the
 * protected constructor here. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;

public abstract class PopupDialogChoosePaymentCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewClosePopupDialogChoosePaymentCard;

    @NonNull
    public final RecyclerView recyclerviewCardsPopupDialogChoosePaymentCard;

    @NonNull
    public final TextView txtviewConfirmPopupDialogChoosePaymentCard;

    /**
     * Reached only through subclass constructors. It stores the close image, card list and confirm
     * text in final fields and passes _localFieldCount on to ViewDataBinding.
     */
    protected PopupDialogChoosePaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewClosePopupDialogChoosePaymentCard,
            RecyclerView recyclerviewCardsPopupDialogChoosePaymentCard,
            TextView txtviewConfirmPopupDialogChoosePaymentCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewClosePopupDialogChoosePaymentCard = imgviewClosePopupDialogChoosePaymentCard;
        this.recyclerviewCardsPopupDialogChoosePaymentCard = recyclerviewCardsPopupDialogChoosePaymentCard;
        this.txtviewConfirmPopupDialogChoosePaymentCard = txtviewConfirmPopupDialogChoosePaymentCard;
    }

    @NonNull
    public static PopupDialogChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the popup is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupDialogChoosePaymentCardBinding>inflateInternal(inflater, R.layout.popup_dialog_choose_payment_card, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDialogChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<PopupDialogChoosePaymentCardBinding>inflateInternal(inflater, R.layout.popup_dialog_choose_payment_card, null, false, component);
    }
    public static PopupDialogChoosePaymentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogChoosePaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under this layout id; view is expected to be that
        // layout's root.
        return (PopupDialogChoosePaymentCardBinding)bind(component, view, R.layout.popup_dialog_choose_payment_card);
    }
}
