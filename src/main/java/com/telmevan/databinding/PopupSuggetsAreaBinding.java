/*
 * Declares the three id-bearing views of the suggest-area popup as public final fields and offers
 * static factories that inflate or attach the popup_suggets_area layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in the library's bind. Both
 * return the concrete subclass the library maps to the variant of that layout in use, such as the
 * layout-ar or default one. The fields are set once by the subclass constructor and never change.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class PopupSuggetsAreaBinding extends ViewDataBinding {
    @NonNull
    public final EditText edttextCodePopupSuggestArea;

    @NonNull
    public final LinearLayout layoutConfirmPopupSuggestArea;

    @NonNull
    public final TextView tvCancelPopupSuggestArea;

    /**
     * Subclasses pass views already cast from their slot array; _localFieldCount tells the base
     * class how many observables to track.
     */
    protected PopupSuggetsAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edttextCodePopupSuggestArea,
            LinearLayout layoutConfirmPopupSuggestArea,
            TextView tvCancelPopupSuggestArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edttextCodePopupSuggestArea = edttextCodePopupSuggestArea;
        this.layoutConfirmPopupSuggestArea = layoutConfirmPopupSuggestArea;
        this.tvCancelPopupSuggestArea = tvCancelPopupSuggestArea;
    }

    @NonNull
    public static PopupSuggetsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSuggetsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSuggetsAreaBinding>inflateInternal(inflater, R.layout.popup_suggets_area, root, attachToRoot, component);
    }
    @NonNull
    public static PopupSuggetsAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSuggetsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the layout is inflated detached, so the caller must
        // add getRoot() to a hierarchy itself.
        return ViewDataBinding.<PopupSuggetsAreaBinding>inflateInternal(inflater, R.layout.popup_suggets_area, null, false, component);
    }
    public static PopupSuggetsAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupSuggetsAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from popup_suggets_area.
        return (PopupSuggetsAreaBinding)bind(component, view, R.layout.popup_suggets_area);
    }
}
