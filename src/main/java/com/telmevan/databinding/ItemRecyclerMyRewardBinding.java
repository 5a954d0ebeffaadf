/*
 * Declares the two TextViews of the item_recycler_my_reward layout as public final fields and
 * offers static inflate and bind entry points that return this type. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. The overloads that take no component
 * fill in DataBindingUtil's default one.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemRecyclerMyRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtviewDiscountDateItemListMyreward;

    @NonNull
    public final TextView txtviewDiscountValueItemListMyreward;

    /**
     * Subclasses pass the views in the order date, then value. The _localFieldCount argument is 0
     * in both shown subclasses because nothing is observed.
     */
    protected ItemRecyclerMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtviewDiscountDateItemListMyreward,
            TextView txtviewDiscountValueItemListMyreward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtviewDiscountDateItemListMyreward = txtviewDiscountDateItemListMyreward;
        this.txtviewDiscountValueItemListMyreward = txtviewDiscountValueItemListMyreward;
    }

    @NonNull
    public static ItemRecyclerMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecyclerMyRewardBinding>inflateInternal(inflater, R.layout.item_recycler_my_reward, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are not resolved against a container
        // and the view comes back unattached.
        return ViewDataBinding.<ItemRecyclerMyRewardBinding>inflateInternal(inflater, R.layout.item_recycler_my_reward, null, false, component);
    }
    public static ItemRecyclerMyRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_recycler_my_reward, and the library
        // resolves the concrete binding from the view's layout tag.
        return (ItemRecyclerMyRewardBinding)bind(component, view, R.layout.item_recycler_my_reward);
    }
}
