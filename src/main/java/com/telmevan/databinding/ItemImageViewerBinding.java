/*
 * Declares the typed view handles for item_image_viewer and the static entry points that create
 * them. Each inflate overload supplies DataBindingUtil.getDefaultComponent() when no component is
 * given, and all of them end in inflateInternal with R.layout.item_image_viewer. That call returns
 * whichever concrete subclass matches the resource folder in use. bind does the same for a view
 * that has already been inflated.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.R;

public abstract class ItemImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageEnhance;

    @NonNull
    public final ProgressBar prgrsbarIndividualimageview;

    /**
     * Subclasses pass 0 as the local field count because they observe nothing.
     */
    protected ItemImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageEnhance,
            ProgressBar prgrsbarIndividualimageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEnhance = imageEnhance;
        this.prgrsbarIndividualimageview = prgrsbarIndividualimageview;
    }

    @NonNull
    public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated overload is the one path into
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageViewerBinding>inflateInternal(inflater, R.layout.item_image_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new view is not attached; the caller must add it to a
        // parent.
        return ViewDataBinding.<ItemImageViewerBinding>inflateInternal(inflater, R.layout.item_image_viewer, null, false, component);
    }
    public static ItemImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_image_viewer.
        return (ItemImageViewerBinding)bind(component, view, R.layout.item_image_viewer);
    }
}
