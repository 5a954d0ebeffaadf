/*
 * Gives typed, final references to the views of the activity_base layout: an action bar strip with
 * back, search and call icons, a search field and a title, plus the LinearLayout containers around
 * it. Callers get an instance only through the static inflate and bind factories, which all pass
 * R.layout.activity_base to ViewDataBinding. Because the class is abstract, the object returned is
 * a layout-specific subclass that fills every field once, through the protected constructor.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ActionBarLayout;

    @NonNull
    public final LinearLayout baseLayout;

    @NonNull
    public final EditText edtextSearchActionBar;

    @NonNull
    public final ImageView ivCallActionBar;

    @NonNull
    public final ImageView ivSearchActionBar;

    @NonNull
    public final ImageView ivbackActionBar;

    @NonNull
    public final RelativeLayout layoutSearchActionBar;

    @NonNull
    public final LinearLayout simpleFragment;

    @NonNull
    public final TextView tvTitleActionBar;

    /**
     * Receives views the subclass has already located and stores each in the field of the same
     * name. The first three arguments pass straight through to ViewDataBinding.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout ActionBarLayout,
            LinearLayout baseLayout,
            EditText edtextSearchActionBar,
            ImageView ivCallActionBar,
            ImageView ivSearchActionBar,
            ImageView ivbackActionBar,
            RelativeLayout layoutSearchActionBar,
            LinearLayout simpleFragment,
            TextView tvTitleActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ActionBarLayout = ActionBarLayout;
        this.baseLayout = baseLayout;
        this.edtextSearchActionBar = edtextSearchActionBar;
        this.ivCallActionBar = ivCallActionBar;
        this.ivSearchActionBar = ivSearchActionBar;
        this.ivbackActionBar = ivbackActionBar;
        this.layoutSearchActionBar = layoutSearchActionBar;
        this.simpleFragment = simpleFragment;
        this.tvTitleActionBar = tvTitleActionBar;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so this overload and the four-argument one
        // differ only in where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated tree is returned unattached and root only supplies
        // layout parameters, following the LayoutInflater rule.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result carries no container layout parameters until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }
    public static ActivityBaseBinding bind(@NonNull View view) {
        // The view must be the root of an activity_base inflation, so that the library can map its
        // children onto the fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
    }
}
