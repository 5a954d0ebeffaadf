/*
 * Declares the typed view holder for the login screen. It has nine final view fields: a Lottie
 * animation view, two EditTexts, three ImageViews and three TextViews, all set once by the
 * protected constructor from views that a subclass has located. The static inflate overloads
 * inflate R.layout.activity_login through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telmevan.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The type is LottieAnimationView from the Lottie library, so callers can drive it through
     * Lottie's animation API rather than through a plain ImageView.
     */
    @NonNull
    public final LottieAnimationView animationShowPasswordLoginActivity;

    @NonNull
    public final EditText edttextMobileLoginActivity;

    @NonNull
    public final EditText edttextPasswordLoginActivity;

    @NonNull
    public final ImageView imgviewCloseLoginActivity;

    @NonNull
    public final ImageView imgviewFbLoginActivity;

    @NonNull
    public final ImageView imgviewGpLoginActivity;

    @NonNull
    public final TextView tvConfirmLoginActivity;

    @NonNull
    public final TextView tvRegisterLoginActivity;

    @NonNull
    public final TextView tvRetrievePasswordLoginActivity;

    /**
     * The arguments are positional. Three ImageView and three TextView parameters share a type, so
     * swapping two of them in a subclass's super call still compiles but wires the wrong view to a
     * field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationShowPasswordLoginActivity,
            EditText edttextMobileLoginActivity,
            EditText edttextPasswordLoginActivity,
            ImageView imgviewCloseLoginActivity,
            ImageView imgviewFbLoginActivity,
            ImageView imgviewGpLoginActivity,
            TextView tvConfirmLoginActivity,
            TextView tvRegisterLoginActivity,
            TextView tvRetrievePasswordLoginActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationShowPasswordLoginActivity = animationShowPasswordLoginActivity;
        this.edttextMobileLoginActivity = edttextMobileLoginActivity;
        this.edttextPasswordLoginActivity = edttextPasswordLoginActivity;
        this.imgviewCloseLoginActivity = imgviewCloseLoginActivity;
        this.imgviewFbLoginActivity = imgviewFbLoginActivity;
        this.imgviewGpLoginActivity = imgviewGpLoginActivity;
        this.tvConfirmLoginActivity = tvConfirmLoginActivity;
        this.tvRegisterLoginActivity = tvRegisterLoginActivity;
        this.tvRetrievePasswordLoginActivity = tvRetrievePasswordLoginActivity;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form, so there is one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot of false mean the returned root is not attached, and its
        // layout params are not resolved against a container.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id with the view to ViewDataBinding.bind, then narrows the result to
        // ActivityLoginBinding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
