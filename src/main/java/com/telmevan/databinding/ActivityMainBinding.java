/*
 * Declares the typed view holder for the main screen. It exposes a FrameLayout, an ImageView and a
 * Material TabLayout that subclasses pass into the protected constructor. The inflate overloads
 * inflate R.layout.activity_main through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view. When no component is given, both fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telmevan.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutMainActivity;

    @NonNull
    public final ImageView imgviewNextCartMainActivity;

    /**
     * The type is the Material Components TabLayout, so tab setup uses that library's API on this
     * field.
     */
    @NonNull
    public final TabLayout tabsMainActivity;

    /**
     * The three views have distinct types, so the subclasses' casts must match these parameters in
     * order: FrameLayout, then ImageView, then TabLayout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayoutMainActivity,
            ImageView imgviewNextCartMainActivity,
            TabLayout tabsMainActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutMainActivity = frameLayoutMainActivity;
        this.imgviewNextCartMainActivity = imgviewNextCartMainActivity;
        this.tabsMainActivity = tabsMainActivity;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards, leaving one real inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view by passing its layout id to ViewDataBinding.bind, then
        // narrows the result to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
