/*
 * Declares typed references to the views of the fragment_more layout, along with the static entry
 * points that inflate that layout or bind to an existing view tree. A subclass assigns every field
 * exactly once through the protected constructor, and the fields cannot change after that. The
 * inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Both inflate paths end in inflateInternal with
 * R.layout.fragment_more, where the data binding mapper supplies the concrete subclass for the
 * inflated layout.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutReferalMoreFragment;

    @NonNull
    public final LinearLayout layoutUserAndReferalMoreFragment;

    @NonNull
    public final RecyclerView recyclerViewLanguageMoreFragment;

    /**
     * Both subclasses shown fill this with the layout's root view, taken from slot 0.
     */
    @NonNull
    public final NestedScrollView scrllviewMoreFragment;

    @NonNull
    public final TextView tvAboutMoreFragment;

    @NonNull
    public final TextView tvChangeReferalCodeMoreFragment;

    @NonNull
    public final TextView tvCustomerServiceMoreFragment;

    @NonNull
    public final TextView tvLanguageMoreFragment;

    @NonNull
    public final TextView tvLoginMoreFragment;

    @NonNull
    public final TextView tvLogoutMoreFragment;

    @NonNull
    public final TextView tvPeviousOrdersMoreFragment;

    @NonNull
    public final TextView tvShareMoreFragment;

    @NonNull
    public final TextView tvUserNameMoreFragment;

    @NonNull
    public final TextView tvUserReferalCodeMoreFragment;

    @NonNull
    public final TextView tvWalletMoreFragment;

    @NonNull
    public final View viewLineAfterShareMoreFragment;

    @NonNull
    public final View viewLinePreviousafterPreviousOrdersMoreFragment;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks, and both
     * subclasses shown pass 0. The views must arrive in exactly this order, because many share the
     * type TextView and a swapped argument would quietly put the wrong view into a field.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutReferalMoreFragment,
            LinearLayout layoutUserAndReferalMoreFragment,
            RecyclerView recyclerViewLanguageMoreFragment,
            NestedScrollView scrllviewMoreFragment,
            TextView tvAboutMoreFragment,
            TextView tvChangeReferalCodeMoreFragment,
            TextView tvCustomerServiceMoreFragment,
            TextView tvLanguageMoreFragment,
            TextView tvLoginMoreFragment,
            TextView tvLogoutMoreFragment,
            TextView tvPeviousOrdersMoreFragment,
            TextView tvShareMoreFragment,
            TextView tvUserNameMoreFragment,
            TextView tvUserReferalCodeMoreFragment,
            TextView tvWalletMoreFragment,
            View viewLineAfterShareMoreFragment,
            View viewLinePreviousafterPreviousOrdersMoreFragment) {
        // Sets up the base binding state before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReferalMoreFragment = layoutReferalMoreFragment;
        this.layoutUserAndReferalMoreFragment = layoutUserAndReferalMoreFragment;
        this.recyclerViewLanguageMoreFragment = recyclerViewLanguageMoreFragment;
        this.scrllviewMoreFragment = scrllviewMoreFragment;
        this.tvAboutMoreFragment = tvAboutMoreFragment;
        this.tvChangeReferalCodeMoreFragment = tvChangeReferalCodeMoreFragment;
        this.tvCustomerServiceMoreFragment = tvCustomerServiceMoreFragment;
        this.tvLanguageMoreFragment = tvLanguageMoreFragment;
        this.tvLoginMoreFragment = tvLoginMoreFragment;
        this.tvLogoutMoreFragment = tvLogoutMoreFragment;
        this.tvPeviousOrdersMoreFragment = tvPeviousOrdersMoreFragment;
        this.tvShareMoreFragment = tvShareMoreFragment;
        this.tvUserNameMoreFragment = tvUserNameMoreFragment;
        this.tvUserReferalCodeMoreFragment = tvUserReferalCodeMoreFragment;
        this.tvWalletMoreFragment = tvWalletMoreFragment;
        this.viewLineAfterShareMoreFragment = viewLineAfterShareMoreFragment;
        this.viewLinePreviousafterPreviousOrdersMoreFragment = viewLinePreviousafterPreviousOrdersMoreFragment;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it; with true, it is added.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, and again uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root view gets no layout parameters from a parent.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    public static FragmentMoreBinding bind(@NonNull View view) {
        // Binds to a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for fragment_more on this view; the cast relies on that
        // call returning a FragmentMoreBinding.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
