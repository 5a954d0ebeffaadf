/*
 * Declares the views of activity_profile that every variant of the layout shares, and the static
 * methods that inflate or bind it. A generated subclass maps the inflated views and passes them,
 * with its observed-slot count, to the protected constructor, which stores each in a final field.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones that take one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevan.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainerProfileActivity;

    /**
     * Holds the binding of the included layout_error, not a view; the include's views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final SwipeRefreshLayout swipeRefressLayoutProfileActivity;

    @NonNull
    public final TextView tvAddressBookProfileActivity;

    @NonNull
    public final TextView tvBalanceProfileActivity;

    @NonNull
    public final TextView tvEmailProfileActivity;

    @NonNull
    public final TextView tvMobileProfileActivity;

    @NonNull
    public final TextView tvMyRewardsProfileActivity;

    @NonNull
    public final TextView tvMyordersProfileActivity;

    @NonNull
    public final TextView tvNameProfileActivity;

    @NonNull
    public final TextView tvPasswordProfileActivity;

    @NonNull
    public final TextView tvPreferencesProfileActivity;

    @NonNull
    public final TextView tvUpdateDataProfileActivity;

    /**
     * Parameters follow the fields' order, which is alphabetical by name. A subclass must pass
     * views in this order whatever their slot numbers, and _localFieldCount counts the observed
     * slots it tracks.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContainerProfileActivity,
            LayoutErrorBinding layoutError,
            SwipeRefreshLayout swipeRefressLayoutProfileActivity,
            TextView tvAddressBookProfileActivity,
            TextView tvBalanceProfileActivity,
            TextView tvEmailProfileActivity,
            TextView tvMobileProfileActivity,
            TextView tvMyRewardsProfileActivity,
            TextView tvMyordersProfileActivity,
            TextView tvNameProfileActivity,
            TextView tvPasswordProfileActivity,
            TextView tvPreferencesProfileActivity,
            TextView tvUpdateDataProfileActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainerProfileActivity = layoutContainerProfileActivity;
        this.layoutError = layoutError;
        this.swipeRefressLayoutProfileActivity = swipeRefressLayoutProfileActivity;
        this.tvAddressBookProfileActivity = tvAddressBookProfileActivity;
        this.tvBalanceProfileActivity = tvBalanceProfileActivity;
        this.tvEmailProfileActivity = tvEmailProfileActivity;
        this.tvMobileProfileActivity = tvMobileProfileActivity;
        this.tvMyRewardsProfileActivity = tvMyRewardsProfileActivity;
        this.tvMyordersProfileActivity = tvMyordersProfileActivity;
        this.tvNameProfileActivity = tvNameProfileActivity;
        this.tvPasswordProfileActivity = tvPasswordProfileActivity;
        this.tvPreferencesProfileActivity = tvPreferencesProfileActivity;
        this.tvUpdateDataProfileActivity = tvUpdateDataProfileActivity;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is added to root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_profile and returns the binding created for
        // its root.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This behaves like the four-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }
    public static ActivityProfileBinding bind(@NonNull View view) {
        // This is for a view already inflated from activity_profile, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general type, hence the cast. The view must come from
        // activity_profile for the cast to hold.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
