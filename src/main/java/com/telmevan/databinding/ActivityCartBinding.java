/*
 * Holds final references to the views of the activity_cart layout: a SwipeRefreshLayout, a
 * NestedScrollView, the cart RecyclerView, a text field inside a material TextInputLayout, price,
 * tax, delivery and total labels, and an image view. The included error layout arrives as its own
 * LayoutErrorBinding rather than as a plain view, so its children are reached through that object.
 * Instances come only from the static factories. These pass R.layout.activity_cart to
 * ViewDataBinding and receive a concrete subclass that fills the fields through the protected
 * constructor.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.telmevan.R;

public abstract class ActivityCartBinding extends ViewDataBinding {
    @NonNull
    public final EditText edttextUserPreferenceCartActivity;

    @NonNull
    public final ImageView imgviewNextCartActivity;

    /**
     * The wrapper around edttextUserPreferenceCartActivity; error or hint state set here shows
     * around that field.
     */
    @NonNull
    public final TextInputLayout inputLayoutUserPreferenceCartActivity;

    @NonNull
    public final LinearLayout layoutContainerCartActivity;

    /**
     * A whole binding, not a View: read its fields for the error views, and getRoot() for its top
     * view.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    /**
     * Despite the lv prefix this is a RecyclerView, so it shows nothing until a LayoutManager and
     * an adapter are set.
     */
    @NonNull
    public final RecyclerView lvCartActivity;

    @NonNull
    public final NestedScrollView scrlviewCartActivity;

    /**
     * A separate field from scrlviewCartActivity, so the refresh gesture and scrolling are handled
     * on different objects.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefreshLayoutCartActivity;

    @NonNull
    public final TextView tvDeliveryCartActivity;

    @NonNull
    public final TextView tvPriceCartActivity;

    @NonNull
    public final TextView tvTaxPriceCartActivity;

    @NonNull
    public final TextView tvTotalCartActivity;

    /**
     * Parameters are sorted by field name, with layoutError among the views. A subclass must match
     * this order, because same-typed TextViews would swap without a compile error.
     */
    protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edttextUserPreferenceCartActivity,
            ImageView imgviewNextCartActivity,
            TextInputLayout inputLayoutUserPreferenceCartActivity,
            LinearLayout layoutContainerCartActivity,
            LayoutErrorBinding layoutError,
            RecyclerView lvCartActivity,
            NestedScrollView scrlviewCartActivity,
            SwipeRefreshLayout swiperefreshLayoutCartActivity,
            TextView tvDeliveryCartActivity,
            TextView tvPriceCartActivity,
            TextView tvTaxPriceCartActivity,
            TextView tvTotalCartActivity) {
        // The base class receives the component, root and local field count, and the views are
        // stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.edttextUserPreferenceCartActivity = edttextUserPreferenceCartActivity;
        this.imgviewNextCartActivity = imgviewNextCartActivity;
        this.inputLayoutUserPreferenceCartActivity = inputLayoutUserPreferenceCartActivity;
        this.layoutContainerCartActivity = layoutContainerCartActivity;
        this.layoutError = layoutError;
        this.lvCartActivity = lvCartActivity;
        this.scrlviewCartActivity = scrlviewCartActivity;
        this.swiperefreshLayoutCartActivity = swiperefreshLayoutCartActivity;
        this.tvDeliveryCartActivity = tvDeliveryCartActivity;
        this.tvPriceCartActivity = tvPriceCartActivity;
        this.tvTaxPriceCartActivity = tvTaxPriceCartActivity;
        this.tvTotalCartActivity = tvTotalCartActivity;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that do not have one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads inflate R.layout.activity_cart through inflateInternal. The
        // included layout's binding is created during this same step.
        return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means that no container layout parameters are applied.
        return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
    }
    public static ActivityCartBinding bind(@NonNull View view) {
        // Reuses a view inflated elsewhere instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // R.layout.activity_cart.
        return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
    }
}
