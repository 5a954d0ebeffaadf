/*
 * Holds the views of the activity_register layout and provides the static factories that inflate
 * or bind it. ActivityRegisterBindingImpl and ActivityRegisterBindingArImpl, bound to the layout/
 * and layout-ar/ files, both fill these fields through the protected constructor. The inflate and
 * bind overloads that take no component fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those overloads hand R.layout.activity_register to inflateInternal
 * or bind.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telmevan.R;

/**
 * Binding logic such as executeBindings is supplied by the subclasses. This class holds only the
 * views and the factories.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a binding always refers to the views
     * of the tree it was built from.
     */
    @NonNull
    public final LottieAnimationView animationShowPasswordRegisterActivity;

    @NonNull
    public final EditText edttextEmailRegisterActivity;

    @NonNull
    public final EditText edttextMobileRegisterActivity;

    @NonNull
    public final EditText edttextNameRegisterActivity;

    @NonNull
    public final EditText edttextPasswordRegisterActivity;

    @NonNull
    public final EditText edttextReferalCodeRegisterActivity;

    @NonNull
    public final ImageView imgviewCloseRegisterActivity;

    @NonNull
    public final ImageView imgviewFbRegisterActivity;

    @NonNull
    public final ImageView imgviewGpRegisterActivity;

    @NonNull
    public final ImageView ivConfirmRegisterActivity;

    @NonNull
    public final LinearLayout layoutSocialRegisterActivity;

    @NonNull
    public final TextView tvRegisterRegisterActivity;

    /**
     * _localFieldCount sizes the superclass's table of observed fields; both register subclasses
     * pass 0. Views arrive in field-name order, not tree order.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationShowPasswordRegisterActivity,
            EditText edttextEmailRegisterActivity,
            EditText edttextMobileRegisterActivity,
            EditText edttextNameRegisterActivity,
            EditText edttextPasswordRegisterActivity,
            EditText edttextReferalCodeRegisterActivity,
            ImageView imgviewCloseRegisterActivity,
            ImageView imgviewFbRegisterActivity,
            ImageView imgviewGpRegisterActivity,
            ImageView ivConfirmRegisterActivity,
            LinearLayout layoutSocialRegisterActivity,
            TextView tvRegisterRegisterActivity) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationShowPasswordRegisterActivity = animationShowPasswordRegisterActivity;
        this.edttextEmailRegisterActivity = edttextEmailRegisterActivity;
        this.edttextMobileRegisterActivity = edttextMobileRegisterActivity;
        this.edttextNameRegisterActivity = edttextNameRegisterActivity;
        this.edttextPasswordRegisterActivity = edttextPasswordRegisterActivity;
        this.edttextReferalCodeRegisterActivity = edttextReferalCodeRegisterActivity;
        this.imgviewCloseRegisterActivity = imgviewCloseRegisterActivity;
        this.imgviewFbRegisterActivity = imgviewFbRegisterActivity;
        this.imgviewGpRegisterActivity = imgviewGpRegisterActivity;
        this.ivConfirmRegisterActivity = ivConfirmRegisterActivity;
        this.layoutSocialRegisterActivity = layoutSocialRegisterActivity;
        this.tvRegisterRegisterActivity = tvRegisterRegisterActivity;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, and root may be null.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_register through inflateInternal and returns the binding made
        // for its root as an ActivityRegisterBinding.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_register, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding
        // type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
