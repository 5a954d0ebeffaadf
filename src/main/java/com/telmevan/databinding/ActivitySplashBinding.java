/*
 * Abstract binding for R.layout.activity_splash that exposes each view the layout gives an id as a
 * public final field, along with the bindings of two included layouts. A subclass per resource
 * variant walks the inflated hierarchy and passes the views into the protected constructor in a
 * fixed order; the fields never change afterwards. The static inflate overloads create a new
 * hierarchy, and the bind overloads wrap an existing one. The non-deprecated forms add
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding with the splash layout id.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.telmevan.R;
import com.telmevan.widget.LoadingButton;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Typed as the app's LoadingButton, so the cast in the subclasses fails if the layout holds a
     * different view class under this id.
     */
    @NonNull
    public final LoadingButton btnConfirmLocationActivitySplash;

    @NonNull
    public final ImageView ivFruitShelfSplashActivity;

    @NonNull
    public final ImageView ivLogoSplashActivity;

    @NonNull
    public final ImageView ivNameLogoSplashActivity;

    @NonNull
    public final LinearLayout layoutAddressActivitySplash;

    @NonNull
    public final LinearLayout layoutAreaActivitySplash;

    @NonNull
    public final LinearLayout layoutChooseLocationActivitySplash;

    @NonNull
    public final LinearLayout layoutCityActivitySplash;

    @NonNull
    public final RelativeLayout layoutContentSplashActivity;

    /**
     * Holds the included layout's binding, not a View. Subclasses register it as a contained
     * binding, so it is invalidated, rebound and given a lifecycle owner together with this one.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final LinearLayout layoutFinishActivitySplash;

    @NonNull
    public final LinearLayout layoutLoginActivitySplash;

    /**
     * Second included binding, treated the same way as layoutError throughout the subclasses.
     */
    @NonNull
    public final LayoutUpdateBinding layoutUpdate;

    /**
     * Declared as a plain View, so any view class under this id casts successfully.
     */
    @NonNull
    public final View lineActivitySplash;

    /**
     * Both progress indicators are CircularProgressIndicator instances from an external library,
     * not platform ProgressBar views.
     */
    @NonNull
    public final CircularProgressIndicator progressBarActivitySplash;

    @NonNull
    public final CircularProgressIndicator progressBarFinishActivitySplash;

    @NonNull
    public final RecyclerView recyclerViewAddressActivitySplash;

    @NonNull
    public final RecyclerView recyclerViewAreaActivitySplash;

    @NonNull
    public final RecyclerView recyclerViewCityActivitySplash;

    @NonNull
    public final TextView tvAddressActivitySplash;

    @NonNull
    public final TextView tvAreaActivitySplash;

    @NonNull
    public final TextView tvCityActivitySplash;

    @NonNull
    public final TextView tvLanguageSplashActivity;

    @NonNull
    public final TextView tvLoginActivitySplash;

    @NonNull
    public final TextView txtviewChooseLocationActivitySplash;

    /**
     * Parameters follow the fields in alphabetical order, and subclasses must pass views in
     * exactly that order. Swapping two arguments of the same type, such as two TextViews, still
     * compiles but wires the wrong views.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton btnConfirmLocationActivitySplash,
            ImageView ivFruitShelfSplashActivity,
            ImageView ivLogoSplashActivity,
            ImageView ivNameLogoSplashActivity,
            LinearLayout layoutAddressActivitySplash,
            LinearLayout layoutAreaActivitySplash,
            LinearLayout layoutChooseLocationActivitySplash,
            LinearLayout layoutCityActivitySplash,
            RelativeLayout layoutContentSplashActivity,
            LayoutErrorBinding layoutError,
            LinearLayout layoutFinishActivitySplash,
            LinearLayout layoutLoginActivitySplash,
            LayoutUpdateBinding layoutUpdate,
            View lineActivitySplash,
            CircularProgressIndicator progressBarActivitySplash,
            CircularProgressIndicator progressBarFinishActivitySplash,
            RecyclerView recyclerViewAddressActivitySplash,
            RecyclerView recyclerViewAreaActivitySplash,
            RecyclerView recyclerViewCityActivitySplash,
            TextView tvAddressActivitySplash,
            TextView tvAreaActivitySplash,
            TextView tvCityActivitySplash,
            TextView tvLanguageSplashActivity,
            TextView tvLoginActivitySplash,
            TextView txtviewChooseLocationActivitySplash) {
        // The base constructor runs before any field is assigned; both shown subclasses pass 2 for
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmLocationActivitySplash = btnConfirmLocationActivitySplash;
        this.ivFruitShelfSplashActivity = ivFruitShelfSplashActivity;
        this.ivLogoSplashActivity = ivLogoSplashActivity;
        this.ivNameLogoSplashActivity = ivNameLogoSplashActivity;
        this.layoutAddressActivitySplash = layoutAddressActivitySplash;
        this.layoutAreaActivitySplash = layoutAreaActivitySplash;
        this.layoutChooseLocationActivitySplash = layoutChooseLocationActivitySplash;
        this.layoutCityActivitySplash = layoutCityActivitySplash;
        this.layoutContentSplashActivity = layoutContentSplashActivity;
        this.layoutError = layoutError;
        this.layoutFinishActivitySplash = layoutFinishActivitySplash;
        this.layoutLoginActivitySplash = layoutLoginActivitySplash;
        this.layoutUpdate = layoutUpdate;
        this.lineActivitySplash = lineActivitySplash;
        this.progressBarActivitySplash = progressBarActivitySplash;
        this.progressBarFinishActivitySplash = progressBarFinishActivitySplash;
        this.recyclerViewAddressActivitySplash = recyclerViewAddressActivitySplash;
        this.recyclerViewAreaActivitySplash = recyclerViewAreaActivitySplash;
        this.recyclerViewCityActivitySplash = recyclerViewCityActivitySplash;
        this.tvAddressActivitySplash = tvAddressActivitySplash;
        this.tvAreaActivitySplash = tvAreaActivitySplash;
        this.tvCityActivitySplash = tvCityActivitySplash;
        this.tvLanguageSplashActivity = tvLanguageSplashActivity;
        this.tvLoginActivitySplash = tvLoginActivitySplash;
        this.txtviewChooseLocationActivitySplash = txtviewChooseLocationActivitySplash;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the hierarchy to root; with a null root it stays detached.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent, so the result is detached and must be added to a
        // parent by the caller.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast relies on the result being a subclass of this
        // type for the splash layout id.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
