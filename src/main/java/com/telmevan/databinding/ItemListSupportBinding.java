/*
 * Base type for the support ticket row. It exposes four text views (body, title, time, status) as
 * public final fields and offers factories that inflate R.layout.item_list_support or bind an
 * existing view from it. The framework returns the concrete subclass for that layout. The plain
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component.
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

public abstract class ItemListSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBodyItemListSupport;

    @NonNull
    public final TextView tvTicketTitleItemListSupport;

    @NonNull
    public final TextView tvTimeItemListSupport;

    @NonNull
    public final TextView tvticketStatusItemListSupport;

    /**
     * Subclasses pass the views in this order: body, ticket title, time, status. Each final field
     * is set only here.
     */
    protected ItemListSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBodyItemListSupport,
            TextView tvTicketTitleItemListSupport,
            TextView tvTimeItemListSupport,
            TextView tvticketStatusItemListSupport) {
        // The parent must be initialized with the root and field count before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBodyItemListSupport = tvBodyItemListSupport;
        this.tvTicketTitleItemListSupport = tvTicketTitleItemListSupport;
        this.tvTimeItemListSupport = tvTimeItemListSupport;
        this.tvticketStatusItemListSupport = tvticketStatusItemListSupport;
    }

    @NonNull
    public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row joins root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call with the fixed layout id, which selects the
        // returned binding class.
        return ViewDataBinding.<ItemListSupportBinding>inflateInternal(inflater, R.layout.item_list_support, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parent-less overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row has no parent layout params.
        return ViewDataBinding.<ItemListSupportBinding>inflateInternal(inflater, R.layout.item_list_support, null, false, component);
    }
    public static ItemListSupportBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the framework's result; the view is expected to be the root of this layout.
        return (ItemListSupportBinding)bind(component, view, R.layout.item_list_support);
    }
}
