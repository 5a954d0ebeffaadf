/*
 * Base type for the ticket details row. It exposes a ProgressBar and three text views (body,
 * title, time) as public final fields, and offers static factories that inflate
 * R.layout.item_list_ticket_details or bind an existing view. The framework supplies the concrete
 * subclass for the layout. Each non-deprecated factory only adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant that takes the
 * component explicitly.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemListTicketDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressUploadingItemListTicketDetails;

    @NonNull
    public final TextView tvBodyItemListTicketDetails;

    @NonNull
    public final TextView tvTicketTitleItemListTicketDetails;

    @NonNull
    public final TextView tvTimeItemListTicketDetails;

    /**
     * Subclasses pass the progress bar first, then the body, title and time text views; the final
     * fields are assigned only here.
     */
    protected ItemListTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressUploadingItemListTicketDetails,
            TextView tvBodyItemListTicketDetails,
            TextView tvTicketTitleItemListTicketDetails,
            TextView tvTimeItemListTicketDetails) {
        // The parent receives the root and local field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressUploadingItemListTicketDetails = progressUploadingItemListTicketDetails;
        this.tvBodyItemListTicketDetails = tvBodyItemListTicketDetails;
        this.tvTicketTitleItemListTicketDetails = tvTicketTitleItemListTicketDetails;
        this.tvTimeItemListTicketDetails = tvTimeItemListTicketDetails;
    }

    @NonNull
    public static ItemListTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which concrete binding the framework creates.
        return ViewDataBinding.<ItemListTicketDetailsBinding>inflateInternal(inflater, R.layout.item_list_ticket_details, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parent-less overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment inflates a detached row without parent layout params.
        return ViewDataBinding.<ItemListTicketDetailsBinding>inflateInternal(inflater, R.layout.item_list_ticket_details, null, false, component);
    }
    public static ItemListTicketDetailsBinding bind(@NonNull View view) {
        // Binds using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result; the view should be the root of this layout.
        return (ItemListTicketDetailsBinding)bind(component, view, R.layout.item_list_ticket_details);
    }
}
