/*
 * Holds the about layout's one text view for both layout variants; each variant's subclass finds
 * the view and passes it to the constructor. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_about_telmevan, and the forms without a component
 * use DataBindingUtil's default. The mapper picks which subclass comes back from the inflated
 * root's layout tag, so callers never name a variant.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ActivityAboutTelmevanBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvaboutActivityAbout;

    protected ActivityAboutTelmevanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvaboutActivityAbout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvaboutActivityAbout = tvaboutActivityAbout;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view comes back
     * unattached.
     */
    @NonNull
    public static ActivityAboutTelmevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutTelmevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutTelmevanBinding>inflateInternal(inflater, R.layout.activity_about_telmevan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutTelmevanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutTelmevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutTelmevanBinding>inflateInternal(inflater, R.layout.activity_about_telmevan, null, false, component);
    }
    /**
     * The view must come from this layout, since the layout id and the view's tag are what the
     * mapper uses to choose the binding class.
     */
    public static ActivityAboutTelmevanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutTelmevanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutTelmevanBinding)bind(component, view, R.layout.activity_about_telmevan);
    }
}
