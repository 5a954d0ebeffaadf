/*
 * Declares the six views of the error layout, namely a static image, a Lottie animation, the
 * container and three texts, plus the static ways to obtain a binding for R.layout.layout_error.
 * The non-deprecated inflate and bind overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads that hand the layout id to ViewDataBinding. Concrete subclasses
 * deliver the views through the protected constructor, after which every public field is final and
 * non-null by annotation.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telmevan.R;

public abstract class LayoutErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LottieAnimationView ivErrorAnimation;

    @NonNull
    public final LinearLayout layoutErrorCase;

    @NonNull
    public final TextView tvErrorBodyConnection;

    @NonNull
    public final TextView tvErrorTitleConnection;

    @NonNull
    public final TextView tvRetry;

    /**
     * Parameters run in alphabetical field order, so body text precedes title text here; each
     * subclass must cast its mapped slots into these exact positions.
     */
    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivError,
            LottieAnimationView ivErrorAnimation,
            LinearLayout layoutErrorCase,
            TextView tvErrorBodyConnection,
            TextView tvErrorTitleConnection,
            TextView tvRetry) {
        // The base class receives the component and the local field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivError = ivError;
        this.ivErrorAnimation = ivErrorAnimation;
        this.layoutErrorCase = layoutErrorCase;
        this.tvErrorBodyConnection = tvErrorBodyConnection;
        this.tvErrorTitleConnection = tvErrorTitleConnection;
        this.tvRetry = tvRetry;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree under root; false only borrows root's layout
        // params, and only when root is non-null.
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the tree stays detached, and root-level layout attributes
        // have no parent to resolve against.
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
    }
    public static LayoutErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result; a null result stays null rather than failing the cast.
        return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
    }
}
