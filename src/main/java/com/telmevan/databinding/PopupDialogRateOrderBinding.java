/*
 * Declares the rate-order dialog binding: public, non-null fields for its four check boxes, notes
 * field, close icon, rating bar and two text views, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.popup_dialog_rate_order, and the library
 * picks the concrete subclass for the active layout variant. bind wraps a view that has already
 * been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use the shorter forms.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class PopupDialogRateOrderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxItemsPopupDialogRateOrder;

    @NonNull
    public final CheckBox checkboxQualityPopupDialogRateOrder;

    @NonNull
    public final CheckBox checkboxSomethingElsePopupDialogRateOrder;

    @NonNull
    public final CheckBox checkboxWeightsPopupDialogRateOrder;

    @NonNull
    public final EditText edttextNotesPopupDialogRateOrder;

    @NonNull
    public final ImageView imgviewClosePopupDialogRateOrder;

    @NonNull
    public final RatingBar ratingbarPopupDialogRateOrder;

    @NonNull
    public final TextView txtviewSendPopupDialogRateOrder;

    @NonNull
    public final TextView txtviewTitlePopupDialogRateOrder;

    /**
     * Subclasses must pass each view cast from its matching mapBindings slot in this exact
     * parameter order. _localFieldCount tells the base class how many observable fields it tracks,
     * and both layout variants pass 0.
     */
    protected PopupDialogRateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkboxItemsPopupDialogRateOrder,
            CheckBox checkboxQualityPopupDialogRateOrder,
            CheckBox checkboxSomethingElsePopupDialogRateOrder,
            CheckBox checkboxWeightsPopupDialogRateOrder,
            EditText edttextNotesPopupDialogRateOrder,
            ImageView imgviewClosePopupDialogRateOrder,
            RatingBar ratingbarPopupDialogRateOrder,
            TextView txtviewSendPopupDialogRateOrder,
            TextView txtviewTitlePopupDialogRateOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxItemsPopupDialogRateOrder = checkboxItemsPopupDialogRateOrder;
        this.checkboxQualityPopupDialogRateOrder = checkboxQualityPopupDialogRateOrder;
        this.checkboxSomethingElsePopupDialogRateOrder = checkboxSomethingElsePopupDialogRateOrder;
        this.checkboxWeightsPopupDialogRateOrder = checkboxWeightsPopupDialogRateOrder;
        this.edttextNotesPopupDialogRateOrder = edttextNotesPopupDialogRateOrder;
        this.imgviewClosePopupDialogRateOrder = imgviewClosePopupDialogRateOrder;
        this.ratingbarPopupDialogRateOrder = ratingbarPopupDialogRateOrder;
        this.txtviewSendPopupDialogRateOrder = txtviewSendPopupDialogRateOrder;
        this.txtviewTitlePopupDialogRateOrder = txtviewTitlePopupDialogRateOrder;
    }

    @NonNull
    public static PopupDialogRateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If root is non-null and attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogRateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only full inflation path. A non-null root still supplies layout params when
        // attachToRoot is false, as with LayoutInflater.
        return ViewDataBinding.<PopupDialogRateOrderBinding>inflateInternal(inflater, R.layout.popup_dialog_rate_order, root, attachToRoot, component);
    }
    @NonNull
    public static PopupDialogRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that have no parent view group; it uses the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDialogRateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy and gets no parent-derived layout params.
        return ViewDataBinding.<PopupDialogRateOrderBinding>inflateInternal(inflater, R.layout.popup_dialog_rate_order, null, false, component);
    }
    public static PopupDialogRateOrderBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from popup_dialog_rate_order, for example
        // by a dialog's own setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDialogRateOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a subclass of this type for the given layout
        // id.
        return (PopupDialogRateOrderBinding)bind(component, view, R.layout.popup_dialog_rate_order);
    }
}
