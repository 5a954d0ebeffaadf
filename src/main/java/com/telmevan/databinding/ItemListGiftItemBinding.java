/*
 * Declares public handles to the four named views of item_list_gift_item and the static ways to
 * create them. The inflate overloads default the component to
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.item_list_gift_item. That call returns the subclass that matches the resource folder in
 * use. bind wraps a view that has already been inflated, and the fields are set once from the
 * constructor arguments.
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

import com.telmevan.R;

public abstract class ItemListGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewImageItemListOrderDetails;

    /**
     * Held as a plain View, because subclasses cast slot 4 only to View.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView txtviewName;

    @NonNull
    public final TextView txtviewUnitCount;

    /**
     * The parameter order differs from slot order: both subclasses pass slot 1, then 4, then 2,
     * then 3. A swap between the two TextViews would compile and silently exchange them.
     */
    protected ItemListGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewImageItemListOrderDetails,
            View line,
            TextView txtviewName,
            TextView txtviewUnitCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewImageItemListOrderDetails = imgviewImageItemListOrderDetails;
        this.line = line;
        this.txtviewName = txtviewName;
        this.txtviewUnitCount = txtviewUnitCount;
    }

    @NonNull
    public static ItemListGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component through the deprecated overload, which alone calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListGiftItemBinding>inflateInternal(inflater, R.layout.item_list_gift_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent and not attached; the caller must add it.
        return ViewDataBinding.<ItemListGiftItemBinding>inflateInternal(inflater, R.layout.item_list_gift_item, null, false, component);
    }
    public static ItemListGiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from item_list_gift_item.
        return (ItemListGiftItemBinding)bind(component, view, R.layout.item_list_gift_item);
    }
}
