/*
 * Base type for views of the item_recycle_article layout, exposing the image, container and name
 * views as final fields that are fixed once the constructor has run. Every inflate overload ends
 * in inflateInternal with the same layout id, and every bind overload ends in the library bind.
 * Callers therefore receive whichever concrete subclass matches the layout variant actually
 * inflated, such as the default one or the layout-ar one.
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

import com.telmevan.R;

public abstract class ItemRecycleArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgviewImageItemRecycleArticle;

    @NonNull
    public final LinearLayout layoutItemRecycleArticle;

    @NonNull
    public final TextView txtviewNameItemRecycleArticle;

    /**
     * Subclasses pass views already found in the inflated tree. _localFieldCount is the number of
     * observable fields the library tracks, which is 0 in both subclasses shown.
     */
    protected ItemRecycleArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgviewImageItemRecycleArticle,
            LinearLayout layoutItemRecycleArticle,
            TextView txtviewNameItemRecycleArticle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgviewImageItemRecycleArticle = imgviewImageItemRecycleArticle;
        this.layoutItemRecycleArticle = layoutItemRecycleArticle;
        this.txtviewNameItemRecycleArticle = txtviewNameItemRecycleArticle;
    }

    @NonNull
    public static ItemRecycleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers without one get the same result as the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it. The type argument fixes the returned binding type.
        return ViewDataBinding.<ItemRecycleArticleBinding>inflateInternal(inflater, R.layout.item_recycle_article, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecycleArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemRecycleArticleBinding>inflateInternal(inflater, R.layout.item_recycle_article, null, false, component);
    }
    public static ItemRecycleArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecycleArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this base type.
        return (ItemRecycleArticleBinding)bind(component, view, R.layout.item_recycle_article);
    }
}
