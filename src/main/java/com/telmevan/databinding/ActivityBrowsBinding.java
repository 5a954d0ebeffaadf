/*
 * Holds the root RelativeLayout of R.layout.activity_brows without data binding. inflate creates
 * the view, attaching it itself if asked, and bind wraps it after a null check.
 */
package com.telmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevan.R;

public final class ActivityBrowsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ActivityBrowsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching lets the root's layout parameters be built for
        // that parent. Attaching is done separately below, so a true attachToParent needs a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_brows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new ActivityBrowsBinding((RelativeLayout) rootView);
    }

}
