/*
 * Exposes the item_recycler_user_card views as public final fields: the container LinearLayout,
 * the card name TextView and a plain View line. The static inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. The bind methods attach a binding to a view that was
 * already inflated.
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

import com.telmevan.R;

public abstract class ItemRecyclerUserCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainerItemRecyclerUserCards;

    @NonNull
    public final TextView txtviewCardNameItemListUserCards;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View viewLineItemListUserCards;

    /**
     * Both shown subclasses pass the root itself as the container, so
     * layoutContainerItemRecyclerUserCards and the root are the same view.
     */
    protected ItemRecyclerUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContainerItemRecyclerUserCards,
            TextView txtviewCardNameItemListUserCards,
            View viewLineItemListUserCards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainerItemRecyclerUserCards = layoutContainerItemRecyclerUserCards;
        this.txtviewCardNameItemListUserCards = txtviewCardNameItemListUserCards;
        this.viewLineItemListUserCards = viewLineItemListUserCards;
    }

    @NonNull
    public static ItemRecyclerUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemRecyclerUserCardBinding>inflateInternal(inflater, R.layout.item_recycler_user_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecyclerUserCardBinding>inflateInternal(inflater, R.layout.item_recycler_user_card, null, false, component);
    }
    /**
     * Delegates with the default component, matching the inflate overloads.
     */
    public static ItemRecyclerUserCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerUserCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecyclerUserCardBinding)bind(component, view, R.layout.item_recycler_user_card);
    }
}
