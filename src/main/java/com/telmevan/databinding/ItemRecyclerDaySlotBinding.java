/*
 * Exposes a typed reference to the single TextView of the item_recycler_day_slot layout. Instances
 * come either from inflating through the static inflate overloads or from wrapping an inflated
 * view with bind. Both name the same layout resource and leave construction to a concrete
 * subclass, which fills the field through the protected constructor. Overloads without a component
 * use the default component from DataBindingUtil.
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

public abstract class ItemRecyclerDaySlotBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtviewDayNameItemRecyclerDaySlot;

    /**
     * Only subclasses call this, passing the text view found in the inflated tree; the root view
     * is not stored as a public field.
     */
    protected ItemRecyclerDaySlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtviewDayNameItemRecyclerDaySlot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtviewDayNameItemRecyclerDaySlot = txtviewDayNameItemRecyclerDaySlot;
    }

    @NonNull
    public static ItemRecyclerDaySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this and the four-argument overload inflate the
        // same resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerDaySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<ItemRecyclerDaySlotBinding>inflateInternal(inflater, R.layout.item_recycler_day_slot, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecyclerDaySlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecyclerDaySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so the inflated view takes no layout parameters from any container.
        return ViewDataBinding.<ItemRecyclerDaySlotBinding>inflateInternal(inflater, R.layout.item_recycler_day_slot, null, false, component);
    }
    public static ItemRecyclerDaySlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerDaySlotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_recycler_day_slot, the layout id passed to
        // bind.
        return (ItemRecyclerDaySlotBinding)bind(component, view, R.layout.item_recycler_day_slot);
    }
}
