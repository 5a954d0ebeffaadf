/*
 * Holds the eleven views of the add-new-ticket form for both layout variants, each in a final
 * field that the variant subclass's constructor fills once. The static factories inflate or bind
 * R.layout.activity_add_new_ticket, and the forms without a component pass DataBindingUtil's
 * default. The mapper picks the subclass that matches the inflated variant, so code using the form
 * works through this type alone.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ActivityAddNewTicketBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RelativeLayoutShowImageActivityAddNewTicket;

    @NonNull
    public final TextView btnSendActivityAddNewTicket;

    @NonNull
    public final EditText edMessageTitleActivityAddNewTicket;

    @NonNull
    public final EditText edYourMessageActivityAddNewTicket;

    @NonNull
    public final EditText edtTicketEmailAddTicketActivity;

    @NonNull
    public final EditText edtTicketMobileAddTicketActivity;

    @NonNull
    public final EditText edtTicketNameAddTicketActivity;

    @NonNull
    public final ImageView ivCloseActivityAddNewTicket;

    @NonNull
    public final ImageView ivShowImageActivityAddNewTicket;

    @NonNull
    public final RelativeLayout relativeLayoutAttachImageActivityAddNewTicket;

    @NonNull
    public final Spinner spinnerCategoryActivityAddNewTicket;

    /**
     * The views arrive in the ASCII order of their field names, not in layout order, which is why
     * RelativeLayoutShowImageActivityAddNewTicket, with its capital R, comes first. A subclass
     * that passed two EditTexts in swapped order would compile and run with the wrong field bound,
     * since the casts only catch a wrong widget type.
     */
    protected ActivityAddNewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout RelativeLayoutShowImageActivityAddNewTicket,
            TextView btnSendActivityAddNewTicket,
            EditText edMessageTitleActivityAddNewTicket,
            EditText edYourMessageActivityAddNewTicket,
            EditText edtTicketEmailAddTicketActivity,
            EditText edtTicketMobileAddTicketActivity,
            EditText edtTicketNameAddTicketActivity,
            ImageView ivCloseActivityAddNewTicket,
            ImageView ivShowImageActivityAddNewTicket,
            RelativeLayout relativeLayoutAttachImageActivityAddNewTicket,
            Spinner spinnerCategoryActivityAddNewTicket) {
        // _localFieldCount is the number of observed fields; both subclasses pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.RelativeLayoutShowImageActivityAddNewTicket = RelativeLayoutShowImageActivityAddNewTicket;
        this.btnSendActivityAddNewTicket = btnSendActivityAddNewTicket;
        this.edMessageTitleActivityAddNewTicket = edMessageTitleActivityAddNewTicket;
        this.edYourMessageActivityAddNewTicket = edYourMessageActivityAddNewTicket;
        this.edtTicketEmailAddTicketActivity = edtTicketEmailAddTicketActivity;
        this.edtTicketMobileAddTicketActivity = edtTicketMobileAddTicketActivity;
        this.edtTicketNameAddTicketActivity = edtTicketNameAddTicketActivity;
        this.ivCloseActivityAddNewTicket = ivCloseActivityAddNewTicket;
        this.ivShowImageActivityAddNewTicket = ivShowImageActivityAddNewTicket;
        this.relativeLayoutAttachImageActivityAddNewTicket = relativeLayoutAttachImageActivityAddNewTicket;
        this.spinnerCategoryActivityAddNewTicket = spinnerCategoryActivityAddNewTicket;
    }

    @NonNull
    public static ActivityAddNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated form to root; false only takes layout params
        // from root.
        return ViewDataBinding.<ActivityAddNewTicketBinding>inflateInternal(inflater, R.layout.activity_add_new_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the form is inflated detached and without a container's layout params.
        return ViewDataBinding.<ActivityAddNewTicketBinding>inflateInternal(inflater, R.layout.activity_add_new_ticket, null, false, component);
    }
    /**
     * The view must be the root of this layout, since the layout id and the view's tag are how the
     * mapper chooses the binding class.
     */
    public static ActivityAddNewTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddNewTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddNewTicketBinding)bind(component, view, R.layout.activity_add_new_ticket);
    }
}
