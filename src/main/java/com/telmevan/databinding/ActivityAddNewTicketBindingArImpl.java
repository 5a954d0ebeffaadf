/*
 * Binds the layout-ar ticket form. The static table numbers the eleven views with ids 1 to 11, the
 * ScrollView root takes 0, and mapBindings fills a twelve-slot array that the private constructor
 * casts into the base fields. There are no variables or observed fields, so the dirty flag is the
 * only state.
 */
package com.telmevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout-ar/activity_add_new_ticket.xml.
 */
public class ActivityAddNewTicketBindingArImpl extends ActivityAddNewTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number decides which bindings slot that view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevan.R.id.spinnerCategoryActivityAddNewTicket, 1);
        sViewsWithIds.put(com.telmevan.R.id.edtTicketNameAddTicketActivity, 2);
        sViewsWithIds.put(com.telmevan.R.id.edtTicketEmailAddTicketActivity, 3);
        sViewsWithIds.put(com.telmevan.R.id.edtTicketMobileAddTicketActivity, 4);
        sViewsWithIds.put(com.telmevan.R.id.edMessageTitleActivityAddNewTicket, 5);
        sViewsWithIds.put(com.telmevan.R.id.edYourMessageActivityAddNewTicket, 6);
        sViewsWithIds.put(com.telmevan.R.id.relativeLayoutAttachImageActivityAddNewTicket, 7);
        sViewsWithIds.put(com.telmevan.R.id.RelativeLayoutShowImageActivityAddNewTicket, 8);
        sViewsWithIds.put(com.telmevan.R.id.ivShowImageActivityAddNewTicket, 9);
        sViewsWithIds.put(com.telmevan.R.id.ivCloseActivityAddNewTicket, 10);
        sViewsWithIds.put(com.telmevan.R.id.btnSendActivityAddNewTicket, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddNewTicketBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus the eleven views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewTicketBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table. For example, the spinner is slot 1 in the table,
        // so bindings[1] is passed last, as the base constructor's final parameter
        // spinnerCategoryActivityAddNewTicket.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with one rebind pending, so a single binding pass follows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A binding pass writes no views; it only clears the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
