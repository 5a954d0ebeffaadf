/*
 * Declares the typed view holder for the images viewer screen, whose only named view is a
 * ViewPager that subclasses pass into the protected constructor. Every static entry point ends in
 * ViewDataBinding: the inflate overloads inflate R.layout.activity_images_viewer through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telmevan.R;

public abstract class ActivityImagesViewerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewpagerimageEnhance;

    /**
     * _localFieldCount is forwarded unchanged. The subclasses below pass 0 because the layout has
     * no observable fields to track.
     */
    protected ActivityImagesViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager viewpagerimageEnhance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpagerimageEnhance = viewpagerimageEnhance;
    }

    @NonNull
    public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both paths
        // share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagesViewerBinding>inflateInternal(inflater, R.layout.activity_images_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the root comes back detached and no
        // parent is used to build its layout params.
        return ViewDataBinding.<ActivityImagesViewerBinding>inflateInternal(inflater, R.layout.activity_images_viewer, null, false, component);
    }
    public static ActivityImagesViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImagesViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses views that are already inflated instead of inflating again. The layout id goes to
        // ViewDataBinding.bind, and the result is narrowed to this type.
        return (ActivityImagesViewerBinding)bind(component, view, R.layout.activity_images_viewer);
    }
}
